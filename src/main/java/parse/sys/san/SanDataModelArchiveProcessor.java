/*
 * Extends the data-model archive processor for SAN data. After archiving, it marks collection
 * status for one device across seven SAN tables, and it ties licensing to the storage license
 * check.
 */
package parse.sys.san;

import com.tektools.datamodel.utils.CollectionDatabaseHandler;
import com.tektools.datamodel.utils.DataModelArchiveProcessor;
import com.tektools.utils.Collectible;
import com.tektools.utils.license.LicenseUtils;

import java.sql.SQLException;

import org.apache.log4j.Logger;

public class SanDataModelArchiveProcessor extends DataModelArchiveProcessor {
    private static final String CLASS_NAME_PREFIX = "SanDataModelArchiveProcessor: ";
    private Logger m_Logger = Logger.getLogger(SanDataModelArchiveProcessor.class.getName());
    /**
     * Uses a fresh handler for each table. An SQLException on one table skips every table after
     * it, and it is logged rather than rethrown, so callers see normal completion.
     */
    public void postamble(Collectible collectible) {
        try{
        	// The device id from the collectible is the key for every table, so each update
        	// targets the same device.
        	new CollectionDatabaseHandler().updateCollectionStatus(collectible.getDeviceId(), "san_attached_port_element");
           	new CollectionDatabaseHandler().updateCollectionStatus(collectible.getDeviceId(), "san_hba_details");
            new CollectionDatabaseHandler().updateCollectionStatus(collectible.getDeviceId(), "san_interconnect_element");
           	new CollectionDatabaseHandler().updateCollectionStatus(collectible.getDeviceId(), "san_port_element");
            new CollectionDatabaseHandler().updateCollectionStatus(collectible.getDeviceId(), "san_zoneset_details");
           	new CollectionDatabaseHandler().updateCollectionStatus(collectible.getDeviceId(), "san_zone_details");
            new CollectionDatabaseHandler().updateCollectionStatus(collectible.getDeviceId(), "san_alias_details");
        }
        catch(SQLException sqle){
            m_Logger.error("SanDataModelArchiveProcessor error while updating collection status ", sqle);
        }
    }
    @Override
    public boolean isLicensed(Collectible collectible, Object compiledConfigurationObject)
    {
        // Ignores both arguments and passes a fixed -1l, so every collectible gets the same
        // answer.
        return LicenseUtils.getInstance().isStorageLicensed(-1l);
    }
}
