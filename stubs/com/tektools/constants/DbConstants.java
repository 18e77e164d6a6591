// Stand-in for the product's DbConstants interface (empty here).
package com.tektools.constants;

public interface DbConstants {
}
