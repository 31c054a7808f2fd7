/*
 * Value wrapper around a PayloadDecoder2 packet. Two wrappers are equal exactly when their packets
 * are equal under Checks.areEqual.
 */
package legacy.packet;


import protocol.PayloadDecoder2;

import response.Frame10;
import kotlin.jvm.internal.Intrinsics;

public final class EventWrapper extends Frame10 {

    public final PayloadDecoder2 packet;

    public EventWrapper(PayloadDecoder2 packet) {
        this.packet = packet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventWrapper)) {
            return false;
        }
        EventWrapper wrapper = (EventWrapper) other;
        if (!Intrinsics.areEqual(packet, wrapper.packet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The packet must be non-null here, because its hashCode is called directly.
        return packet.hashCode();
    }

    @Override
    public final String toString() {
        return "LegacyPacket(packet=" + packet + ")";
    }
}
