/*
 * Immutable pair of a library name and a version, with equality, hashing and text built from both
 * fields.
 */
package app.versions;

public final class AutoValue_LibraryVersion extends LibraryVersion {
    public final String libraryName;
    public final String version;

    public AutoValue_LibraryVersion(String libraryName, String version) {
        // Both fields are required. A null argument throws NullPointerException naming the field,
        // so equals and hashCode never see null.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            AutoValue_LibraryVersion libraryVersion = (AutoValue_LibraryVersion) obj;
            return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.libraryName.hashCode();
        // Mixes both fields with the constant 1000003. The int multiply wraps on overflow, and
        // swapping the two values changes the hash.
        return this.version.hashCode() ^ ((hashCode ^ 1000003) * 1000003);
    }
}
