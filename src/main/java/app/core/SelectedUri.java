/*
 * Selection event that carries a chosen Uri and the request tag, and compares by value over both
 * fields.
 */
package app.core;

import android.net.Uri;

import java.util.Objects;

public final class SelectedUri extends SelectionEvent
{
    public SelectedUri(final Uri uri, final String tag)
    {
        this.tag = tag;
        this.uri = uri;
    }

    public final String tag;
    public final Uri uri;
    @Override
    public final boolean equals(final Object other)
    {
        if(this == other) return true;
        if(!(other instanceof SelectedUri)) return false;
        final SelectedUri otherUri = (SelectedUri) other;
        if(!Objects.equals(tag, otherUri.tag)) return false;
        if(!Objects.equals(uri, otherUri.uri)) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        final String str = tag;
        int result = 0;
        // A null tag hashes as 0. The tag hash is multiplied by 31 and the uri hash is added, so
        // tag "a" (hash 97) gives 3007 plus the uri's hash.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        // The uri is dereferenced directly, so hashing requires a non-null uri.
        return result + uri.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Selected(tag=" + tag + ", uri=" + uri + ")";
    }
}
