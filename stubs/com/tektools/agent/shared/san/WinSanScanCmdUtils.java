// Stand-in for the agent's WinSanScanCmdUtils: writes the batch files that run sanscan from the
// temp folder.
package com.tektools.agent.shared.san;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.kernel.Module;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

public class WinSanScanCmdUtils {

  /**
   * Writes <module folder>/batName: a line that changes to the temp folder and a line that runs
   * the module folder's exeName with params. Nothing when batName is null.
   */
  public static void writeSanScanBatchFile(GenericParserModule gpm, String batName, String exeName, String params)
      throws IOException {
    if (batName == null) {
      return;
    }
    File moduleDir = Module.getPath();
    File batFile = new File(moduleDir, batName);
    try (PrintWriter out = new PrintWriter(batFile)) {
      out.println("cd \"" + System.getProperty("java.io.tmpdir") + "\"");
      out.println("\"" + new File(moduleDir, exeName).getPath() + "\" " + params);
    }
    batFile.setExecutable(true);
  }
}
