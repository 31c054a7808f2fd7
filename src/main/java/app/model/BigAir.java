/*
 * Immutable DraftSession variant pairing an id and a Common timing block with a WooRecord; equals,
 * hashCode and toString all cover the three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class BigAir extends DraftSession {

    public final long id;

    public final Common common;

    public final WooRecord woo;

    public BigAir(long id, Common common, WooRecord woo) {
        this.id = id;
        this.common = common;
        this.woo = woo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BigAir)) {
            return false;
        } else {
            BigAir bigAir = (BigAir) other;
            if (this.id != bigAir.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.common, bigAir.common)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.woo, bigAir.woo);
            }
        }
    }

    /**
     * Computes (Long.hashCode(id) * 31 + common hash) * 31 + woo hash, the same field order equals
     * uses. With id 1 and both nested hashes 0 the result is 961. common and woo must be non-null
     * here.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        return this.woo.hashCode() + ((this.common.hashCode() + result * 31) * 31);
    }

    public final String toString() {
        return "BigAir(id=" + this.id + ", common=" + this.common + ", woo=" + this.woo + ')';
    }
}
