/*
 * Value type for one session part: required common data plus optional GPS and Woo records, with
 * equality, hashing and text built from all three fields.
 */
package app.repository;

import app.model.Common;
import app.model.Gps;
import app.model.WooRecord;
import kotlin.jvm.internal.Intrinsics;

/**
 * Часть сессии: общие данные, данные GPS и данные Woo.
 */
public final class SessionPart {
    public final Common common;
    public final Gps gps;
    public final WooRecord woo;

    public SessionPart(Common common, Gps gps, WooRecord woo) {
        // Only common is checked, so gps and woo may be null, and equals and hashCode treat null
        // as an ordinary value.
        Intrinsics.checkNotNullParameter(common, "common");
        this.common = common;
        this.gps = gps;
        this.woo = woo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionPart)) {
            return false;
        }
        SessionPart other = (SessionPart) object;
        if (!Intrinsics.areEqual(this.common, other.common)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gps, other.gps)) {
            return false;
        }
        return Intrinsics.areEqual(this.woo, other.woo);
    }

    @Override
    public final int hashCode() {
        int h = this.common.hashCode();
        int g = this.gps == null ? 0 : this.gps.hashCode();
        int r = this.woo != null ? this.woo.hashCode() : 0;
        // Standard 31-based combination with 0 for a null field; with common hashing to 1 and both
        // others null it yields (1*31+0)*31+0 = 961.
        return ((h * 31) + g) * 31 + r;
    }

    @Override
    public final String toString() {
        return "Part(common=" + this.common + ", gps=" + this.gps + ", woo=" + this.woo + ")";
    }
}
