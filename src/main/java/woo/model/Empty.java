/*
 * Status with no data, shared through the single INSTANCE object.
 */
package woo.model;

public final class Empty extends HardwareStatus {
  public static final Empty INSTANCE = new Empty();
}
