package data.sys.san;

import com.tektools.datamodel.DataModel;

public abstract class SanZoneDO extends DataModel {

    private String zoneset_name;

    private String zone_name;

    /**
     * Returns record's primary key
     * 
     * @return
     */
    public String getKey() {
        // The key is zone_name only. Zones with the same name in different zonesets share a key,
        // and zoneset_name does not affect it.
        return zone_name;
    }

    /**
     * Return the value of zone_name
     */
    public String getZone_name() {
        return zone_name;
    }

    /**
     * Set the value of zone_name
     */
    public void setZone_name(String zone_name) {
        this.zone_name = zone_name;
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
