package mod.sys.san;

import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Lays out the module folder, SAN_DATA and the database for the tests, and does the host's part.
 */
public class SanTestSupport {

  /**
   * Both paths are relative to the working directory, so the tests must run from the project root.
   */
  public static final String SAMPLE = "stubs/san-data";
  public static final String TEST_DATA = "src/test/resources/";

  static {
    BasicConfigurator.configure();
    // With the root logger at WARN, the appenders added by logOf receive only WARN and ERROR
    // events.
    Logger.getRootLogger().setLevel(Level.WARN);
  }

  /** A new module folder holding sanscan and sendswitchcommand copied from these files (null: none). */
  public static File moduleFolder(String sanscan, String sendSwitchCommand) throws IOException {
    // Each call makes a new temporary folder, and none of them is deleted.
    File dir = Files.createTempDirectory("san-module").toFile();
    if (sanscan != null) {
      // COPY_ATTRIBUTES keeps the stubs' executable permission so that ProcessBuilder can run the
      // copies.
      Files.copy(new File(sanscan).toPath(), new File(dir, "sanscan.exe").toPath(), StandardCopyOption.COPY_ATTRIBUTES);
    }
    if (sendSwitchCommand != null) {
      Files.copy(new File(sendSwitchCommand).toPath(), new File(dir, "sendswitchcommand.exe").toPath(),
          StandardCopyOption.COPY_ATTRIBUTES);
    }
    System.setProperty("module.path", dir.getPath());
    return dir;
  }

  /** Fills SAN_DATA with these folders, later ones over earlier ones. */
  public static void sanData(String... folders) throws IOException {
    // SAN_DATA must be set. If it is absent, new File(null) throws NullPointerException.
    Path target = new File(System.getenv("SAN_DATA")).toPath();
    if (Files.exists(target)) {
      try (Stream<Path> old = Files.walk(target)) {
        // Reverse order deletes files before the directories that hold them.
        old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
      }
    }
    for (String folder : folders) {
      Path source = new File(folder).toPath();
      try (Stream<Path> files = Files.walk(source)) {
        for (Path p : (Iterable<Path>) files::iterator) {
          Path copy = target.resolve(source.relativize(p).toString());
          if (Files.isDirectory(p)) {
            Files.createDirectories(copy);
          } else {
            // A file at the same relative path in a later folder replaces the earlier copy.
            Files.copy(p, copy, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
  }

  /** Creates San with these options, reporting Windows to its platform check only meanwhile. */
  public static San newSan(String options) throws Exception {
    System.setProperty("module.options", options);
    String osName = System.getProperty("os.name");
    System.setProperty("os.name", "Windows 10");
    try {
      return new San();
    } finally {
      // os.name is restored even when the constructor throws, so later tests see the real
      // platform.
      System.setProperty("os.name", osName);
    }
  }

  /** Gathers the sample in stubs/ once, as the example does. */
  public static San gatherSample() throws Exception {
    moduleFolder("stubs/sanscan.exe", "stubs/sendswitchcommand.exe");
    sanData(SAMPLE);
    San san = newSan("stubs/san-options.properties");
    san.start();
    return san;
  }

  /** The messages logged from now on by the class's logger, with their level. */
  public static List<String> logOf(Class logged) {
    List<String> messages = new ArrayList<>();
    // The appender is never removed. Each call adds another one and returns its own list, which
    // keeps growing until the JVM ends.
    Logger.getLogger(logged.getName()).addAppender(new AppenderSkeleton() {
      protected void append(LoggingEvent event) {
        messages.add(event.getLevel() + " " + event.getRenderedMessage());
      }

      public void close() {
      }

      public boolean requiresLayout() {
        return false;
      }
    });
    return messages;
  }

  /** (Re)creates the SAN tables and the product's tables, empty. */
  public static void createTables() throws Exception {
    for (String schema : new String[] {"src/main/resources/data/sys/san/san_tables.sql", "stubs/product_tables.sql"}) {
      // SQL comments are stripped before splitting on ';', and only CREATE TABLE IF NOT EXISTS
      // statements are run.
      for (String statement : Files.readString(new File(schema).toPath()).replaceAll("--.*", "").split(";")) {
        if (statement.contains("CREATE TABLE IF NOT EXISTS")) {
          // The table name is the first word after EXISTS. Dropping the table first leaves it
          // empty.
          update("DROP TABLE IF EXISTS " + statement.split("EXISTS\\s+")[1].split("\\s")[0]);
          update(statement);
        }
      }
    }
  }

  public static void update(String sql) throws Exception {
    DataConnection con = DataManager.getInstance().getConnection();
    try {
      con.executeUpdate(sql);
    } finally {
      DataManager.getInstance().releaseConnection(con);
    }
  }

  /** The rows of a query, each as its columns joined by '|'. */
  public static List<String> rows(String sql) throws Exception {
    List<String> rows = new ArrayList<>();
    DataConnection con = DataManager.getInstance().getConnection();
    try {
      ResultSet rs = con.executeQuery(sql);
      while (rs.next()) {
        // String.valueOf prints a NULL first column as "null", the same way append does for the
        // other columns.
        StringBuilder row = new StringBuilder(String.valueOf(rs.getString(1)));
        for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
          row.append('|').append(rs.getString(i));
        }
        rows.add(row.toString());
      }
    } finally {
      DataManager.getInstance().releaseConnection(con);
    }
    return rows;
  }
}
