// Stand-in for the product's Constants interface (empty here).
package com.tektools.constants;

public interface Constants {
}
