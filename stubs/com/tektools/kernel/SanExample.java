// Stand-in for the agent kernel and the server host: loads the San module, gathers, and hands the
// container to the archive processor, which stores it only with a storage licence.
// Settings: -Dmodule.path (module folder), -Dmodule.options (options file); SAN_DATA for the tools.
package com.tektools.kernel;

import com.tektools.utils.Collectible;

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

import mod.sys.san.San;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import parse.sys.san.SanDataModelArchiveProcessor;

public class SanExample {

  private static final Class[] DATA_OBJECT_CLASSES = {OSSanAdapterDO.class, OSSanInterConnectElementDO.class,
      OSSanMgmtIdDO.class, OSSanPortElementDO.class, OSSanAttachedPortElementDO.class, OSSanPortsPortElementDO.class,
      OSSanAttachedLunElementDO.class, OSSanZoneSetDO.class, OSSanZoneDO.class, OSSanZoneMemberDO.class,
      OSSanAliasDO.class};

  public static void main(String[] args) throws Exception {
    BasicConfigurator.configure();
    Logger.getRootLogger().setLevel(Level.WARN);

    // The platform check sees Windows only while the module is created.
    String osName = System.getProperty("os.name");
    San san;
    System.setProperty("os.name", "Windows 10");
    try {
      san = new San();
    } finally {
      System.setProperty("os.name", osName);
    }
    san.start();
    san.stop();

    OSSanContainer container = (OSSanContainer) san.getContainer();
    for (Class doClass : DATA_OBJECT_CLASSES) {
      System.out.println(doClass.getSimpleName() + ": " + container.getAllDataObjects(doClass).size());
    }

    Collectible collectible = () -> -1;
    SanDataModelArchiveProcessor processor = new SanDataModelArchiveProcessor();
    if (processor.isLicensed(collectible, null)) {
      container.insertToDB(collectible);
      processor.postamble(collectible);
    } else {
      System.out.println("Archive " + container.getArchiveName() + " not processed: no storage licence");
    }
  }
}
