// Stand-in for the agent kernel's Module class: the module folder and the site's options file.
package com.tektools.kernel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

public class Module {

  private static Logger m_Logger = Logger.getLogger(Module.class.getName());

  /**
   * The module folder: system property module.path, else the working folder.
   */
  public static File getPath() {
    return new File(System.getProperty("module.path", System.getProperty("user.dir"))).getAbsoluteFile();
  }

  /**
   * The value of an option from the options file named by system property module.options,
   * null when absent.
   */
  public static String getOption(String name, boolean flag) {
    String fileName = System.getProperty("module.options");
    if (fileName == null) {
      return null;
    }
    Properties options = new Properties();
    try (InputStream in = new FileInputStream(fileName)) {
      options.load(in);
    } catch (IOException ioe) {
      m_Logger.error("Module.getOption(): cannot read options file " + fileName, ioe);
      return null;
    }
    String value = options.getProperty(name);
    return value == null ? null : value.trim();
  }

  /**
   * The value of an option split on commas, null when absent.
   */
  public static String[] getMultiOption(String name) {
    String value = getOption(name, false);
    return value == null ? null : value.split("\\s*,\\s*");
  }
}
