/*
 * Checks that SanDataModelArchiveProcessor reports device 5 as unlicensed on freshly created
 * tables, and that postamble still records collection status for seven SAN tables for that device.
 * ORDER BY BINARY sorts the names byte-wise, so the expected order does not depend on collation.
 */
package parse.sys.san;

import static mod.sys.san.SanTestSupport.createTables;
import static mod.sys.san.SanTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import org.junit.Test;

public class SanDataModelArchiveProcessorTest {

  @Test
  public void refusedWithoutLicenceAndPostambleRecordsCollectionStatus() throws Exception {
    createTables();
    SanDataModelArchiveProcessor processor = new SanDataModelArchiveProcessor();
    assertFalse(processor.isLicensed(() -> 5, null));
    processor.postamble(() -> 5);
    assertEquals(List.of("san_alias_details", "san_attached_port_element", "san_hba_details", "san_interconnect_element",
        "san_port_element", "san_zone_details", "san_zoneset_details"),
        rows("SELECT TableName FROM collection_status WHERE DeviceId = 5 ORDER BY BINARY TableName"));
  }
}
