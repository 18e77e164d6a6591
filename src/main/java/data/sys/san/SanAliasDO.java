package data.sys.san;

import com.tektools.datamodel.DataModel;

/**
 * Data Access Object class for SAN Alias data.
 */
public abstract class SanAliasDO extends DataModel {

	// Fields

	/**
	 * name of the alias
	 */
	private String alias_name;

	/**
	 * alias members
	 */
	private String alias_members;


	// Constructors

	/** default constructor */
	public SanAliasDO() {
	}

	// Property accessors


	public String getKey()
	{
		// The alias name is the key, so two aliases with the same name get equal keys, and a
		// nameless alias has a null key.
		return this.alias_name;
	}
	
	/**
	 * Members are held as one string; this class never splits or parses it.
	 */
	public String getAlias_members() {
		return this.alias_members;
	}

	public void setAlias_members(String alias_members) {
		this.alias_members = alias_members;
	}

	public String getAlias_name() {
		return this.alias_name;
	}

	public void setAlias_name(String alias_name) {
		this.alias_name = alias_name;
	}

}
