// Stand-in for the server's DataConnection: a database connection whose statements stay open
// until the connection is released.
package com.tektools.utils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DataConnection {

  private Connection m_Connection;

  DataConnection(Connection connection) {
    m_Connection = connection;
  }

  public ResultSet executeQuery(String sql) throws SQLException {
    return m_Connection.createStatement().executeQuery(sql);
  }

  public int executeUpdate(String sql) throws SQLException {
    try (Statement stmt = m_Connection.createStatement()) {
      return stmt.executeUpdate(sql);
    }
  }

  void close() throws SQLException {
    m_Connection.close();
  }
}
