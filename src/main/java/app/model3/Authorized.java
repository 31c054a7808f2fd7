/*
 * Describes a signed-in user as one AuthState: id, email, first and last name, picture links,
 * gender, nationality and birthday. Instances never change, and equals and hashCode cover all nine
 * fields, so two states built from the same profile data compare equal. The constructor checks
 * that the id, email and both names are not null. The other five fields may be null, and equals,
 * hashCode and toString all accept that.
 */
package app.model3;

import com.zalbevio.woo.data.model.Gender;


import util.HashUtils;

import result.Timestamp;
import kotlin.jvm.internal.Intrinsics;

public final class Authorized extends AuthState {

    public final String email;
    public final String firstName;
    public final String userId;
    public final String lastName;
    public final String avatarUrl;
    public final String coverUrl;
    public final Gender gender;
    public final String nationality;
    public final Timestamp birthday;

    public Authorized(String userId, String email, String firstName, String lastName, String avatarUrl, String coverUrl, Gender gender, String nationality, Timestamp birthday) {
        // The name passed to the check is "id", not "userId", so a failure reports "id".
        Intrinsics.checkNotNullParameter(userId, "id");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.userId = userId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatarUrl = avatarUrl;
        this.coverUrl = coverUrl;
        this.gender = gender;
        this.nationality = nationality;
        this.birthday = birthday;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Authorized)) return false;
        Authorized authorized = (Authorized) object;
        if (!Intrinsics.areEqual(this.userId, authorized.userId)) return false;
        if (!Intrinsics.areEqual(this.email, authorized.email)) return false;
        if (!Intrinsics.areEqual(this.firstName, authorized.firstName)) return false;
        if (!Intrinsics.areEqual(this.lastName, authorized.lastName)) return false;
        if (!Intrinsics.areEqual(this.avatarUrl, authorized.avatarUrl)) return false;
        if (!Intrinsics.areEqual(this.coverUrl, authorized.coverUrl)) return false;
        // Gender is compared with != rather than areEqual, so two distinct Gender objects count as
        // different even if they would be equal.
        if (this.gender != authorized.gender) return false;
        if (!Intrinsics.areEqual(this.nationality, authorized.nationality)) return false;
        if (!Intrinsics.areEqual(this.birthday, authorized.birthday)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31, and the last field is added without
        // the multiply. With all five nullable fields null and R the value after lastName, the
        // result is R*31^4.
        int result = this.userId.hashCode() * 31;
        result = HashUtils.combineHash(this.email, result, 31);
        result = HashUtils.combineHash(this.firstName, result, 31);
        result = HashUtils.combineHash(this.lastName, result, 31);
        // The four required strings go through combineHash. The nullable fields are expanded
        // inline so that a null adds 0 instead of being dereferenced.
        Object value = this.avatarUrl;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.coverUrl;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.gender;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.nationality;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.birthday;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Authorized(id=" + this.userId + ", email=" + this.email + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", avatarUrl=" + this.avatarUrl + ", coverUrl=" + this.coverUrl + ", gender=" + this.gender + ", nationality=" + this.nationality + ", birthday=" + this.birthday + ')';
    }

}
