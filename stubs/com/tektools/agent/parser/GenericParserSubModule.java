// Stand-in for the agent's GenericParserSubModule: the platform part of a module. It registers
// itself with its module, which forwards the parser callbacks to it.
package com.tektools.agent.parser;

public abstract class GenericParserSubModule implements GenericParserCallback {

  protected GenericParserModule m_GenericParserModule;
  protected ParserMgr m_ParserMgr;

  public GenericParserSubModule(GenericParserModule gpm, ParserMgr mgr) {
    m_GenericParserModule = gpm;
    m_ParserMgr = mgr;
    gpm.registerSubModule(this);
  }

  public abstract void startSubModule();

  public abstract void stopSubModule();
}
