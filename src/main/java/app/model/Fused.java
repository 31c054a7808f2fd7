/*
 * Immutable DraftSession variant that carries both a Gps track and a WooRecord next to its id and
 * Common timing, with equality and hashing over all four fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Fused extends DraftSession {

    public final long id;

    public final Common common;

    public final Gps gps;

    public final WooRecord woo;

    public Fused(long id, Common common, Gps gps, WooRecord woo) {
        this.id = id;
        this.common = common;
        this.gps = gps;
        this.woo = woo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Fused)) {
            return false;
        } else {
            Fused fused = (Fused) other;
            if (this.id != fused.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.common, fused.common)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gps, fused.gps)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.woo, fused.woo);
            }
        }
    }

    /**
     * Each field folds in as previous * 31 + its hash, in the order id, common, gps, woo. Id 1
     * with every nested hash 0 gives 29791. common, gps and woo must be non-null.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        return this.woo.hashCode() + ((this.gps.hashCode() + ((this.common.hashCode() + result * 31) * 31)) * 31);
    }

    public final String toString() {
        return "Fused(id=" + this.id + ", common=" + this.common + ", gps=" + this.gps + ", woo=" + this.woo + ')';
    }
}
