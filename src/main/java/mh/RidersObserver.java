/*
 * Observes values from the riders screen and applies them to RidersActivity's views. Each instance
 * handles one stream, chosen by type: type 0 drives the swipe-refresh spinner, and any other type
 * passes the new rider list to the activity's adapter.
 */
package mh;

import androidx.lifecycle.Observer;

import app.binding.RidersBinding;
import app.rider.ranking.RankAdapter;

import com.zalbevio.woo.feature.riders.RidersActivity;
import com.zalbevio.woo.feature.riders.RidersViewModel;

import java.util.List;

public final class RidersObserver implements Observer {
    public final int type;
    public final RidersActivity activity;

    public RidersObserver(RidersActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    // Type 0 observes the loading state, any other type observes the rider list
    @Override
    public final void onChanged(final Object o) {
        switch (this.type) {
            case 0: {
                Boolean loading = (Boolean) o;
                RidersBinding binding = (RidersBinding) this.activity.getBinding();
                // Boolean.TRUE.equals treats null as not loading. The spinner also stays off
                // during a load-more: loading=true with loadingMore=true gives false, so only a
                // full reload shows it.
                boolean refreshing = Boolean.TRUE.equals(loading) && !((RidersViewModel) this.activity.getViewModel()).getLoadingMore();
                binding.swipeRefresh.setRefreshing(refreshing);
                return;
            }
            default: {
                List list = (List) o;
                // The render type is read from the model's current filter when the list is
                // delivered, so it matches the filter that RidersListener set before reloading.
                RankAdapter.submit(this.activity.adapter, list, 30, null, ((RidersViewModel) this.activity.getViewModel()).getFilter().getRenderType(), 4);
                return;
            }
        }
    }
}
