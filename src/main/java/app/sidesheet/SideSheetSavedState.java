/*
 * Saved state that carries the sheet's h value through a Parcel alongside the superclass state.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.state.ParcelableSavedState;

public final class SideSheetSavedState extends ParcelableSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new androidx.appcompat.widget.p3_2(12);
    public final int state;

    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.state = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // superState is written before the int, to match the Parcel constructor, which reads state
        // only after the superclass constructor has run. The two orders must stay aligned.
        dest.writeParcelable(this.superState, flags);
        dest.writeInt(this.state);
    }

    public SideSheetSavedState(AbsSavedState savedState, SideSheetBehavior sheetBehavior) {
        super(savedState);
        this.state = sheetBehavior.h;
    }
}
