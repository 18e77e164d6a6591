// Stand-in for the agent's ParserNotFoundException.
package com.tektools.agent.parser;

public class ParserNotFoundException extends Exception {

  private static final long serialVersionUID = 1L;

  public ParserNotFoundException(String message) {
    super(message);
  }
}
