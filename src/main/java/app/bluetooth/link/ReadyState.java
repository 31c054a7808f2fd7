/*
 * Firmware state with no data, shared as a single instance.
 */
package app.bluetooth.link;

public final class ReadyState extends FirmwareState {
    public static final ReadyState INSTANCE = new ReadyState();
}
