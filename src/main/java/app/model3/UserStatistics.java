/*
 * Pairs a follower count with a following count as one immutable value, compared and hashed over
 * both numbers.
 */
package app.model3;

import util.HashUtils;

public final class UserStatistics {

    public final int followers;
    public final int following;

    public UserStatistics(int followers, int following) {
        this.followers = followers;
        this.following = following;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UserStatistics)) return false;
        UserStatistics statistics = (UserStatistics) object;
        if (this.followers != statistics.followers) return false;
        if (this.following != statistics.following) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is followers*31 + following. For
        // example, 10 followers and 5 following give 315. Very large counts wrap silently.
        return Integer.hashCode(this.following) + (Integer.hashCode(this.followers) * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.appendIntTail(new StringBuilder("UserStatistics(followers=").append(this.followers).append(", following="), this.following, ")");
    }
}
