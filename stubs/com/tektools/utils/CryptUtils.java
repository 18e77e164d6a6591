// Stand-in for the product's CryptUtils: passwords in the options are Base64 encoded.
package com.tektools.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class CryptUtils {

  /**
   * Decodes a Base64 value to text; throws on a value that does not decode.
   */
  public static String decrypt(String value) throws Exception {
    return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
  }
}
