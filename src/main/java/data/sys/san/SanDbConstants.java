/*
 * Names the database tables and columns that hold SAN discovery data: interconnect elements, their
 * ports, attached port details and links, zone sets, zones and aliases. Each block starts with a
 * table name constant followed by that table's column names, so a query pairs a table constant
 * with the column constants under it. The interface extends DbConstants, so an implementer sees
 * both sets of names, and it is package-private, so only code in data.sys.san can refer to it.
 */
package data.sys.san;

import com.tektools.constants.DbConstants;

/**
 * DB table name and column name constants.
 */
interface SanDbConstants extends DbConstants
{
	/**
	 * Interface fields are implicitly static, so these public final declarations are compile-time
	 * constants that javac inlines into the classes using them; changing a value therefore
	 * requires recompiling those classes too.
	 */
	public final String DB_SAN_INTERCONNECT_ELEMENT = "san_interconnect_element";
	/**
	 * Several tables name their timestamp column Time, and DB_FIELD_NAME_TIME holds the same
	 * string, so any of these constants yields the same column name.
	 */
	public final String DB_SAN_INTERCONNECT_ELEMENT_TIME = "Time";
	public final String DB_SAN_INTERCONNECT_ELEMENT_TYPE = "Type";
	public final String DB_SAN_INTERCONNECT_ELEMENT_NODEWWN = "NodeWwn";
	public final String DB_SAN_INTERCONNECT_ELEMENT_DEVICEWWN = "DeviceWwn";
	public final String DB_SAN_INTERCONNECT_ELEMENT_LOGICALNAME = "LogicalName";
	public final String DB_SAN_INTERCONNECT_ELEMENT_VENDORNAME = "VendorName";
	public final String DB_SAN_INTERCONNECT_ELEMENT_MODEL = "Model";
	public final String DB_SAN_INTERCONNECT_ELEMENT_FIRMWARE = "Firmware";
	public final String DB_SAN_INTERCONNECT_ELEMENT_VENDORSPECIFIC = "VendorSpecific";
	public final String DB_SAN_INTERCONNECT_ELEMENT_DOMAINNUMBER = "DomainNumber";
	public final String DB_SAN_INTERCONNECT_ELEMENT_FABRICNAME = "FabricName";
	public final String DB_SAN_INTERCONNECT_ELEMENT_MGMTID = "MgmtId";
	public final String DB_SAN_INTERCONNECT_ELEMENT_NUMPORTS = "NumPorts";
	public final String DB_SAN_INTERCONNECT_ELEMENT_UNUSEDPORTS = "UnusedPorts";	

	public final String DB_SAN_PORT_ELEMENT = "san_port_element";
	public final String DB_SAN_PORT_ELEMENT_INTERCONNECTWWN = "InterconnectWwn";
	public final String DB_SAN_PORT_ELEMENT_TIME = "Time";
	public final String DB_SAN_PORT_ELEMENT_PORTNAME = "PortName";
	public final String DB_SAN_PORT_ELEMENT_PORTTYPE = "PortType";
	public final String DB_SAN_PORT_ELEMENT_PORTMODULETYPE = "PortModuleType";
	public final String DB_SAN_PORT_ELEMENT_PORTMODULETXTYPE = "PortModuleTXType";
	/**
	 * PortCurrentSpeed and PortHighestSpeed recur with identical values in the attached port
	 * details table but as separate constants, so renaming a column in one table leaves the other
	 * untouched.
	 */
	public final String DB_SAN_PORT_ELEMENT_PORTCURRENTSPEED = "PortCurrentSpeed";
	public final String DB_SAN_PORT_ELEMENT_PORTHIGHESTSPEED = "PortHighestSpeed";
	public final String DB_SAN_PORT_ELEMENT_PHYSICALPORT = "PhysicalPort";
	public final String DB_SAN_PORT_ELEMENT_PORTSTATE = "PortState";
	
	public final String DB_SAN_ATTACHED_PORT_DETAILS = "san_attached_port_details";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_DEVICEID = "DeviceId";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_TIME = "Time";;
	public final String DB_SAN_ATTACHED_PORT_DETAILS_PORTNAME = "PortName";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_PORTTYPE = "PortType";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_PLATFORMTYPE = "PlatformType";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_ATTACHEDNODECNT = "AttachedNodeCnt";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_MANAGEMENTTYPE = "ManagementType";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_LOOPPOSVALID = "LoopPosValid";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_TOPOLOGYDISC = "TopologyDisc";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_PORTCURRENTSPEED = "PortCurrentSpeed";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_PORTHIGHESTSPEED = "PortHighestSpeed";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_PORTID = "PortId";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_PORTSYMBOLICNAME = "PortSymbolicName";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_NODENAME = "NodeName";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_NODESYMBOLICNAME = "NodeSymbolicName";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_PROCESSASSOCIATOR = "ProcessAssociator";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_NODEIPADDRESS = "NodeIPAddress";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_CLASSOFSERVICE = "ClassOfService";

	public final String DB_SAN_ATTACHED_PORT_DETAILS_FC4TYPES = "FC4Types";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_PORTIPADDR = "PortIPAddr";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_FABRICPORTNAME = "FabricPortName";
	public final String DB_SAN_ATTACHED_PORT_DETAILS_HARDADDRESS = "HardAddress";
	
	/**
	 * The table name string is singular, san_attached_port_element, although the constant ends in
	 * ELEMENTS; search by the string when matching it to the schema.
	 */
	public final String DB_SAN_ATTACHED_PORT_ELEMENTS = "san_attached_port_element";
	public final String DB_SAN_ATTACHED_PORT_ELEMENTS_TIME = "Time";;
	/**
	 * Each row names a start WWN and an end port WWN, each paired with its own type column.
	 */
	public final String DB_SAN_ATTACHED_PORT_ELEMENTS_STARTWWN = "StartWwn";
	public final String DB_SAN_ATTACHED_PORT_ELEMENTS_STARTPORTTYPE = "StartPortType";
	public final String DB_SAN_ATTACHED_PORT_ELEMENTS_ENDPORTWWN = "EndPortWwn";
	public final String DB_SAN_ATTACHED_PORT_ELEMENTS_PORTFLAGS = "PortFlags";
	public final String DB_SAN_ATTACHED_PORT_ELEMENTS_ENDPORTTYPE = "EndPortType";
	
	public final String DB_SAN_ZONESET_DETAILS = "san_zoneset_details";
	public final String DB_SAN_ZONESET_DETAILS_TIME = "Time";
	/**
	 * Zone set, zone and alias tables each carry a SwitchIpAddress column, and the zone set and
	 * zone tables both carry ZoneSetName with the same string value.
	 */
	public final String DB_SAN_ZONESET_DETAILS_SWITCHIPADDRESS = "SwitchIpAddress";
	public final String DB_SAN_ZONESET_DETAILS_ZONESETNAME = "ZoneSetName";
	public final String DB_SAN_ZONESET_DETAILS_SANNAME = "SanName";
	public final String DB_SAN_ZONESET_DETAILS_NOOFZONES = "NoOfZones";
	public final String DB_SAN_ZONESET_DETAILS_ZONESTATE = "ZoneState";
	
	public final String DB_SAN_ZONE_DETAILS = "san_zone_details";
	public final String DB_SAN_ZONE_DETAILS_TIME = "Time";
	public final String DB_SAN_ZONE_DETAILS_SWITCHIPADDRESS = "SwitchIpAddress";
	/**
	 * The space before the semicolon on these lines is ignored by the compiler; the column names
	 * themselves contain no trailing space.
	 */
	public final String DB_SAN_ZONE_DETAILS_ZONESETNAME = "ZoneSetName" ;
	public final String DB_SAN_ZONE_DETAILS_ZONENAME = "ZoneName" ;
	public final String DB_SAN_ZONE_DETAILS_ZONEMEMBERTYPE = "ZoneMemberType" ;
	public final String DB_SAN_ZONE_DETAILS_ZONEMEMBERINFO = "ZoneMemberInfo" ;
	
	public final String DB_SAN_ALIAS_DETAILS = "san_alias_details";
	public final String DB_SAN_ALIAS_DETAILS_TIME = "Time";
	public final String DB_SAN_ALIAS_DETAILS_SWITCHIPADDRESS = "SwitchIpAddress";
	public final String DB_SAN_ALIAS_DETAILS_MEMBER = "Member";
	public final String DB_SAN_ALIAS_DETAILS_ALIASNAME = "AliasName" ;

	// Column names.
	public final String DB_FIELD_NAME_TIME 		= "Time";
}
