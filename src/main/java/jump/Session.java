/*
 * Per-jump record filled from a RawJump. populateFrom copies the measurements narrowed to float
 * and derives absolute and scaled times. It also resets the display fields and wraps the hardware
 * version in a DeviceInfo.
 */
package jump;

import woo.model.DeviceInfo;

public class Session {
    public long timestamp;
    public long rawTimestamp;
    public long scaledTime;
    public float maxHeight;
    public float airTime;
    public float maxHorPower;
    public int[] versionParts;
    public float valueN;
    public float valueO;
    public float valueP;
    public int flags;
    public String title;
    public float rank;
    public String subtitle;
    public byte[] dataBytes;
    public byte[] extraBytes;
    public DeviceInfo date;
    public float heightError;
    public int firmwareMajor;
    public int firmwareMinor;
    public int firmwareRevision;

    public final void populateFrom(RawJump rawJump) {
        this.rawTimestamp = rawJump.relativeTimeStamp;
        // Epoch seconds in GMT from the RawJump date fields, while rawTimestamp keeps the relative
        // value unchanged.
        this.timestamp = rawJump.getTimestamp();
        // Integer division truncates; a relative time of 12345 gives 123.
        this.scaledTime = rawJump.relativeTimeStamp / 100;
        // Double-to-float narrowing can lose precision in each measurement copied here.
        this.valueO = (float) rawJump.valueO;
        this.airTime = (float) rawJump.airTime;
        this.maxHeight = (float) rawJump.maxHeight;
        this.valueN = (float) rawJump.valueN;
        this.valueP = (float) rawJump.valueP;
        this.maxHorPower = (float) rawJump.maxHorPower;
        // title and subtitle are cleared and rank set to -1 on every call, replacing whatever the
        // session held before.
        this.title = "";
        this.subtitle = "";
        this.rank = -1.0f;
        this.flags = rawJump.flags;
        // Arrays are assigned by reference, not copied, so this session and the RawJump share
        // them.
        this.versionParts = rawJump.versionParts;
        this.dataBytes = rawJump.rawDataA;
        // The three hardware numbers fill the first DeviceInfo arguments; the other two are null.
        this.date = new DeviceInfo(rawJump.hardwareMajor, rawJump.hardwareMinor, rawJump.hardwareRevision, null, null);
        this.extraBytes = rawJump.rawDataB;
        this.heightError = (float) rawJump.heightError;
        this.firmwareMajor = rawJump.firmwareMajor;
        this.firmwareMinor = rawJump.firmwareMinor;
        this.firmwareRevision = rawJump.firmwareRevision;
    }
}
