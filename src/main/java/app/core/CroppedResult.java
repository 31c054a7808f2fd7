/*
 * Crop outcome that carries the produced file and the request tag, and compares by value over both
 * fields.
 */
package app.core;

import java.io.File;
import java.util.Objects;

public final class CroppedResult extends CropOutcome
{
    public CroppedResult(final File file, final String tag)
    {
        this.tag = tag;
        this.file = file;
    }

    public final String tag;
    public final File file;
    @Override
    public final boolean equals(final Object other)
    {
        if(this == other) return true;
        if(!(other instanceof CroppedResult)) return false;
        final CroppedResult otherResult = (CroppedResult) other;
        if(!Objects.equals(tag, otherResult.tag)) return false;
        if(!Objects.equals(file, otherResult.file)) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        final String str = tag;
        int result = 0;
        // A null tag hashes as 0. The tag hash is multiplied by 31 and the file hash is added, so
        // tag "a" (hash 97) gives 3007 plus the file's hash.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        // The file is dereferenced directly, so hashing requires a non-null file.
        return result + file.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Cropped(tag=" + tag + ", file=" + file + ")";
    }
}
