/*
 * UI event carrying a successful Gps reading. Equality compares only the gps values, null-safely,
 * and toString gives Success(gps=…). hashCode calls gps.hashCode, so a null gps throws
 * NullPointerException there even though equals accepts it.
 */
package app.state;

import app.model.Gps;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSuccessEvent extends UiEvent {

    public final Gps gps;

    public LocationSuccessEvent(Gps gps) {
        this.gps = gps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSuccessEvent)) {
            return false;
        }
        LocationSuccessEvent other = (LocationSuccessEvent) obj;
        if (!Intrinsics.areEqual(this.gps, other.gps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.gps.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(gps=" + this.gps + ")";
    }
}
