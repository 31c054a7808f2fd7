/*
 * Firmware state that carries a file. Two instances are equal when their files are equal, and the
 * hash code and text form come from that same file.
 */
package app.bluetooth.link;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableState extends FirmwareState {
    public final File file;

    public AvailableState(File file) {
        this.file = file;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableState)) {
            return false;
        }
        AvailableState availableState = (AvailableState) other;
        // Intrinsics.areEqual counts two null files as equal, which a direct equals call on
        // this.file would not.
        return Intrinsics.areEqual(this.file, availableState.file);
    }

    public final int hashCode() {
        return this.file.hashCode();
    }

    public final String toString() {
        return "Available(file=" + this.file + ")";
    }
}
