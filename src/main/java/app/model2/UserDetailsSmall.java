/*
 * Compact user record that serves three roles: a FollowModel carrying follow state, a Parcelable
 * for passing between Android components, and a Mentionable for the spyglass mention library.
 * Every display string from the Mentionable side comes from getFullName, so a change there changes
 * suggestions, handles and inserted mention text together. Only id is mandatory. The other four
 * fields may be null, and equals, hashCode and parceling each handle those nulls explicitly.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode;
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDeleteStyle;
import app.parcel2.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class UserDetailsSmall implements FollowModel, Parcelable, Mentionable {
    /**
     * The creator that rebuilds instances must read fields in the order writeToParcel writes them:
     * id, avatar, firstName, lastName, then the following flag encoding.
     */
    public static final Parcelable.Creator<UserDetailsSmall> CREATOR = (Parcelable.Creator) new ParcelCreator(20);
    public final String avatar;
    public final Boolean following;
    public final String firstName;
    public final String id;
    public final String lastName;

    @Override
    public final String getAvatar() {
        return this.avatar;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public MentionDeleteStyle getDeleteStyle() {
        // FULL_DELETE makes the mention library remove the whole mention as one unit rather than
        // character by character.
        return MentionDeleteStyle.FULL_DELETE;
    }

    @Override
    public String getTextForDisplayMode(MentionDisplayMode mode) {
        // The mode is checked for null but otherwise ignored. Every display mode gets the same
        // "@"-prefixed full name.
        Intrinsics.checkNotNullParameter(mode, "mode");
        return getHandle();
    }

    @Override
    public String getName() {
        return getFullName();
    }

    public UserDetailsSmall(String id, String avatar, String firstName, String lastName, Boolean following) {
        // Only id is required. A null id fails here before any field is set.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.avatar = avatar;
        this.firstName = firstName;
        this.lastName = lastName;
        this.following = following;
    }

    @Override
    public int getSuggestibleId() {
        // Derived from the id string's hash, so two different ids can share a suggestion id.
        return this.id.hashCode();
    }

    @Override
    public String getSuggestiblePrimaryText() {
        return getFullName();
    }

    @Override
    public String getHandle() {
        // Adds "@" in front of the full name, so with both names null the handle is just "@".
        return "@" + getFullName();
    }

    @Override
    public Boolean getFollowing() {
        return this.following;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserDetailsSmall)) {
            return false;
        }
        UserDetailsSmall that = (UserDetailsSmall) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, that.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.following, that.following)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode;
        // Standard 31-multiplier chain over id, avatar, firstName, lastName and following. Each
        // null field contributes 0, matching equals, which treats two nulls as equal.
        int result = this.id.hashCode() * 31;
        String str = this.avatar;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int result2 = (result + hashCode) * 31;
        String str2 = this.firstName;
        if (str2 == null) {
            hashCode = 0;
        } else {
            hashCode = str2.hashCode();
        }
        int result3 = (result2 + hashCode) * 31;
        String str3 = this.lastName;
        if (str3 == null) {
            hashCode = 0;
        } else {
            hashCode = str3.hashCode();
        }
        int result4 = (result3 + hashCode) * 31;
        Boolean bool = this.following;
        if (bool != null) {
            i = bool.hashCode();
        }
        return result4 + i;
    }

    public String toString() {
        String str = this.id;
        String str2 = this.avatar;
        String str3 = this.firstName;
        String str4 = this.lastName;
        Boolean bool = this.following;
        // The label for following is isFollowing, not the field name.
        return "UserDetailsSmall(id=" + str + ", avatar=" + str2 + ", firstName=" + str3 + ", lastName=" + str4 + ", isFollowing=" + bool + ")";
    }

    /**
     * Joins the names with one space only when both are present. A first name of "first" and a
     * null last name gives "first". Both null gives "" rather than null.
     */
    public final String getFullName() {
        if (this.firstName == null) {
            return this.lastName == null ? "" : this.lastName;
        }
        if (this.lastName == null) {
            return this.firstName;
        }
        return this.firstName + " " + this.lastName;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so 0 is the correct Parcelable flag.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString accepts null, so the nullable avatar and name fields need no extra marker.
        out.writeString(this.id);
        out.writeString(this.avatar);
        out.writeString(this.firstName);
        out.writeString(this.lastName);
        Boolean bool = this.following;
        // A nullable Boolean is encoded as a presence int, then the value. Null writes just 0.
        // True writes 1 then 1, and false writes 1 then 0.
        if (bool == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(bool.booleanValue() ? 1 : 0);
    }
}
