package data.sys.san;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Data Access Object class for SAN port data.
 */
public class OSSanPortsPortElementDO extends SanPortsPortElementDO implements TekObject {

	/**
	 * Serial version ID.
	 */
	private static final long serialVersionUID = -8574951545205176802L;
	
	/**
	 * Logger for this class.
	 */
	private Logger m_Logger = Logger.getLogger(OSSanPortsPortElementDO.class.getName());

	
	/**
	 * Delegates to the inherited populate with the same flag as the other OSSan classes and
	 * returns its result unchanged.
	 */
	@SuppressWarnings("unchecked")
	public DataModel populateFrom(TekObject obj){
	
		DataModel retVal = null;
		
		// use the generic mechanism to populate this object from obj
		retVal=this.populate(true,obj);	
		
		return retVal ;

	}
	
}
