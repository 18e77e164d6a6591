/*
 * Runs San end to end against stub executables and sample output: SanTestSupport copies the
 * executables into a fresh module folder, fills SAN_DATA and creates San while reporting Windows,
 * and start() returns only when gathering is finished. Read-only checks share one sample gathered
 * once before all tests; tests that change executables, data or options build their own San. The
 * assertions then inspect the container's data objects, WinSan's log messages, the batch files in
 * the module folder and the test process's child processes.
 */
package mod.sys.san;

import static mod.sys.san.SanTestSupport.SAMPLE;
import static mod.sys.san.SanTestSupport.TEST_DATA;
import static mod.sys.san.SanTestSupport.gatherSample;
import static mod.sys.san.SanTestSupport.logOf;
import static mod.sys.san.SanTestSupport.moduleFolder;
import static mod.sys.san.SanTestSupport.newSan;
import static mod.sys.san.SanTestSupport.sanData;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tektools.datamodel.Container;
import com.tektools.utils.UnsupportedPlatformException;

import data.sys.san.OSSanAdapterDO;
import data.sys.san.OSSanAliasDO;
import data.sys.san.OSSanAttachedLunElementDO;
import data.sys.san.OSSanAttachedPortElementDO;
import data.sys.san.OSSanContainer;
import data.sys.san.OSSanInterConnectElementDO;
import data.sys.san.OSSanMgmtIdDO;
import data.sys.san.OSSanPortElementDO;
import data.sys.san.OSSanPortsPortElementDO;
import data.sys.san.OSSanZoneDO;
import data.sys.san.OSSanZoneMemberDO;
import data.sys.san.OSSanZoneSetDO;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import mod.sys.san.utils.SanSwitchInfo;
import mod.sys.san.win.WinSan;

import org.junit.BeforeClass;
import org.junit.Test;

public class SanTest {

  /**
   * Gathered once in gatherTheSample and only read afterwards.
   */
  private static San s_Sample;
  /**
   * Captured right after gatherSample, because every later moduleFolder call replaces the
   * module.path property with a new folder.
   */
  private static File s_SampleModule;

  @BeforeClass
  public static void gatherTheSample() throws Exception {
    s_Sample = gatherSample();
    s_SampleModule = new File(System.getProperty("module.path"));
  }

  /**
   * The first data object of the class; throws if the container holds none.
   */
  private static Object first(Container container, Class doClass) {
    return container.getAllDataObjects(doClass).get(0);
  }

  @Test
  public void startGathersIntervalTimesFreqInSecsApart() throws Exception {
    // The test expects to run off Windows: a plain constructor must throw, while newSan fakes the
    // platform check.
    try {
      new San();
      fail("San created off Windows");
    } catch (UnsupportedPlatformException expected) {
    }
    moduleFolder("stubs/sanscan.exe", "stubs/sendswitchcommand.exe");
    sanData(SAMPLE);
    San san = newSan(TEST_DATA + "twice.properties");
    long begin = System.currentTimeMillis();
    san.start();
    long took = System.currentTimeMillis() - begin;
    // Two gatherings taking at least 4000 ms means the 2 s wait follows each gathering, the last
    // included; the upper bound leaves up to 2 s for the stub commands themselves.
    assertTrue("2 gatherings 2 s apart took " + took + " ms", took >= 4000 && took < 6000);
    // Still two adapters, as after a single gathering of the sample, so the second gathering does
    // not add a second set of adapter objects.
    assertEquals(2, san.getContainer().getAllDataObjects(OSSanAdapterDO.class).size());
  }

  @Test
  public void hbaDetailsLandAsAdapters() {
    List adapters = s_Sample.getContainer().getAllDataObjects(OSSanAdapterDO.class);
    assertEquals(2, adapters.size());
    // The expected order is QLogic first and the LP9002L adapter second, which is not NodeWwn
    // order.
    OSSanAdapterDO qlogic = (OSSanAdapterDO) adapters.get(0);
    assertEquals("20:00:00:e0:8b:05:05:04", qlogic.getNode_wwn());
    assertEquals("QLogic Corporation", qlogic.getManufacturer());
    assertEquals(Long.valueOf(1), qlogic.getNumber_of_ports());
    assertEquals("ql2300.sys", qlogic.getDriver_name());
    assertEquals("LP9002L", ((OSSanAdapterDO) adapters.get(1)).getModel());
    // HBAs were found, so no batch file was written
    assertFalse(new File(s_SampleModule, "sanScanDetails.bat").exists());
  }

  @Test
  public void topologyAndPortsLand() {
    Container c = s_Sample.getContainer();
    OSSanInterConnectElementDO element = (OSSanInterConnectElementDO) first(c, OSSanInterConnectElementDO.class);
    assertEquals("fabsw1", element.getLogical_name());
    assertEquals("127.0.0.11/fabsw1", ((OSSanMgmtIdDO) first(c, OSSanMgmtIdDO.class)).getMgmt_id());
    List ports = c.getAllDataObjects(OSSanPortElementDO.class);
    assertEquals(3, ports.size());
    // Three ports are gathered, and the last one is reported offline.
    assertEquals("offline", ((OSSanPortElementDO) ports.get(2)).getPort_state());
    OSSanAttachedPortElementDO attached = (OSSanAttachedPortElementDO) first(c, OSSanAttachedPortElementDO.class);
    assertEquals("21:00:00:e0:8b:05:05:04", attached.getAttach_port_name());
    assertEquals(Integer.valueOf(1), attached.getPort_flags());
    OSSanPortsPortElementDO hbaPort = (OSSanPortsPortElementDO) first(c, OSSanPortsPortElementDO.class);
    // The platform type is kept as sanscan reports it, capitalised.
    assertEquals("Host Bus Adapter", hbaPort.getPlatform_type());
    assertEquals(2, c.getAllDataObjects(OSSanPortsPortElementDO.class).size());
    assertEquals(2, c.getAllDataObjects(OSSanAttachedLunElementDO.class).size());
    assertEquals("DGC", ((OSSanAttachedLunElementDO) first(c, OSSanAttachedLunElementDO.class)).getLun_vendor_id());
  }

  @Test
  public void noHbaFoundRunsTheBatchFilesFromTheModuleFolder() throws Exception {
    File module = moduleFolder("stubs/sanscan.exe", "stubs/sendswitchcommand.exe");
    // The nohba folder is copied over the sample, so its files replace the sample's files of the
    // same names and no HBA is found.
    sanData(SAMPLE, TEST_DATA + "nohba");
    San san = newSan(TEST_DATA + "switches.properties");
    san.start();
    for (String bat : new String[] {"sanScanDetails.bat", "sanScanTop.bat", "sanScanPorts.bat"}) {
      String content = Files.readString(new File(module, bat).toPath());
      // Each batch file must reference the temp directory and the sanscan executable; the file
      // content is the failure message.
      assertTrue(content, content.contains(System.getProperty("java.io.tmpdir")) && content.contains("sanscan.exe"));
    }
    Container c = san.getContainer();
    // With no HBAs there are no adapters, but topology and HBA ports are still gathered.
    assertEquals(0, c.getAllDataObjects(OSSanAdapterDO.class).size());
    assertEquals(1, c.getAllDataObjects(OSSanInterConnectElementDO.class).size());
    assertEquals(2, c.getAllDataObjects(OSSanPortsPortElementDO.class).size());
  }

  @Test
  public void switchZoningAndAliasesLand() {
    Container c = s_Sample.getContainer();
    List zonesets = c.getAllDataObjects(OSSanZoneSetDO.class);
    // each vendor's own commands answered
    assertEquals("prod_cfg", ((OSSanZoneSetDO) zonesets.get(0)).getZoneset_name());
    assertEquals("mcd_zs", ((OSSanZoneSetDO) zonesets.get(1)).getZoneset_name());
    assertEquals(2, c.getAllDataObjects(OSSanZoneDO.class).size());
    assertEquals(4, c.getAllDataObjects(OSSanZoneMemberDO.class).size());
    // Index 1 is clariion_spa, whose members stay as one string joined by "; " until the container
    // splits them.
    OSSanAliasDO alias = (OSSanAliasDO) c.getAllDataObjects(OSSanAliasDO.class).get(1);
    assertEquals("clariion_spa", alias.getAlias_name());
    assertEquals("50:06:01:60:10:60:08:74; 50:06:01:61:10:60:08:74", alias.getAlias_members());
    assertEquals("backup_hba", ((OSSanAliasDO) c.getAllDataObjects(OSSanAliasDO.class).get(2)).getAlias_name());
    // The container's switch IP is the zoned switch's address, not the address in the interconnect
    // element's management id.
    assertEquals("127.0.0.12", ((OSSanContainer) c).getSwitchIp());
  }

  /**
   * The timeout fails the test instead of hanging if stop leaves a command running.
   */
  @Test(timeout = 30000)
  public void stopEndsTheRunningParsers() throws Exception {
    // wait.exe stands in for both commands, so every command blocks until it is stopped.
    moduleFolder(TEST_DATA + "wait.exe", TEST_DATA + "wait.exe");
    sanData(SAMPLE);
    San san = newSan("stubs/san-options.properties");
    // start() blocks until gathering ends, so it runs on its own thread while this one polls and
    // stops it.
    Thread gathering = new Thread(() -> {
      try {
        san.start();
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
    gathering.start();
    // each command waits in sleep 600 until stopped: 4 sanscan runs and 2 commands for each of 2 switches
    while (gathering.isAlive()) {
      Thread.sleep(50);
      // stop is called again on every poll that finds a sleep child, because each stopped command
      // lets gathering move on to the next one, which must be stopped as well.
      if (ProcessHandle.current().descendants().anyMatch(p -> p.info().command().orElse("").endsWith("sleep"))) {
        san.stop();
      }
    }
    // No child process may remain, which needs stop to end the processes each command started, not
    // just the command itself.
    assertEquals(0, ProcessHandle.current().descendants().count());
  }

  @Test
  public void switchOptionsZoningOffAndUnsupportedOrMissingVendor() throws Exception {
    List<String> log = logOf(WinSan.class);
    moduleFolder("stubs/sanscan.exe", "stubs/sendswitchcommand.exe");
    sanData(SAMPLE);
    San san = newSan(TEST_DATA + "switches.properties");
    san.start();
    // of the zoned switches only the McDATA one, listed after the cisco one and the one with no vendor, is asked
    List zonesets = san.getContainer().getAllDataObjects(OSSanZoneSetDO.class);
    assertEquals(1, zonesets.size());
    assertEquals("mcd_zs", ((OSSanZoneSetDO) zonesets.get(0)).getZoneset_name());
    // A switch with no vendor is reported with the vendor printed as "null".
    assertTrue(log.toString(), log.stream().anyMatch(m -> m.startsWith("WARN") && m.endsWith("cisco is not currently supported.")));
    assertTrue(log.toString(), log.stream().anyMatch(m -> m.startsWith("WARN") && m.endsWith("null is not currently supported.")));
  }

  @Test
  public void switchCommandParams() throws Exception {
    // Reads San's private submodule field through reflection to reach WinSan's command builders.
    Field subModule = San.class.getDeclaredField("m_GenericParserSubModule");
    subModule.setAccessible(true);
    WinSan winSan = (WinSan) subModule.get(s_Sample);
    SanSwitchInfo info = new SanSwitchInfo("127.0.0.11", "admin", "cGFzc3dvcmQ=", "brocade", "cfgshow", "alishow",
        "SilkWorm", true);
    // The stored password is decoded into the -p argument, and the zoning command (cfgshow) comes
    // last, after -m and the vendor.
    assertArrayEquals(new String[] {"-s", "127.0.0.11", "-l", "admin", "-p", "password", "-m", "brocade", "cfgshow"},
        winSan.getZoningCommand(info));
    // The alias command has the same arguments, with the alias command (alishow) in last place
    // instead.
    assertArrayEquals(new String[] {"-s", "127.0.0.11", "-l", "admin", "-p", "password", "-m", "brocade", "alishow"},
        winSan.getAliasCommand(info));
    SanSwitchInfo badPassword = new SanSwitchInfo("127.0.0.11", "admin", "not base64!", "brocade", null, null, null, true);
    // A password that is not valid base64 decodes to an empty string instead of throwing.
    assertEquals("", badPassword.getDecodedPassword());
  }

  @Test
  public void commandThatCannotStartIsReportedAndGatheringGoesOn() throws Exception {
    List<String> log = logOf(WinSan.class);
    // Without sanscan.exe, starting each sanscan run fails; ParserMgr passes a "Cannot start" line
    // to handleErrorData, which WinSan logs at ERROR.
    moduleFolder(null, "stubs/sendswitchcommand.exe");
    sanData(SAMPLE);
    San san = newSan("stubs/san-options.properties");
    san.start();
    assertTrue(log.toString(), log.stream().anyMatch(m -> m.startsWith("ERROR") && m.contains("Cannot start")
        && m.contains("sanscan.exe")));
    // Both switch zonesets still arrive, so the failed sanscan runs do not stop the switch
    // commands.
    assertEquals(2, san.getContainer().getAllDataObjects(OSSanZoneSetDO.class).size());
  }
}
