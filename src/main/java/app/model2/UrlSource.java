/*
 * Source variant identified by a URL string, compared and hashed by that string.
 */
package app.model2;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UrlSource extends Source {
    public final String url;

    /**
     * The url is stored without a null check.
     */
    public UrlSource(String url) {
        this.url = url;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlSource)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((UrlSource) other).url);
    }

    public int hashCode() {
        // Expects a non-null url, while equals also accepts two null urls.
        return this.url.hashCode();
    }

    public String toString() {
        // The builder holds the opening text, and HashUtils.appendValue receives the url and the
        // closing parenthesis.
        return HashUtils.appendValue(new StringBuilder("Url(url="), this.url, ")");
    }
}
