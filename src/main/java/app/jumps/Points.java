/*
 * Holds a finished parse: a sample interval, a list of orientation and height entries, and a list
 * of jump entries. Equality, hash and text form all cover these three fields.
 */
package app.jumps;


import util.HashUtils;

import java.util.ArrayList;
import java.util.List;

import result.Milliseconds;
import kotlin.jvm.internal.Intrinsics;

public final class Points extends ParseResult {
    public final Milliseconds interval;
    public final List<EntryJump> jumps;
    public final List<EntryQh> qhs;

    /**
     * Only interval is null-checked. Both lists are kept as the references passed in, so later
     * changes the caller makes to them show through here.
     */
    public Points(Milliseconds interval, ArrayList qhs, ArrayList jumps) {
        super();
        Intrinsics.checkNotNullParameter(interval, "interval");
        this.interval = interval;
        this.qhs = qhs;
        this.jumps = jumps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Points)) {
            return false;
        }
        final Points points = (Points)obj;
        if (!Intrinsics.areEqual(this.interval, points.interval)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qhs, points.qhs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jumps, points.jumps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The interval hash times 31 is merged with the qhs hash by HashUtils.combine, and the
        // jumps hash is then added, so the hash covers the same fields that equals compares.
        int hash = this.interval.hashCode() * 31;
        int combined = HashUtils.combine(this.qhs, hash, 31);
        return this.jumps.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "Points(interval=" + this.interval + ", qhs=" + this.qhs + ", jumps=" + this.jumps + ")";
    }
}
