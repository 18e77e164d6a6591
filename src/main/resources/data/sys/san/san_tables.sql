-- Tables that OSSanContainer writes (MariaDB). The unique keys name a row, so that REPLACE
-- overwrites the earlier row of the same object.

CREATE TABLE IF NOT EXISTS san_hba_details (
  DeviceId INT, Time DATETIME, NodeWwn VARCHAR(128), Fabric VARCHAR(128),
  VenId VARCHAR(64), ProdId VARCHAR(64), NPorts INT, Manufac VARCHAR(255), SerNum VARCHAR(128),
  Model VARCHAR(128), Description VARCHAR(255), Symblc VARCHAR(255), HwVer VARCHAR(64),
  DrvVer VARCHAR(64), OptVer VARCHAR(64), FwVer VARCHAR(64), DrvNam VARCHAR(128),
  UNIQUE KEY (NodeWwn)
);

CREATE TABLE IF NOT EXISTS san_hba_port_details (
  DeviceId INT, Time DATETIME, HbaWwn VARCHAR(128), PortWwn VARCHAR(128),
  PortSymbName VARCHAR(255), PortSuppSvcClass VARCHAR(64), PortActiveFc4Types VARCHAR(64),
  UNIQUE KEY (HbaWwn, PortWwn)
);

CREATE TABLE IF NOT EXISTS san_interconnect_element (
  Time DATETIME, NodeWwn VARCHAR(128), Type VARCHAR(64), DeviceWwn VARCHAR(128),
  LogicalName VARCHAR(128), Model VARCHAR(128), Firmware VARCHAR(64), VendorSpecific VARCHAR(255),
  DomainNumber VARCHAR(16), FabricName VARCHAR(128), VendorName VARCHAR(128), MgmtId VARCHAR(1024),
  NumPorts INT, UnusedPorts INT,
  UNIQUE KEY (NodeWwn)
);

CREATE TABLE IF NOT EXISTS san_port_element (
  Time DATETIME, InterconnectWwn VARCHAR(128), PortName VARCHAR(128),
  PortType VARCHAR(64), PortState VARCHAR(64), PortModuleType VARCHAR(64),
  PortModuleTXType VARCHAR(64), PhysicalPort VARCHAR(16), PortCurrentSpeed VARCHAR(32),
  PortHighestSpeed VARCHAR(32),
  UNIQUE KEY (InterconnectWwn, PortName)
);

CREATE TABLE IF NOT EXISTS san_attached_port_element (
  Time DATETIME, StartWwn VARCHAR(128), EndPortWwn VARCHAR(128),
  EndPortType VARCHAR(64), PortFlags INT,
  UNIQUE KEY (StartWwn, EndPortWwn)
);

CREATE TABLE IF NOT EXISTS san_attached_port_details (
  Time DATETIME, PortName VARCHAR(128), PortType VARCHAR(64), PlatformType VARCHAR(64),
  AttachedNodeCnt INT, ManagementType VARCHAR(64), LoopPosValid VARCHAR(16),
  TopologyDisc VARCHAR(16), PortId VARCHAR(32), PortSymbolicName VARCHAR(255),
  NodeName VARCHAR(128), NodeSymbolicName VARCHAR(255), ProcessAssociator VARCHAR(64),
  NodeIPAddress VARCHAR(64), ClassOfService VARCHAR(64), FC4Types VARCHAR(64),
  PortIPAddr VARCHAR(64), FabricPortName VARCHAR(128), HardAddress VARCHAR(32),
  UNIQUE KEY (PortName)
);

CREATE TABLE IF NOT EXISTS san_strg_array_details (
  Time DATETIME, DeviceId BIGINT, Manufac VARCHAR(128), Model VARCHAR(128),
  FwVer VARCHAR(64),
  UNIQUE KEY (DeviceId, Manufac, Model)
);

CREATE TABLE IF NOT EXISTS san_zoneset_details (
  Time DATETIME, SwitchIpAddress VARCHAR(64), ZoneSetName VARCHAR(128),
  SanName VARCHAR(128), NoOfZones INT, ZoneState VARCHAR(32),
  UNIQUE KEY (SwitchIpAddress, ZoneSetName)
);

CREATE TABLE IF NOT EXISTS san_zone_details (
  Time DATETIME, SwitchIpAddress VARCHAR(64), ZoneSetName VARCHAR(128), ZoneName VARCHAR(128),
  ZoneMemberType VARCHAR(32), ZoneMemberInfo VARCHAR(128),
  UNIQUE KEY (SwitchIpAddress, ZoneSetName, ZoneName, ZoneMemberInfo)
);

CREATE TABLE IF NOT EXISTS san_alias_details (
  Time DATETIME, SwitchIpAddress VARCHAR(64), AliasName VARCHAR(128), Member VARCHAR(128),
  UNIQUE KEY (SwitchIpAddress, AliasName, Member)
);
