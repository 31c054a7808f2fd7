package app.model2;

import app.core.Checks;
import app.util.HashUtils;

public final class UrlSource extends Source {
    public final String url;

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
        return Checks.areEqual(this.url, ((UrlSource) other).url);
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return HashUtils.appendValue(new StringBuilder("Url(url="), this.url, ")");
    }
}
