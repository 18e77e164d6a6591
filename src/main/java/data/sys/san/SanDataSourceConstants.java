/*
 * Gathers the string names used for the SAN scan: command names, their temp-directory variants,
 * script file base names and a refresh-frequency setting name. Being an interface of constants,
 * any class can read them statically or by implementing it.
 */
package data.sys.san;

/**
 * Contains constants required by San.
 */
public interface SanDataSourceConstants {

	// Command names for Windows San.
	public static final String CMD_SAN_WIN_SANSAN_TOP = "sanscan_top";
	public static final String CMD_SAN_WIN_SANSAN_PORTS = "sanscan_ports";
	public static final String CMD_SAN_WIN_SANSAN_DETAILS = "sanscan_details";
	public static final String CMD_SAN_WIN_SENDSWITCH_BROCADE_ZONING = "sendswitchcommand_brocade_zoning";
	public static final String CMD_SAN_WIN_SENDSWITCH_MCDATA_ZONING = "sendswitchcommand_mcdata_zoning";
	public static final String CMD_SAN_WIN_SENDSWITCH_BROCADE_ALIAS = "sendswitchcommand_brocade_alias";
	public static final String CMD_SAN_WIN_SENDSWITCH_MCDATA_ALIAS = "sendswitchcommand_mcdata_alias";

	// Command names for TMP Dir.
	public static final String CMD_SAN_WIN_SANSAN_TMPDIR_TOP = "sanscan_tmpdir_top";
	/**
	 * Each temp-directory command name is the matching plain command name with tmpdir_ inserted
	 * after sanscan_, e.g. sanscan_ports becomes sanscan_tmpdir_ports.
	 */
	public static final String CMD_SAN_WIN_SANSAN_TMPDIR_PORTS = "sanscan_tmpdir_ports";
	public static final String CMD_SAN_WIN_SANSAN_TMPDIR_DETAILS = "sanscan_tmpdir_details";
	
	// SanScan file name constants.
	public static final String CONSTANTS_SANSCAN_DETAILS_BAT_FILENAME = "sanScanDetails";
	/**
	 * These file names carry no extension within the strings themselves.
	 */
	public static final String CONSTANTS_SANSCAN_TOP_BAT_FILENAME = "sanScanTop";
	public static final String CONSTANTS_SANSCAN_PORTS_BAT_FILENAME = "sanScanPorts";
	public static final String CONSTANTS_SANSCAN_EXE = "sanscan_exe";
	
	// Constants related to Container Refresh frequency for San...
	public static final String MODULE_CONTAINER_REFRESH_FREQ_IN_SECS = "contRefreshFreqInSecs";
}
