// Stand-in for the agent's Callback: one command of a module, its parser and its data handlers.
package com.tektools.agent.parser;

import com.tektools.agent.parser.cmd.CommandParser;

import java.util.ArrayList;
import java.util.List;

public class Callback {

  private GenericParserCallback m_GPC;
  private String m_Name;
  private CommandParser m_Parser;
  private long m_Time;
  private List<DataHandler> m_DataHandlers = new ArrayList<>();

  Callback(GenericParserCallback gpc, String name, CommandParser parser) {
    m_GPC = gpc;
    m_Name = name;
    m_Parser = parser;
  }

  public void setTime(long time) {
    m_Time = time;
  }

  long getTime() {
    return m_Time;
  }

  /**
   * The module and the command name.
   */
  public String getFullName() {
    return m_GPC.getClass().getSimpleName() + "." + m_Name;
  }

  GenericParserCallback getGPC() {
    return m_GPC;
  }

  CommandParser getParser() {
    return m_Parser;
  }

  List<DataHandler> getDataHandlers() {
    return m_DataHandlers;
  }
}
