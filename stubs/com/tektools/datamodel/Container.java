// Stand-in for the data model's Container: holds data objects by class and key, and writes rows.
package com.tektools.datamodel;

import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public abstract class Container implements Serializable {

  private static final long serialVersionUID = 1L;

  private static Logger m_Logger = Logger.getLogger(Container.class.getName());

  private Map m_Definition;
  private Map<Class, Map<String, DataModel>> m_DataObjects = new HashMap<>();

  public void useDefinition(Map definition) {
    m_Definition = definition;
  }

  public List getAllDataObjects(Class doClass) {
    Map<String, DataModel> objects = m_DataObjects.get(doClass);
    return objects == null ? new ArrayList() : new ArrayList(objects.values());
  }

  /**
   * Merges obj into the object of the same class and key, else stores it.
   */
  public void addDataObject(DataModel obj) {
    Map<String, DataModel> objects = m_DataObjects.computeIfAbsent(obj.getClass(), c -> new LinkedHashMap<>());
    DataModel existing = objects.get(obj.getKey());
    if (existing != null) {
      ((TekObject) existing).populateFrom((TekObject) obj);
    } else {
      objects.put(obj.getKey(), obj);
    }
  }

  /**
   * REPLACE INTO table: strings quoted as given, numbers bare, null as NULL.
   */
  protected void updateDbReplace(String table, Map fields) {
    StringBuilder columns = new StringBuilder();
    StringBuilder values = new StringBuilder();
    for (Iterator it = fields.entrySet().iterator(); it.hasNext();) {
      Map.Entry field = (Map.Entry) it.next();
      Object value = field.getValue();
      columns.append(field.getKey());
      values.append(value == null ? "NULL" : value instanceof Number ? value.toString() : "'" + value + "'");
      if (it.hasNext()) {
        columns.append(", ");
        values.append(", ");
      }
    }
    String sql = "REPLACE INTO " + table + " (" + columns + ") VALUES (" + values + ")";
    DataManager dataMgr = DataManager.getInstance();
    DataConnection con = null;
    try {
      con = dataMgr.getConnection();
      con.executeUpdate(sql);
    } catch (SQLException sqle) {
      m_Logger.error("Container.updateDbReplace(): " + sqle.getMessage() + " in " + sql);
    } finally {
      dataMgr.releaseConnection(con);
    }
  }
}
