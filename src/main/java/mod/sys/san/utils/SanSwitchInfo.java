package mod.sys.san.utils;

import com.tektools.utils.CryptUtils;

import org.apache.log4j.Logger;

//This class acts as a container, for the SAN switch IP, Username, Password, 
//SAN Switch Vendor, SAN Switch Commands for Zoning and Aliases information
public class SanSwitchInfo {

  //private member variables
  private String m_SwitchIp = null;
  private String m_SwitchType = null;
  private String m_UserName = null;
  private String m_Password = null;
  private String m_SwitchVendor = null;
  private String m_SwitchZoningCmd = null;
  private String m_SwitchAliasCmd = null;
  private boolean m_IsZoningEnabled = false;

  //logging helper
  private Logger m_Logger = Logger.getLogger(SanSwitchInfo.class.getName());

  //Constructor
  public SanSwitchInfo(final String switchIp,
                       final String userName,
                       final String password,
                       final String switchVendor,
                       final String switchZoningCmd,
                       final String switchAliasCmd,
                       final String switchType, 
                       final boolean enabled) {

    // Values are stored as given, without null checks; switchType comes after the two command
    // strings in the parameter list.
    m_SwitchIp = switchIp;
    m_UserName = userName;
    m_Password = password;
    m_SwitchVendor = switchVendor;
    m_SwitchZoningCmd = switchZoningCmd;
    m_SwitchAliasCmd = switchAliasCmd;
    m_SwitchType = switchType;
    m_IsZoningEnabled = enabled;

  }

  //public method to getPassword
  public String getPassword() {    
    //return in encoded format (if any)
    return m_Password;
  }

  //public method to get Decoded Password
  public String getDecodedPassword() {
    //return decoded password (if any)
    String retVal = "";
    // Any decryption failure is logged and swallowed, so callers get an empty string rather than
    // an exception and cannot tell it from an empty password.
    try {
      retVal = CryptUtils.decrypt(m_Password);
    } catch (Exception e) {
      m_Logger.info("SanSwtichInfo.getDecodedPassword(): Exception caught while decoding the Switch Password");
      m_Logger.error(e);
    }
    return retVal;
  }

  //public method to getSwitchIp
  public String getSwitchIp() {
    //return SwitchIp (if any)
    return m_SwitchIp;
  }

  //public method to getSwitchVendor
  public String getSwitchVendor() {
    //return SwitchVendor (if any)
    return m_SwitchVendor;
  }

  //public method to getUserName
  public String getUserName() {
    //return UserName (if any)
    return m_UserName;
  }

  //public method to get Alias Command
  public String getSwitchAliasCmd() {
    //return Switch Alias Command
    return m_SwitchAliasCmd;
  }

  //public method to get Zoning Command
  public String getSwitchZoningCmd() {
    //return Switch Zoning Command
    return m_SwitchZoningCmd;
  }

  //public method to get the Switch Type
  public String getSwitchType() {
    //return Switch Type
    return m_SwitchType;
  }

  /**
   * Switch type and the zoning flag can change after construction; the address, credentials,
   * vendor and commands cannot.
   */
  public void setSwitchType(final String switchType) {
    //Set Switch Type to passed value
    m_SwitchType = switchType;
  }
  
  //Public method to determine if zoning is enabled
  public boolean isZoningEnabled() {
    return m_IsZoningEnabled;
  }

  //Public method to set whether zoning is enabled
  public void setZoningEnabled(final boolean enabled) {
    m_IsZoningEnabled = enabled;
  }

}
