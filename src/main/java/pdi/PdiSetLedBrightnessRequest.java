/*
 * Request for the SetLedBrightness command with one byte taken from the brightness value. Equality
 * compares the brightness by reference, and the hash uses the brightness object's own hash.
 */
package pdi;

import device.LedBrightness;

public final class PdiSetLedBrightnessRequest extends PdiRequest {
    public final LedBrightness brightness;
    public final byte[] data;
    public PdiSetLedBrightnessRequest(
            LedBrightness brightness
    ) {
        super(protocol.PrefixType.SetLedBrightness);

        // A null brightness throws on the getValue call.
        this.brightness = brightness;
        // The cast keeps only the low eight bits of getValue, so values above 255 wrap around.
        this.data = new byte[] {
            (byte) this.brightness.getValue()
        };
    }

    @Override
    public final byte[] getPayload() {
        return this.data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PdiSetLedBrightnessRequest)) {
            return false;
        }
        PdiSetLedBrightnessRequest other = (PdiSetLedBrightnessRequest) o;
        // Reference comparison, which matches value equality only when LedBrightness instances are
        // unique per value, as enum constants are.
        return this.brightness == other.brightness;
    }

    @Override
    public final int hashCode() {
        return this.brightness.hashCode();
    }

    @Override
    public final String toString() {
        return "PdiSetLedBrightnessRequest(brightness=" + this.brightness + ")";
    }
}
