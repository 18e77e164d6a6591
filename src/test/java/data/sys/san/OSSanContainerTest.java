/*
 * Checks how OSSanContainer.insertToDB turns data objects into rows of the SAN tables: each test
 * builds or gathers a container, inserts it with a supplier yielding 5, which shows up as DeviceId
 * on new rows, and reads the tables back through rows, where columns are joined by '|' and an SQL
 * NULL prints as "null" while an empty string prints as nothing. Tables are recreated empty before
 * every test, so each assertion sees only that test's inserts plus the rows it seeded with update.
 */
package data.sys.san;

import static mod.sys.san.SanTestSupport.createTables;
import static mod.sys.san.SanTestSupport.gatherSample;
import static mod.sys.san.SanTestSupport.rows;
import static mod.sys.san.SanTestSupport.update;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class OSSanContainerTest {

  /**
   * Drops and recreates the SAN and product tables before each test, so rows seeded or inserted by
   * one test cannot change another's expected lists.
   */
  @Before
  public void emptyTables() throws Exception {
    createTables();
  }

  /**
   * Builds an HBA port object in which only the node and port names and their symbolic names vary;
   * platform type, class of service and FC4 type are always the same.
   */
  private static OSSanPortsPortElementDO hbaPort(String nodeName, String portName, String nodeSymbolic, String portSymbolic) {
    OSSanPortsPortElementDO port = new OSSanPortsPortElementDO();
    port.setNode_name(nodeName);
    port.setPort_name(portName);
    port.setNode_symblc_name(nodeSymbolic);
    port.setPort_symblc(portSymbolic);
    port.setPlatform_type("host bus adapter");
    port.setClass_of_svc("Class 3");
    port.setFc4_types("SCSI");
    return port;
  }

  @Test
  public void insertToDBWritesTheGatheredSample() throws Exception {
    // gatherSample runs the whole gathering on the stub executables and sample data, so the
    // container holds exactly the sampled objects.
    OSSanContainer container = (OSSanContainer) gatherSample().getContainer();
    container.insertToDB(() -> 5);
    // Ordering by NodeWwn makes the expected list independent of the order in which the container
    // stored the adapters.
    assertEquals(List.of("5|20:00:00:00:c9:2b:7a:11|Emulex Corporation|1", "5|20:00:00:e0:8b:05:05:04|QLogic Corporation|1"),
        rows("SELECT DeviceId, NodeWwn, Manufac, NPorts FROM san_hba_details ORDER BY NodeWwn"));
    assertEquals(List.of("20:00:00:00:c9:2b:7a:11|10:00:00:00:c9:2b:7a:11", "20:00:00:e0:8b:05:05:04|21:00:00:e0:8b:05:05:04"),
        rows("SELECT HbaWwn, PortWwn FROM san_hba_port_details ORDER BY HbaWwn"));
    assertEquals(List.of("10:00:00:60:69:51:0e:8b|fabsw1|3|1|127.0.0.11/fabsw1|"),
        rows("SELECT NodeWwn, LogicalName, NumPorts, UnusedPorts, MgmtId FROM san_interconnect_element"));
    // The third port's speed prints as nothing rather than "null", so it was stored as an empty
    // string, not as NULL.
    assertEquals(List.of("20:00:00:60:69:51:0e:8b|2Gbit", "20:01:00:60:69:51:0e:8b|2Gbit", "20:02:00:60:69:51:0e:8b|"),
        rows("SELECT PortName, PortCurrentSpeed FROM san_port_element ORDER BY PortName"));
    assertEquals(List.of("20:00:00:60:69:51:0e:8b|21:00:00:e0:8b:05:05:04|N_Port|1",
        "20:01:00:60:69:51:0e:8b|50:06:01:60:10:60:08:74|N_Port|1"),
        rows("SELECT StartWwn, EndPortWwn, EndPortType, PortFlags FROM san_attached_port_element ORDER BY StartWwn"));
    assertEquals(List.of("21:00:00:e0:8b:05:05:04|Host Bus Adapter|20:00:00:e0:8b:05:05:04",
        "50:06:01:60:10:60:08:74|Storage Subsystem|50:06:01:60:90:60:08:74"),
        rows("SELECT PortName, PlatformType, NodeName FROM san_attached_port_details ORDER BY PortName"));
    assertEquals(List.of("5|DGC|RAID 5|0219"), rows("SELECT DeviceId, Manufac, Model, FwVer FROM san_strg_array_details"));
    assertEquals(List.of("127.0.0.12|prod_cfg|fabsw1|4|active"),
        rows("SELECT SwitchIpAddress, ZoneSetName, SanName, NoOfZones, ZoneState FROM san_zoneset_details"));
    // One row per zone member, each repeating the zone name; ordering by member text puts the
    // port-number member "1,4" before the WWNs.
    assertEquals(List.of("host1_clariion|1,4", "host1_clariion|10:00:00:00:c9:2b:7a:11",
        "host1_clariion|21:00:00:e0:8b:05:05:04", "host1_clariion|50:06:01:60:10:60:08:74"),
        rows("SELECT ZoneName, ZoneMemberInfo FROM san_zone_details ORDER BY ZoneMemberInfo"));
    // clariion_spa gives two rows because its single alias object lists two members separated by
    // "; ", which insertToDB splits.
    assertEquals(List.of("backup_hba|10:00:00:00:c9:2b:7a:11", "clariion_spa|50:06:01:60:10:60:08:74",
        "clariion_spa|50:06:01:61:10:60:08:74", "host1_hba0|21:00:00:e0:8b:05:05:04"),
        rows("SELECT AliasName, Member FROM san_alias_details ORDER BY AliasName, Member"));
  }

  @Test
  public void hbaRowsFromHostBusAdapterPorts() throws Exception {
    // known: its HBA rows exist; unknown: no rows anywhere; described: only in the product's hba_attributes
    update("INSERT INTO san_hba_details (NodeWwn, Symblc) VALUES ('known', 'old')");
    update("INSERT INTO san_hba_port_details (HbaWwn, PortWwn, PortSymbName) VALUES ('known', 'known-p0', 'old')");
    // Only the product's attribute tables describe 'described', so its details must come from
    // there rather than from the port object.
    update("INSERT INTO hba_attributes (DeviceId, hbaWWN, manufacturer, Model, numPorts, driverName) "
        + "VALUES (8, 'described', 'Emulex', 'LP9002L', 2, 'lpxnds.sys')");
    update("INSERT INTO hba_port_attributes (hbaWWN, portWWN, fabricName) VALUES ('described', 'described-p0', 'fabric1')");
    OSSanContainer container = new OSSanContainer();
    container.addDataObject(hbaPort("known", "known-p0", "node symbolic", "port symbolic"));
    container.addDataObject(hbaPort("unknown", "unknown-p0", "unknown node", "unknown port"));
    container.addDataObject(hbaPort("described", "described-p0", "", ""));
    container.insertToDB(() -> 5);
    // Per the expected rows: 'described' takes DeviceId 8, manufacturer, model, port count and
    // driver from hba_attributes and Fabric from hba_port_attributes; 'known' keeps its seeded row
    // with DeviceId still NULL, but Symblc changes from 'old' to the port's node symbolic name;
    // 'unknown' gets a new row with DeviceId 5 from the supplier. The empty symbolic names of
    // 'described' leave its Symblc NULL.
    assertEquals(List.of("8|described|fabric1|Emulex|LP9002L|2|lpxnds.sys|null", "null|known|null|null|null|null|null|node symbolic",
        "5|unknown|null|null|null|null|null|null"),
        rows("SELECT DeviceId, NodeWwn, Fabric, Manufac, Model, NPorts, DrvNam, Symblc FROM san_hba_details ORDER BY NodeWwn"));
    // On a newly created HBA row, the node symbolic name is also written to Description.
    assertEquals(List.of("unknown node"), rows("SELECT Description FROM san_hba_details WHERE NodeWwn = 'unknown'"));
    // Only the new row for unknown-p0 gets the class of service; the seeded known-p0 row has only
    // its PortSymbName replaced.
    assertEquals(List.of("8|described|described-p0|null|null", "null|known|known-p0|port symbolic|null",
        "5|unknown|unknown-p0|unknown port|Class 3"),
        rows("SELECT DeviceId, HbaWwn, PortWwn, PortSymbName, PortSuppSvcClass FROM san_hba_port_details ORDER BY HbaWwn"));
  }

  @Test
  public void switchIpIsCorrelatedOnlyWhenItsDeviceExists() throws Exception {
    // Only the management id starting with this device's IP should produce a correlation entry.
    update("INSERT INTO devices (DeviceId, IpAddress) VALUES (9, '127.0.0.40')");
    // The unmatched id must come first: the tables are not recreated between iterations, so once
    // the matching id has inserted its entry, an empty result could no longer be checked.
    for (String mgmtId : new String[] {"127.0.0.41/sw2", "127.0.0.40/sw1"}) {
      OSSanContainer container = new OSSanContainer();
      OSSanInterConnectElementDO element = new OSSanInterConnectElementDO();
      element.setWwn("wwn-" + mgmtId);
      container.addDataObject(element);
      OSSanMgmtIdDO mgmt = new OSSanMgmtIdDO();
      mgmt.setMgmt_id(mgmtId);
      container.addDataObject(mgmt);
      container.insertToDB(() -> 5);
      // An empty list for the first id, then exactly one entry, for device 9, after the matching
      // id.
      assertEquals(mgmtId.startsWith("127.0.0.40") ? List.of("9|40") : List.of(),
          rows("SELECT DeviceId, Type FROM correlation_entries"));
    }
  }

  @Test
  public void aliasRowForEachMember() throws Exception {
    OSSanContainer container = new OSSanContainer();
    container.setSwitchIp("127.0.0.11");
    // The three cases are a list with a trailing separator, a single member and an empty list.
    String[][] aliases = {{"several", "m1; m2;"}, {"one", "m3"}, {"empty", ""}};
    for (String[] a : aliases) {
      OSSanAliasDO alias = new OSSanAliasDO();
      alias.setAlias_name(a[0]);
      alias.setAlias_members(a[1]);
      container.addDataObject(alias);
    }
    container.insertToDB(() -> 5);
    // "m1; m2;" yields m1 and m2 with the spaces trimmed and no row for the empty piece after the
    // last ';'. The empty member list yields no row at all. Every row carries the IP set on the
    // container.
    assertEquals(List.of("127.0.0.11|one|m3", "127.0.0.11|several|m1", "127.0.0.11|several|m2"),
        rows("SELECT SwitchIpAddress, AliasName, Member FROM san_alias_details ORDER BY AliasName, Member"));
  }

  @Test
  public void zoneMemberTypes() throws Exception {
    OSSanContainer container = new OSSanContainer();
    OSSanZoneDO zone = new OSSanZoneDO();
    zone.setZone_name("z1");
    container.addDataObject(zone);
    // Three member forms, each mapped to a different ZoneMemberType in the assertion below.
    for (String member : new String[] {"50:06:01:60:10:60:08:74", "1,4", "host1"}) {
      OSSanZoneMemberDO zoneMember = new OSSanZoneMemberDO();
      zoneMember.setZone_member(member);
      container.addDataObject(zoneMember);
    }
    container.insertToDB(() -> 5);
    // A colon-separated WWN becomes WwnZoning, the comma pair "1,4" becomes PortNumZoning, and
    // anything else, such as "host1", becomes Unknown.
    assertEquals(List.of("1,4|PortNumZoning", "50:06:01:60:10:60:08:74|WwnZoning", "host1|Unknown"),
        rows("SELECT ZoneMemberInfo, ZoneMemberType FROM san_zone_details ORDER BY ZoneMemberInfo"));
  }
}
