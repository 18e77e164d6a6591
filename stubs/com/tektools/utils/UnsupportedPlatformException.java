// Stand-in for the product's UnsupportedPlatformException.
package com.tektools.utils;

public class UnsupportedPlatformException extends Exception {

  private static final long serialVersionUID = 1L;

  public UnsupportedPlatformException() {
    super("Unsupported platform: " + System.getProperty("os.name"));
  }
}
