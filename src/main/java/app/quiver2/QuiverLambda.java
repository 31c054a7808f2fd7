/*
 * Deferred click action for one kite row of a KiteListAdapter. caseIndex 0 forwards the kite to
 * the listener's onKiteSelected, and any other value forwards it to onKiteLongClick. The adapter's
 * listener must be a QuiverActivity and the item a QuiverKite, or the casts throw
 * ClassCastException.
 */
package app.quiver2;

import app.quiver4.QuiverKite;
import app.quiver.chart.KiteListAdapter;
import app.model2.KiteItem;

import com.zalbevio.woo.feature.quiver.QuiverActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class QuiverLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final KiteListAdapter owner;
    public final KiteItem item;

    public QuiverLambda(KiteListAdapter owner, KiteItem item, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.item = item;
    }

    public final void invoke_2() {
        switch (this.caseIndex) {
            case 0: {
                QuiverItem listener = (QuiverItem) this.owner.listener;
                QuiverKite kite = (QuiverKite) this.item;
                ((QuiverActivity) listener).onKiteSelected(kite);
                return;
            }
            default: {
                QuiverItem listener = (QuiverItem) this.owner.listener;
                QuiverKite kite = (QuiverKite) this.item;
                ((QuiverActivity) listener).onKiteLongClick(kite);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Object object = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                this.invoke_2();
                return object;
            default:
                this.invoke_2();
                return object;
        }
    }
}
