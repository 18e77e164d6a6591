// Stand-in for the agent's DataPath: a value found in a parser's records.
package com.tektools.agent.parser;

public class DataPath {

  private String m_Value;

  public DataPath(String value) {
    m_Value = value;
  }

  public String getValue() {
    return m_Value;
  }
}
