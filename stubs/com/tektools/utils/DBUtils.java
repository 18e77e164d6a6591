// Stand-in for the server's DBUtils: looks devices up in the product's devices table.
package com.tektools.utils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class DBUtils {

  private static Logger m_Logger = Logger.getLogger(DBUtils.class.getName());

  /**
   * The id of the device with that IP address, else -1.
   */
  public static int getDeviceId(String ipAddress) {
    DataManager dataMgr = DataManager.getInstance();
    DataConnection con = null;
    try {
      con = dataMgr.getConnection();
      ResultSet rs = con.executeQuery("SELECT DeviceId FROM devices WHERE IpAddress = '"
          + dataMgr.normalizeSQLString(ipAddress) + "'");
      return rs.next() ? rs.getInt(1) : -1;
    } catch (SQLException sqle) {
      m_Logger.error("DBUtils.getDeviceId(): " + sqle.getMessage());
      return -1;
    } finally {
      dataMgr.releaseConnection(con);
    }
  }
}
