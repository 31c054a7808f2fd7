/*
 * Base for Parcelable types that all report 0 from describeContents, meaning no special contents
 * such as file descriptors.
 */
package parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
