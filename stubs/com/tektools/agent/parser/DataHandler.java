// Stand-in for the agent's DataHandler: registered on a callback, told after each run of its parser.
package com.tektools.agent.parser;

import com.tektools.agent.parser.cmd.CommandParser;

public abstract class DataHandler {

  protected CommandParser m_Parser;
  private String m_Name;

  public DataHandler(GenericParserModule gpm, ParserMgr parserMgr, Callback cb, String name)
      throws ParserNotFoundException {
    m_Parser = parserMgr.getCommandParser(cb);
    if (m_Parser == null) {
      throw new ParserNotFoundException("No parser for " + cb.getFullName());
    }
    m_Name = name;
    cb.getDataHandlers().add(this);
  }

  public String getName() {
    return m_Name;
  }

  protected abstract void handleParsedData();
}
