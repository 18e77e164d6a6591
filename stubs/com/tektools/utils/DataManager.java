// Stand-in for the server's DataManager: connections to MariaDB.
// The URL, user and password come from the system properties db.url, db.user and db.password.
package com.tektools.utils;

import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class DataManager {

  private static final DataManager INSTANCE = new DataManager();

  private Logger m_Logger = Logger.getLogger(DataManager.class.getName());

  public static DataManager getInstance() {
    return INSTANCE;
  }

  public DataConnection getConnection() throws SQLException {
    return new DataConnection(DriverManager.getConnection(
        System.getProperty("db.url", "jdbc:mariadb://localhost:3306/test"),
        System.getProperty("db.user", "root"),
        System.getProperty("db.password", "")));
  }

  public void releaseConnection(DataConnection con) {
    if (con == null) {
      return;
    }
    try {
      con.close();
    } catch (SQLException sqle) {
      m_Logger.error("DataManager.releaseConnection(): " + sqle.getMessage());
    }
  }

  /**
   * Escapes \ and ' for use inside a quoted SQL string; null stays null.
   */
  public String normalizeSQLString(String value) {
    return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
  }
}
