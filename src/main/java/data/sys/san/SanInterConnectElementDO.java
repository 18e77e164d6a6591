package data.sys.san;

import com.tektools.datamodel.DataModel;

import java.util.List;

/**
 * Abstract, so only subclasses are created. Every field except mgmt_ids is a String, and each is
 * null until its setter runs.
 */
public abstract class SanInterConnectElementDO extends DataModel {
    private String ident;
    private String type;
    private String wwn;
    private String device;
    private String logical_name;
    private String vendor_name;
    private String model;
    private String firmware;
    private String vendor_specific;
    private String domain_num;
    private String fabric_name;
    /**
     * This is a raw List, so the element type is not checked. Readers must cast whatever the
     * setter was given.
     */
    private List mgmt_ids;
    
    /**
     * The record key is the wwn alone. Two elements with the same wwn share a key, and the key is
     * null until setWwn is called.
     */
    public String getKey()
    { return wwn; }
    /**
     * @return Returns the device.
     */
    public String getDevice() {
        return device;
    }
    /**
     * @param device The device to set.
     */
    public void setDevice(String device) {
        this.device = device;
    }
    /**
     * @return Returns the domain_num.
     */
    public String getDomain_num() {
        return domain_num;
    }
    /**
     * @param domain_num The domain_num to set.
     */
    public void setDomain_num(String domain_num) {
        this.domain_num = domain_num;
    }
    /**
     * @return Returns the firmware.
     */
    public String getFirmware() {
        return firmware;
    }
    /**
     * @param firmware The firmware to set.
     */
    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }
    /**
     * @return Returns the logical_name.
     */
    public String getLogical_name() {
        return logical_name;
    }
    /**
     * @param logical_name The logical_name to set.
     */
    public void setLogical_name(String logical_name) {
        this.logical_name = logical_name;
    }
    /**
     * @return Returns the mgmt_ids.
     */
    public List getMgmt_ids() {
        // Returns the held list itself, so changes made through it are seen by this object.
        return mgmt_ids;
    }
    /**
     * @param mgmt_ids The mgmt_ids to set.
     */
    public void setMgmt_ids(List mgmt_ids) {
        // Keeps the caller's list by reference, without a copy. Null is accepted.
        this.mgmt_ids = mgmt_ids;
    }
    /**
     * @return Returns the model.
     */
    public String getModel() {
        return model;
    }
    /**
     * @param model The model to set.
     */
    public void setModel(String model) {
        this.model = model;
    }
    /**
     * @return Returns the type.
     */
    public String getType() {
        return type;
    }
    /**
     * @param type The type to set.
     */
    public void setType(String type) {
        this.type = type;
    }
    /**
     * @return Returns the vendor_name.
     */
    public String getVendor_name() {
        return vendor_name;
    }
    /**
     * @param vendor_name The vendor_name to set.
     */
    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }
    /**
     * @return Returns the vendor_specific.
     */
    public String getVendor_specific() {
        return vendor_specific;
    }
    /**
     * @param vendor_specific The vendor_specific to set.
     */
    public void setVendor_specific(String vendor_specific) {
        this.vendor_specific = vendor_specific;
    }
    /**
     * @return Returns the wwn.
     */
    public String getWwn() {
        return wwn;
    }
    /**
     * @param wwn The wwn to set.
     */
    public void setWwn(String wwn) {
        // Changing wwn also changes what getKey returns.
        this.wwn = wwn;
    }
    /**
     * @return Returns the fabric_name.
     */
    public String getFabric_name() {
        return fabric_name;
    }
    /**
     * @param fabric_name The fabric_name to set.
     */
    public void setFabric_name(String fabric_name) {
        this.fabric_name = fabric_name;
    }
    /**
     * @return Returns the ident.
     */
    public String getIdent() {
        return ident;
    }
    /**
     * @param ident The ident to set.
     */
    public void setIdent(String ident) {
        this.ident = ident;
    }
}
