/*
 * Holds a major.minor.patch triple with value equality; toString labels it WooBootloaderVersion.
 */
package woo.model;


public final class FirmwareInfo {
    public final int major;
    public final int minor;
    public final int patch;

    public FirmwareInfo(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FirmwareInfo)) return false;
        FirmwareInfo other = (FirmwareInfo) o;
        return this.major == other.major && this.minor == other.minor && this.patch == other.patch;
    }

    @Override
    public final int hashCode() {
        // Computes (major*31+minor)*31+patch, so 1.2.3 hashes to (31+2)*31+3 = 1026.
        int result = Integer.hashCode(major) * 31;
        result = (result + Integer.hashCode(minor)) * 31;
        return Integer.hashCode(patch) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("WooBootloaderVersion(major=").append(major).append(", minor=").append(minor)
                .append(", patch=").append(patch).append(")").toString();
    }
}
