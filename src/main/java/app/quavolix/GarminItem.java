/*
 * A list row holding one GarminActivity. Equality and hash delegate entirely to that activity, so
 * rows match whenever their activities are equal.
 */
package app.quavolix;


import app.model.GarminActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GarminItem extends SessionListItem {
  public final GarminActivity garmin;

  public GarminItem(GarminActivity garmin) {
    super();
    // A null activity is rejected here, so hashCode can call garmin.hashCode() without a check.
    Intrinsics.checkNotNullParameter(garmin, "garmin");
    this.garmin = garmin;
  }

  @Override
  public final boolean equals(Object object) {
    return this == object || 
       object instanceof GarminItem 
        && Intrinsics.areEqual(this.garmin, ((GarminItem) object).garmin) ;
  }

  @Override
  public final int hashCode() {
    return this.garmin.hashCode();
  }

  @Override
  public final String toString() {
    return "Garmin(garmin=" + this.garmin + ')';
  }
}
