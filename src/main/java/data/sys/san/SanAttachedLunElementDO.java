/*
 * Carries the description of one LUN seen through a SAN attachment as ten string fields on
 * DataModel, with getKey returning the hex id as its identity; OSSanAttachedLunElementDO
 * subclasses it and fills it through the inherited populate call.
 */
package data.sys.san;

import com.tektools.datamodel.DataModel;

public abstract class SanAttachedLunElementDO extends DataModel {

	// Fields

	/**
	 * identifier of the attached lun
	 */
	private String attach_lun_ident;

	/**
	 * hex id which identifies the lun
	 */
	private String lun_hex_id;

	/**
	 * vendor id of lun
	 */
	private String lun_vendor_id;

	/**
	 * product id of lun
	 */
	private String lun_prod_id;

	/**
	 * lun device type
	 */
	private String lun_dev_type;

	/**
	 * lun firmware rev
	 */
	private String lun_fw_rev;


	/**
	 * lun serial number
	 */
	private String lun_ser_num;

	/**
	 * lun identifier
	 */
	private String lun_ident;

	/**
	 * block size of lun
	 */
	private String lun_block_size;

	/**
	 * number of blocks in lun
	 */
	private String lun_num_blks;



	// Constructors

	/** default constructor */
	public SanAttachedLunElementDO() {
	}

	// Property accessors

	
	public String getKey()
	{
		// The key is the hex id, so two LUN records with equal hex ids share a key whatever their
		// other fields hold; an unset hex id yields null.
		return this.lun_hex_id;
	}
	
	/**
	 * Block size and block count are kept as strings, so computing a capacity, for example 512
	 * times 2048 blocks giving 1048576 bytes, needs a parse by the caller, which throws
	 * NumberFormatException on non-numeric text.
	 */
	public String getLun_block_size() {
		return this.lun_block_size;
	}

	public void setLun_block_size(String lun_block_size) {
		this.lun_block_size = lun_block_size;
	}

	public String getLun_dev_type() {
		return this.lun_dev_type;
	}

	public void setLun_dev_type(String lun_dev_type) {
		this.lun_dev_type = lun_dev_type;
	}

	public String getLun_fw_rev() {
		return this.lun_fw_rev;
	}

	public void setLun_fw_rev(String lun_fw_rev) {
		this.lun_fw_rev = lun_fw_rev;
	}


	public String getLun_hex_id() {
		return this.lun_hex_id;
	}

	/**
	 * Changing the hex id also changes the key returned by getKey.
	 */
	public void setLun_hex_id(String lun_hex_id) {
		this.lun_hex_id = lun_hex_id;
	}


	public String getLun_ident() {
		return this.lun_ident;
	}

	public void setLun_ident(String lun_ident) {
		this.lun_ident = lun_ident;
	}

	public String getLun_num_blks() {
		return this.lun_num_blks;
	}

	public void setLun_num_blks(String lun_num_blks) {
		this.lun_num_blks = lun_num_blks;
	}

	public String getLun_prod_id() {
		return this.lun_prod_id;
	}

	public void setLun_prod_id(String lun_prod_id) {
		this.lun_prod_id = lun_prod_id;
	}

	public String getLun_ser_num() {
		return this.lun_ser_num;
	}

	public void setLun_ser_num(String lun_ser_num) {
		this.lun_ser_num = lun_ser_num;
	}

	public String getLun_vendor_id() {
		return this.lun_vendor_id;
	}

	public void setLun_vendor_id(String lun_vendor_id) {
		this.lun_vendor_id = lun_vendor_id;
	}

	
	public String getAttach_lun_ident() {
		return this.attach_lun_ident;
	}

	public void setAttach_lun_ident(String attach_lun_ident) {
		this.attach_lun_ident = attach_lun_ident;
	}

}
