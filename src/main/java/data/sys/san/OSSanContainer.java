/*
 * Writes the SAN data objects held by this container into database tables: HBA details, one
 * interconnect element with its ports, attached ports with their LUNs, the zone set, zone members
 * and aliases. insertToDB drives the whole write: it pulls each object type with getAllDataObjects
 * and hands the lists to the private insert methods. Those methods build one column-to-value map
 * per row and pass it to updateDbReplace. Zone members are written before the zone set, so the
 * zone count read back from san_zone_details already includes them. Zone, zone set and alias rows
 * are keyed by m_SwitchIp, which must be set with setSwitchIp before insertToDB runs.
 */
package data.sys.san;

import com.tektools.datamodel.Container;
import com.tektools.datamodel.utils.CorrelationDatabaseHandler;
import com.tektools.utils.Collectible;
import com.tektools.utils.DBUtils;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
* Container that writes the collected SAN data objects into the database.
*/
public class OSSanContainer extends Container implements SanModuleConstants
{
	private static final long serialVersionUID = 4951889138976723613L;
	private Logger m_Logger = Logger.getLogger(OSSanContainer.class.getName());
	/**
	 * Class name used as the prefix of the log messages built into each method's mn string.
	 */
	private String CN = "OSSanContainer";

	/**
	 * Only setSwitchIp assigns this field, and insertToDB never does. It is therefore null unless
	 * a caller sets it first, and every zone, zone set and alias row, plus the zone count query,
	 * then uses that null.
	 */
	private String m_SwitchIp; // used for storing zoneset, zone and alias information

	public String getSwitchIp()
	{
		return m_SwitchIp;
	}

	/**
	 * Call this before insertToDB so that zone, zone set and alias rows carry a switch address and
	 * the zone count matches them.
	 */
	public void setSwitchIp(String switchIp)
	{
		m_SwitchIp = switchIp;
	}

	/**
	* Writes the collected data objects into the database tables.
	*
	* @param collectible The Collectible instance from which the data is collected.
	*/
	public boolean insertToDB(Collectible collectible)
	{
		// Log prefix for the messages written below.
		String mn = CN + ".insertToDB(): ";

		// HBA objects are written first. Each non-null one produces one san_hba_details row and
		// one san_hba_port_details row.
		List lstHbas = getAllDataObjects(OSSanAdapterDO.class);
		if(lstHbas != null && !lstHbas.isEmpty())
		{
			for(int i=0; i<lstHbas.size(); i++)
			{
				OSSanAdapterDO hbaDO = (OSSanAdapterDO)lstHbas.get(i);
				if(hbaDO != null)
					insertHbaDetailsData(collectible, hbaDO);
			}
		}

		/*
		* Interconnect Element Data
		*/
		List interconnectElements = getAllDataObjects(OSSanInterConnectElementDO.class);
		if(interconnectElements != null && !interconnectElements.isEmpty())
		{
			m_Logger.info(mn+"No. of OSSanInterconnectElementDO objects-->"+interconnectElements.size());
			// Only the first interconnect element is written. Any others appear in the logged
			// count but are otherwise ignored.
			OSSanInterConnectElementDO interconnectElement = (OSSanInterConnectElementDO)interconnectElements.get(0);
			if(interconnectElement != null)
			{
				// Get the total ports and unused ports information
				int numPorts = 0;
				int unusedPorts = 0;

				List portElements = getAllDataObjects(OSSanPortElementDO.class);
				m_Logger.info(mn+"No. of OSSanPortElementDO objects-->"+portElements.size());

				// Only need unusedPorts info
				unusedPorts = insertPortElement(collectible, interconnectElement, portElements);

				// The same port list is fetched again to get the total. For example, 12 port
				// objects with 3 offline give NumPorts 12 and UnusedPorts 3.
				List portsList = getAllDataObjects(OSSanPortElementDO.class);
				if(portsList != null)
					numPorts = portsList.size();

				// Get switch IP info, mgmt id, etc.
				List mgmtIds = getAllDataObjects(OSSanMgmtIdDO.class);

				// Written after its ports so that both counts are known. The management ids feed
				// the MgmtId column and the switch device lookup.
				insertInterconnectElement(collectible, interconnectElement, numPorts, unusedPorts, mgmtIds);
			}
		}

		/*
		* Attached Port Element Data
		*/
		List attachPortElements = getAllDataObjects(OSSanAttachedPortElementDO.class);
		if(attachPortElements != null && attachPortElements.size() > 0)
		{
			// One san_attached_port_element row is written per non-null attached port object.
			insertAttachedPorts(collectible, attachPortElements);
		}

		/*
		* Port Element Data
		*/
		List portsPortElements = getAllDataObjects(OSSanPortsPortElementDO.class);
		if(portsPortElements != null && portsPortElements.size() > 0)
		{
			// Besides the port details rows, this step also matches HBA ports against the HBA
			// tables and writes the LUN rows.
			insertPortsPortElements(collectible, portsPortElements);
		}

		/*
		* Zone Set Elements Data
		*/
		String zoneSetName = null;
		// Only the zone set name is taken here. The zone set row itself is written further down,
		// after the zone members, because its zone count is read back from their rows.
		List zonesetElements = getAllDataObjects(OSSanZoneSetDO.class);
		if(zonesetElements != null && zonesetElements.size() > 0)
		{
			m_Logger.info(mn+"No. of OSSanZoneSetDO objects-->"+zonesetElements.size());
			OSSanZoneSetDO zonesetElement = (OSSanZoneSetDO)zonesetElements.get(0);
			if(zonesetElement != null)
				zoneSetName = zonesetElement.getZoneset_name();
		}

		/*
		* Zone Data
		*/
		List zones = getAllDataObjects(OSSanZoneDO.class);
		if(zones != null && zones.size() > 0)
		{
			m_Logger.info(mn+"No. of OSSanZoneDO objects-->"+zones.size());
			// Only the first Zone DO is used
			OSSanZoneDO zone = (OSSanZoneDO)zones.get(0);
			// The zone takes the first zone set's name, or null when there is none. That name
			// files every member row under that set.
			zone.setZoneset_name(zoneSetName);

			// Every zone member object is written under this single zone.
			List zoneMembers = getAllDataObjects(OSSanZoneMemberDO.class);
			if(zoneMembers != null && zoneMembers.size() > 0)
				insertZoneMembers(collectible, zone, zoneMembers);
		}

		// This runs after insertZoneMembers, so getNoOfZonesFromDb sees the member rows that were
		// just written.
		if(zonesetElements != null && zonesetElements.size() > 0)
		{
			OSSanZoneSetDO zonesetElement = (OSSanZoneSetDO)zonesetElements.get(0);
			if(zonesetElement != null)
			{
				// ZoneSet - get number of zones
				int numZones = getNoOfZonesFromDb(zonesetElement);
				insertZonesetElement(collectible, zonesetElement, numZones);
			}
		}

		/*
		* Alias Data
		*/
		List aliasElements = getAllDataObjects(OSSanAliasDO.class);
		if(aliasElements != null && aliasElements.size() > 0)
		{
			m_Logger.info(mn+"No. of Alias objects-->"+aliasElements.size());
			// Each alias can expand into several rows, one per member.
			insertAliasMembers(collectible, aliasElements);
		}

		// Returns true on every path, because the helpers only log their failures.
		return true;
	}

	/**
	 * @return The String name of the Archive
	*/
	public String getArchiveName()
	{
		// Fixed archive name reported for this container's data.
		return "xml_san";
	}
	
	/**
	 * Writes one HBA as two rows. Device attributes go into san_hba_details keyed by NodeWwn. A
	 * port row goes into san_hba_port_details, where the same node WWN is stored as HbaWwn next to
	 * PortWwn, which links the two tables.
	 */
	private void insertHbaDetailsData(Collectible collectible, OSSanAdapterDO hbaDO)
	{
		Map fieldsMap = new HashMap();
		fieldsMap.clear();

		if(collectible == null)
		{
			m_Logger.error("OSSanContainer(1) Collectible object cannot be null!!");
			return;
		}

		DataManager dataMgr = DataManager.getInstance();
		int deviceId = collectible.getDeviceId();
		fieldsMap.clear();

		if(hbaDO != null)
		{
			// DeviceId is left out of the details row when the collectible's id is not positive.
			// The port row below always carries it, even when it is 0 or negative.
			if(deviceId > 0)
				fieldsMap.put("DeviceId", new Integer(deviceId));

			fieldsMap.put("Time", hbaDO.getAggTime());
			fieldsMap.put("NodeWwn", dataMgr.normalizeSQLString(hbaDO.getNode_wwn()));
			fieldsMap.put("Fabric", dataMgr.normalizeSQLString(hbaDO.getFabric()));
			fieldsMap.put("VenId", dataMgr.normalizeSQLString(hbaDO.getVendor_id()));
			fieldsMap.put("ProdId", dataMgr.normalizeSQLString(hbaDO.getProd_id()));
			fieldsMap.put("NPorts", hbaDO.getNumber_of_ports());
			fieldsMap.put("Manufac", dataMgr.normalizeSQLString(hbaDO.getManufacturer()));
			fieldsMap.put("SerNum", dataMgr.normalizeSQLString(hbaDO.getSerial_number()));
			fieldsMap.put("Model", dataMgr.normalizeSQLString(hbaDO.getModel()));
			fieldsMap.put("Description", dataMgr.normalizeSQLString(hbaDO.getModel_description()));
			fieldsMap.put("Symblc", dataMgr.normalizeSQLString(hbaDO.getSymbolic_name()));
			fieldsMap.put("HwVer", dataMgr.normalizeSQLString(hbaDO.getHardware_version()));
			fieldsMap.put("DrvVer", dataMgr.normalizeSQLString(hbaDO.getDriver_version()));
			fieldsMap.put("OptVer", dataMgr.normalizeSQLString(hbaDO.getOption_rom_version()));
			fieldsMap.put("FwVer", dataMgr.normalizeSQLString(hbaDO.getFirmware_version()));
			fieldsMap.put("DrvNam", dataMgr.normalizeSQLString(hbaDO.getDriver_name()));

			updateDbReplace("san_hba_details", fieldsMap);
			// Cleared so that the port row gets only its own four columns.
			fieldsMap.clear();

			fieldsMap.put("DeviceId", new Integer(deviceId));
			fieldsMap.put("Time", hbaDO.getAggTime());
			fieldsMap.put("HbaWwn", dataMgr.normalizeSQLString(hbaDO.getNode_wwn()));
			fieldsMap.put("PortWwn", dataMgr.normalizeSQLString(hbaDO.getPort_wwn()));
			updateDbReplace("san_hba_port_details", fieldsMap);
			fieldsMap.clear();
		}
	}

	/**
	* Inserts interconnect element data into the database
	*
	*/
	private void insertInterconnectElement(Collectible collectible,
		OSSanInterConnectElementDO interconnectElement, int numPorts, int unusedPorts, List mgmtIds)
	{
		String mn = CN+".insertInterconnectElement(): ";

		Map fieldsMap = new HashMap();
		fieldsMap.clear();

		if(collectible == null)
		{
			m_Logger.error(mn+"Collectible object cannot be null!!");
			return;
		}

		DataManager dataMgr = DataManager.getInstance();

		fieldsMap.clear();

		// Nothing is written when the element is null or its WWN is null or empty.
		if(interconnectElement != null &&
			(interconnectElement.getWwn() != null && !interconnectElement.getWwn().equals("")))
		{
			m_Logger.error(mn+"Interconnect Element WWN->"+interconnectElement.getWwn());
			fieldsMap.put("Time", interconnectElement.getAggTime());
			fieldsMap.put("NodeWwn",
				dataMgr.normalizeSQLString(interconnectElement.getWwn()));
			fieldsMap.put("Type",
				dataMgr.normalizeSQLString(interconnectElement.getType()));
			fieldsMap.put("DeviceWwn",
				dataMgr.normalizeSQLString(interconnectElement.getDevice()));
			fieldsMap.put("LogicalName",
				dataMgr.normalizeSQLString(interconnectElement.getLogical_name()));
			fieldsMap.put("Model",
				dataMgr.normalizeSQLString(interconnectElement.getModel()));
			fieldsMap.put("Firmware",
				interconnectElement.getFirmware());
			fieldsMap.put("VendorSpecific",
				dataMgr.normalizeSQLString(interconnectElement.getVendor_specific()));
			fieldsMap.put("DomainNumber",
				dataMgr.normalizeSQLString(interconnectElement.getDomain_num()));
			fieldsMap.put("FabricName",
				dataMgr.normalizeSQLString(interconnectElement.getFabric_name()));
			fieldsMap.put("VendorName",
				dataMgr.normalizeSQLString(interconnectElement.getVendor_name()));

			// Stays empty when there are no management ids, so the device lookup below then runs
			// with an empty string.
			String switchIp = "";
			if(mgmtIds != null && mgmtIds.size() > 0)
			{
				String delim = "|";
				StringBuffer sb = new StringBuffer();

				// Each id is appended with a trailing '|', and switchIp is overwritten on every
				// pass, so the last non-null id decides it. For example, ids 'A/1' and 'B/2' give
				// MgmtId 'A/1|B/2|' and switchIp 'A'... rather, switchIp 'B'.
				for(int i=0; i<mgmtIds.size(); i++)
				{
					OSSanMgmtIdDO mgmtDO = (OSSanMgmtIdDO)mgmtIds.get(i);
					if(mgmtDO != null)
					{
						String mgmtId = mgmtDO.getMgmt_id();
						switchIp = getSwitchIp(mgmtId);
						sb.append(mgmtId).append(delim);
					}
				}

				// The MgmtId column is set only when at least one management id object exists.
				fieldsMap.put("MgmtId",
					dataMgr.normalizeSQLString(sb.toString()));
			}

			fieldsMap.put("NumPorts", new Integer(numPorts));
			fieldsMap.put("UnusedPorts", new Integer(unusedPorts));

			updateDbReplace("san_interconnect_element", fieldsMap);
			fieldsMap.clear();

			// switchIp is null when the last id examined was null or held only '/' characters. In
			// that case no device lookup happens.
			if(switchIp != null)
			{
				// Find out whether switch ip has already been discovered
				int deviceId = DBUtils.getDeviceId(switchIp);
				// A result other than -1 means the switch address matched a known device, which
				// then gets a correlation entry with the code 40.
				if(deviceId != -1)
				{
					CorrelationDatabaseHandler cdbh = new CorrelationDatabaseHandler();
					cdbh.addCorrelateEntry(deviceId, 40);
				}
			}
		}
	}

	/**
	* Inserts port element data into the database
	*
	* @return the number of offline ports
	*/
	private int insertPortElement(Collectible collectible,
		OSSanInterConnectElementDO interconnectElement, List portElements)
	{
		Map fieldsMap = new HashMap();
		fieldsMap.clear();

		// Returned unchanged as 0 when the collectible is null or no port rows are written.
		int unusedPorts = 0;

		if(collectible == null)
		{
			m_Logger.error("OSSanContainer(1) Collectible object cannot be null!!");
			return unusedPorts;
		}

		DataManager dataMgr = DataManager.getInstance();

		fieldsMap.clear();

		// Ports are tied to the interconnect through its WWN, so a null interconnect or a null
		// list writes nothing and returns 0.
		if(interconnectElement != null && portElements != null)
		{
			for(int i=0; i<portElements.size(); i++)
			{
				OSSanPortElementDO portElement = (OSSanPortElementDO)portElements.get(i);
				if(portElement != null)
				{
					// Offline ports are counted as unused
					if(portElement.getPort_state() != null &&
						portElement.getPort_state().equalsIgnoreCase("offline"))
						unusedPorts++;

					// Time and the other columns are refilled for each port, since the map is
					// cleared after every row.
					fieldsMap.put("Time", portElement.getAggTime());
					fieldsMap.put("InterconnectWwn",
						dataMgr.normalizeSQLString(interconnectElement.getWwn()));
					fieldsMap.put("PortName",
						dataMgr.normalizeSQLString(portElement.getPort_name()));
					fieldsMap.put("PortType",
						dataMgr.normalizeSQLString(portElement.getPort_type()));
					fieldsMap.put("PortState",
						dataMgr.normalizeSQLString(portElement.getPort_state()));
					fieldsMap.put("PortModuleType",
						dataMgr.normalizeSQLString(portElement.getPort_module_type()));
					fieldsMap.put("PortModuleTXType",
						dataMgr.normalizeSQLString(portElement.getPort_module_tx_type()));
					fieldsMap.put("PhysicalPort",
						dataMgr.normalizeSQLString(portElement.getPhysical_port()));
					fieldsMap.put("PortState",
						dataMgr.normalizeSQLString(portElement.getPort_state()));

					// A speed of 'unknown', in any letter case, is replaced by an empty string on
					// the data object itself before storing. The object keeps the blank value
					// afterwards.
					if(portElement.getPort_current_speed() != null &&
						portElement.getPort_current_speed().equalsIgnoreCase("unknown"))
						portElement.setPort_current_speed("");
					if(portElement.getPort_highest_speed() != null &&
						portElement.getPort_highest_speed().equalsIgnoreCase("unknown"))
						portElement.setPort_highest_speed("");

					fieldsMap.put("PortCurrentSpeed",
						dataMgr.normalizeSQLString(portElement.getPort_current_speed()));
					fieldsMap.put("PortHighestSpeed",
						dataMgr.normalizeSQLString(portElement.getPort_highest_speed()));

					// Example: three ports with states 'online', 'OFFLINE' and null give three
					// rows and a return value of 1.
					updateDbReplace("san_port_element", fieldsMap);
					fieldsMap.clear();
				}
			}
		}

		return unusedPorts;
	}

	/**
	* Inserts attached port element data into the database
	*
	*/
	private void insertAttachedPorts(Collectible collectible, List attachedPortElements)
	{
		Map fieldsMap = new HashMap();
		fieldsMap.clear();

		if(collectible == null)
		{
			m_Logger.error("OSSanContainer(1) Collectible object cannot be null!!");
			return;
		}

		fieldsMap.clear();

		if(attachedPortElements != null)
		{
			for(int i=0; i<attachedPortElements.size(); i++)
			{
				OSSanAttachedPortElementDO attachedPortElement =
					(OSSanAttachedPortElementDO)attachedPortElements.get(i);
				if(attachedPortElement != null)
				{
					// These values go in without normalizeSQLString. Each row links the parent
					// port name, stored as StartWwn, to the attached port.
					fieldsMap.put("Time", attachedPortElement.getAggTime());
					fieldsMap.put("StartWwn",
						attachedPortElement.getParent_port_name());
					fieldsMap.put("EndPortWwn",
						attachedPortElement.getAttach_port_name());
					fieldsMap.put("EndPortType",
						attachedPortElement.getAttach_port_type());
					fieldsMap.put("PortFlags",
						attachedPortElement.getPort_flags());

					updateDbReplace("san_attached_port_element", fieldsMap);
					fieldsMap.clear();
				}
			}
		}
	}

	/**
	* Inserts port element data into the database
	*
	*/
	private void insertPortsPortElements(Collectible collectible, List portsPortElements)
	{
		String mn = CN+".insertPortsPortElements(): ";

		Map fieldsMap = new HashMap();
		fieldsMap.clear();

		if(collectible == null)
		{
			m_Logger.error(mn+"Collectible object cannot be null!!");
			return;
		}

		DataManager dataMgr = DataManager.getInstance();
		// deviceId is used only for the minimal HBA rows added below when the port's HBA is not
		// yet in san_hba_port_details.
		int deviceId = collectible.getDeviceId();

		fieldsMap.clear();

		if(portsPortElements != null)
		{
			m_Logger.info(mn+"Inserting portsPortElements, size-->"+portsPortElements.size());
			for(int i=0; i<portsPortElements.size(); i++)
			{
				OSSanPortsPortElementDO portsPortElement =
					(OSSanPortsPortElementDO)portsPortElements.get(i);
				if(portsPortElement != null)
				{
					// The LUN list is read from the container for every port, so each port sees
					// the same full list. The list decides the platform type and is passed to
					// insertAttachedLunElements.
					List lunElements = getAllDataObjects(OSSanAttachedLunElementDO.class);
					if(lunElements == null || lunElements.size() == 0)
					{
						m_Logger.info(mn+"Found no Lun Elements for this Port Element");
					}

					fieldsMap.put("Time", portsPortElement.getAggTime());
					fieldsMap.put("PortName",
						dataMgr.normalizeSQLString(portsPortElement.getPort_name()));
					fieldsMap.put("PortType",
						dataMgr.normalizeSQLString(portsPortElement.getPort_type()));
					// This value from the port can be replaced just below when LUNs are present.
					fieldsMap.put("PlatformType",
						dataMgr.normalizeSQLString(portsPortElement.getPlatform_type()));
					// Only a port that presents LUNs itself is a storage subsystem
					if(lunElements != null && lunElements.size() > 0 &&
						portsPortElement.getLun_count() != null && portsPortElement.getLun_count().intValue() > 0)
						fieldsMap.put("PlatformType",
							dataMgr.normalizeSQLString("Storage Subsystem"));

					// The attached node count and management type are stored as returned, without
					// normalizeSQLString.
					fieldsMap.put("AttachedNodeCnt", portsPortElement.getAttached_node_cnt());
					fieldsMap.put("ManagementType", portsPortElement.getMgmt_type());
					fieldsMap.put("LoopPosValid",
						dataMgr.normalizeSQLString(portsPortElement.getLoop_pos_valid()));
					fieldsMap.put("TopologyDisc",
						dataMgr.normalizeSQLString(portsPortElement.getTop_disc()));
					fieldsMap.put("PortId",
						dataMgr.normalizeSQLString(portsPortElement.getPort_id()));
					fieldsMap.put("PortSymbolicName",
						dataMgr.normalizeSQLString(portsPortElement.getPort_symblc()));
					fieldsMap.put("NodeName",
						dataMgr.normalizeSQLString(portsPortElement.getNode_name()));
					fieldsMap.put("NodeSymbolicName",
						portsPortElement.getNode_symblc_name());
					fieldsMap.put("ProcessAssociator",
						dataMgr.normalizeSQLString(portsPortElement.getProc_assoc()));
					fieldsMap.put("NodeIPAddress",
						dataMgr.normalizeSQLString(portsPortElement.getNode_ip_addr()));
					fieldsMap.put("ClassOfService",
						dataMgr.normalizeSQLString(portsPortElement.getClass_of_svc()));
					fieldsMap.put("FC4Types",
						dataMgr.normalizeSQLString(portsPortElement.getFc4_types()));
					fieldsMap.put("PortIPAddr",
						dataMgr.normalizeSQLString(portsPortElement.getPort_ip_addr()));
					fieldsMap.put("FabricPortName",
						dataMgr.normalizeSQLString(portsPortElement.getFabr_port_name()));
					fieldsMap.put("HardAddress",
						dataMgr.normalizeSQLString(portsPortElement.getHard_addr()));

					// The details row is written before any HBA matching, so it is stored even if
					// the SQL below fails.
					updateDbReplace("san_attached_port_details", fieldsMap);
					fieldsMap.clear();

					String sQuery = null;
					// con keeps the lookup's result set open while con1 runs the updates.
					DataConnection con = null, con1 = null;
					try
					{
						// Only host bus adapter ports are matched against the HBA tables
						if(portsPortElement.getNode_name() != null &&
							portsPortElement.getNode_name().length() > 0 &&
							portsPortElement.getPort_name() != null &&
							portsPortElement.getPort_name().length() > 0 &&
							portsPortElement.getPlatform_type() != null &&
							portsPortElement.getPlatform_type().equalsIgnoreCase("host bus adapter"))
						{
							// Missing symbolic names become empty strings, so the update and
							// insert below store '' for them.
							String nodeSymblc = "";
							String portSymblc = "";
							if(portsPortElement.getNode_symblc_name() != null &&
								portsPortElement.getNode_symblc_name().length() > 0)
								nodeSymblc = portsPortElement.getNode_symblc_name();
							if(portsPortElement.getPort_symblc() != null &&
								portsPortElement.getPort_symblc().length() > 0)
								portSymblc = portsPortElement.getPort_symblc();

							// Check whether the HBA port is already known
							sQuery = "SELECT HbaWwn" +
								" FROM san_hba_port_details" +
								" WHERE HbaWwn = '"+ dataMgr.normalizeSQLString(portsPortElement.getNode_name()) +
								"'" +" AND PortWwn=" +
								"'"+ dataMgr.normalizeSQLString(portsPortElement.getPort_name()) +"'";
							m_Logger.info(mn+"Select query for HBAs-->"+sQuery);
							con = dataMgr.getConnection();
							// Looks for an existing san_hba_port_details row with this node WWN as
							// HbaWwn and this port name as PortWwn.
							ResultSet rs = con.executeQuery(sQuery);
							if(rs != null)
							{
								// When a match exists, only the symbolic names are refreshed. The
								// node name is set on every san_hba_details row with that NodeWwn,
								// and the port name on the matching port row.
								if(rs.next())
								{
									con1 = dataMgr.getConnection();
									String update_query = "UPDATE san_hba_details" +
										" SET Symblc" +
										" = '" + dataMgr.normalizeSQLString(nodeSymblc) +"'" + " WHERE NodeWwn" +
										" = '" + dataMgr.normalizeSQLString(portsPortElement.getNode_name()) +"'";
									m_Logger.info(mn+"Update query for NodeSymblc: " + update_query);
									con1.executeUpdate(update_query);

									update_query = "UPDATE san_hba_port_details" +
										" SET PortSymbName" +
										" = '" + dataMgr.normalizeSQLString(portSymblc) +"'" + " WHERE HbaWwn" +
										" = '" + dataMgr.normalizeSQLString(portsPortElement.getNode_name()) +"'" +" AND "+
										"PortWwn=" +
										"'"+ dataMgr.normalizeSQLString(portsPortElement.getPort_name()) +"'";
									m_Logger.info(mn+"Update query for PortSymblc: " + update_query);
									con1.executeUpdate(update_query);
								}
								else
								{
									// HBA not yet known, add minimum information

									// First the Hba Device Data
									fieldsMap.put("DeviceId", new Integer(deviceId));
									fieldsMap.put("Time", portsPortElement.getAggTime());
									fieldsMap.put("NodeWwn",
										dataMgr.normalizeSQLString(portsPortElement.getNode_name()));
									fieldsMap.put("Description",
										dataMgr.normalizeSQLString(nodeSymblc));

									// The details row gets only the node WWN, with the node
									// symbolic name used as Description.
									updateDbReplace("san_hba_details", fieldsMap);
									fieldsMap.clear();

									//HBA Port Data
									fieldsMap.put("DeviceId", new Integer(deviceId));
									fieldsMap.put("Time", portsPortElement.getAggTime());
									fieldsMap.put("HbaWwn",
										dataMgr.normalizeSQLString(portsPortElement.getNode_name()));
									fieldsMap.put("PortWwn",
										dataMgr.normalizeSQLString(portsPortElement.getPort_name()));
									fieldsMap.put("PortSymbName",
										dataMgr.normalizeSQLString(portSymblc));
									fieldsMap.put("PortSuppSvcClass",
										dataMgr.normalizeSQLString(portsPortElement.getClass_of_svc()));
									fieldsMap.put("PortActiveFc4Types",
										dataMgr.normalizeSQLString(portsPortElement.getFc4_types()));

									// The port row adds the service class and FC4 types from this
									// port.
									updateDbReplace("san_hba_port_details", fieldsMap);
									fieldsMap.clear();
								}
							}

						}

						// Using the getHbaInfo() method
						getHbaInfo(collectible, portsPortElement);

					} catch (SQLException sqle){
						// An SQLException from the lookup or updates is logged along with the
						// SELECT text. getHbaInfo is then skipped for this port, but the LUN rows
						// below are still written.
						m_Logger.error("OSSanContainer.insertPortsPortElements():" +
							"SQLException caught (" + sqle.getMessage() + ") during" +
							" executUpdate of sql statement-->" + sQuery);
					} finally {
						// Runs on every path, including when the HBA branch was skipped and both
						// connections are still null.
						dataMgr.releaseConnection(con);
						dataMgr.releaseConnection(con1);
					}

					// Attached lun elements
					insertAttachedLunElements(collectible, portsPortElement, lunElements);
				}
			}
		}
	}

	/**
	* Inserts attached lun element data into the storage array table
	*
	*/
	private void insertAttachedLunElements(Collectible collectible,
		OSSanPortsPortElementDO portElement, List lunElements)
	{
		String mn = CN + ".insertAttachedLunElements(): ";
		Map fieldsMap = new HashMap();
		fieldsMap.clear();

		if(collectible == null)
		{
			m_Logger.error(mn + " Collectible object cannot be null!!");
			return;
		}

		DataManager dataMgr = DataManager.getInstance();
		int devId = collectible.getDeviceId();
		fieldsMap.clear();

		// Writes one san_strg_array_details row per non-null LUN. Because the caller passes the
		// full LUN list for every port, the same LUN rows are written once per port.
		if(portElement != null && lunElements != null)
		{
			for(int i=0; i<lunElements.size(); i++)
			{
				m_Logger.info(mn+"Inserting lunElements, size-->"+lunElements.size());
				OSSanAttachedLunElementDO lunElement =
					(OSSanAttachedLunElementDO)lunElements.get(i);
				if(lunElement != null)
				{
					fieldsMap.put("Time", lunElement.getAggTime());
					// DeviceId is stored as a Long here, while the HBA rows use an Integer.
					fieldsMap.put("DeviceId", new Long(devId));
					fieldsMap.put("Manufac", dataMgr.normalizeSQLString(lunElement.getLun_vendor_id()));
					fieldsMap.put("Model", dataMgr.normalizeSQLString(lunElement.getLun_prod_id()));
					fieldsMap.put("FwVer", lunElement.getLun_fw_rev());
					updateDbReplace("san_strg_array_details", fieldsMap);
					fieldsMap.clear();
				}
			}
		}
	}

	/**
	* Inserts zoneset element data into the database
	*
	*/
	private void insertZonesetElement(Collectible collectible, OSSanZoneSetDO zoneSet, int noOfZones)
	{
		String mn = CN+".insertZonesetElement(): ";

		Map fieldsMap = new HashMap();
		fieldsMap.clear();

		if(collectible == null)
		{
			m_Logger.error(mn+"Collectible object cannot be null!!");
			return;
		}

		DataManager dataMgr = DataManager.getInstance();

		fieldsMap.clear();

		// A null or empty zone set name writes nothing. Otherwise the row stores noOfZones as
		// counted from san_zone_details.
		if(zoneSet != null &&
			(zoneSet.getZoneset_name() != null && !zoneSet.getZoneset_name().equals("")))
		{
			m_Logger.error(mn+"Zoneset Name->"+zoneSet.getZoneset_name());
			fieldsMap.put("Time", zoneSet.getAggTime());
			fieldsMap.put("SwitchIpAddress", dataMgr.normalizeSQLString(m_SwitchIp));
			fieldsMap.put("ZoneSetName", dataMgr.normalizeSQLString(zoneSet.getZoneset_name()));
			fieldsMap.put("SanName", dataMgr.normalizeSQLString(zoneSet.getSan_name()));
			fieldsMap.put("NoOfZones", new Integer(noOfZones));
			fieldsMap.put("ZoneState", dataMgr.normalizeSQLString(zoneSet.getZone_state()));

			updateDbReplace("san_zoneset_details", fieldsMap);
			fieldsMap.clear();
		}
	}

	/**
	* Inserts zone members data into the database
	*
	*/
	private void insertZoneMembers(Collectible collectible, OSSanZoneDO zoneDO, List zoneElements)
	{
		String mn = CN+".insertZoneElements(): ";

		Map fieldsMap = new HashMap();
		fieldsMap.clear();

		if(collectible == null)
		{
			m_Logger.error(mn+"Collectible object cannot be null!!");
			return;
		}

		// Without a zone there is no zone name or zone set name to file the members under, so
		// nothing is written.
		if(zoneDO == null)
		{
			m_Logger.error(mn+"zoneDO can't be null!");
			return;
		}

		DataManager dataMgr = DataManager.getInstance();

		fieldsMap.clear();

		// Time, switch, zone set and zone name are put once and kept for every member row. Only
		// the member type and member info are replaced on each pass, which is why the map is
		// cleared only after the loop.
		fieldsMap.put("Time", zoneDO.getAggTime());
		fieldsMap.put("SwitchIpAddress",
			dataMgr.normalizeSQLString(m_SwitchIp));
		fieldsMap.put("ZoneSetName",
			dataMgr.normalizeSQLString(zoneDO.getZoneset_name()));
		fieldsMap.put("ZoneName",
			dataMgr.normalizeSQLString(zoneDO.getZone_name()));

		// zoneElements must not be null. insertToDB calls this only with a non-empty list.
		for(int i=0; i<zoneElements.size(); i++)
		{
			OSSanZoneMemberDO zoneMemberDO =
				(OSSanZoneMemberDO)zoneElements.get(i);
			if(zoneMemberDO != null)
			{
				fieldsMap.put("ZoneMemberType",
					dataMgr.normalizeSQLString(getZoneMemberType(zoneMemberDO.getZone_member())));
				fieldsMap.put("ZoneMemberInfo",
					dataMgr.normalizeSQLString(zoneMemberDO.getZone_member()));

				updateDbReplace("san_zone_details", fieldsMap);
			}
		}
		fieldsMap.clear();
	}

	/**
	* Inserts alias members data into the database
	*
	*/
	private void insertAliasMembers(Collectible collectible, List aliasMembers)
	{
		String mn = CN + ".insertAliasMembers(): ";
		Map fieldsMap = new HashMap();
		fieldsMap.clear();

		if(collectible == null)
		{
			m_Logger.error(mn + " Collectible object cannot be null!!");
			return;
		}

		DataManager dataMgr = DataManager.getInstance();
		fieldsMap.clear();

		// aliasMembers must not be null. insertToDB passes only a non-empty list.
		for(int i=0; i<aliasMembers.size(); i++)
		{
			m_Logger.info(mn+"Inserting Alias Members, size-->"+aliasMembers.size());
			OSSanAliasDO aliasDO = (OSSanAliasDO)aliasMembers.get(i);
			if(aliasDO != null)
			{
				String aliasStr = aliasDO.getAlias_members();
				// An alias with no member text produces no rows.
				if(aliasStr == null || aliasStr.length() <= 0)
					continue;

				String member = aliasStr.trim();
				// Members are split on ';' and trimmed. For example, 'a; b;' writes two rows, 'a'
				// and 'b', under the same alias name.
				StringTokenizer st = new StringTokenizer(aliasStr, ";");
				// countTokens is 0 only when aliasStr consists solely of ';' characters. Every
				// other value, including a single member without ';', goes through the loop below.
				if(st.countTokens() == 0)
				{
					// Only one member
					fieldsMap.put("Time", aliasDO.getAggTime());
					fieldsMap.put("SwitchIpAddress", m_SwitchIp);
					fieldsMap.put("Member", dataMgr.normalizeSQLString(member.trim()));
					fieldsMap.put("AliasName", dataMgr.normalizeSQLString(aliasDO.getAlias_name()));
					updateDbReplace("san_alias_details", fieldsMap);
					fieldsMap.clear();
				} else {
					// Multiple alias members
					while(st.hasMoreTokens())
					{
						member = st.nextToken();
						// Blank tokens are skipped, such as whitespace between two separators.
						if(member != null && member.trim().length() > 0)
						{
							fieldsMap.put("Time", aliasDO.getAggTime());
							fieldsMap.put("SwitchIpAddress", m_SwitchIp);
							fieldsMap.put("Member", dataMgr.normalizeSQLString(member.trim()));
							fieldsMap.put("AliasName", dataMgr.normalizeSQLString(aliasDO.getAlias_name()));
							updateDbReplace("san_alias_details", fieldsMap);
							fieldsMap.clear();
						}
					}
				}
			}
		}
	}


	///////////////////////////////////////////////////////////////////////////////
	////////////////////////// Util Methods ///////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////
	protected void getHbaInfo(Collectible collectible, OSSanPortsPortElementDO portsPortElementDO)
	{
		String mn = "      " + CN+".getHbaInfo(): ";

		m_Logger.info(mn+"Getting HBA info");
		// insertPortsPortElements calls this for every port, whatever its platform type.
		if(collectible == null)
		{
			m_Logger.info(mn+"No Collecible object...returning");
			return;
		}

		if(portsPortElementDO == null)
		{
			m_Logger.info(mn+"OSSanPortsPortElementDO object is null...returning");
			return;
		}

		Map fieldsMap = new HashMap();
		fieldsMap.clear();
		DataManager dataMgr = DataManager.getInstance();
		DataConnection con = null;
		try
		{
			String nodeName = portsPortElementDO.getNode_name();
			String portName = portsPortElementDO.getPort_name();

			m_Logger.info(mn+"NodeName-->"+nodeName);
			m_Logger.info(mn+"portName-->"+portName);

			con = dataMgr.getConnection();
			// Joins hba_attributes and hba_port_attributes on the HBA WWN for this node and port.
			// Because the node WWN is fixed, grouping by hbaWWN returns at most one row.
			String portWWNSql = "select a.DeviceId, b.fabricName, a.manufacturer, a.serialNumber, "+
				"a.Model, a.modelDesc, a.symbName, a.numPorts, a.firmwareVer, a.driverVer, "+
				"a.driverName, a.hardwareVer, b.osDeviceName from hba_attributes a, hba_port_attributes b "+
				"WHERE a.hbaWWN = '"+dataMgr.normalizeSQLString(nodeName)+"' AND a.hbaWWN = b.hbaWWN "+
				"and b.portWWN = '"+dataMgr.normalizeSQLString(portName)+"' "+
				"GROUP BY b.hbaWWN";

			String msg = mn + "get HBA Info queryString = " + portWWNSql;
			m_Logger.info(msg);

			ResultSet rs = con.executeQuery(portWWNSql);

			// A matching row overwrites the san HBA tables with these attributes. When there is no
			// row, nothing is written.
			while(rs.next()){
				int deviceId = rs.getInt(1);
				// As in insertHbaDetailsData, a non-positive DeviceId is left out of the details
				// row but is still written to the port row below.
				if(deviceId > 0)
					fieldsMap.put("DeviceId", new Integer(deviceId));

				String fabricName = rs.getString(2);
				String manufacturer = rs.getString(3);
				String serialNumber = rs.getString(4);
				String model = rs.getString(5);
				String modelDesc = rs.getString(6);
				String symbName = rs.getString(7);
				int numPorts = rs.getInt(8);
				String firmwareVer = rs.getString(9);
				String driverVer = rs.getString(10);
				String driverName = rs.getString(11);
				String hardwareVer = rs.getString(12);

				fieldsMap.put("Time", portsPortElementDO.getAggTime());
				fieldsMap.put("NodeWwn", dataMgr.normalizeSQLString(nodeName));
				fieldsMap.put("Fabric", dataMgr.normalizeSQLString(fabricName));
				fieldsMap.put("NPorts", new Integer(numPorts));
				fieldsMap.put("Manufac", dataMgr.normalizeSQLString(manufacturer));
				fieldsMap.put("SerNum", dataMgr.normalizeSQLString(serialNumber));
				fieldsMap.put("Model", dataMgr.normalizeSQLString(model));
				fieldsMap.put("Description", dataMgr.normalizeSQLString(modelDesc));
				fieldsMap.put("Symblc", dataMgr.normalizeSQLString(symbName));
				fieldsMap.put("HwVer", dataMgr.normalizeSQLString(hardwareVer));
				fieldsMap.put("DrvVer", dataMgr.normalizeSQLString(driverVer));
				fieldsMap.put("FwVer", dataMgr.normalizeSQLString(firmwareVer));
				fieldsMap.put("DrvNam", dataMgr.normalizeSQLString(driverName));

				m_Logger.info(mn+"Inserting into HBA Details table");
				updateDbReplace("san_hba_details", fieldsMap);
				fieldsMap.clear();

				fieldsMap.put("DeviceId", new Integer(deviceId));
				fieldsMap.put("Time", portsPortElementDO.getAggTime());
				fieldsMap.put("HbaWwn", dataMgr.normalizeSQLString(nodeName));
				fieldsMap.put("PortWwn", dataMgr.normalizeSQLString(portName));

				m_Logger.info(mn+"Inserting into HBA Port Details table");
				updateDbReplace("san_hba_port_details", fieldsMap);
				fieldsMap.clear();
			}
		}
		catch (SQLException se)
		{
			// Errors are logged and swallowed, so insertPortsPortElements continues with its next
			// steps. The connection is still released in finally.
			String msg = se.getMessage();
			m_Logger.info(msg);
			m_Logger.error(se);
			return;
		}
		finally {
			dataMgr.releaseConnection(con);
		}
	}

	/**
	* getNoOfZonesFromDb(): To retrieve the no of zones associated with this zoneset
	*
	*/
	private int getNoOfZonesFromDb(OSSanZoneSetDO zoneSetDO)
	{
		String mn = "      " + CN + ".getNoOfZonesFromDb(): ";
		int retZonesCount = 0;

		DataManager dataManager = DataManager.getInstance();
		DataConnection connection = null;
		String query = null;
		try
		{
			// Both values are keyed on the current m_SwitchIp, so rows stored under another switch
			// address are not counted.
			String zoneSetName = dataManager.normalizeSQLString(zoneSetDO.getZoneset_name());
			String switchIpAddr = dataManager.normalizeSQLString(m_SwitchIp);

			connection = dataManager.getConnection();
			// The count covers every san_zone_details row with a non-null ZoneName for this switch
			// and zone set.
			query = "SELECT COUNT(ZoneName)"+
				" FROM san_zone_details WHERE "+
				"SwitchIpAddress = '"+switchIpAddr+"'"+
				" AND ZoneSetName='"+ zoneSetName +"'";
			if(m_Logger.isDebugEnabled())
				m_Logger.debug(mn+"NoOfZones query -> "+query);

			ResultSet resultSet = connection.executeQuery(query);
			// COUNT yields a single row, so the loop reads it once. The count stays 0 when the
			// query fails.
			while (resultSet.next())
			{
				// Assuming we get only 1 result
				retZonesCount = resultSet.getInt(1);
			}
		}
		catch(SQLException sqle)
		{
			m_Logger.error(mn+sqle.toString());
		}
		finally
		{
			dataManager.releaseConnection(connection);
		}

		return retZonesCount;
	}

	/**
	* This method determines the type of zoning. There are two distinct types.
	* The types are determined as follows-
	*	- WwnZoning (for members which are in form 50:06:01:63:08:60:02:50)
	*  - PortNumZoning (for members which have the format say - 1,0)
	*/
	private String getZoneMemberType(String zoneMember)
	{
		String mn = "      " + CN + ".getZoneMemberType(): ";
		String retVal = "Unknown";

		if(zoneMember == null)
		{
			m_Logger.info(mn+"Zone Member is null");
			return retVal;
		}

		m_Logger.info(mn+"Determining the type of zoning for "+zoneMember);
		int countTokens = 0;
		// The colon test runs first: exactly 8 ':'-separated tokens marks the member as WWN
		// zoning.
		StringTokenizer st = new StringTokenizer(zoneMember, ":");
		countTokens = st.countTokens();
		if(countTokens == 8)
			retVal = "WwnZoning";
		// The comma test runs afterwards and wins when both tests match. For example, '3,7' has 2
		// tokens and gives PortNumZoning, while 'x,y,z' matches neither test and stays 'Unknown'.
		st = new StringTokenizer(zoneMember, ",");
		countTokens = st.countTokens();
		if(countTokens == 2)
			retVal = "PortNumZoning";
		m_Logger.info(mn+"Zoning Member-->"+zoneMember+"; Type of Zoning-->"+retVal);

		return retVal;
	}

	/**
	*  getSwitchIp(): Returns the part of the management id before the first '/',
	*  which is taken as the switch IP.
	*/
	String getSwitchIp(String mgmtId)
	{
		String mn = CN + ".getSwitchId(): ";
		String retVal = null;

		if(mgmtId == null)
		{
			m_Logger.info(mn+"MgmtId is null, so returning null for switch ip");
			return retVal;
		}

		// StringTokenizer treats each character of the delimiter string as a separator, so any
		// single '/' splits the id and leading '/' characters are skipped. For example,
		// 'host1/fc/1' gives 'host1', and '/sw/2' gives 'sw'.
		StringTokenizer st = new StringTokenizer(mgmtId, "//");
		// An id made only of '/' characters has no token, so null is returned.
		if(st.hasMoreTokens())
			retVal = st.nextToken();
		m_Logger.info(mn+"SwitchIp-->"+retVal);

		return retVal;
	}
}
