/*
 * Flow collector that routes jump packets into a shared PacketBuffer. The selector picks the
 * packet kind: 0 for headers, 1 for segments, anything else for traces. Each packet first
 * refreshes the shared time stamp. Its jump id is then compared with the one in the shared
 * current-jump holder, and only a match is appended. Headers go to the buffer's block streams, and
 * segments and traces go to its segment streams. The holders for the current jump, the buffer and
 * the stamp are shared with the code that sets them.
 */
package app.bluetooth.link;

import buffer.PacketBuffer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import packets.JumpHeaderPacket;
import packets.JumpSegmentPacket;
import packets.JumpTracePacket;

import timber.log.Timber;

public final class PacketCollector implements FlowCollector {
    public final int $lengthBits;
    public final Ref.ObjectRef $currentJump;
    public final Ref.ObjectRef $buffer;
    public final Ref.LongRef $h;

    public PacketCollector(Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, Ref.LongRef longRef, int i) {
        this.$lengthBits = i;
        this.$currentJump = objectRef;
        this.$buffer = objectRef2;
        this.$h = longRef;
    }

    // Packets of the current jump are appended to the buffer; others are dropped.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.$lengthBits) {
            case 0: {
                JumpHeaderPacket packet = (JumpHeaderPacket) value;
                // The stamp is refreshed before any check, so a packet from another jump, or one
                // that then throws, still counts as activity.
                CollectionTracker.stampNow(this.$h);
                Number jumpId = packet.jumpId;
                // A header with no jump id throws IllegalArgumentException instead of being
                // skipped. Once the id matches, missing data throws the same way.
                if (jumpId == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                int intValue = jumpId.intValue();
                Integer current = (Integer) this.$currentJump.element;
                // If the current jump is null, or the id differs, the header is dropped without a
                // log, unlike segments and traces.
                if (current != null && intValue == current.intValue()) {
                    PacketBuffer buffer = (PacketBuffer) this.$buffer.element;
                    // If no buffer is set, matching packets are dropped without any message.
                    if (buffer != null) {
                        Number jumpId1 = packet.jumpId;
                        if (jumpId1 == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        int key = jumpId1.intValue();
                        byte[] data = packet.data;
                        if (data == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        // This locks the same monitor that writeToStream synchronizes on, so the
                        // append cannot interleave with another collector's write to this buffer.
                        synchronized (buffer) {
                            // 448 is only the starting capacity, used when this jump's stream is
                            // first created. ByteArrayOutputStream grows past it, so longer header
                            // data is still kept whole.
                            buffer.writeToStream(key, buffer.blockStreams, 448, data);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                JumpSegmentPacket packet = (JumpSegmentPacket) value;
                CollectionTracker.stampNow(this.$h);
                int jumpId = packet.jumpId();
                Integer current = (Integer) this.$currentJump.element;
                if (current == null || jumpId != current.intValue()) {
                    // A segment from another jump, or one arriving with no current jump, is logged
                    // as an error and dropped. Nothing is thrown.
                    Timber.Forest.e("INVALID - not in current jump: " + packet.jumpId() + " / " + this.$currentJump.element);
                } else {
                    PacketBuffer buffer = (PacketBuffer) this.$buffer.element;
                    if (buffer != null) {
                        int key = packet.jumpId();
                        byte[] data = packet.data;
                        if (data == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        synchronized (buffer) {
                            // Segments and traces share segmentStreams under the same jump key, so
                            // both append to one stream. Whichever kind arrives first sets its
                            // starting capacity: 105600 for a segment, 132000 for a trace.
                            buffer.writeToStream(key, buffer.segmentStreams, 105600, data);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                JumpTracePacket packet = (JumpTracePacket) value;
                CollectionTracker.stampNow(this.$h);
                int jumpId = packet.jumpId();
                Integer current = (Integer) this.$currentJump.element;
                if (current == null || jumpId != current.intValue()) {
                    Timber.Forest.e("INVALID - not in current jump: " + packet.jumpId() + " / " + this.$currentJump.element);
                } else {
                    PacketBuffer buffer = (PacketBuffer) this.$buffer.element;
                    if (buffer != null) {
                        int key = packet.jumpId();
                        byte[] data = packet.data;
                        if (data == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        synchronized (buffer) {
                            buffer.writeToStream(key, buffer.segmentStreams, 132000, data);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
