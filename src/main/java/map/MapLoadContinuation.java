/*
 * Suspension record for MapFragment.awaitDragHandle. It stores the resumed result, sets the
 * label's sign bit to mark a resume, and calls that static method again with itself so it
 * continues from the saved label.
 */
package map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MapLoadContinuation extends ContinuationImpl {
    public MapFragment mapFragment;
    public Object result;
    public int label;
    public final MapFragment this$0;

    public MapLoadContinuation(MapFragment mapFragment, Continuation completion) {
        super(completion);
        this.this$0 = mapFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MapFragment.awaitDragHandle(this.this$0, this);
    }
}
