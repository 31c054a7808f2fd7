/*
 * Flow collector for status and info packets. Whichever packet arrives, it writes the current time
 * into the shared long holder through CollectionTracker.stampNow. The int given to the constructor
 * only picks the type that the value is cast to.
 */
package app.bluetooth.link;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import packets.InfoPacket;
import packets.StatusPacket;

public final class DataCollector implements FlowCollector {
    public final int $lengthBits;
    public final Ref.LongRef $h;

    public DataCollector(Ref.LongRef longRef, int i) {
        this.$lengthBits = i;
        this.$h = longRef;
    }

    // Every received packet only refreshes the collection stamp.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.$lengthBits;
        Ref.LongRef longRef = this.$h;
        // Selector 0 expects StatusPacket values, and any other selector expects InfoPacket. A
        // value of the wrong type fails the cast with ClassCastException before the stamp is
        // written.
        switch (i) {
            case 0: {
                StatusPacket statusPacket = (StatusPacket) value;
                CollectionTracker.stampNow(longRef);
                return unit;
            }
            default: {
                InfoPacket infoPacket = (InfoPacket) value;
                CollectionTracker.stampNow(longRef);
                return unit;
            }
        }
    }
}
