// Stand-in for the agent's GenericParserCallback: told when a parser has data or an error.
package com.tektools.agent.parser;

public interface GenericParserCallback {

  void handleParsedData(Callback cb, String[] recordNames, boolean isParserFinished);

  void handleErrorData(Callback cb, String line, Exception e);
}
