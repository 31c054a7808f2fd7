/*
 * Flow collector that accepts each value and throws it away, returning Unit. Its two shared
 * instances differ only in the type they cast values to: Item for selector 0, WooBiases otherwise.
 */
package app.bluetooth.link;

import woo.model.Item;
import woo.model.WooBiases;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector(0);
    public static final NoOpCollector INSTANCE$1 = new NoOpCollector(1);
    public final int $lengthBits;

    public NoOpCollector(int i) {
        this.$lengthBits = i;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit2 = Unit.INSTANCE;
        // The cast still runs, so a value of the wrong type throws ClassCastException even though
        // it is never used.
        switch (this.$lengthBits) {
            case 0:
                Item item = (Item) value;
                return unit2;
            default:
                WooBiases wooBiases = (WooBiases) value;
                return unit2;
        }
    }
}
