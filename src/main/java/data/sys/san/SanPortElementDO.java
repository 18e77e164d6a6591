package data.sys.san;

import com.tektools.datamodel.DataModel;

/**
 * Data Object Name: SanPortElement
 * 
 * <pre>
 *     Description:
 *      This structure represents the port Information.
 * </pre>
 * Display Name: San Port Element
 * 
 */
public abstract class SanPortElementDO extends DataModel {

    /**
     * Every value except attached_node_cnt is kept as the string given. No setter parses or checks
     * its input, and each field is null until set.
     */
    private String port_ident;
    private String port_type;
    private String platform_type;
    /**
     * This is a boxed Integer that may be null. Unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer attached_node_cnt;
    private String mgmt_type;
    private String loop_pos_valid;
    private String top_disc;
    private String port_id;
    private String port_name;
    private String port_module_type;
    private String port_module_tx_type;
    private String physical_port;
    private String port_current_speed;
    private String port_highest_speed;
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
     * Returns record's primary key
     * 
     * @return
     */
    public String getKey() {
        // The key is port_name alone. setPort_name changes it, and it is null until set.
        return port_name;
    }

    /**
     *Get informational Class of service provided by node
     *If Class 1 value is 0x01000000  Subsequent values are shifted that many to the left. This value is in HEX
     * 
     * @return value in HEX
     */
    public String getClass_of_svc() {
        // Returned as stored. Nothing here parses the hex or maps it to the CLASS_* constants,
        // which put Class 1 at bit 1 rather than at 0x01000000.
        return class_of_svc;
    }

    public void setClass_of_svc(String class_of_svc) {
        this.class_of_svc = class_of_svc;
    }

    /**
     * Get Port Name of Port on Fabric
     * 
     * @return Port Name
     */
    public String getFabr_port_name() {
        return fabr_port_name;
    }

    public void setFabr_port_name(String fabr_port_name) {
        this.fabr_port_name = fabr_port_name;
    }

    /**
     * Get HBA attached FC-4 device type
     * 
     * 0 Fibre Channel DEV_TYPE_FCP Fibre Channel Protocol for SCSI
     * 1 Fibre Channel DEV_TYPE_FCP_MGMT_SVC Fibre Channel Management Service
     * 2 Fibre Channel DEV_TYPE_IP Fibre Channel Protocol for IP
     * 3 Fibre Channel DEV_TYPE_CTL Fibre Channel for SCTP
     * 4 Fibre Channel DEV_TYPE_FCP2 Fibre Channel Protocol for SCSI-3
     * 5 Fibre Channel DEV_TYPE_FC_TAPE Fibre Channel for Tape Devices
     * 5 IBM/Brocade DEV_TYPE_BRCD_ASIC Fibre Channel Brocade reserved for the ASIC driver
     * 6 Fibre Channel DEV_TYPE_FC_B Fibre Channel FC-BBS
     * 6 IBM/Brocade DEV_TYPE_BRCD_SULB Fibre Channel Brocade reserved for a subsystem
     * 7 Fibre Channel DEV_TYPE_MULTIMEDIA Fibre Channel Multi-Media
     * 8 Fibre Channel DEV_TYPE_ATM_IP FC to ATM LAN Interface
     * 9 Fibre Channel DEV_TYPE_FC_VI Fibre Channel for INCITS 358
     * 10 Fibre Channel DEV_TYPE_MAX_DEVTYPE Fibre Channel maximum device type value + 1
     * 0 SAN INTF_FC4_TYPE_SCSI Fibre Channel SCSI-FC4 SCSI
     * 1 SAN INTF_FC4_TYPE_IP Fibre Channel IP over FC
     * 2 SAN INTF_FC4_TYPE_ATM Fibre Channel ATM
     * 3 SAN INTF_FC4_TYPE_SST Fibre Channel Single FC-4 SBCCS
     * 4 SAN INTF_FC4_TYPE_MSSP Fibre Channel Mulitbplexed SBCCS
     * 5 SAN INTF_FC4_TYPE_SCTP Fibre Channel SCTP FC-4 UK7chnl protocol
     * 6 SAN INTF_FC4_TYPE_CTF Fibre Channel Composite fabric and FC-CT
     * 6 IBM/Brocade INTF_DEV_TYPE_BRCD_ASIC Fibre Channel Brocade reserved for the ASIC driver
     * 7 SAN INTF_FC4_TYPE_SST_IOW Fibre Channel Single FC-4 SBCC over Wide ports
     * 7 IBM/Brocade INTF_DEV_TYPE_BRCD_OS390 Fibre Channel Brocade reserved for a mainframe
     * 8 SAN INTF_FC4_TYPE_SILK Fibre Channel Web services over FC
     * 9 SAN INTF_FC4_TYPE_HIPPI Fibre Channel High-Performance Parallel Interface
     * 10 SAN INTF_FC4_TYPE_BBLAN Fibre Channel Back-to-Back LAN
     * 11 SAN INTF_FC4_TYPE_SCSI_FICON Fibre Channel SCSI FICON
     * 12 SAN INTF_FC4_TYPE_ICMP_SMB Fibre Channel SMB
     * 
     * @return String containing list of FC4 Types
     */
    public String getFc4_types() {
        // Returned as one string, unparsed. The table above gives some numbers two meanings, so a
        // number alone does not pick the type.
        return fc4_types;
    }

    public void setFc4_types(String fc4_types) {
        this.fc4_types = fc4_types;
    }

    /**
     * Get AL_PA hard addr assigned to port on Loop fabric
     * 
     * @return  1-byte AL_PA hard Address assinged to loop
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
     * Get IP Address of Node
     * 
     * @return Ip Address of Node
     */
    public String getNode_ip_addr() {
        return node_ip_addr;
    }

    public void setNode_ip_addr(String node_ip_addr) {
        this.node_ip_addr = node_ip_addr;
    }

    /**
     * Get Fabric_wide unique identifier of system node
     * 
     * @return Hex value of 8-byte
     */
    public String getNode_name() {
        return node_name;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }

    /**
     * Get symbolic name of Node
     * 
     * @return Blank Terminated String
     */
    public String getNode_symblc_name() {
        return node_symblc_name;
    }

    public void setNode_symblc_name(String node_symblc_name) {
        this.node_symblc_name = node_symblc_name;
    }

    /**
     * Get HBA Port ID 24-bit FC hex number
     * 
     * @return Port ID
     */
    public String getPort_id() {
        return port_id;
    }

    public void setPort_id(String port_id) {
        this.port_id = port_id;
    }

    /**
     * Get HBA Port associated IP address
     * 
     * @return IP address
     */
    public String getPort_ip_addr() {
        return port_ip_addr;
    }

    public void setPort_ip_addr(String port_ip_addr) {
        this.port_ip_addr = port_ip_addr;
    }

    /**
     * Get HBA Port Name Unique associated port WWN hex number
     * 
     * @return HBA Port Name
     */
    public String getPort_name() {
        return port_name;
    }

    public void setPort_name(String port_name) {
        this.port_name = port_name;
    }

    /**
     * Get Symbolic Port for HBA
     * 
     * @return String for Symbolic Port Names
     */
    public String getPort_symblc() {
        return port_symblc;
    }

    public void setPort_symblc(String port_symblc) {
        this.port_symblc = port_symblc;
    }

    /**
     * Get HBA Port Type associated Port Type 

     * @return String Port Type
     */
    public String getPort_type() {
        return port_type;
    }

    /**
     * Stored as given, with no check against the HBA_PORTTYPE_*_STRING values.
     */
    public void setPort_type(String port_type) {
        this.port_type = port_type;
    }

    /**
     * Get index of process associated with port
     * 
     * @return Process Index
     */
    public String getProc_assoc() {
        return proc_assoc;
    }

    public void setProc_assoc(String proc_assoc) {
        this.proc_assoc = proc_assoc;
    }

    /**
     * Get # of attached nodes
     * 
     * @return
     */
    public Integer getAttached_node_cnt() {
        return attached_node_cnt;
    }

    /**
     * Null is accepted and is what getAttached_node_cnt then returns.
     */
    public void setAttached_node_cnt(Integer attached_node_cnt) {
        this.attached_node_cnt = attached_node_cnt;
    }

    /**
     * Get Does loop position exist for this port

     * @return String boolean field (TRUE/FALSE)
     */
    public String getLoop_pos_valid() {
        return loop_pos_valid;
    }

    /**
     * Held as text, not a Boolean, so callers compare the string themselves.
     */
    public void setLoop_pos_valid(String loop_pos_valid) {
        this.loop_pos_valid = loop_pos_valid;
    }

    /**
     * Get Management Type of HBA Port
     *  
     * @return "LINK_UP", if the link state is active or up
     * @return "LINK_DOWN", if the physical link state is link down
     * @return "TARGET", if the link state is active, the login state is logged in, and the target 
     * can be determined to be serving as a target to this host. Otherwise the property 
     * PM_LINKSTATUS is used. Ports connecting an array to a host would be set to “TARGET”.
     * 
     * @return "INITIATOR", if the link state is active, the login state is logged in, and the Initiator 
     * can be determined to be used as a Initiator. Otherwise the property PM_LINKSTATUS is used. 
     * The “INITIATOR” property should be used with the PM_PORT RDN. The PM_TARGET RDN should 
     * report the properties for the paths managed by an intelligent subsystem home connected to that 
     * initiator.
     */
    public String getMgmt_type() {
        return mgmt_type;
    }

    public void setMgmt_type(String mgmt_type) {
        this.mgmt_type = mgmt_type;
    }

    /**
     * OS type for HBA
     * 
     * @return String value (e.g. Linux, MacOS9 or WindowsNT)
     */
    public String getPlatform_type() {
        return platform_type;
    }

    public void setPlatform_type(String platform_type) {
        this.platform_type = platform_type;
    }

    /**
     * getTopology_disc and getTop_disc read the same top_disc field, and both setters write it.
     * The last write wins.
     */
    public String getTopology_disc() {
        return top_disc;
    }

    public void setTopology_disc(String topology_disc) {
        this.top_disc = topology_disc;
    }

    /**
     * 1 byte containing the physical port number
     * 
     * @return Physical Port Number
     */
    public String getPhysical_port() {
        return physical_port;
    }

    /**
     * Described as one byte but held as text, so no 0 to 255 range check happens here.
     */
    public void setPhysical_port(String physical_port) {
        this.physical_port = physical_port;
    }

    /**
     * Get port GBIC Technology
     * 
     * @return String GBIC technology type (e.g. SHORTWAVE_LASER_W_OFC) if present
     */
    public String getPort_module_tx_type() {
        return port_module_tx_type;
    }

    public void setPort_module_tx_type(String port_module_tx_type) {
        this.port_module_tx_type = port_module_tx_type;
    }

    /**
     * Get port GBIC Form Str
     * 
     * @return String OPTICAL, COPPER (e.g. SFPGBIC) if present
     */
    public String getPort_module_type() {
        return port_module_type;
    }

    public void setPort_module_type(String port_module_type) {
        this.port_module_type = port_module_type;
    }

    /**
     * Get HBA Port State
     * 
     * @return general state of the HBA, such as online, offline
     *  and normal operation.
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

    public String getTop_disc() {
        return top_disc;
    }

    public void setTop_disc(String top_disc) {
        this.top_disc = top_disc;
    }
    /**
     * @return Returns the port_current_speed.
     */
    public String getPort_current_speed() {
        // Speed is kept as text. No conversion to or from the HBA_PORTSPEED_* codes happens here.
        return port_current_speed;
    }
    /**
     * @param port_current_speed The port_current_speed to set.
     */
    public void setPort_current_speed(String port_current_speed) {
        this.port_current_speed = port_current_speed;
    }
    /**
     * @return Returns the port_highest_speed.
     */
    public String getPort_highest_speed() {
        return port_highest_speed;
    }
    /**
     * @param port_highest_speed The port_highest_speed to set.
     */
    public void setPort_highest_speed(String port_highest_speed) {
        this.port_highest_speed = port_highest_speed;
    }
}
