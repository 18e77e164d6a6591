/*
 * Tracks whether parsed scan output names any adapter: after each parse, handleParsedData asks the
 * inherited parser for the first non-null adapter_name value and latches a flag that foundHbas
 * reports.
 */
package mod.sys.san.win;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.DataHandler;
import com.tektools.agent.parser.DataPath;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.ParserMgr;
import com.tektools.agent.parser.ParserNotFoundException;

import data.sys.san.SanModuleConstants;

import org.apache.log4j.Logger;

public class DataHandler_sanscan_details extends DataHandler
    implements SanModuleConstants {

  private Logger m_Logger = Logger.getLogger(DataHandler_sanscan_details.class.getName());
  /**
   * Starts false and is only ever set to true, so one parse that finds an adapter keeps it true
   * for all later parses.
   */
  private boolean m_FoundHbas;
  
  public DataHandler_sanscan_details(GenericParserModule gpm,
                                    ParserMgr parserMgr,
                                    Callback cb)
                                    throws ParserNotFoundException {

    super(gpm, parserMgr, cb, "DataHandler_sanscan_details");
    m_Logger.info("DataHandler_sanscan_details " + getName() + " instantiated");
    m_FoundHbas = false;
  }

  protected void handleParsedData() {
    
    m_Logger.info("DataHandler_sanscan_details.handleParsedData(): Handle parsed data");
    DataPath dp = m_Parser.getValueOfFirstNonNull(null, "adapter_name");
    // A missing path and a path with a null value both leave the flag unchanged.
    if (dp != null && dp.getValue() != null) {
      m_FoundHbas = true;
    }   
  }

  /**
   * Reads false until some parse has yielded a non-null adapter_name.
   */
  public boolean foundHbas() {
    return m_FoundHbas;
  }  
}
