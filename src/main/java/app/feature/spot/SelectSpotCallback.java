/*
 * Routes one kind of input, chosen by the index given at construction, into the spot picker's view
 * model: a device location for index 0, or a search text for any other index. A null location
 * empties nearbySpots. A real location turns loading on and starts LoadNearbySpots in the view
 * model's coroutine scope. A query is stored on the model first. When model.isQueryEmpty() is then
 * true, a copy of nearbySpots is shown; otherwise the running search is cancelled and a new
 * SearchSpots job is stored in searchJob. Both paths return Unit.
 */
package app.feature.spot;

import android.location.Location;

import kotlinx.coroutines.Job;

import com.zalbevio.woo.feature.selectspot.SelectSpotActivity;
import com.zalbevio.woo.feature.selectspot.SelectSpotViewModel;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.JobKt;
import kotlin.collections.CollectionsKt;

public final class SelectSpotCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final SelectSpotActivity activity;

    public SelectSpotCallback(SelectSpotActivity activity, int index) {
        // Arity 1 matches Function1, so invoke takes one argument, which is cast to Location or
        // String depending on index.
        super(1);
        this.index = index;
        this.activity = activity;
    }

    // Index 0 handles a location update, any other index a search query.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                Location location = (Location) obj;
                SelectSpotViewModel model = (SelectSpotViewModel) activity.getViewModel();
                if (location == null) {
                    model.nearbySpots.clear();
                    if (model.isQueryEmpty()) {
                        // toMutableList publishes a new list rather than nearbySpots itself; after
                        // the clear above this copy is empty.
                        List list = CollectionsKt.toMutableList(model.nearbySpots);
                        model.spotsState.setValue(list);
                    }
                } else {
                    model.setLoading(true);
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNearbySpots(model, location, null));
                }
                return unit;
            }

            default: {
                String query = (String) obj;
                SelectSpotViewModel model = (SelectSpotViewModel) activity.getViewModel();
                // The query is stored even when it is empty, before the branch below reads the
                // model.
                model.query = query;
                if (model.isQueryEmpty()) {
                    List list = CollectionsKt.toMutableList(model.nearbySpots);
                    model.spotsState.setValue(list);
                } else {
                    Job searchJob = model.searchJob;
                    // Cancelling before the reference is overwritten keeps only one search job
                    // tracked; searchJob is null before the first search.
                    if (searchJob != null) {
                        JobKt.cancel(searchJob, "Executing new search", null);
                    }
                    model.setLoading(true);
                    // The returned Job is kept so that the next non-empty query can cancel it.
                    model.searchJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchSpots(model, query, null));
                }
                return unit;
            }
        }
    }
}
