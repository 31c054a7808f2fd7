package app.feature.spot;

import android.location.Location;

import aq.x1_2;

import com.zalbevio.woo.feature.selectspot.SelectSpotActivity;
import com.zalbevio.woo.feature.selectspot.SelectSpotViewModel;

import java.util.List;

import kn.l_2;
import ym.y_2;
import zm.s_2;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.JobKt;

public final class SelectSpotCallback extends l_2 implements jn.b_2 {
    public final int index;
    public final SelectSpotActivity activity;

    public SelectSpotCallback(SelectSpotActivity activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    // Index 0 handles a location update, any other index a search query.
    @Override
    public final Object invoke(Object obj) {
        y_2 unit = y_2.a;
        switch (index) {
            case 0: {
                Location location = (Location) obj;
                SelectSpotViewModel model = (SelectSpotViewModel) activity.getViewModel();
                if (location == null) {
                    model.nearbySpots.clear();
                    if (model.isQueryEmpty()) {
                        List list = s_2.B1(model.nearbySpots);
                        model.spots.h(list);
                    }
                } else {
                    model.setLoading(true);
                    ie.f_2.H0(ViewModelKt.getViewModelScope(model), null, null, new LoadNearbySpots(model, location, null), 3);
                }
                return unit;
            }

            default: {
                String query = (String) obj;
                SelectSpotViewModel model = (SelectSpotViewModel) activity.getViewModel();
                model.query = query;
                if (model.isQueryEmpty()) {
                    List list = s_2.B1(model.nearbySpots);
                    model.spots.h(list);
                } else {
                    x1_2 searchJob = model.searchJob;
                    if (searchJob != null) {
                        JobKt.cancel(searchJob, "Executing new search", null);
                    }
                    model.setLoading(true);
                    model.searchJob = ie.f_2.H0(ViewModelKt.getViewModelScope(model), null, null, new SearchSpots(model, query, null), 3);
                }
                return unit;
            }
        }
    }
}
