// Stand-in for the product's OSUtils.
package com.tektools.utils.os;

public class OSUtils {

  /**
   * True when os.name starts with the given type, ignoring case.
   */
  public static boolean isOSType(String type) {
    return System.getProperty("os.name", "").toLowerCase().startsWith(type.toLowerCase());
  }
}
