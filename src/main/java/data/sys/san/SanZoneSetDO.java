package data.sys.san;

import com.tektools.datamodel.DataModel;

public abstract class SanZoneSetDO extends DataModel {

    private String zoneset_name;
    private String san_name;
    private String zone_state;

    /**
     * @return Returns the san_name.
     */
    public String getSan_name() {
        return san_name;
    }
    /**
     * @param san_name The san_name to set.
     */
    public void setSan_name(String san_name) {
        this.san_name = san_name;
    }
    /**
     * @return Returns the zone_state.
     */
    public String getZone_state() {
        return zone_state;
    }
    /**
     * @param zone_state The zone_state to set.
     */
    public void setZone_state(String zone_state) {
        // zone_state is free text, and no value is checked here.
        this.zone_state = zone_state;
    }
    /**
     * Returns record's primary key
     * 
     * @return
     */
    public String getKey() {
        // The key is zoneset_name only. san_name and zone_state take no part, so zonesets with the
        // same name in different SANs share a key.
        return zoneset_name;
    }

    /**
     * Return the value of zoneset_name
     */
    public String getZoneset_name() {
        return zoneset_name;
    }

    /**
     * Set the value of zoneset_name
     */
    public void setZoneset_name(String zoneset_name) {
        this.zoneset_name = zoneset_name;
    }
}
