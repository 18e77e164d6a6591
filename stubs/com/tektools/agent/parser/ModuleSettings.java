// Stand-in for the agent's module settings: the properties resource named after the module class.
package com.tektools.agent.parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ModuleSettings {

  private Properties m_Properties = new Properties();

  ModuleSettings(Class moduleClass) throws IOException {
    String resource = moduleClass.getSimpleName() + ".properties";
    try (InputStream in = moduleClass.getResourceAsStream(resource)) {
      if (in == null) {
        throw new IOException("Settings " + resource + " not found for " + moduleClass.getName());
      }
      m_Properties.load(in);
    }
  }

  /**
   * The setting's value, null when absent.
   */
  public String getValue(String key) {
    return m_Properties.getProperty(key);
  }
}
