/*
 * Reads three version numbers from a reply, with PDI_SCMD_FIRMWARE as the type byte and no
 * sub-type.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class ScmdBootloaderResponse extends Packet {

    public int appVersion;

    public int bootLoaderVersion;

    public int settingsVersion;

    public ScmdBootloaderResponse() {
        super(CommandType.PDI_SCMD_FIRMWARE);
    }

    public int getAppVersion() {
        return appVersion;
    }

    public int getBootLoaderVersion() {
        return bootLoaderVersion;
    }

    public int getSettingsVersion() {
        return settingsVersion;
    }

    @Override
    public byte[] encode() {
        return new byte[] {};
    }

    @Override
    public void decode(byte[] payload) {
        // Bytes 2 and 3 are single signed bytes; the app version is little-endian over bytes 4 and
        // 5, so 0x0A, 0x01 gives 266.
        bootLoaderVersion = payload[2];
        settingsVersion = payload[3];
        appVersion = twoBytes(payload[5], payload[4]);
    }

}
