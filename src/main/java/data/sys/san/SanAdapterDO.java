/*
 * Holds one host bus adapter's identity and version data as string fields plus a Long port count,
 * on top of DataModel. OSSanAdapterDO extends it and fills an instance through the inherited
 * populate call, while getKey exposes the node WWN as the record's key. The class has no logic
 * beyond field access, so no value is checked, trimmed or defaulted, and every field stays null
 * until it is set.
 */
package data.sys.san;

import com.tektools.datamodel.DataModel;

/**
 * Abstract, so only subclasses such as OSSanAdapterDO are created; the public no-argument
 * constructor leaves every field null.
 */
public abstract class SanAdapterDO extends DataModel {

	// Fields

	/**
	 * Name of the adapter
	 */
	private String adapter_name;

	/**
	 * WWN of HBA
	 */
	private String node_wwn;

	/**
	 * The fabric name to which HBA is connected.
	 */
	private String fabric;

	/**
	 * Port WWN.
	 */
	private String port_wwn;

	/**
	 * Name of the HBA operating system device
	 */
	private String osdevice;

	/**
	 * Vendor ID
	 */
	private String vendor_id;

	/**
	 * Product ID
	 */
	private String prod_id;

	/**
	 * no of FC ports supported by the host adapter
	 */
	private Long number_of_ports;

	/**
	 * name of adapter vendor
	 */
	private String manufacturer;

	/**
	 * HBA serial number.
	 */
	private String serial_number;

	/**
	 * HBA Model.
	 */
	private String model;

	/**
	 * Model Description.
	 */
	private String model_description;
	
	/**
	 * Symbolic name of HBA
	 */
	private String symbolic_name;

	/**
	 * Hardware version of HBA
	 */
	private String hardware_version;

	/**
	 * Driver version of HBA
	 */
	private String driver_version;

	/**
	 * Option ROM version of HBA.
	 */
	private String option_rom_version;

	/**
	 * Firmware version of HBA
	 */
	private String firmware_version;

	/**
	 * name of loaded driver 
	 */
	private String driver_name;

	// Constructors

	/** default constructor */
	public SanAdapterDO() {
	}

	// Property accessors

	public String getKey()
	{
		// The key is the node WWN, not the adapter name or the port WWN, so two adapters sharing a
		// node WWN yield the same key, and an instance whose node WWN was never set returns null
		// here.
		return this.node_wwn;
	}
	
	/**
	 * This first group of accessors is final, so a subclass can read and write these fields but
	 * cannot change how; the accessors from getAdapter_name onward are not final and may be
	 * overridden.
	 */
	public final String getDriver_name() {
		return this.driver_name;
	}

	public final void setDriver_name(String driver_name) {
		this.driver_name = driver_name;
	}

	public final String getDriver_version() {
		return this.driver_version;
	}

	public final void setDriver_version(String driver_version) {
		this.driver_version = driver_version;
	}

	public final String getFirmware_version() {
		return this.firmware_version;
	}

	public final void setFirmware_version(String firmware_version) {
		this.firmware_version = firmware_version;
	}

	public final String getHardware_version() {
		return this.hardware_version;
	}

	public final void setHardware_version(String hardware_version) {
		this.hardware_version = hardware_version;
	}

	public final String getManufacturer() {
		return this.manufacturer;
	}

	public final void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public final String getModel() {
		return this.model;
	}

	public final void setModel(String model) {
		this.model = model;
	}

	public final String getModel_description() {
		return this.model_description;
	}

	public final void setModel_description(String model_description) {
		this.model_description = model_description;
	}

	public final String getNode_wwn() {
		return this.node_wwn;
	}

	/**
	 * Setting the node WWN also changes what getKey returns, so changing it after the object has
	 * been keyed somewhere gives it a different identity.
	 */
	public final void setNode_wwn(String node_wwn) {
		this.node_wwn = node_wwn;
	}

	/**
	 * The port count is a boxed Long and may be null; unboxing it into a long without a null check
	 * throws a NullPointerException.
	 */
	public final Long getNumber_of_ports() {
		return this.number_of_ports;
	}

	public final void setNumber_of_ports(Long number_of_ports) {
		this.number_of_ports = number_of_ports;
	}

	public final String getOption_rom_version() {
		return this.option_rom_version;
	}

	public final void setOption_rom_version(String option_rom_version) {
		this.option_rom_version = option_rom_version;
	}

	public final String getSerial_number() {
		return this.serial_number;
	}

	public final void setSerial_number(String serial_number) {
		this.serial_number = serial_number;
	}

	public final String getSymbolic_name() {
		return this.symbolic_name;
	}

	public final void setSymbolic_name(String symbolic_name) {
		this.symbolic_name = symbolic_name;
	}

	public final String getVendor_id() {
		return this.vendor_id;
	}

	public final void setVendor_id(String vendor_id) {
		this.vendor_id = vendor_id;
	}
	
	public String getAdapter_name() {
		return adapter_name;
	}

	public void setAdapter_name(String adapter_name) {
		this.adapter_name = adapter_name;
	}

	public String getFabric() {
		return fabric;
	}

	public void setFabric(String fabric) {
		this.fabric = fabric;
	}

	public String getOsdevice() {
		return osdevice;
	}

	public void setOsdevice(String osdevice) {
		this.osdevice = osdevice;
	}

	public String getPort_wwn() {
		return port_wwn;
	}

	public void setPort_wwn(String port_wwn) {
		this.port_wwn = port_wwn;
	}

	public String getProd_id() {
		return prod_id;
	}

	public void setProd_id(String prod_id) {
		this.prod_id = prod_id;
	}

}
