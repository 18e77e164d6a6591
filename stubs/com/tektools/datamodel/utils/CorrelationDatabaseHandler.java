// Stand-in for the server's CorrelationDatabaseHandler: marks a device for correlation.
package com.tektools.datamodel.utils;

import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.sql.SQLException;

import org.apache.log4j.Logger;

public class CorrelationDatabaseHandler {

  private Logger m_Logger = Logger.getLogger(CorrelationDatabaseHandler.class.getName());

  public void addCorrelateEntry(int deviceId, int type) {
    DataManager dataMgr = DataManager.getInstance();
    DataConnection con = null;
    try {
      con = dataMgr.getConnection();
      con.executeUpdate("REPLACE INTO correlation_entries (DeviceId, Type, Time) VALUES ("
          + deviceId + ", " + type + ", NOW())");
    } catch (SQLException sqle) {
      m_Logger.error("CorrelationDatabaseHandler.addCorrelateEntry(): " + sqle.getMessage());
    } finally {
      dataMgr.releaseConnection(con);
    }
  }
}
