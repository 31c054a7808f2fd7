/*
 * Firmware state that carries a download progress value. Equality and hashing go through
 * Float.compare and Float.hashCode.
 */
package app.bluetooth.link;

public final class DownloadingState extends FirmwareState {
    public final float progress;

    public DownloadingState(float progress2) {
        this.progress = progress2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadingState)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which == does
        // not.
        return Float.compare(this.progress, ((DownloadingState) other).progress) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    public final String toString() {
        return "Downloading(progress=" + this.progress + ")";
    }
}
