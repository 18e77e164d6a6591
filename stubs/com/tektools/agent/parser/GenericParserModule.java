// Stand-in for the agent's GenericParserModule: a module that the kernel loads, with its settings,
// its parser manager, its container and its submodule.
package com.tektools.agent.parser;

import com.tektools.agent.parser.cmd.CommandParser;
import com.tektools.datamodel.Container;
import com.tektools.datamodel.DataModel;
import com.tektools.kernel.Module;

import java.io.IOException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Map;

import org.apache.log4j.Logger;

public abstract class GenericParserModule implements GenericParserCallback {

  private Logger m_Logger = Logger.getLogger(GenericParserModule.class.getName());

  protected ParserMgr m_ParserMgr;
  private ModuleSettings m_Settings;
  private Container m_Container;
  private GenericParserSubModule m_SubModule;

  public GenericParserModule() throws IOException {
    m_Settings = new ModuleSettings(getClass());
    m_ParserMgr = new ParserMgr(m_Settings);
  }

  public ModuleSettings getSettings() {
    return m_Settings;
  }

  /** Seconds between gatherings: option freqInSecs, 0 when absent. */
  public long getFreqInSecs(Callback cb) {
    String value = Module.getOption("freqInSecs", false);
    return value == null ? 0 : Long.parseLong(value);
  }

  /** How many times to gather: option interval, 1 when absent. */
  public int getInterval(Callback cb) {
    String value = Module.getOption("interval", false);
    return value == null ? 1 : Integer.parseInt(value);
  }

  public void registerContainer(Container container) {
    m_Container = container;
  }

  public Container getContainer() {
    return m_Container;
  }

  void registerSubModule(GenericParserSubModule subModule) {
    m_SubModule = subModule;
  }

  /**
   * Turns each record of cb's parser into a new data object of its class and adds it to the
   * registered container.
   */
  public void refreshRepository(Callback cb, boolean finished) {
    CommandParser parser = m_ParserMgr.getCommandParser(cb);
    for (CommandParser.Record record : parser.getRecords()) {
      Class doClass = parser.getRecordClass(record.getName());
      if (doClass == null) {
        continue;
      }
      try {
        DataModel obj = (DataModel) doClass.getDeclaredConstructor().newInstance();
        for (Map.Entry<String, String> data : record.getData().entrySet()) {
          setValue(obj, data.getKey(), data.getValue());
        }
        obj.setAggTime(new Timestamp(cb.getTime()));
        m_Container.addDataObject(obj);
      } catch (ReflectiveOperationException e) {
        m_Logger.error("GenericParserModule.refreshRepository(): cannot create " + doClass.getName(), e);
      }
    }
  }

  // Sets a data key through the setter of that name, ignoring case; String, Integer and Long only.
  private void setValue(DataModel obj, String key, String value) throws ReflectiveOperationException {
    for (Method setter : obj.getClass().getMethods()) {
      if (setter.getName().equalsIgnoreCase("set" + key) && setter.getParameterCount() == 1) {
        Class type = setter.getParameterTypes()[0];
        try {
          Object arg = null;
          if (type == String.class) {
            arg = value;
          } else if (type == Integer.class) {
            arg = Integer.valueOf(value);
          } else if (type == Long.class) {
            arg = Long.valueOf(value);
          }
          if (arg != null) {
            setter.invoke(obj, arg);
          }
        } catch (NumberFormatException nfe) {
          m_Logger.warn("GenericParserModule: " + key + "=" + value + " is not a number");
        }
        return;
      }
    }
  }

  protected abstract void startGenericParserModule() throws Exception;

  protected abstract void stopGenericParserModule() throws Exception;

  public void start() throws Exception {
    startGenericParserModule();
  }

  public void stop() throws Exception {
    stopGenericParserModule();
  }

  public void handleParsedData(Callback cb, String[] recordNames, boolean isParserFinished) {
    m_SubModule.handleParsedData(cb, recordNames, isParserFinished);
  }

  public void handleErrorData(Callback cb, String line, Exception e) {
    m_SubModule.handleErrorData(cb, line, e);
  }
}
