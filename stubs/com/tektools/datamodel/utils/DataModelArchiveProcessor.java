// Stand-in for the server's DataModelArchiveProcessor: the host asks isLicensed, then after
// storing a container's data calls postamble.
package com.tektools.datamodel.utils;

import com.tektools.utils.Collectible;

public abstract class DataModelArchiveProcessor {

  public abstract boolean isLicensed(Collectible collectible, Object compiledConfigurationObject);

  public abstract void postamble(Collectible collectible);
}
