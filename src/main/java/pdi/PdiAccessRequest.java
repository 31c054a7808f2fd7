/*
 * Request for the Access command whose four-byte payload is picked by devMode. Equality and
 * hashing depend only on devMode, matching the fact that the payload is fixed per flag.
 */
package pdi;

public final class PdiAccessRequest extends PdiRequest {
    public final boolean devMode;

    public final byte[] data;

    public PdiAccessRequest(boolean devMode) {
        super(protocol.PrefixType.Access);

        this.devMode = devMode;

        // The payload is one of two fixed four-byte sequences chosen by the flag.
        this.data = this.devMode
                ? new byte[]{ 0, 'A', 'M', 'J' }
                : new byte[]{ 'D', 'D', 'D', 'D' };
    }

    @Override
    public final byte[] getPayload() {
        // Returns the internal array itself, so a caller that writes to it changes this request's
        // payload.
        return this.data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PdiAccessRequest)) {
            return false;
        }
        PdiAccessRequest other = (PdiAccessRequest) o;
        return this.devMode == other.devMode;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.devMode);
    }

    @Override
    public final String toString() {
        return "PdiAccessRequest(acme4devMode=" + this.devMode + ")";
    }
}
