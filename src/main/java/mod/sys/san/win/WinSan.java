/*
 * Gathers SAN data by running the sanscan command in three modes (details, top, ports) through the
 * parser manager, then sends zoning and alias commands to each configured switch. The constructor
 * registers a container for the SAN data classes, reads the switch definitions from module options
 * and creates one command callback for each sanscan mode and location. startSubModule first runs
 * the details command as a probe, and its HBA result is stored in m_FoundHbas. That flag decides
 * whether the later details, top and ports runs use the module-directory callbacks or the
 * temp-directory callbacks, which launch generated batch files. Per-switch zoning and alias
 * callbacks are kept in maps keyed by switch IP so stopSubModule can find and stop them, and
 * parsed results come back through handleParsedData into the module's repository.
 */
package mod.sys.san.win;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.GenericParserCallback;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.ParserMgr;
import com.tektools.agent.parser.ParserUtils;
import com.tektools.agent.parser.cmd.CommandParser;
import com.tektools.agent.shared.san.WinSanScanCmdUtils;
import com.tektools.datamodel.Container;
import com.tektools.kernel.Module;
import com.tektools.utils.TimeConversions;

import data.sys.san.OSSanAdapterDO;
import data.sys.san.OSSanAliasDO;
import data.sys.san.OSSanAttachedLunElementDO;
import data.sys.san.OSSanAttachedPortElementDO;
import data.sys.san.OSSanContainer;
import data.sys.san.OSSanInterConnectElementDO;
import data.sys.san.OSSanMgmtIdDO;
import data.sys.san.OSSanPortElementDO;
import data.sys.san.OSSanPortsPortElementDO;
import data.sys.san.OSSanZoneDO;
import data.sys.san.OSSanZoneMemberDO;
import data.sys.san.OSSanZoneSetDO;
import data.sys.san.SanModuleConstants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mod.sys.san.utils.SanSwitchInfo;

import org.apache.log4j.Logger;

/**
 * Sub-module whose state is shared across calls: m_FoundHbas is written once per startSubModule
 * and read by all three runSanScan methods, and the two switch maps are filled in startSubModule
 * and read by the run and stop methods.
 */
public class WinSan extends GenericParserSubModule implements SanModuleConstants
{
  private Logger m_Logger = Logger.getLogger(WinSan.class.getName());
  
  private static final String CN = "WinSan ";
  
  /**
   * Option flags placed before each value in the switch command arrays. They are public and
   * non-final, so any reassignment changes every command built afterwards.
   */
  public static String SWITCH_PARAM = "-s";
  public static String SWITCH_USERNAME = "-l";
  public static String SWITCH_PASSWORD = "-p";
  public static String SWITCH_VENDOR = "-m";
  
   /**
    * Created as an OSSanContainer; startSubModule casts it back to set the current switch IP
    * before that switch's commands run.
    */
   private Container m_Container = null;
   
   private GenericParserCallback m_GPC;
   
   /**
    * Callbacks for the three sanscan modes, used directly when HBAs were found.
    */
   private Callback m_SanScan_Cmd_top;
   private Callback m_SanScan_Cmd_ports;
   private Callback m_SanScan_Cmd_details;
   
   /**
    * Keyed by switch IP and filled only for zoning-enabled switches with a supported vendor. A
    * repeated IP overwrites the earlier entry.
    */
   private Map m_SendSwitch_Cmd_Zoning_Map;
   private Map m_SendSwitch_Cmd_Alias_Map;
   
   // Callbacks that run sanscan through batch files from the temp directory
   private Callback m_SanScan_Cmd_TmpDir_Top;
   /**
    * Used only when the details probe found no HBAs; each is pointed at a batch file written just
    * before it runs.
    */
   private Callback m_SanScan_Cmd_TmpDir_Ports;
   private Callback m_SanScan_Cmd_TmpDir_Details;
   
   /**
    * Wraps the details callback so that, after the probe run, foundHbas() reports whether any HBA
    * was seen.
    */
   private DataHandler_sanscan_details m_DataHandler_sanscan_details;
   
   /**
    * Starts true in the constructor and is replaced by the probe result at the start of every
    * startSubModule call.
    */
   private boolean m_FoundHbas;
   
   /**
    * Read from module settings in the constructor: the sanscan executable and the batch file names
    * for each mode. The batch names are null-checked before use.
    */
   private String m_SanScanFileName;
   private String m_DetailsBatName;
   private String m_TopBatName;
   private String m_PortsBatName;
   
   
   /**
    * Set by initSwitches during construction; that method always returns a list, possibly empty,
    * so this is non-null afterwards.
    */
   private List m_SwitchList = null;

   public WinSan(GenericParserCallback gpc,
                 GenericParserModule gpm,
                 ParserMgr mgr) 
   throws Exception
   {
      // The parent sets up m_GenericParserModule and m_ParserMgr, which everything below relies
      // on.
      super(gpm, mgr);
      
      String logPrefix = CN + ".cstr() ";
      
      // Specify the containers we use and create one.               
      Map definition = new HashMap();
      // Each data class is mapped to an array holding only itself, so the container keeps one
      // record type per class.
      definition.put(OSSanAdapterDO.class, new Class[] {OSSanAdapterDO.class});
      definition.put(OSSanPortElementDO.class, new Class[] {OSSanPortElementDO.class});
      definition.put(OSSanAttachedPortElementDO.class, new Class[] {OSSanAttachedPortElementDO.class});
      definition.put(OSSanInterConnectElementDO.class, new Class[] {OSSanInterConnectElementDO.class});
      definition.put(OSSanMgmtIdDO.class, new Class[] {OSSanMgmtIdDO.class});
      definition.put(OSSanPortsPortElementDO.class, new Class[] {OSSanPortsPortElementDO.class});
      definition.put(OSSanAttachedLunElementDO.class, new Class[] {OSSanAttachedLunElementDO.class});
      definition.put(OSSanZoneSetDO.class, new Class[] {OSSanZoneSetDO.class});
      definition.put(OSSanZoneDO.class, new Class[] {OSSanZoneDO.class});
      definition.put(OSSanZoneMemberDO.class, new Class[] {OSSanZoneMemberDO.class});
      definition.put(OSSanAliasDO.class, new Class[] {OSSanAliasDO.class});
      m_Container = new OSSanContainer();             
      m_Container.useDefinition(definition);
      
      // Default before any scan; startSubModule overwrites it before the run methods read it.
      m_FoundHbas = true;
      
      
      // Expose Container to derived classes and external world.                                       
      gpm.registerContainer(m_Container);

      // Save for later.                                                                      
      m_GPC = gpc;
      
      // Needs the parent module's settings to look up vendor commands, so it must come after
      // super.
      setupSanConfigInfo();
 
      // Register Callbacks for the sanscan parsers.                                   
      m_SanScan_Cmd_top = m_ParserMgr.createCommandCallback(gpc, "sanscan_top");
      m_SanScan_Cmd_ports = m_ParserMgr.createCommandCallback(gpc, "sanscan_ports");
      m_SanScan_Cmd_details = m_ParserMgr.createCommandCallback(gpc, "sanscan_details");
      
      m_SanScan_Cmd_TmpDir_Top = m_ParserMgr.createCommandCallback(gpc, "sanscan_tmpdir_top");
      m_SanScan_Cmd_TmpDir_Ports = m_ParserMgr.createCommandCallback(gpc, "sanscan_tmpdir_ports");
      m_SanScan_Cmd_TmpDir_Details = m_ParserMgr.createCommandCallback(gpc, "sanscan_tmpdir_details");
      
      
      // Must follow creation of m_SanScan_Cmd_details, because the handler is bound to that
      // callback.
      m_DataHandler_sanscan_details = new DataHandler_sanscan_details(gpm, m_ParserMgr, m_SanScan_Cmd_details);
      
      m_SanScanFileName = m_GenericParserModule.getSettings().getValue("sanscan_exe");
      m_DetailsBatName = m_GenericParserModule.getSettings().getValue("sanScanDetails");
      m_TopBatName = m_GenericParserModule.getSettings().getValue("sanScanTop");
      m_PortsBatName = m_GenericParserModule.getSettings().getValue("sanScanPorts");
      
      // Filled later in startSubModule, one entry per switch IP.
      m_SendSwitch_Cmd_Zoning_Map = new HashMap();
      m_SendSwitch_Cmd_Alias_Map = new HashMap();
      
      m_Logger.info(CN + ".cstr() Writing San data to xml file-->xml_san");
   }
   
  @Override
  public void startSubModule() 
  {  
    String logPrefix = CN + ".startSubModule(): ";
    
    m_Logger.info(logPrefix + " starting WinSan gathering");
    
    // The probe run is stamped with the value getStartOfDayInMs derives from the current time,
    // while the run methods stamp with the current time itself.
    long curTime = System.currentTimeMillis();
    long doTime = TimeConversions.getStartOfDayInMs(curTime);
    
    
    m_Logger.info(logPrefix + " Started gathering San Hba Details data");
    long begin = System.currentTimeMillis();
    m_SanScan_Cmd_details.setTime(doTime);
    
    // Fire the parser.
    m_ParserMgr.startParser(m_SanScan_Cmd_details);
    long end = System.currentTimeMillis();
    
    long totTime = end - begin;
    m_Logger.info(logPrefix + " time taken to gather San Hba Details data-->" + totTime + " ms");
    
    m_Logger.info(logPrefix + "SanScan /details command Found HBAs-->" + m_DataHandler_sanscan_details.foundHbas());
    // Copies the probe result so the three run methods below choose module-directory or
    // temp-directory callbacks.
    if (m_DataHandler_sanscan_details.foundHbas())
    {
      m_FoundHbas = true;
    }
    else 
    {
      m_FoundHbas = false;
    }
    
    // The runs go in the fixed order details, top, ports. An IOException from one skips the rest
    // of this block, but the switch loop below still runs.
    try
    {
      
        // When HBAs were found this is a second details run on the same callback, after the probe.
        runSanScanDetailsCmd();

        runSanScanTopCmd();

        runSanScanPortsCmd();

    }
    catch (IOException ioe)
    {
        m_Logger.error(logPrefix + "IOException-->" + ioe);
    }
      
    
    // Iterate through the List of switches and start the Switch Zoning Info Gathering
    for (int i=0;(m_SwitchList != null && i<m_SwitchList.size());i++)
    {
      SanSwitchInfo switchInfo = (SanSwitchInfo)m_SwitchList.get(i);
      if (switchInfo != null)
      {
        boolean zoningEnabled = switchInfo.isZoningEnabled();
        m_Logger.info(logPrefix + ".cstr(): Switch Zoning Alias Gathering Turned on-->" + zoningEnabled + " For switch-->" + switchInfo.getSwitchIp());
        if (zoningEnabled)
        {
          Callback sendSwitchZoningCmd = null;
          Callback sendSwitchAliasCmd = null;
          // Comparison ignores case, so "Brocade" and "BROCADE" take the same branch.
          if ("brocade".equalsIgnoreCase(switchInfo.getSwitchVendor()))
          {
            // Register Callback for Zoneing Gathering Data
            sendSwitchZoningCmd = m_ParserMgr.createCommandCallback(m_GPC, "sendswitchcommand_brocade_zoning");
            
            // Register Callback for Alias Gathering Data
            sendSwitchAliasCmd = m_ParserMgr.createCommandCallback(m_GPC, "sendswitchcommand_brocade_alias");
          } 
          else if ("mcdata".equalsIgnoreCase(switchInfo.getSwitchVendor()))
          {
            // Register Callback for Zoneing Gathering Data
            sendSwitchZoningCmd = m_ParserMgr.createCommandCallback(m_GPC, "sendswitchcommand_mcdata_zoning");
           
            // Register Callback for Alias Gathering Data
            sendSwitchAliasCmd = m_ParserMgr.createCommandCallback(m_GPC, "sendswitchcommand_mcdata_alias");
          }
          else
          {
            // Unsupported vendors skip the maps, the container switch IP and both commands.
            m_Logger.warn(logPrefix + switchInfo.getSwitchVendor() + " is not currently supported.");
            continue;
          }
          // Stored so runSwitchZoningCommand, runSwitchAliasCommand and stopSubModule can find the
          // callbacks by IP.
          m_SendSwitch_Cmd_Zoning_Map.put(switchInfo.getSwitchIp(), sendSwitchZoningCmd); 
          m_SendSwitch_Cmd_Alias_Map.put(switchInfo.getSwitchIp(), sendSwitchAliasCmd); 
          
          ((OSSanContainer)m_Container).setSwitchIp(switchInfo.getSwitchIp()); // Tell the container which switch the data belongs to
          // Run the Zoning and Alias Commands
          runSwitchZoningCommand(switchInfo);
          // Zoning runs before alias, and both run after the container's switch IP is set, so
          // their records are tagged with this switch.
          runSwitchAliasCommand(switchInfo);
        }
      }
    }  
  }
  
  
  /**
   * Runs sanscan details either through the module-directory callback, or by writing a batch file
   * wrapping the sanscan executable and pointing the temp-directory callback's parser at it. Which
   * path runs depends on m_FoundHbas.
   */
  protected void runSanScanDetailsCmd()
  throws IOException
  {
    String logPrefix = CN + ".runSanScanDetailsCmd(): ";
    // Current time, used as the callback's timestamp on both paths.
    long doTime = System.currentTimeMillis();
      
    m_Logger.info(logPrefix + "Executing SanScan /details command");

    long begin = 0;
    long end = 0;
    long totTime = 0;

     if (m_FoundHbas)
     {
        m_Logger.info(logPrefix + "Executing SanScan /details in the Module directory");  
        m_Logger.info(CN + " Started gathering San HBA Details data");
      
        begin = System.currentTimeMillis();
        m_SanScan_Cmd_details.setTime(doTime);

        // Fire the parser.
        m_ParserMgr.startParser(m_SanScan_Cmd_details);
        end = System.currentTimeMillis();

        totTime = end - begin;

        m_Logger.info(CN + " time taken to gather San HBA Details data-->" + totTime + " ms");
     }
     else 
     {
        // Run the sanscan_tmpdir_details
        m_Logger.info(logPrefix + "Executing SanScan /details in the temp directory");  
        m_Logger.info(CN + " Started gathering San HBA Details data");

        m_SanScan_Cmd_TmpDir_Details.setTime(doTime);

        // Get the command parser for this command
        CommandParser cp = m_ParserMgr.getCommandParser(m_SanScan_Cmd_TmpDir_Details);

        // Get the params
        String[] tmpParams = cp.getParams();
        // Joins the parser's configured params with a space after each one, for example {"a","b"}
        // becomes "a b ".
        StringBuffer params = new StringBuffer();
        for (int i=0;i<tmpParams.length;i++)
        {
          params.append(tmpParams[i]);
          params.append(" ");
        }
        // The batch file is written before the null check on the batch name below.
        WinSanScanCmdUtils.writeSanScanBatchFile(m_GenericParserModule, m_DetailsBatName, m_SanScanFileName, params.toString());

        // Only a non-null batch name redirects the parser. Otherwise it keeps the file name from
        // its own definition.
        if (m_DetailsBatName != null)
        {
          File moduleDir = Module.getPath();
          
          File batFile = new File(moduleDir, m_DetailsBatName);


          // A missing batch file is only logged, and the parser below still starts with its
          // previous file name.
          if (batFile.exists())
          {
              cp.setFileName(batFile.getAbsolutePath());
          }
          else
          {
              String exceptionMsg = logPrefix + m_DetailsBatName + " command not found";
              m_Logger.info(exceptionMsg);
          }
        }

        // And fire parser.                
        begin = System.currentTimeMillis();

        // Fire the parser.
        m_ParserMgr.startParser(m_SanScan_Cmd_TmpDir_Details);
        // Unlike top and ports, timing here starts after the batch file is written, so it covers
        // only the parser run.
        end = System.currentTimeMillis();

        totTime = end - begin;

        m_Logger.info(CN + " time taken to gather San HBA Details data-->" + totTime + " ms");
      }

  }
  
   /**
    * Same two-path pattern as runSanScanDetailsCmd, for the top command, using m_TopBatName and
    * the top callbacks.
    */
   protected void runSanScanTopCmd()
  throws IOException
  {
    String logPrefix = CN + ".runSanScanTopCmd(): ";
    long doTime = System.currentTimeMillis();
      
    m_Logger.info(logPrefix + "Executing SanScan /top command");

    long begin = 0;
    long end = 0;
    long totTime = 0;

     if (m_FoundHbas)
     {
        m_Logger.info(logPrefix + "Executing SanScan /top in the Module directory");  
        m_Logger.info(CN + " Started gathering San Topology data");
      
        begin = System.currentTimeMillis();
        m_SanScan_Cmd_top.setTime(doTime);

        // Fire the parser.
        m_ParserMgr.startParser(m_SanScan_Cmd_top);
        end = System.currentTimeMillis();

        totTime = end - begin;

        m_Logger.info(CN + " time taken to gather San Topology data-->" + totTime + " ms");
     }
     else 
     {
        // Run the sanscan_tmpdir_top
        m_Logger.info(logPrefix + "Executing SanScan /top in the temp directory");  
        m_Logger.info(CN + " Started gathering San Topology data");

        begin = System.currentTimeMillis();

        // In the temp-directory path the timing starts before the batch file is written, so the
        // logged time includes writing it.
        begin = System.currentTimeMillis();
        m_SanScan_Cmd_TmpDir_Top.setTime(doTime);

         // Get the command parser for this command
         CommandParser cp = m_ParserMgr.getCommandParser(m_SanScan_Cmd_TmpDir_Top);

         // Get the params
         String[] tmpParams = cp.getParams();
         StringBuffer params = new StringBuffer();
         for (int i=0;i<tmpParams.length;i++)
         {
           params.append(tmpParams[i]);
           params.append(" ");
         }
         
         WinSanScanCmdUtils.writeSanScanBatchFile(m_GenericParserModule, m_TopBatName, m_SanScanFileName, params.toString());

         if (m_TopBatName != null)
         {
           File moduleDir = Module.getPath();
	   File batFile = new File(moduleDir, m_TopBatName);
          

           if (batFile.exists())
           {
               cp.setFileName(batFile.getAbsolutePath());
           }
           else
           {
               String exceptionMsg = logPrefix + m_TopBatName + " command not found";
               m_Logger.info(exceptionMsg);
           }
         }

         // Fire the parser.
         m_ParserMgr.startParser(m_SanScan_Cmd_TmpDir_Top);
         end = System.currentTimeMillis();

         totTime = end - begin;

         m_Logger.info(CN + " time taken to gather San Top data-->" + totTime + " ms");
      }

  }
  
  /**
   * Same two-path pattern as runSanScanDetailsCmd, for the ports command, using m_PortsBatName and
   * the ports callbacks.
   */
  protected void runSanScanPortsCmd()
  throws IOException
  {
    String logPrefix = CN + ".runSanScanPortsCmd(): ";
    long doTime = System.currentTimeMillis();
      
    m_Logger.info(logPrefix + "Executing SanScan /top command");

    long begin = 0;
    long end = 0;
    long totTime = 0;

     if (m_FoundHbas)
     {
        m_Logger.info(logPrefix + "Executing SanScan /ports in the Module directory");  
        m_Logger.info(CN + " Started gathering San Ports data");
      
        begin = System.currentTimeMillis();
        m_SanScan_Cmd_ports.setTime(doTime);

        // Fire the parser.
        m_ParserMgr.startParser(m_SanScan_Cmd_ports);
        end = System.currentTimeMillis();

        totTime = end - begin;

        m_Logger.info(CN + " time taken to gather San Ports data-->" + totTime + " ms");
     }
     else 
     {
        // Run the sanscan_tmpdir_ports
        m_Logger.info(logPrefix + "Executing SanScan /ports in the temp directory");  
        m_Logger.info(CN + " Started gathering San Ports data");

         // Timing starts before the batch file is written, so the logged time includes writing it.
         begin = System.currentTimeMillis();
        m_SanScan_Cmd_TmpDir_Ports.setTime(doTime);

         // Get the command parser for this command
         CommandParser cp = m_ParserMgr.getCommandParser(m_SanScan_Cmd_TmpDir_Ports);

         // Get the params
         String[] tmpParams = cp.getParams();
         StringBuffer params = new StringBuffer();
         for (int i=0;i<tmpParams.length;i++)
         {
           params.append(tmpParams[i]);
           params.append(" ");
         }
         
         WinSanScanCmdUtils.writeSanScanBatchFile(m_GenericParserModule, m_PortsBatName, m_SanScanFileName, params.toString());

         if (m_PortsBatName != null)
         {
           File moduleDir = Module.getPath();
           
	   File batFile = new File(moduleDir, m_PortsBatName);


           if (batFile.exists())
           {
               cp.setFileName(batFile.getAbsolutePath());
           }
           else
           {
               String exceptionMsg = logPrefix + m_PortsBatName + " command not found";
               m_Logger.info(exceptionMsg);
           }
         }

         // Fire the parser.
         m_ParserMgr.startParser(m_SanScan_Cmd_TmpDir_Ports);
         end = System.currentTimeMillis();

         totTime = end - begin;

         m_Logger.info(CN + " time taken to gather San Ports data-->" + totTime + " ms");
      }

  }
  
  
  /**
   * Looks up the zoning callback stored for this switch's IP, sets the switch arguments on its
   * parser, hides detail output and starts it. The arguments are built even when no callback is
   * found.
   */
  public void runSwitchZoningCommand(SanSwitchInfo switchInfo)
  {
    String logPrefix = CN + ".runSwitchZoningCommand():  ";
    m_Logger.info(logPrefix + "Started gathering San Zoning data");

    String[] cmdParams = getZoningCommand(switchInfo);

    // Null when startSubModule registered no callback for this IP, in which case nothing runs.
    Callback sendSwitchZoningCmd = (Callback)m_SendSwitch_Cmd_Zoning_Map.get(switchInfo.getSwitchIp());
    // Fire the parser registered for this switch
    if (sendSwitchZoningCmd != null)
    {
      long begin = System.currentTimeMillis();
      // The callback is stamped with the start time of this run.
      sendSwitchZoningCmd.setTime(begin);

       // Get the command parser for this command
       CommandParser p = m_ParserMgr.getCommandParser(sendSwitchZoningCmd);
         
       // Set the Params
       p.setParams(cmdParams);
       
       // Tell the parser not to show the Detail info, since it can be very big
       // for very large switches
       p.setDetailHidden(true);

       // Fire the parser.
       m_ParserMgr.startParser(sendSwitchZoningCmd);
    }
    else
    {
      m_Logger.info(logPrefix + "SendSwitchCommand Callback is null, so Zoning command is not executed");
    }
  }
  
  public String[] getZoningCommand(SanSwitchInfo switchInfo)
  {
    String[] params = new String[9];
    params[0] = SWITCH_PARAM;
    params[1] = switchInfo.getSwitchIp();
    params[2] = SWITCH_USERNAME;
    params[3] = switchInfo.getUserName();
    params[4] = SWITCH_PASSWORD;
    params[5] = switchInfo.getDecodedPassword();
    params[6] = SWITCH_VENDOR;
    params[7] = switchInfo.getSwitchVendor();
    // Null when the vendor matched neither branch in initSwitches.
    params[8] = switchInfo.getSwitchZoningCmd();
    return params;
  }
  
  
  /**
   * Same flow as runSwitchZoningCommand, but uses the alias map and the alias arguments.
   */
  public void runSwitchAliasCommand(SanSwitchInfo switchInfo)
  {
    String logPrefix = CN + ".runSwitchAliasCommand():  ";
    
    // Now gather the Alias info
    m_Logger.info(CN + " Started gathering San Alias data");
       
    String[] cmdParams = getAliasCommand(switchInfo);

    Callback sendSwitchAliasCmd = (Callback)m_SendSwitch_Cmd_Alias_Map.get(switchInfo.getSwitchIp());

    
    // Fire the parser registered for this switch
    if (sendSwitchAliasCmd != null)
    {
      long begin = System.currentTimeMillis();
      sendSwitchAliasCmd.setTime(begin);

       // Get the command parser for this command
       CommandParser p = m_ParserMgr.getCommandParser(sendSwitchAliasCmd);
         
       // Set the Params
       p.setParams(cmdParams);
       
       // Tell the parser not to show the Detail info, since it can be very big
       // for very large switches
       p.setDetailHidden(true);

       // Fire the parser.
       m_ParserMgr.startParser(sendSwitchAliasCmd);
    }
    else
    {
      m_Logger.info(logPrefix + "SendSwitchCommand Callback is null, so Alias command is not executed");
    }
  }
  
  /**
   * Identical to getZoningCommand except that the last element is the alias command.
   */
  public String[] getAliasCommand(SanSwitchInfo switchInfo)
  {
    String[] params = new String[9];
    params[0] = SWITCH_PARAM;
    params[1] = switchInfo.getSwitchIp();
    params[2] = SWITCH_USERNAME;
    params[3] = switchInfo.getUserName();
    params[4] = SWITCH_PASSWORD;
    params[5] = switchInfo.getDecodedPassword();
    params[6] = SWITCH_VENDOR;
    params[7] = switchInfo.getSwitchVendor();
    params[8] = switchInfo.getSwitchAliasCmd();
    return params;
  }
   
  /**
   * Stops every parser, then also stops each switch's zoning and alias parser found by IP.
   * Switches that never got callbacks (zoning off or unsupported vendor) look up null and are
   * skipped.
   */
  @Override
  public void stopSubModule() 
  {
    m_ParserMgr.stopAllParsers();
    
    // Stop the zoning and alias parsers registered for each switch
    for (int i=0;i<m_SwitchList.size();i++)
    {
      Callback sendSwitchZoningCmd = null;
      Callback sendSwitchAliasCmd = null;
      // The cast holds because initSwitches adds only SanSwitchInfo objects.
      String switchIp = ((SanSwitchInfo)m_SwitchList.get(i)).getSwitchIp();
      sendSwitchZoningCmd = (Callback)m_SendSwitch_Cmd_Zoning_Map.get(switchIp);
      sendSwitchAliasCmd = (Callback)m_SendSwitch_Cmd_Alias_Map.get(switchIp);
      m_Logger.info("Got the Callbacks for " +  switchIp);
      
      if (sendSwitchZoningCmd != null)
      {
        m_Logger.info("Stopping Zoning parser for " + switchIp);
        m_ParserMgr.stopParser(sendSwitchZoningCmd);
        m_Logger.info("Stopped parser for " + switchIp);
      }
      if (sendSwitchAliasCmd != null)
      {
        m_Logger.info("Stopping Alias parser for " + switchIp);
        m_ParserMgr.stopParser(sendSwitchAliasCmd);
        m_Logger.info("Stopped Alias parser for " + switchIp);
      }
    }
  }

  /**
   * Called back with parsed records. It prints the parser's data and refreshes the repository for
   * that callback on every call; recordNames and isParserFinished are not read.
   */
  public void handleParsedData(Callback cb, String[] recordNames, boolean isParserFinished) 
  {
    m_Logger.info(CN + " in refreshing repository with data for callback-->" + cb.getFullName());
    CommandParser cp = m_ParserMgr.getCommandParser(cb);
    cp.printData();
    m_GenericParserModule.refreshRepository(cb, true);
    
  }	
  
  
  /**
   * Only the stderr line is logged; the exception argument is not used.
   */
  public void handleErrorData(Callback cb, String line, Exception e) 
  {
    m_Logger.error(CN + " read stderr-->" + line);
  }
  
  private void setupSanConfigInfo()
  {
    m_SwitchList = initSwitches();
  }
  
  /**
   * Reads the "Switches" multi-option as a list of entry names, each used as a key prefix. For
   * entry "sw1" the keys are "sw1.switchIP", "sw1.UserName", "sw1.Password", "sw1.switchVendor",
   * "sw1.switchType" and "sw1.Zoning".
   */
  private List initSwitches()
  {
    String logPrefix = CN + ".initSwitches() ";
    List switchesList = new ArrayList();
    
    String[] switches = Module.getMultiOption("Switches");
    
    if (switches != null)
    {
      m_Logger.warn(logPrefix + "Number of Switches entries found in configuration: " + switches.length);
      for (int i=0;i<switches.length;i++)
      {
        String switchIp = Module.getOption(switches[i] + "." + "switchIP", false);
        m_Logger.warn(logPrefix + "    SwitchIP-->" + switchIp);
        String switchUser = Module.getOption(switches[i] + "." + "UserName", false);
        m_Logger.warn(logPrefix + "    switchUser-->" + switchUser);
        String switchPwd = Module.getOption(switches[i] + "." + "Password", false);
        // When a password is set, the log shows eight asterisks instead of its value.
        m_Logger.warn(logPrefix + "    switchPwd-->" + (switchPwd != null ? "********" : null));
        String switchVendor = Module.getOption(switches[i] + "." + "switchVendor", false);
        m_Logger.warn(logPrefix + "    switchVendor-->" + switchVendor);
        String switchType = Module.getOption(switches[i] + "." + "switchType", false);
        m_Logger.warn(logPrefix + "    switchType-->" + switchType);
        
        // ParserUtils.to_boolean turns the option text into the flag that startSubModule checks
        // before sending any switch command.
        boolean zoningEnabled = ParserUtils.to_boolean(Module.getOption(switches[i] + "." + "Zoning", false));
        m_Logger.warn(logPrefix + "    zoningEnabled-->" + zoningEnabled);
        
        String switchZoningCmd = null;
        String switchAliasCmd = null;
        // The zoning and alias commands are read from the settings for the switch vendor
        if ("brocade".equalsIgnoreCase(switchVendor))
        {
          switchZoningCmd = m_GenericParserModule.getSettings().getValue("switchBrocadeZoningCmd");
          switchAliasCmd = m_GenericParserModule.getSettings().getValue("switchBrocadeAliasCmd");
        }
        else if ("mcdata".equalsIgnoreCase(switchVendor))
        {
          switchZoningCmd = m_GenericParserModule.getSettings().getValue("switchMcDataZoningCmd");
          switchAliasCmd = m_GenericParserModule.getSettings().getValue("switchMcDataAliasCmd");
        }
        m_Logger.warn(logPrefix + "    switchZoningCmd-->" + switchZoningCmd);
        m_Logger.warn(logPrefix + "    switchAliasCmd-->" + switchAliasCmd);
        
        // Create a SanSwitchInfo class and add it to the list
        SanSwitchInfo switchInfo = new SanSwitchInfo(switchIp, switchUser, switchPwd, switchVendor, switchZoningCmd, switchAliasCmd, switchType, zoningEnabled);
        
        // Entries are added even if the IP or vendor option is missing.
        switchesList.add(switchInfo);
      }
    } 
    else
    {
      // With no "Switches" option, an empty list is returned, so the switch loops do nothing.
      m_Logger.warn("No Switches Defined");
    }
    
    return switchesList;
  }
  
 
   
}
