/*
 * Value object for one recorded file with its start and duration, compared, hashed and printed by
 * all three fields.
 */
package app.bluetooth.link;

import app.core.Checks;

import util.PrimitiveHash;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingChunk extends RecordResult {
    public final File file;
    public final long start;
    public final long duration;

    public RecordingChunk(File file, long start, long duration) {
        super();
        // Only file goes through requireParam; start and duration are kept as given, zero or
        // negative included.
        Checks.requireParam(file, "file");
        this.file = file;
        this.start = start;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        if (!(another instanceof RecordingChunk)) return false;
        RecordingChunk other = (RecordingChunk)another;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.file, other.file)) return false;
        if (this.start != other.start) return false;
        if (this.duration != other.duration) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash chain with multiplier 31: the file hash times 31 is mixed with start, then the
        // duration hash is added, so each of the fields equals uses feeds the result.
        int result = this.file.hashCode() * 31;
        int withStart = PrimitiveHash.mix(this.start, result, 31);
        return Long.hashCode(this.duration) + withStart;
    }

    @Override
    public String toString() {
        // The printed form starts with "Success(", not the class name.
        StringBuilder builder = new StringBuilder("Success(file=");
        builder.append(this.file);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(")");
        return builder.toString();
    }
}
