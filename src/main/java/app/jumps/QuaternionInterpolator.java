/*
 * Expands a list of motion samples into a denser list of EntryQh values. Orientations are blended
 * with spherical interpolation and heights with linear interpolation. For each sample after the
 * first, it emits the previous sample unchanged and then steps - 1 blended entries leading toward
 * the current sample. The current sample itself is never emitted as an endpoint, so the list's
 * last sample does not appear in the output. The two static intervals hold 25 ms and 100 ms.
 */
package app.jumps;



import durations.TimeScale;
import durations.TimeSpan;

import helpers.StdlibHelpers;

import intranges.IntSpan;
import intranges.IntSpanIterator;

import java.util.ArrayList;
import java.util.List;

import lazy.LazyValue;

import math.Quaternion;

import ranges.RangeHelpers;

import samples.MotionSample;

import result.Milliseconds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class QuaternionInterpolator {
    public static final Milliseconds shortInterval;
    public static final Milliseconds longInterval;

    static {
        int defaultSpan = TimeSpan.DEFAULT;
        TimeScale seconds = TimeScale.SECONDS;
        shortInterval = new Milliseconds(StdlibHelpers.toDuration(0.025, seconds));
        longInterval = new Milliseconds(StdlibHelpers.toDuration(0.1, seconds));
    }

    // Inserts steps - 1 interpolated orientations between each pair of neighbouring samples,
    // with heights spread evenly between the two samples.
    public static ArrayList interpolate(final int steps, final List points) {
        final ArrayList entries = new ArrayList();
        int count = 0;
        for (final Object next : points) {
            final int nextCount = count + 1;
            // count goes negative only if it overflows past Integer.MAX_VALUE, and then an
            // exception is thrown instead of indexing with a bad value.
            if (count < 0) {
                StdlibHelpers.throwIndexOverflow();
                throw null;
            }
            final MotionSample sample = (MotionSample) next;
            // The first sample has no predecessor and adds nothing, so a list with fewer than two
            // samples returns an empty list.
            if (count != 0) {
                final MotionSample previous = (MotionSample) points.get(count - 1);
                final float stepCount = steps;
                // Example: heights 2.0 and 4.0 with steps 4 give a stepHeight of 0.5.
                final float stepHeight = (sample.height - previous.height) / stepCount;
                final LazyValue previousQuaternion = previous.quaternion;
                final float previousHeight = previous.height;
                // The previous sample is emitted as is, before its blended successors.
                entries.add(new EntryQh((Quaternion) previousQuaternion.getValue(), previousHeight));
                final Quaternion from = (Quaternion) previousQuaternion.getValue();
                final Quaternion to = (Quaternion) sample.quaternion.getValue();
                // This range yields 1 through steps - 1, so steps 4 gives t values of 0.25, 0.5
                // and 0.75, and steps of 1 or less adds no blended entries.
                final IntSpan range = RangeHelpers.until(1, steps);
                final ArrayList interpolated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                final IntSpanIterator iterator = range.iterator();
                while (iterator.hasNext) {
                    // t is the fraction of the way from the previous sample to the current one,
                    // computed in float because stepCount is a float.
                    final float t = 1 / stepCount * iterator.nextInt();
                    Intrinsics.checkNotNullParameter(from, "a");
                    Intrinsics.checkNotNullParameter(to, "b");
                    float fromW = from.w;
                    float toW = to.w;
                    float fromX = from.x;
                    float toX = to.x;
                    float fromY = from.y;
                    float toY = to.y;
                    float fromZ = from.z;
                    float toZ = to.z;
                    // The 4D dot product is the cosine of the angle between the two quaternions,
                    // and its sign decides the flip below.
                    float dot = fromZ * toZ + (fromY * toY + (fromX * toX + fromW * toW));
                    Quaternion target;
                    // Flip the target so the interpolation takes the shorter arc.
                    if (dot < 0.0f) {
                        target = new Quaternion(-toW, -toX, -toY, -toZ);
                        dot = -dot;
                    }
                    else {
                        target = to;
                    }
                    Quaternion result;
                    // When dot is 0.9995 or more, the angle is so small that dividing by
                    // sin(angle) would lose precision, so the else branch blends linearly instead.
                    if (dot < 0.9995f) {
                        float angle = (float) Math.acos(dot);
                        float sinAngle = (float) Math.sin(angle);
                        float fromWeight = (float) Math.sin((1.0f - t) * angle);
                        float toWeight = (float) Math.sin(t * angle);
                        // The slerp weights are sin((1-t)θ)/sinθ and sin(tθ)/sinθ. Example: dot 0
                        // gives θ = π/2, and at t = 0.5 each input is weighted by about 0.707.
                        result = new Quaternion(fromW * fromWeight / sinAngle + target.w * toWeight / sinAngle,
                                fromX * fromWeight / sinAngle + target.x * toWeight / sinAngle,
                                fromY * fromWeight / sinAngle + target.y * toWeight / sinAngle,
                                fromZ * fromWeight / sinAngle + target.z * toWeight / sinAngle);
                    }
                    else {
                        // Nearly parallel: normalized linear interpolation.
                        float inverse = 1.0f - t;
                        float w = fromW * inverse + target.w * t;
                        float x = fromX * inverse + target.x * t;
                        float y = fromY * inverse + target.y * t;
                        float z = inverse * fromZ + t * target.z;
                        // A straight blend of two unit quaternions comes out slightly shorter than
                        // unit length, so rescaling by the inverse length restores it.
                        float norm = 1.0f / (float) Math.sqrt(z * z + (y * y + (x * x + w * w)));
                        result = new Quaternion(w * norm, x * norm, y * norm, z * norm);
                    }
                    interpolated.add(result);
                }
                int step = 0;
                for (final Object item : interpolated) {
                    final int nextStep = step + 1;
                    if (step < 0) {
                        StdlibHelpers.throwIndexOverflow();
                        throw null;
                    }
                    // Example: with previousHeight 2.0 and stepHeight 0.5, steps 0, 1 and 2 get
                    // heights 2.5, 3.0 and 3.5.
                    entries.add(new EntryQh((Quaternion) item, nextStep * stepHeight + previousHeight));
                    step = nextStep;
                }
            }
            count = nextCount;
        }
        return entries;
    }
}
