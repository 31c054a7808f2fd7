/*
 * Immutable holder for draft entries grouped by kind into four lists, which SplitDrafts fills by
 * type. Equality and hashing cover all four lists, so two Drafts match only when each pair of
 * lists holds equal elements in the same order.
 */
package app.competition;

import util.HashUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Drafts {
    public final List freeride;
    public final List bigAir;
    public final List freestyle;
    public final List fused;

    /**
     * Keeps the given lists themselves rather than copies, so later changes to them show through
     * this object and alter its hash.
     */
    public Drafts(ArrayList freeride, ArrayList bigAir, ArrayList freestyle, ArrayList fused) {
        this.freeride = freeride;
        this.bigAir = bigAir;
        this.freestyle = freestyle;
        this.fused = fused;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Drafts)) {
            return false;
        }
        Drafts drafts = (Drafts) obj;
        List list = drafts.freeride;
        if (!Intrinsics.areEqual(this.freeride, list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bigAir, drafts.bigAir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freestyle, drafts.freestyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fused, drafts.fused)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from freeride's hash times 31, feeds bigAir and then freestyle through
        // HashUtils.combine, and adds fused's hash last.
        return this.fused.hashCode() + HashUtils.combine(this.freestyle, HashUtils.combine(this.bigAir, this.freeride.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Drafts(freeride=" + this.freeride + ", bigAir=" + this.bigAir + ", freestyle=" + this.freestyle + ", fused=" + this.fused + ")";
    }
}
