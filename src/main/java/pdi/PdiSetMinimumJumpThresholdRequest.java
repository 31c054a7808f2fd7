/*
 * Request for the SetMinimumJumpThreshold command, which sends the threshold as one byte.
 * Equality, hashing and toString all use the full int threshold, while the payload keeps only its
 * low eight bits.
 */
package pdi;

import preferences.PreferenceMapper;
import util.HashUtils;

public final class PdiSetMinimumJumpThresholdRequest extends PdiRequest {

    public final int minimumJumpThreshold;

    public final byte[] data;

    public PdiSetMinimumJumpThresholdRequest(int minimumJumpThreshold) {
        super(protocol.PrefixType.SetMinimumJumpThreshold);
        this.minimumJumpThreshold = minimumJumpThreshold;

        int value = PreferenceMapper.VALUE;
        // The cast keeps only the low eight bits, so 300 is sent as 44 and -1 as 0xFF.
        this.data = new byte[] {
                (byte) this.minimumJumpThreshold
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
        if (!(o instanceof PdiSetMinimumJumpThresholdRequest)) {
            return false;
        }
        PdiSetMinimumJumpThresholdRequest other = (PdiSetMinimumJumpThresholdRequest) o;
        // Compares the full int value, so thresholds 300 and 44 count as unequal even though both
        // produce the same payload byte.
        return this.minimumJumpThreshold == other.minimumJumpThreshold;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.minimumJumpThreshold);
    }

    @Override
    public final String toString() {
        return HashUtils.appendIntValue(new StringBuilder("PdiSetMinimumJumpThresholdRequest(minimumJumpThreshold="), this.minimumJumpThreshold, ")");
    }

}
