/*
 * Observes two of the view model's live values for the nearby-riders activity, with kind choosing
 * which. Kind 0 mirrors a loading flag onto the refresh layout's spinner. Any other kind loads a
 * rider list into the ranking adapter in nearby-riders mode.
 */
package app.feature.nearby;

import androidx.lifecycle.Observer;

import app.binding.NearbyRidersBindingBase;


import app.rider.ranking.DisplayMode;
import app.rider.ranking.RankAdapter;

import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersActivity;
import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NearbyRidersObserver implements Observer {
    public final int kind;

    public NearbyRidersObserver(NearbyRidersActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final NearbyRidersActivity activity;

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        NearbyRidersActivity activity = this.activity;
        switch (kind) {
            case 0 : {
                Boolean refreshing = (Boolean) value;
                int ignored = NearbyRidersActivity.STATIC_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NearbyRidersBindingBase binding = (NearbyRidersBindingBase) activity.getBinding();
                // A null flag compares unequal to TRUE, so the spinner stops rather than failing
                // on unboxing.
                boolean isRefreshing = Intrinsics.areEqual(refreshing, Boolean.TRUE);
                binding.refreshLayout.setRefreshing(isRefreshing);
                return;
            }
            default : {
                List list = (List) value;
                int ignored = NearbyRidersActivity.STATIC_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null list is replaced by an empty one, and the view model's page size is
                // passed along with the list.
                RankAdapter.setData(activity.adapter, list == null ? CollectionsKt.emptyList() : list,
                        ((NearbyRidersViewModel) activity.getViewModel()).pageSize, null,
                        DisplayMode.NEARBY_RIDERS, 4);
                return;
            }
        }
    }
}
