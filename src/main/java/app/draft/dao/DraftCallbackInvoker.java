/*
 * Adapts one of four DraftRelationsDao loaders to the single-argument Function1 interface. The loader is
 * chosen by a selector fixed at construction, and the argument is cast to LongSparseArray before the call.
 */
package app.draft.dao;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.collection.LongSparseArray;

public final class DraftCallbackInvoker implements Function1 {
    public final int selector;
    public final DraftRelationsDao owner;

    public DraftCallbackInvoker(DraftRelationsDao dao, int selector) {
        this.selector = selector;
        owner = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a LongSparseArray throws ClassCastException. Any selector other than 0, 1
        // or 2 reaches loadWooJumpsByWooIds. Every path returns Unit.INSTANCE.
        LongSparseArray longSparseArray1 = (LongSparseArray) obj;
        switch (selector) {
            case 0:
                owner.loadWooByDraftIds(longSparseArray1);
                break;
            case 1:
                owner.loadGpsByDraftIds(longSparseArray1);
                break;
            case 2:
                owner.loadGpsPointsByGpsIds(longSparseArray1);
                break;
            default:
                owner.loadWooJumpsByWooIds(longSparseArray1);
        }
        return Unit.INSTANCE;
    }
}
