package data.sys.san;

import com.tektools.datamodel.DataModel;

/**
 * Holds the same fields as SanPortElementDO, minus the two speed fields and plus lun_count. The
 * classes share no code, so a change to one does not reach the other.
 */
public abstract class SanPortsPortElementDO extends DataModel {

    private String port_ident;
    private String port_type;
    private String platform_type;
    /**
     * This is a boxed Integer and null until set. Unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer attached_node_cnt;
    private String mgmt_type;
    private String loop_pos_valid;
    private String port_id;
    private String port_name;
    private String port_module_type;
    private String port_module_tx_type;
    private String physical_port;
    private String port_state;
    private String port_symblc;
    private String node_name;
    private String node_symblc_name;
    private String proc_assoc;
    private String node_ip_addr;
    private String class_of_svc;
    private String fc4_types;
    private String port_ip_addr;
    private String fabr_port_name;
    private String hard_addr;
    /**
     * Also boxed and null until set, with no range check. A negative count is stored as given.
     */
    private Integer lun_count;
    private String top_disc;


    /**
     * @return Returns the lun_count.
     */
    public Integer getLun_count() {
        return lun_count;
    }
    /**
     * @param lun_count The lun_count to set.
     */
    public void setLun_count(Integer lun_count) {
        this.lun_count = lun_count;
    }
    /**
     * Returns record's primary key
     * 
     * @return
     */
    public String getKey() {
        // The key is port_name alone, so setPort_name changes it, and it is null until set.
        return port_name;
    }

    /**
     * Informational Class of service provided by node.
     * If Class = 1, Value is 0X01000000, subsequent values are shifted that many to the left
     * @return String of the class of service.
     */
    public String getClass_of_svc() {
        // Returned as stored. Nothing here parses the hex or maps it to the CLASS_* bit constants.
        return class_of_svc;
    }

    public void setClass_of_svc(String class_of_svc) {
        this.class_of_svc = class_of_svc;
    }

    /**
     * Port name for port on fabric.
     * @return Port Name
     */
    public String getFabr_port_name() {
        return fabr_port_name;
    }

    public void setFabr_port_name(String fabr_port_name) {
        this.fabr_port_name = fabr_port_name;
    }

    /**
     * HBA attached FC-4 device type
     * @return string value describing the FC-4 type.
     */
    public String getFc4_types() {
        return fc4_types;
    }

    public void setFc4_types(String fc4_types) {
        this.fc4_types = fc4_types;
    }

    /**
     * Get AL_PA hard addr assigned to port on Loop fabric
     * @return 1-byte AL_PA hard Address assinged to loop
     */
    public String getHard_addr() {
        return hard_addr;
    }

    /**
     * Writes the same field as setHard_addr, so whichever of the two runs last wins.
     */
    public void setHard_addr_info(String hard_addr) {
        this.hard_addr = hard_addr;
    }

    /**
     * IP Address of Node
     * @return Ip Address of Node
     */
    public String getNode_ip_addr() {
        return node_ip_addr;
    }

    public void setNode_ip_addr(String node_ip_addr) {
        this.node_ip_addr = node_ip_addr;
    }

    /**
     * Fabric-wide unique identifier of system node
     * @return Hex value of 8-byte
     */
    public String getNode_name() {
        return node_name;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }

    /**
     * Symbolic name of Node
     * @return Blank Terminated String
     */
    public String getNode_symblc_name() {
        return node_symblc_name;
    }

    public void setNode_symblc_name(String node_symblc_name) {
        this.node_symblc_name = node_symblc_name;
    }

    /**
     * HBA Port ID, 24-bit FC hex number
     * @return the Port ID of the HBA port.
     */
    public String getPort_id() {
        return port_id;
    }

    public void setPort_id(String port_id) {
        this.port_id = port_id;
    }

    /**
     * HBA Port associated IP address
     * @return IP address of the HBA port.
     */
    public String getPort_ip_addr() {
        return port_ip_addr;
    }

    public void setPort_ip_addr(String port_ip_addr) {
        this.port_ip_addr = port_ip_addr;
    }

    /**
     * HBA Port Name, Unique associated Port WWN, hex number
     * @return HBA Port Name
     */
    public String getPort_name() {
        return port_name;
    }

    public void setPort_name(String port_name) {
        this.port_name = port_name;
    }

    /**
     * Symbolic Port for HBA
     * @return Port Names String
     */
    public String getPort_symblc() {
        return port_symblc;
    }

    public void setPort_symblc(String port_symblc) {
        this.port_symblc = port_symblc;
    }

    /**
     * HBA Port Type
     * @return HBA Port type
     */
    public String getPort_type() {
        return port_type;
    }

    public void setPort_type(String port_type) {
        this.port_type = port_type;
    }

    /**
     * Index of process associated with port
     * @return Process Index
     */
    public String getProc_assoc() {
        return proc_assoc;
    }

    public void setProc_assoc(String proc_assoc) {
        this.proc_assoc = proc_assoc;
    }

    /**
     * Number of attached nodes.
     * @return Number of attached nodes
     */
    public Integer getAttached_node_cnt() {
        return attached_node_cnt;
    }

    public void setAttached_node_cnt(Integer attached_node_cnt) {
        this.attached_node_cnt = attached_node_cnt;
    }

    /**
     * Does loop position exist for this port?
     * @return TRUE/FALSE
     */
    public String getLoop_pos_valid() {
        return loop_pos_valid;
    }

    /**
     * Held as text rather than a Boolean. The string is compared by callers, not here.
     */
    public void setLoop_pos_valid(String loop_pos_valid) {
        this.loop_pos_valid = loop_pos_valid;
    }

    /**
     * Management_Type self-defined field for HBA information
     * @return Management_Type
     */
    public String getMgmt_type() {
        return mgmt_type;
    }

    public void setMgmt_type(String mgmt_type) {
        this.mgmt_type = mgmt_type;
    }

    /**
     * OS type for HBA
     * @return String value (e.g. Linux, MacOS9 or WindowsNT)
     */
    public String getPlatform_type() {
        return platform_type;
    }

    public void setPlatform_type(String platform_type) {
        this.platform_type = platform_type;
    }

    /**
     * 1 byte containing the physical port number.
     * @return Physical Port Number
     */
    public String getPhysical_port() {
        return physical_port;
    }

    public void setPhysical_port(String physical_port) {
        this.physical_port = physical_port;
    }

    /**
     * Port GBIC Technology
     * @return String GBIC technology type (e.g. SHORTWAVE_LASER_W_OFC) if present
     */
    public String getPort_module_tx_type() {
        return port_module_tx_type;
    }

    public void setPort_module_tx_type(String port_module_tx_type) {
        this.port_module_tx_type = port_module_tx_type;
    }

    /**
     * Port GBIC Form Str
     * @return String OPTICAL, COPPER (e.g. SFPGBIC) if present
     */
    public String getPort_module_type() {
        return port_module_type;
    }

    public void setPort_module_type(String port_module_type) {
        this.port_module_type = port_module_type;
    }

    /**
     * HBA Port State
     * @return General state of the HBA, such as online, offline
     *                and normal operation.
     */
    public String getPort_state() {
        return port_state;
    }

    /**
     * Stored as given, with no check against the HBA_PORTSTATE_*_STRING values.
     */
    public void setPort_state(String port_state) {
        this.port_state = port_state;
    }
    

    public String getPort_ident() {
        return port_ident;
    }

    public void setPort_ident(String port_ident) {
        this.port_ident = port_ident;
    }

    public void setHard_addr(String hard_addr) {
        this.hard_addr = hard_addr;
    }
    /**
     * @return Returns the top_disc.
     */
    public String getTop_disc() {
        // Only the top_disc names exist here. This class has no getTopology_disc alias, unlike
        // SanPortElementDO.
        return top_disc;
    }
    /**
     * @param top_disc The top_disc to set.
     */
    public void setTop_disc(String top_disc) {
        this.top_disc = top_disc;
    }
}
