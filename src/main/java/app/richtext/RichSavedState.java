/*
 * Saved view state that adds the editor's SpannableText to the base state. Writing stores the base
 * state first and then the text, and reading follows that same order.
 */
package app.richtext;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import mentions.SpannableText;

public final class RichSavedState extends View.BaseSavedState {

    /**
     * Code 0 selects this class in both ParcelFactory methods.
     */
    public static final Parcelable.Creator<RichSavedState> CREATOR = new ParcelFactory(0);

    public final SpannableText text;

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.text, flags);
    }

    public RichSavedState(Parcelable superState, SpannableText text) {
        super(superState);
        this.text = text;
    }

    public RichSavedState(Parcel source) {
        super(source);
        // Runs after super(source) has consumed the base state, which matches writeToParcel.
        this.text = (SpannableText) source.readParcelable(SpannableText.class.getClassLoader());
    }
}
