/*
 * Firmware state without fields, shared through INSTANCE.
 */
package app.firmware;

public final class NoUpdate extends FwState {
  public final static NoUpdate INSTANCE = new NoUpdate();
}
