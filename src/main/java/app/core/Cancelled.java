/*
 * Holds the tag of a cancelled request as one case of RequestOutcome, with equality based only on
 * that tag, so two instances with equal tags, or both null, compare equal.
 */
package app.core;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Cancelled extends RequestOutcome {
    public final String tag;

    public Cancelled(String str) {
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cancelled)) {
            return false;
        }
        Cancelled outcome = (Cancelled) obj;
        return Intrinsics.areEqual(this.tag, outcome.tag);
    }

    @Override
    public final int hashCode() {
        // A null tag hashes to 0, which matches equals treating two null tags as equal.
        String str = this.tag;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("Cancelled(tag="), this.tag, ")");
    }
}
