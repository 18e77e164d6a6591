// Stand-in for the data model's TekObject: a data object that can merge another into itself.
package com.tektools.datamodel;

public interface TekObject {

  DataModel populateFrom(TekObject obj);
}
