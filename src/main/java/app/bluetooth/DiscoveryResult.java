/*
 * Base type for discovery outcomes, carried by DiscoveryCallback's state flow.
 */
package app.bluetooth;

public abstract class DiscoveryResult {
}
