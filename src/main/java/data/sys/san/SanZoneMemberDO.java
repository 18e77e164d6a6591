package data.sys.san;

import com.tektools.datamodel.DataModel;

public abstract class SanZoneMemberDO extends DataModel {

    private String zone_name;

    private String zone_member_type;

    private String zone_member;

    /**
     * Returns record's primary key
     * 
     * @return
     */
    public String getKey() {
        // The key is zone_member only, so the same member in two zones, or with two member types,
        // gives the same key. zone_name and zone_member_type are not part of it.
        return zone_member;
    }

    /**
     * Return the value of zone_member
     */
    public String getZone_member() {
        return zone_member;
    }

    /**
     * Set the value of zone_member
     */
    public void setZone_member(String zone_member) {
        this.zone_member = zone_member;
    }

    /**
     * Return the value of zone_member_type
     */
    public String getZone_member_type() {
        return zone_member_type;
    }

    /**
     * Set the value of zone_member_type
     */
    public void setZone_member_type(String zone_member_type) {
        this.zone_member_type = zone_member_type;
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
}
