/*
 * A ProfileSelection naming one user by id. Two selections are equal when their ids are equal, the
 * hash comes from the id, and toString embeds the id.
 */
package app.profile3;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class UserSelection extends ProfileSelection {
    public final String userId;

    public UserSelection(String str) {
        this.userId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UserSelection)) {
                return false;
            }
            // areEqual also treats two null ids as equal.
            return Intrinsics.areEqual(this.userId, ((UserSelection) obj).userId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls the id directly, so it needs a non-null userId.
        return this.userId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.append(new StringBuilder("User(id="), this.userId, ")");
    }
}
