package data.sys.san;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

/**
 * Data Access Object class for SAN Interconnect data.
 */
public class OSSanInterConnectElementDO extends SanInterConnectElementDO implements TekObject {

	/**
	 * Serial version ID.
	 */
	private static final long serialVersionUID = 7017153423645181221L;

	
	/**
	 * Delegates entirely to the inherited populate; the initial null is always replaced by its
	 * result.
	 */
	@SuppressWarnings("unchecked")
	public DataModel populateFrom(TekObject obj){
	
		DataModel retVal = null;
		
		// use the generic mechanism to populate this object from obj
		retVal=this.populate(true,obj);	
		
		return retVal ;
	}
	
}
