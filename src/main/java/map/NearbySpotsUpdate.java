/*
 * Suspend block that replaces the map's clustered items with a new spot list and re-selects the
 * detailed spot. It clears the cluster algorithm, adds the spots and reclusters. It then looks for
 * the spot whose id matches the selected marker and publishes that spot to the view model's detail
 * state. It returns Unit when a match is found and null otherwise, without ever suspending.
 */
package map;

import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.ClusterManager;
import com.zalbevio.woo.feature.map.MapViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model2.Id;
import app.model2.Spot;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class NearbySpotsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List spots;
    public final MapFragment fragment;

    public NearbySpotsUpdate(MapFragment fragment, List spots, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.spots = spots;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new NearbySpotsUpdate(this.fragment, this.spots, completion));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NearbySpotsUpdate) this.create((CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        MapFragment fragment = this.fragment;
        // Each cluster step re-reads mapManager and is skipped when it is null.
        ClusterManager mapManager = fragment.mapManager;
        if (mapManager != null) {
            Algorithm algorithm = mapManager.getAlgorithm();
            // The lock is held only for the change and is released in finally, so a throwing
            // clearItems or addItems does not leave it held.
            algorithm.lock();
            try {
                algorithm.clearItems();
            } finally {
                algorithm.unlock();
            }
        }
        mapManager = fragment.mapManager;
        List spots = this.spots;
        if (mapManager != null) {
            Algorithm algorithm = mapManager.getAlgorithm();
            algorithm.lock();
            try {
                algorithm.addItems(spots);
            } finally {
                algorithm.unlock();
            }
        }

        mapManager = fragment.mapManager;
        if (mapManager != null) {
            // Re-runs clustering so the markers on the map reflect the new item set.
            mapManager.cluster();
        }

        // Find the spot that matches the currently selected marker
        Iterator iterator = spots.iterator();
        Unit unit;
        Object item;
        String spotId;
        String selectedId;
        // Loops until a spot's id equals the selected marker's id. Both sides may be null, so with
        // no selection the first spot without an id matches. An empty list or no match leaves item
        // null.
        do {
            boolean hasNext = iterator.hasNext();
            unit = null;
            if (!hasNext) {
                item = null;
                break;
            }
            item = iterator.next();
            // Every element must be a Spot, or this cast throws ClassCastException.
            Id id = ((Spot) item).getSpotId();
            spotId = id != null ? id.getValue() : null;
            MarkerClusterRenderer markerController = fragment.markerController;
            Spot selected;
            Id selectedSpotId;
            // The selected id is read again for each spot and is null when there is no marker
            // controller, no selected item or no id.
            if (markerController != null && (selected = markerController.selectedItem) != null
                    && (selectedSpotId = selected.getSpotId()) != null) {
                selectedId = selectedSpotId.getValue();
            } else {
                selectedId = null;
            }
        } while (!Intrinsics.areEqual(spotId, selectedId));

        Spot it = (Spot) item;
        if (it != null) {
            ((MapViewModel) fragment.getViewModel()).detailState.setValue(it);
            unit = Unit.INSTANCE;
        }

        return unit;
    }
}
