/*
 * Records a request outcome that produced a file, with an optional tag; equality and hashing cover
 * both the tag and the file.
 */
package app.core;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class Taken extends RequestOutcome {
    public final String tag;
    public final File file;

    public Taken(File file, String str) {
        super();
        // file must be non-null, which lets hashCode call file.hashCode() without a check; tag may
        // be null.
        Intrinsics.checkNotNullParameter(file, "file");
        this.tag = str;
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Taken)) {
            return false;
        }
        Taken taken = (Taken) obj;
        return Intrinsics.areEqual(this.tag, taken.tag) && Intrinsics.areEqual(this.file, taken.file);
    }

    @Override
    public final int hashCode() {
        String str = this.tag;
        int hashCode;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // Combines the two parts as tagHash * 31 + fileHash; a null tag contributes 0, so the
        // result is then just the file's hash code.
        int i2 = hashCode * 31;
        return this.file.hashCode() + i2;
    }

    @Override
    public final String toString() {
        return "Taken(tag=" + this.tag + ", file=" + this.file + ")";
    }
}
