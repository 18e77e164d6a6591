package data.sys.san;

import com.tektools.datamodel.DataModel;

/**
 * Data Access Object class for SAN Attached port data.
 */
public abstract class SanAttachedPortElementDO extends DataModel {

	// Fields


	/**
	 * remote port identifier
	 */
	private String attach_port_ident;

	/**
	 * name which identifes remote port
	 */
	private String attach_port_name;

	
	/**
	 * name which identifes parent port
	 */
	private String parent_port_name;
	
	
	/**
	 * remote port type
	 */
	private String attach_port_type;
	
	/**
	 * flags of the remote port
	 */
	private Integer port_flags;

	/**
	 * remote ports id expressed as hex
	 */
	private String port_id;
	
	/**
	 * remote platform type
	 */
	private String platform_type;
	
	/**
	 * Number of node ports attached.
	 */
	private Integer attached_node_cnt;
	
	/**
	 * management type
	 */
	private String mgmt_type;
	
	/**
	 * loop position valid 
	 */
	private String loop_pos_valid;

	/**
	 * topology discovery flag
	 */
	private String top_disc;


	// Constructors

	/** default constructor */
	public SanAttachedPortElementDO() {
	}

	// Property accessors

	public String getKey()
	{
		// The key is attach_port_name, not attach_port_ident or port_id. Two entries with the same
		// name get equal keys.
		return this.attach_port_name;
	}

	/**
	 * The flags are a boxed Integer and stay null if never set.
	 */
	public Integer getPort_flags() {
		return this.port_flags;
	}

	public void setPort_flags(Integer port_flags) {
		this.port_flags = port_flags;
	}


	public String getAttach_port_name() {
		return this.attach_port_name;
	}

	public void setAttach_port_name(String attach_port_name) {
		this.attach_port_name = attach_port_name;
	}


	public String getAttach_port_type() {
		return this.attach_port_type;
	}

	public void setAttach_port_type(String attach_port_type) {
		this.attach_port_type = attach_port_type;
	}


	/**
	 * This count is boxed and may be null; unboxing it without a check throws
	 * NullPointerException.
	 */
	public Integer getAttached_node_cnt() {
		return this.attached_node_cnt;
	}

	public void setAttached_node_cnt(Integer attached_node_cnt) {
		this.attached_node_cnt = attached_node_cnt;
	}


	public String getLoop_pos_valid() {
		return this.loop_pos_valid;
	}

	public void setLoop_pos_valid(String loop_pos_valid) {
		this.loop_pos_valid = loop_pos_valid;
	}

	
	
	public String getMgmt_type() {
		return this.mgmt_type;
	}

	public void setMgmt_type(String mgmt_type) {
		this.mgmt_type = mgmt_type;
	}


	public String getPlatform_type() {
		return this.platform_type;
	}

	public void setPlatform_type(String platform_type) {
		this.platform_type = platform_type;
	}


	public String getPort_id() {
		return this.port_id;
	}

	public void setPort_id(String port_id) {
		this.port_id = port_id;
	}


	public String getTop_disc() {
		return this.top_disc;
	}

	public void setTop_disc(String top_disc) {
		this.top_disc = top_disc;
	}

	
	
	public String getAttach_port_ident() {
		return this.attach_port_ident;
	}

	public void setAttach_port_ident(String attach_port_ident) {
		this.attach_port_ident = attach_port_ident;
	}

	
	
	/**
	 * The parent port name is not part of the key, so entries under different parents with the
	 * same port name still get equal keys.
	 */
	public String getParent_port_name()
	{
		return this.parent_port_name;
	}
	
	public void setParent_port_name(String parent_port_name)
	{
		this.parent_port_name = parent_port_name;
	}
	
}
