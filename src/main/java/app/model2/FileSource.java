/*
 * Source variant that points at a local File and compares by that File.
 */
package app.model2;


import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FileSource extends Source {
    public final File file;

    public FileSource(File file) {
        // Non-null is enforced, so hashCode and toString can use file directly.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileSource)) {
            return false;
        }
        // Two instances are equal when File.equals holds, which compares abstract pathnames rather
        // than file contents.
        return Intrinsics.areEqual(this.file, ((FileSource) other).file);
    }

    public int hashCode() {
        return this.file.hashCode();
    }

    public String toString() {
        return "File(file=" + this.file + ")";
    }
}
