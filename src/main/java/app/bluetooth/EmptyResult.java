/*
 * Discovery result without data. EMPTY and UNKNOWN are distinct instances, and each is equal only
 * to itself.
 */
package app.bluetooth;

public final class EmptyResult extends DiscoveryResult {
   public static final EmptyResult EMPTY = new EmptyResult();
   public static final EmptyResult UNKNOWN = new EmptyResult();
}
