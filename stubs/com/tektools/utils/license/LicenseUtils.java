// Stand-in for the licence server's client. It always refuses: no storage licence can be had here.
package com.tektools.utils.license;

public class LicenseUtils {

  private static final LicenseUtils INSTANCE = new LicenseUtils();

  public static LicenseUtils getInstance() {
    return INSTANCE;
  }

  public boolean isStorageLicensed(long deviceId) {
    return false;
  }
}
