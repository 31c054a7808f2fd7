/*
 * Handles user actions on the riders screen by writing to its RidersViewModel: a retry reloads the
 * list, and choosing a filter swaps the model's filter and empty-state text before reloading,
 * after which RidersObserver renders the new list.
 */
package mh;

import app.listener.RidersCallback;
import app.model2.MapRoute;
import app.model2.TextResource;
import app.ui.animation.RidersControls;

import com.zalbevio.woo.feature.riders.RidersActivity;
import com.zalbevio.woo.feature.riders.RidersViewModel;

public final class RidersListener implements RidersControls, RidersCallback {
    public final RidersActivity activity;

    public RidersListener(RidersActivity activity) {
        this.activity = activity;
    }
    
    public void onRetry() {
        ((RidersViewModel) this.activity.getViewModel()).load(0);
    }
    
    public void onFilterSelected(final int index) {
        // Look up the filter whose index matches the selected one
        MapRoute selected = null;
        for (MapRoute filter : MapRoute.values()) {
            if (filter.getIndex() == index) {
                selected = filter;
                break;
            }
        }
        if (selected != null) {
            RidersViewModel model = (RidersViewModel) this.activity.getViewModel();
            // An index that matches no RiderFilter, or reselecting the current filter, changes
            // nothing and starts no reload.
            if (model.getFilter() != selected) {
                // The filter is set before load(0) so that, when the new list arrives,
                // RidersObserver renders it with this filter's render type.
                model.setFilter(selected);
                TextResource emptyText = new TextResource(selected.getEmptyDescription());
                model.getEmptyText().setValue(emptyText);
                model.load(0);
            }
        }
    }
}
