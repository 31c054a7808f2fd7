/*
 * Stores a user's profile fields as a serializable Preference2 subtype. The domain constructor
 * flattens a FilterSelection: its Gender becomes the key string from getKey(), and its Timestamp
 * birthday becomes epoch milliseconds; each stays null when its source is null. The other
 * constructor takes values decoded by AuthorizationUserPreferenceSerializer and refuses input
 * missing any of the nine fields. equals compares all nine fields null-safely, and hashCode and
 * toString use the same field order.
 */
package app.preference;


import com.zalbevio.woo.data.model.Gender;

import app.model3.FilterSelection;

import result.Timestamp;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class AuthorizationUserPreference extends Preference2 {
    public static final AuthorizationUserPreferenceCompanion Companion = new AuthorizationUserPreferenceCompanion();
    public final String id;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String avatarUrl;
    public final String coverUrl;
    public final String gender;
    public final String nationality;
    public final Long birthday;

    /**
     * birthday comes first in the parameter list, ahead of id, unlike the field order, so callers
     * must pass arguments in this order.
     */
    public AuthorizationUserPreference(int seen1, Long birthday, String id, String email, String firstName, String lastName, String avatarUrl, String coverUrl, String gender, String nationality) {
        super();
        // All nine fields must have been read.
        if (511 != (seen1 & 0x1ff)) {
            // seen1 has bits 1 through 256, one per field, and 511 means all nine arrived. Without
            // nationality (128) the mask is 383; 383 & 0x1ff is not 511, so MissingFieldException
            // is thrown.
            PluginExceptionsKt.throwMissingFieldException(seen1, 511, AuthorizationUserPreferenceSerializer.descriptor);
            // This line is not reached because the call above throws; the branch needs no field
            // assignments.
            throw null;
        }
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatarUrl = avatarUrl;
        this.coverUrl = coverUrl;
        this.gender = gender;
        this.nationality = nationality;
        this.birthday = birthday;
    }

    public AuthorizationUserPreference(FilterSelection domain) {
        super(0);
        Gender domainGender = domain.gender;
        // A null gender stays null rather than becoming a key string.
        String genderKey = domainGender != null ? domainGender.getKey() : null;
        Timestamp domainBirthday = domain.birthday;
        // The birthday is boxed in a Long so that a missing birthday can stay null.
        Long birthdayMillis = domainBirthday != null ? Long.valueOf(domainBirthday.toEpochMillis()) : null;
        this.id = domain.id;
        this.email = domain.email;
        this.firstName = domain.firstName;
        this.lastName = domain.lastName;
        this.avatarUrl = domain.avatarUrl;
        this.coverUrl = domain.coverUrl;
        this.gender = genderKey;
        this.nationality = domain.nationality;
        this.birthday = birthdayMillis;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof AuthorizationUserPreference)) {
            return false;
        } else {
            AuthorizationUserPreference preference = (AuthorizationUserPreference) other;
            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.id, preference.id)) {
                return false;
            } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.email, preference.email)) {
                return false;
            } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, preference.firstName)) {
                return false;
            } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, preference.lastName)) {
                return false;
            } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.avatarUrl, preference.avatarUrl)) {
                return false;
            } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.coverUrl, preference.coverUrl)) {
                return false;
            } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.gender, preference.gender)) {
                return false;
            } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.nationality, preference.nationality)) {
                return false;
            } else {
                // The birthdays are compared as boxed Longs through areEqual, so two null
                // birthdays count as equal.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.birthday, preference.birthday);
            }
        }
    }

    @Override
    public int hashCode() {
        // id, email, firstName and lastName are hashed without null checks, so they must be
        // non-null here; the serializer's non-null string elements supply them that way. The
        // remaining five fields count as 0 when null.
        int result = this.id.hashCode() * 31;
        result = (result + this.email.hashCode()) * 31;
        result = (result + this.firstName.hashCode()) * 31;
        result = (result + this.lastName.hashCode()) * 31;
        result = (result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
        result = (result + (this.coverUrl == null ? 0 : this.coverUrl.hashCode())) * 31;
        result = (result + (this.gender == null ? 0 : this.gender.hashCode())) * 31;
        result = (result + (this.nationality == null ? 0 : this.nationality.hashCode())) * 31;
        return result + (this.birthday != null ? this.birthday.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("AuthorizationUserPreference(id=")
                .append(this.id)
                .append(", email=")
                .append(this.email)
                .append(", firstName=")
                .append(this.firstName)
                .append(", lastName=")
                .append(this.lastName)
                .append(", avatarUrl=")
                .append(this.avatarUrl)
                .append(", coverUrl=")
                .append(this.coverUrl)
                .append(", gender=")
                .append(this.gender)
                .append(", nationality=")
                .append(this.nationality)
                .append(", birthday=")
                .append(this.birthday)
                .append(')');
        return builder.toString();
    }
}
