package data.sys.san;

import com.tektools.datamodel.DataModel;

public abstract class SanMgmtIdDO extends DataModel {

    private String mgmt_id;

    /**
     * Returns record's primary key
     * 
     * @return
     */
    public String getKey() {
        // The key and getMgmt_id read the same field, so setMgmt_id also changes the key.
        return mgmt_id;
    }

    /**
     * Return the value of mgmt_id
     */
    public String getMgmt_id() {
        return mgmt_id;
    }

    /**
     * Set the value of mgmt_id
     */
    public void setMgmt_id(String mgmt_id) {
        this.mgmt_id = mgmt_id;
    }
}
