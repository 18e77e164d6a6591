// Stand-in for the data model's DataModel: a data object with a key and an aggregation time.
package com.tektools.datamodel;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.sql.Timestamp;

public abstract class DataModel implements Serializable {

  private static final long serialVersionUID = 1L;

  private Timestamp aggTime;

  public abstract String getKey();

  public Timestamp getAggTime() {
    return aggTime;
  }

  public void setAggTime(Timestamp aggTime) {
    this.aggTime = aggTime;
  }

  /**
   * Copies obj's non-null properties onto this; with overwrite false, only where this has none.
   */
  public DataModel populate(boolean overwrite, TekObject obj) {
    try {
      for (PropertyDescriptor pd : Introspector.getBeanInfo(getClass()).getPropertyDescriptors()) {
        if (pd.getReadMethod() == null || pd.getWriteMethod() == null) {
          continue;
        }
        Object value = pd.getReadMethod().invoke(obj);
        if (value != null && (overwrite || pd.getReadMethod().invoke(this) == null)) {
          pd.getWriteMethod().invoke(this, value);
        }
      }
    } catch (IntrospectionException | ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot populate " + getClass().getName(), e);
    }
    return this;
  }
}
