// Stand-in for the product's TimeConversions.
package com.tektools.utils;

import java.time.Instant;
import java.time.ZoneId;

public class TimeConversions {

  /**
   * The start of the local day that holds the given time, in ms.
   */
  public static long getStartOfDayInMs(long timeInMs) {
    ZoneId zone = ZoneId.systemDefault();
    return Instant.ofEpochMilli(timeInMs).atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli();
  }
}
