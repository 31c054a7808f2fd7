/*
 * Callback pair for one discovery: the found devices, or an error message.
 */
package app.bluetooth;

import java.util.List;

public interface DiscoveryListener {
   void onDiscovered(List devices);

   void onFailure(String error);
}
