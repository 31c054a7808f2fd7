/*
 * Immutable trio of long timing values (createdAt, recordedAt and duration) held by each session
 * variant and compared field by field.
 */
package app.model;

import util.PrimitiveHash;

public final class Common {

    public final long createdAt;
    public final long recordedAt;
    public final long duration;

    public Common(long createdAt, long recordedAt, long duration) {
        this.createdAt = createdAt;
        this.recordedAt = recordedAt;
        this.duration = duration;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Common)) {
            return false;
        } else {
            Common common2 = (Common) other;
            if (this.createdAt != common2.createdAt) {
                return false;
            } else if (this.recordedAt != common2.recordedAt) {
                return false;
            } else {
                return this.duration == common2.duration;
            }
        }
    }

    /**
     * Seeds with Long.hashCode(createdAt) * 31, folds recordedAt in through
     * PrimitiveHash.hashLong, then adds Long.hashCode(duration). Long.hashCode(x) is (int)(x ^ (x
     * >>> 32)), so a duration of 7 adds 7.
     */
    public final int hashCode() {
        return Long.hashCode(this.duration) + PrimitiveHash.hashLong(this.recordedAt, Long.hashCode(this.createdAt) * 31, 31);
    }

    public final String toString() {
        return "Common(createdAt=" + this.createdAt + ", recordedAt=" + this.recordedAt + ", duration=" + this.duration + ')';
    }
}
