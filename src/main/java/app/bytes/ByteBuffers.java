/*
 * Offers a shared empty big-endian buffer and a copy helper. The helper moves length bytes from
 * startIndex in one buffer to offset in another, leaving both buffers' position and limit
 * untouched.
 */
package app.bytes;


import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import kotlin.jvm.internal.Intrinsics;

public abstract class ByteBuffers {

    public static final ByteBuffer EMPTY;

    static {
        ByteBuffer buffer = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);
        Intrinsics.checkNotNullExpressionValue(buffer, "allocate(0).order(ByteOrder.BIG_ENDIAN)");
        EMPTY = buffer;
    }

    public static final void copy(ByteBuffer buffer, ByteBuffer destination, int startIndex, int length, int offset) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        // When both buffers are backed by writable arrays, this path copies directly and adds
        // arrayOffset, so slices read the right place. For example, arrayOffset 8 with startIndex
        // 2 reads backing index 10.
        if (buffer.hasArray() && destination.hasArray() && !buffer.isReadOnly() && !destination.isReadOnly()) {
            System.arraycopy(buffer.array(), buffer.arrayOffset() + startIndex, destination.array(), destination.arrayOffset() + offset, length);
            return;
        }

        // Duplicates carry the position and limit changes, so callers never see them. The limit
        // startIndex+length makes put copy exactly length bytes.
        ByteBuffer source = buffer.duplicate();

        ((Buffer) source).position(startIndex);
        ((Buffer) source).limit(startIndex + length);

        ByteBuffer duplicate = destination.duplicate();

        ((Buffer) duplicate).position(offset);
        duplicate.put(source);
    }

}
