// Stand-in for the agent's ParserUtils.
package com.tektools.agent.parser;

public class ParserUtils {

  /**
   * True for true, yes, on and 1, ignoring case.
   */
  public static boolean to_boolean(String value) {
    return value != null && value.trim().toLowerCase().matches("true|yes|on|1");
  }
}
