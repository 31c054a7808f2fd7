/*
 * Coroutine body that rebuilds the view model's visible spots around its latest location, then
 * clears the loading flag and posts the current mode again. It has no suspension point, so a
 * single run completes the whole update.
 */
package map;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.maps.model.LatLng;
import com.zalbevio.woo.feature.map.MapViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import sorting.LocationComparator;

import kotlin.Unit;
import kotlin.ResultKt;

public final class RecenterMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel this$0;

    public RecenterMapCoroutine(MapViewModel mapViewModel, Continuation completion) {
        super(2, completion);
        this.this$0 = mapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RecenterMapCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so every run starts from its own
        // coroutine object.
        return ((RecenterMapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        MapViewModel mapViewModel = this.this$0;
        LatLng latestLocation = mapViewModel.latestLocation;
        Unit unit = Unit.INSTANCE;
        // With no location yet, visibleSpots keeps its old value. Otherwise all spots are sorted
        // by LocationComparator and the first 750 are kept; from 1000 spots, 250 drop off, and a
        // list under 750 is kept whole.
        if (latestLocation == null) {
            return unit;
        }
        // Sort the spots against the latest location and keep at most 750 of them.
        mapViewModel.visibleSpots = CollectionsKt.take(CollectionsKt.sortedWith(mapViewModel.spots, new LocationComparator(latestLocation, 5)), 750);
        mapViewModel.loading.postValue(Boolean.FALSE);
        MutableLiveData mode = mapViewModel.mode;
        // Posting the mode's unchanged value makes its observers run again, so they can read the
        // new visibleSpots; postValue delivers the value on the main thread later.
        mode.postValue(mode.getValue());
        return unit;
    }
}
