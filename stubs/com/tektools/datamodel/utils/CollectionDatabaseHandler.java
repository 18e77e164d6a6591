// Stand-in for the server's CollectionDatabaseHandler: when each table was last collected.
package com.tektools.datamodel.utils;

import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.sql.SQLException;

public class CollectionDatabaseHandler {

  public void updateCollectionStatus(int deviceId, String table) throws SQLException {
    DataManager dataMgr = DataManager.getInstance();
    DataConnection con = dataMgr.getConnection();
    try {
      con.executeUpdate("REPLACE INTO collection_status (DeviceId, TableName, Time) VALUES ("
          + deviceId + ", '" + dataMgr.normalizeSQLString(table) + "', NOW())");
    } finally {
      dataMgr.releaseConnection(con);
    }
  }
}
