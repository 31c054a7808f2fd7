/*
 * Request for the DownloadMemory command with a one-byte payload: 1 when enable is true, 0
 * otherwise. Equality and hashing follow the enable flag alone.
 */
package pdi;

public final class PdiDownloadMemoryRequest extends PdiRequest {

    public final boolean enable;

    public final byte[] data;

    public PdiDownloadMemoryRequest(boolean enable) {
        super(protocol.PrefixType.DownloadMemory);

        this.enable = enable;

        this.data = new byte[] { this.enable ? (byte)1 : 0 };
    }

    @Override
    public final byte[] getPayload() {
        // Returns the internal array itself, not a copy.
        return this.data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PdiDownloadMemoryRequest)) {
            return false;
        }
        PdiDownloadMemoryRequest other = (PdiDownloadMemoryRequest) o;
        return this.enable == other.enable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enable);
    }

    @Override
    public final String toString() {
        return "PdiDownloadMemoryRequest(enable=" + this.enable + ")";
    }
}
