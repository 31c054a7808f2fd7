/*
 * Suspension record for MapViewModel.loadMoreNearby. It holds the result, the label and the view
 * model across a suspension, and on resume re-enters that method with two nulls and itself.
 */
package map;

import com.zalbevio.woo.feature.map.MapViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MapStateContinuation extends ContinuationImpl {
    public int label;
    public MapViewModel model;
    public Object result;
    public final MapViewModel this$0;

    public MapStateContinuation(MapViewModel mapViewModel, Continuation completion) {
        super(completion);
        this.this$0 = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMoreNearby(null, null, this);
    }
}
