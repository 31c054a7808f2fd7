/*
 * Holds one jump together with the map objects drawn for it: approach, jump and landing lines and
 * an optional marker. Instances are created after those objects are added to the map and kept in
 * the activity's jumpOverlays list, where click handlers look up the entry whose marker or line
 * was tapped and read its jump. Equality and hashing cover all five fields.
 */
package app.sessiondetail.map;


import app.model2.Air;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import kotlin.jvm.internal.Intrinsics;

public final class MapJumpPart {
    public final Polyline approachPolyline;
    public final Polyline jumpPolyline;
    public final Polyline landingPolyline;
    public final Air jump;
    public final Marker takeoffMarker;

    public MapJumpPart(Air air, Polyline polylineWrapper, Polyline polylineWrapper2, Polyline polylineWrapper3, Marker markerWrapper) {
        // Only the jump is checked for null; the map objects are stored as given.
        Intrinsics.checkNotNullParameter(air, "jump");
        this.jump = air;
        this.approachPolyline = polylineWrapper;
        this.jumpPolyline = polylineWrapper2;
        this.landingPolyline = polylineWrapper3;
        this.takeoffMarker = markerWrapper;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapJumpPart)) {
            return false;
        }
        MapJumpPart mapJumpPart = (MapJumpPart) obj;
        if (Intrinsics.areEqual(this.jump, mapJumpPart.jump) && Intrinsics.areEqual(this.approachPolyline, mapJumpPart.approachPolyline) && Intrinsics.areEqual(this.jumpPolyline, mapJumpPart.jumpPolyline) && Intrinsics.areEqual(this.landingPolyline, mapJumpPart.landingPolyline)) {
            return Intrinsics.areEqual(this.takeoffMarker, mapJumpPart.takeoffMarker);
        }
        return false;
    }

    public final int hashCode() {
        // Calls hashCode on the jump and all three lines directly, so those must be non-null here;
        // only the marker may be null, and it then counts as 0.
        int hashCode = ((((((this.jump.hashCode() * 31) + this.approachPolyline.hashCode()) * 31) + this.jumpPolyline.hashCode()) * 31) + this.landingPolyline.hashCode()) * 31;
        Marker markerWrapper = this.takeoffMarker;
        return hashCode + (markerWrapper == null ? 0 : markerWrapper.hashCode());
    }

    public final String toString() {
        return "MapJumpPart(jump=" + this.jump + ", approachPolyline=" + this.approachPolyline + ", jumpPolyline=" + this.jumpPolyline + ", landingPolyline=" + this.landingPolyline + ", takeoffMarker=" + this.takeoffMarker + ")";
    }
}
