/*
 * Gathers the SAN module's constants behind one interface. It inherits the XML, database and
 * data-source constant interfaces of this package plus two shared ones, and adds record and key
 * names, integer codes for HBA port type, state and speed, class-of-service bit masks, switch
 * vendor and configuration names, zoning member types and platform labels. Each integer code has a
 * matching _STRING constant, so a new code needs both to stay in step.
 */
package data.sys.san;

import com.tektools.agent.shared.san.SanConstants;
import com.tektools.constants.Constants;

/**
 * With five parent interfaces, a constant name declared in more than one of them is ambiguous, and
 * Java rejects any use of it by simple name in an implementing class.
 */
public interface SanModuleConstants extends SanXmlConstants, SanDbConstants, SanDataSourceConstants, Constants, SanConstants {

    /**
     * The key value "mgmt_id" is the same text as the single field of SanMgmtIdDO.
     */
    public final static String RECORD_SAN_INTERCONNECTELEMENT_MGMTIDINFO = "mgmtIdInfo";
    public final static String DK_SAN_INTERCONNECTELEMENT_MGMT_ID = "mgmt_id";

    // ENUM Constants for HBA Port Type
    public static final int HBA_PORTTYPE_UNKNOWN = 1; // Unknown
    public static final int HBA_PORTTYPE_OTHER = 2; // Others
    public static final int HBA_PORTTYPE_NOTPRESENT = 3; // not present
    /**
     * Codes skip 4 here and 11 to 19 after GPORT, so they cannot serve as indexes into a dense
     * array.
     */
    public static final int HBA_PORTTYPE_NPORT = 5; // N_Port
    public static final int HBA_PORTTYPE_NLPORT = 6; // NL_Port
    public static final int HBA_PORTTYPE_FLPORT = 7; // F/NL_Port
    public static final int HBA_PORTTYPE_FPORT = 8; // F_Port
    public static final int HBA_PORTTYPE_EPORT = 9; // E_Port
    public static final int HBA_PORTTYPE_GPORT = 10; // G_Port when
    public static final int HBA_PORTTYPE_LPORT = 20; // Loop
    public static final int HBA_PORTTYPE_PTP = 21; // Point to Point (no
                                                   // switch)
    public static final String HBA_PORTTYPE_UNKNOWN_STRING = "UNKNOWN"; // Unknown
    public static final String HBA_PORTTYPE_OTHER_STRING = "OTHER"; // Others
    public static final String HBA_PORTTYPE_NOTPRESENT_STRING = "NOTPRESENT"; // not
                                                                              // present
    public static final String HBA_PORTTYPE_NPORT_STRING = "NPORT"; // N_Port
    public static final String HBA_PORTTYPE_NLPORT_STRING = "NLPORT"; // NL_Port
    public static final String HBA_PORTTYPE_FLPORT_STRING = "FLPORT"; // F/NL_Port
    public static final String HBA_PORTTYPE_FPORT_STRING = "FPORT"; // F_Port
    public static final String HBA_PORTTYPE_EPORT_STRING = "EPORT"; // E_Port
    public static final String HBA_PORTTYPE_GPORT_STRING = "GPORT"; // G_Port
                                                                    // when
    public static final String HBA_PORTTYPE_LPORT_STRING = "LPORT"; // Loop
    public static final String HBA_PORTTYPE_PTP_STRING = "PTP"; // Point to
                                                                // Point (no
                                                                // switch)

    // ENUM Constants for HBA Port State
    public static final int HBA_PORTSTATE_UNKNOWN = 1; // Unknown
    /**
     * State codes run without gaps from 1 (UNKNOWN) to 8 (LOOPBACK).
     */
    public static final int HBA_PORTSTATE_ONLINE = 2; // Operational
    public static final int HBA_PORTSTATE_OFFLINE = 3; // User
                                                       // disabled
    public static final int HBA_PORTSTATE_BYPASSED = 4; // Bypassed -
                                                        // LOOP
                                                        // Down
    public static final int HBA_PORTSTATE_DIAGNOSTICS = 5; // In diagnostics
    public static final int HBA_PORTSTATE_LINKDOWN = 6; // Link Down
    public static final int HBA_PORTSTATE_ERROR = 7; // Port Error -
                                                     // diagnostics
                                                     // failed
    public static final int HBA_PORTSTATE_LOOPBACK = 8; // Loopback
    /**
     * Same text as HBA_PORTTYPE_UNKNOWN_STRING, so "UNKNOWN" alone does not tell a port state from
     * a port type.
     */
    public static final String HBA_PORTSTATE_UNKNOWN_STRING = "UNKNOWN"; // Unknown
    public static final String HBA_PORTSTATE_ONLINE_STRING = "ONLINE"; // Operational
    public static final String HBA_PORTSTATE_OFFLINE_STRING = "OFFLINE"; // User
                                                                         // disabled
    public static final String HBA_PORTSTATE_BYPASSED_STRING = "BYPASSED"; // Bypassed
                                                                           // -
                                                                           // LOOP
                                                                           // Down
    public static final String HBA_PORTSTATE_DIAGNOSTICS_STRING = "DIAGNOSTICS"; // In
                                                                                 // diagnostics
    public static final String HBA_PORTSTATE_LINKDOWN_STRING = "LINKDOWN"; // Link
                                                                           // Down
    public static final String HBA_PORTSTATE_ERROR_STRING = "ERROR"; // Port
                                                                     // Error
                                                                     // -
                                                                     // diagnostics
                                                                     // failed
    public static final String HBA_PORTSTATE_LOOPBACK_STRING = "LOOPBACK"; // Loopback

    public static final int HBA_PORTSPEED_1GBIT = 1;
    public static final int HBA_PORTSPEED_2GBIT = 2;
    /**
     * Speed codes run 1, 2, 4, so a 10 Gbit port maps to 4; the code is not the speed in gigabits.
     */
    public static final int HBA_PORTSPEED_10GBIT = 4;
    public static final String HBA_PORTSPEED_1GBIT_STRING = "1GBIT";
    public static final String HBA_PORTSPEED_2GBIT_STRING = "2GBIT";
    public static final String HBA_PORTSPEED_10GBIT_STRING = "10GBIT";

    // COSnum showing the Class Modes
    public static final long CLASS_F = (1 << 0);
    /**
     * Each class is a single-bit mask held in a long: CLASS_F is 1, CLASS_1 is 2, CLASS_3 is 8.
     * For a value of 10 (binary 1010), (10 & CLASS_1) and (10 & CLASS_3) are nonzero, so Class 1
     * and Class 3 are set.
     */
    public static final long CLASS_1 = (1 << 1);
    public static final long CLASS_2 = (1 << 2);
    public static final long CLASS_3 = (1 << 3);
    public static final long CLASS_4 = (1 << 4);
    /**
     * Bit 5 is left unused; CLASS_6 is 1 << 6, which is 64.
     */
    public static final long CLASS_6 = (1 << 6);

    /**
     * Display labels in the same order as the masks above, one per class.
     */
    public static final String CLASS_F_STR = "Class F";
    public static final String CLASS_1_STR = "Class 1";
    public static final String CLASS_2_STR = "Class 2";
    public static final String CLASS_3_STR = "Class 3";
    public static final String CLASS_4_STR = "Class 4";
    public static final String CLASS_6_STR = "Class 6";

    /**
     * Vendor names are lower case, so a plain equals comparison fails on input with other casing.
     */
    public static final String SWITCH_SWITCHVENDOR_BROCADE = "brocade";
    public static final String SWITCH_SWITCHVENDOR_MCDATA = "mcdata";

    /**
     * These names mix casing ("Switches", "switchIP", "UserName"), so any exact string lookup must
     * use them as written.
     */
    public static final String CONSTANTS_SAN_SWITCHES_TAG = "Switches";
    public static final String CONSTANTS_SAN_SWITCHIP_TAG = "switchIP";
    public static final String CONSTANTS_SAN_SWITCHIDENT_TAG = "switchIdent";
    public static final String CONSTANTS_SAN_SWITCHTYPE_TAG = "switchType";
    public static final String CONSTANTS_SAN_USERNAME_TAG = "UserName";
    public static final String CONSTANTS_SAN_PASSWORD_TAG = "Password";
    public static final String CONSTANTS_SAN_SWITCHVENDOR_TAG = "switchVendor";
    /**
     * One zoning and one alias command name for each of the two vendors defined above.
     */
    public static final String CONSTANTS_SAN_SWITCHBROCADEZONINGCMD = "switchBrocadeZoningCmd";
    public static final String CONSTANTS_SAN_SWITCHBROCADEALIASCMD = "switchBrocadeAliasCmd";
    public static final String CONSTANTS_SAN_SWITCHMCDATAZONINGCMD = "switchMcDataZoningCmd";
    public static final String CONSTANTS_SAN_SWITCHMCDATAALIASCMD = "switchMcDataAliasCmd";
    public static final String CONSTANTS_SAN_SWITCHZONING_TAG = "Zoning";
    /**
     * Two member-type labels, one for zoning by port number and one for zoning by WWN.
     */
    public static final String CONSTANTS_SAN_ZONEMEMBERTYPE_PORTNUM = "PortNumZoning";
    public static final String CONSTANTS_SAN_ZONEMEMBERTYPE_WWN = "WwnZoning";
    /**
     * Written with an underscore, unlike HBA_PORTTYPE_EPORT_STRING ("EPORT"), so the two never
     * compare equal.
     */
    public static final String CONST_SAN_EPORT = "E_Port";

    /**
     * Platform labels hold capitals and, for storage, a space; they must match character for
     * character.
     */
    public static final String CONST_SAN_PLATFORMTYPE_SWITCH = "Switch";
    public static final String CONST_SAN_PLATFORMTYPE_STORAGESUBSYSTEM = "Storage Subsystem";
    public static final String DK_SAN_ADATPTERNAME = "adapter_name";
    
    public static final String CONSTANTS_PROFILER_TMP_DIR = "PROFILER_TMP";


}
