-- Stand-in schema for the product's own tables that the SAN code reads or writes (MariaDB).

CREATE TABLE IF NOT EXISTS devices (
  DeviceId INT PRIMARY KEY, IpAddress VARCHAR(64), UNIQUE KEY (IpAddress)
);

CREATE TABLE IF NOT EXISTS hba_attributes (
  DeviceId INT, hbaWWN VARCHAR(128) PRIMARY KEY, manufacturer VARCHAR(255),
  serialNumber VARCHAR(128), Model VARCHAR(128), modelDesc VARCHAR(255), symbName VARCHAR(255),
  numPorts INT, firmwareVer VARCHAR(64), driverVer VARCHAR(64), driverName VARCHAR(128),
  hardwareVer VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS hba_port_attributes (
  hbaWWN VARCHAR(128), portWWN VARCHAR(128), fabricName VARCHAR(128), osDeviceName VARCHAR(128),
  PRIMARY KEY (hbaWWN, portWWN)
);

CREATE TABLE IF NOT EXISTS collection_status (
  DeviceId INT, TableName VARCHAR(64), Time DATETIME, PRIMARY KEY (DeviceId, TableName)
);

CREATE TABLE IF NOT EXISTS correlation_entries (
  DeviceId INT, Type INT, Time DATETIME, PRIMARY KEY (DeviceId, Type)
);
