/*
 * Firmware state with no fields, reached through one shared INSTANCE.
 */
package app.bluetooth.link;

public final class IdleState extends FirmwareState {
    public static final IdleState INSTANCE = new IdleState();
}
