/*
 * Suspension record for MapViewModel.pollNearby. Besides the label and result, it has fields for
 * the view model and a LatLng that are kept across a suspension. On resume it re-enters pollNearby
 * with null and itself.
 */
package map;

import com.google.android.gms.maps.model.LatLng;
import com.zalbevio.woo.feature.map.MapViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MapLocationContinuation extends ContinuationImpl {
    public MapViewModel model;
    public LatLng latLng;
    public Object result;
    public int label;
    public final MapViewModel this$0;

    public MapLocationContinuation(MapViewModel mapViewModel, Continuation completion) {
        super(completion);
        this.this$0 = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pollNearby(null, this);
    }
}
