/*
 * Handles three fragment events. A retry reloads the feed and updates the refresh state, and a tab
 * change switches the feed target between following and community. A permission result either
 * clears the error and starts a location retry, or shows a permission-denied error.
 */
package app.feed;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.FilterTargetType;
import com.zalbevio.woo.feature.feed.FeedViewModel;

import java.util.ArrayList;

import app.base.BindingFragment;
import callbacks.ResultListener;
import app.location.LocationRequest;
import app.model2.TextResource;
import app.network.RetryListener;
import permissions.PermissionManager;
import permissions.PermissionType;
import app.repository.FilterPreferences;
import app.ui.animation.TabSelectionListener;
import permissions.LocationRetry;

/**
 * Refresh, feed-target tab and location permission callbacks of {@link FeedFragment}.
 */
public final class FeedCallbacks implements ResultListener, RetryListener, TabSelectionListener {
    public final FeedFragment fragment;

    public FeedCallbacks(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRetry() {
        ((FeedViewModel) fragment.getViewModel()).reloadFeed();
        fragment.updateRefreshState();
    }

    @Override
    public final void onTabSelected(int position) {
        BindingFragment bindingFragment = fragment;
        FilterTargetType targetType;
        // Position 1 maps to FOLLOWING; position 0 and any other position map to COMMUNITY.
        if (position == 1) {
            targetType = FilterTargetType.FOLLOWING;
        } else {
            targetType = FilterTargetType.COMMUNITY;
        }
        FeedViewModel model = (FeedViewModel) bindingFragment.getViewModel();
        // Reselecting the current target leaves the stored preference alone and does not reload.
        if (model.getTargetType() != targetType) {
            FilterPreferences preferences = model.filterPreferences;
            preferences.put("filter_feed_target", preferences.serializer.encode(targetType), false);
            model.reloadFeed();
        }
    }

    @Override
    public final void onItemsUpdated(ArrayList list, ArrayList list1, boolean success) {
        // The two lists are not read; only the success flag decides the outcome.
        if (success) {
            ((FeedViewModel) fragment.getViewModel()).setError(null);
            if (((PermissionManager) fragment.permissionsHelper.getValue()).ensurePermission(PermissionType.LOCATION)) {
                // The FeedActions with index 0 handed over here sets the location-unknown error
                // when invoked.
                LocationRetry.start(fragment, 15, 500L, new LocationRequest(fragment, 6), new FeedActions(fragment, 0));
            }
        } else {
            FeedViewModel model = (FeedViewModel) fragment.getViewModel();
            model.setError(new TextResource(R.string.feed_error_permission_denied));
        }
    }
}
