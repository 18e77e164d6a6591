// Stand-in for the server's Collectible: the collected device, handed in by the host.
package com.tektools.utils;

public interface Collectible {

  int getDeviceId();
}
