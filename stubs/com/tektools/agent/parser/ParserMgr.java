// Stand-in for the agent's ParserMgr: creates a module's command callbacks from the parser
// definitions in its settings, and runs their commands in the module folder.
// A definition: <name>.file (relative to the module folder), <name>.params (split on spaces) and
// <name>.records (record:class pairs, split on commas).
package com.tektools.agent.parser;

import com.tektools.agent.parser.cmd.CommandParser;
import com.tektools.kernel.Module;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class ParserMgr {

  private Logger m_Logger = Logger.getLogger(ParserMgr.class.getName());

  private ModuleSettings m_Settings;
  private Map<Callback, Process> m_Running = new ConcurrentHashMap<>();

  ParserMgr(ModuleSettings settings) {
    m_Settings = settings;
  }

  public Callback createCommandCallback(GenericParserCallback gpc, String name) {
    CommandParser parser = null;
    String fileName = m_Settings.getValue(name + ".file");
    if (fileName != null) {
      String params = m_Settings.getValue(name + ".params");
      Map<String, Class> recordClasses = new HashMap<>();
      String records = m_Settings.getValue(name + ".records");
      for (String record : records == null ? new String[0] : records.trim().split("\\s*,\\s*")) {
        String[] pair = record.split("\\s*:\\s*");
        try {
          recordClasses.put(pair[0], Class.forName(pair[1]));
        } catch (ClassNotFoundException cnfe) {
          m_Logger.error("ParserMgr: no class for record " + record + " of " + name);
        }
      }
      parser = new CommandParser(fileName,
          params == null || params.trim().isEmpty() ? new String[0] : params.trim().split("\\s+"), recordClasses);
    }
    return new Callback(gpc, name, parser);
  }

  /** The callback's parser, null when its command has no definition. */
  public CommandParser getCommandParser(Callback cb) {
    return cb.getParser();
  }

  /**
   * Runs the command and waits: its output is parsed, each stderr line goes to handleErrorData,
   * then the data handlers and handleParsedData are told.
   */
  public void startParser(Callback cb) {
    CommandParser parser = cb.getParser();
    GenericParserCallback gpc = cb.getGPC();
    if (parser == null) {
      m_Logger.error("ParserMgr.startParser(): no parser defined for " + cb.getFullName());
      return;
    }
    File moduleDir = Module.getPath();
    File file = new File(parser.getFileName());
    List<String> command = new ArrayList<>();
    command.add((file.isAbsolute() ? file : new File(moduleDir, parser.getFileName())).getPath());
    command.addAll(Arrays.asList(parser.getParams()));
    Process process;
    try {
      process = new ProcessBuilder(command).directory(moduleDir).start();
    } catch (IOException ioe) {
      gpc.handleErrorData(cb, "Cannot start " + command.get(0) + ": " + ioe.getMessage(), ioe);
      return;
    }
    m_Running.put(cb, process);
    Thread errorReader = new Thread(() -> {
      try (BufferedReader err = new BufferedReader(new InputStreamReader(process.getErrorStream()))) {
        for (String line = err.readLine(); line != null; line = err.readLine()) {
          gpc.handleErrorData(cb, line, null);
        }
      } catch (IOException ioe) {
        m_Logger.debug("ParserMgr: stderr of " + cb.getFullName() + " closed");
      }
    });
    errorReader.start();
    try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
      parser.parse(out);
      process.waitFor();
      errorReader.join();
    } catch (IOException | InterruptedException e) {
      gpc.handleErrorData(cb, e.toString(), e);
    } finally {
      m_Running.remove(cb);
    }
    for (DataHandler handler : cb.getDataHandlers()) {
      handler.handleParsedData();
    }
    gpc.handleParsedData(cb, parser.getRecordNames(), true);
  }

  /** Ends the callback's running command, with the processes it started. */
  public void stopParser(Callback cb) {
    Process process = m_Running.get(cb);
    if (process != null) {
      process.descendants().forEach(ProcessHandle::destroy);
      process.destroy();
    }
  }

  public void stopAllParsers() {
    m_Running.keySet().forEach(this::stopParser);
  }
}
