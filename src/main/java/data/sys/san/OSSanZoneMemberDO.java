package data.sys.san;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

/**
 * Zone member record; adds only populateFrom to SanZoneMemberDO.
 */
public class OSSanZoneMemberDO extends SanZoneMemberDO implements TekObject {

	/**
	 * Serial version ID.
	 */
	private static final long serialVersionUID = -8932657555957045226L;

	
	/**
	 * Returns whatever the inherited populate yields for obj.
	 */
	@SuppressWarnings("unchecked")
	public DataModel populateFrom(TekObject obj){
	
		DataModel retVal = null;
		
		// use the generic mechanism to populate this object from obj
		retVal=this.populate(true,obj);	
		
		return retVal ;
	}
	
}
