// Stand-in for the agent's CommandParser: the definition of one command (its file, its params and
// the data-object class of each record name) and the records of its last run.
// Output format: a line "[name]" starts a record named name; each "key=value" line that follows
// sets data key key; other lines are ignored.
package com.tektools.agent.parser.cmd;

import com.tektools.agent.parser.DataPath;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class CommandParser {

  private Logger m_Logger = Logger.getLogger(CommandParser.class.getName());

  private String m_FileName;
  private String[] m_Params;
  private Map<String, Class> m_RecordClasses;
  private boolean m_DetailHidden = false;
  private List<Record> m_Records = new ArrayList<>();

  /** One record of the command's output. */
  public static class Record {
    private String m_Name;
    private Map<String, String> m_Data = new LinkedHashMap<>();

    Record(String name) {
      m_Name = name;
    }

    public String getName() {
      return m_Name;
    }

    public Map<String, String> getData() {
      return m_Data;
    }
  }

  public CommandParser(String fileName, String[] params, Map<String, Class> recordClasses) {
    m_FileName = fileName;
    m_Params = params;
    m_RecordClasses = recordClasses;
  }

  public String getFileName() {
    return m_FileName;
  }

  public void setFileName(String fileName) {
    m_FileName = fileName;
  }

  public String[] getParams() {
    return m_Params;
  }

  public void setParams(String[] params) {
    m_Params = params;
  }

  public void setDetailHidden(boolean detailHidden) {
    m_DetailHidden = detailHidden;
  }

  /** The data-object class that a record of that name becomes, null when none. */
  public Class getRecordClass(String recordName) {
    return m_RecordClasses.get(recordName);
  }

  public List<Record> getRecords() {
    return m_Records;
  }

  public String[] getRecordNames() {
    return m_Records.stream().map(Record::getName).distinct().toArray(String[]::new);
  }

  /** Parses a run's output; its records replace the previous run's. */
  public void parse(BufferedReader reader) throws IOException {
    List<Record> records = new ArrayList<>();
    Record record = null;
    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
      line = line.trim();
      int eq = line.indexOf('=');
      if (line.startsWith("[") && line.endsWith("]")) {
        record = new Record(line.substring(1, line.length() - 1).trim());
        records.add(record);
      } else if (record != null && eq > 0) {
        record.getData().put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
      }
    }
    m_Records = records;
  }

  /** Logs each record, or only their count when detail is hidden. */
  public void printData() {
    m_Logger.info("CommandParser " + m_FileName + " " + Arrays.toString(m_Params) + ": " + m_Records.size() + " records");
    for (int i = 0; !m_DetailHidden && i < m_Records.size(); i++) {
      m_Logger.info("  [" + m_Records.get(i).getName() + "] " + m_Records.get(i).getData());
    }
  }

  /**
   * The first non-empty value of key in a record of that name (any record when null), null when none.
   */
  public DataPath getValueOfFirstNonNull(String recordName, String key) {
    for (Record record : m_Records) {
      String value = record.getData().get(key);
      if ((recordName == null || recordName.equals(record.getName())) && value != null && value.length() > 0) {
        return new DataPath(value);
      }
    }
    return null;
  }
}
