package mod.sys.san;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.utils.UnsupportedPlatformException;
import com.tektools.utils.os.OSUtils;

import mod.sys.san.win.WinSan;

import org.apache.log4j.Logger;

/**
 * Class for handling Storage Area Network Data
 */
public class San extends GenericParserModule {

  private Logger m_Logger = Logger.getLogger(San.class.getName());

  private GenericParserSubModule m_GenericParserSubModule;
  private final static String CN = "San ";

  /**
   * Picks the submodule that handles san data gathering for the current OS.
   * Presently, only the Windows module has been implemented
   *
   */
  public San() throws Exception {
    //Presently, only the Windows module has been implemented
    if (OSUtils.isOSType("win")) {
      m_Logger.info("Gathering San data for Windows");
      m_GenericParserSubModule = new WinSan(this, this, m_ParserMgr);
    } else {
      UnsupportedPlatformException upe = new UnsupportedPlatformException();
      m_Logger.error("San not gathering data-->" + upe.toString(), upe);
      // Throwing here means no San exists without a submodule, which start and stop rely on.
      throw upe;
    }
  }

  /**
   * Frequency is read once, but getInterval(null) is re-evaluated on every pass, so the number of
   * gathering rounds follows its current value.
   */
  protected void startGenericParserModule() throws Exception {
    //San invoking submodules at appropriate intervals for gathering san data
    
    long freqInSecs = getFreqInSecs(null);    
    
    for (int x = 0; x < getInterval(null); ++x) {
      
      m_Logger.info("San San requesting submodule to gather data");
      
      long begin = System.currentTimeMillis();
      m_GenericParserSubModule.startSubModule();
      long end = System.currentTimeMillis();

      long totTime = end - begin;
      m_Logger.info("San time taken to gather all San data-->" + totTime + " ms");
      // The sleep is not reduced by totTime, so one round takes gather time plus freqInSecs (e.g.
      // 12 s of gathering with freq 60 makes a 72 s round).
      Thread.sleep(freqInSecs * 1000L);

    }
  }

  protected void stopGenericParserModule() throws Exception {
    //Stopping the submodule thats requested to gather san data
    
    m_GenericParserSubModule.stopSubModule();
  }
}
