package data.sys.san;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Data Access Object class for SAN Attached LUN data.
 */
public class OSSanAttachedLunElementDO extends SanAttachedLunElementDO implements TekObject {

	/**
	 * Serial version ID.
	 */
	private static final long serialVersionUID = 926105333081333391L;
	
	/**
	 * Logger for this class.
	 */
	private Logger m_Logger = Logger.getLogger(OSSanAttachedLunElementDO.class.getName());

	
	/**
	 * Copies obj into this LUN record through the inherited populate and returns its result; the
	 * key is lun_hex_id.
	 */
	@SuppressWarnings("unchecked")
	public DataModel populateFrom(TekObject obj){
	
		DataModel retVal = null;
		
		// use the generic mechanism to populate this object from obj
		retVal=this.populate(true,obj);	
		
		return retVal ;
	}
	
}
