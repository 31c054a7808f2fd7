/*
 * Reacts to events on the nearby-riders screen on behalf of its activity. Slider moves update the
 * distance label and the filter icon, and a retry refreshes and asks for location again. A filter
 * choice switches the target type the view model loads, and an items update either fetches the
 * last known location or posts an error. All four handlers read or change state on the activity or
 * its view model, so the activity's binding and view model must be ready first.
 */
package app.feature.nearby;

import app.base.BaseActivity;
import app.base.BaseViewModel;

import app.binding.NearbyRidersBindingBase;


import app.core2.LambdaDispatch;

import app.model2.SpotMessage;

import app.ui.animation.RangeChangeListener;

import callbacks.ResultListener;

import com.google.android.gms.internal.location.zzbi;
import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.FilterTargetType;
import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersActivity;
import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersViewModel;

import filters.FilterSelectionListener;

import parcel.creators.ParcelConstants;

import permissions.PermissionManager;
import permissions.PermissionType;

import refresh.RefreshListener;

import tasks.AsyncResult;
import tasks.AsyncResultImpl;
import tasks.CallbackExecutors;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyRidersCallbacks implements RangeChangeListener, RefreshListener,
        ResultListener, FilterSelectionListener {
    public final NearbyRidersActivity activity;

    public NearbyRidersCallbacks(NearbyRidersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(int position, int progress) {
        int ignored = NearbyRidersActivity.STATIC_FLAGS;
        NearbyRidersActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String label = activity.getDistanceUnit().formatLongDistance(progress, false);
        ((NearbyRidersBindingBase) activity.getBinding()).emptyLabel.setText(label);
        // The filter counts as off only while the first thumb sits at the slider maximum. For
        // example, with a maximum of 100, a thumb at 100 gives atMax 1 and a thumb at 40 gives 0.
        int atMax;
        if (((NearbyRidersBindingBase) activity.getBinding()).distanceSlider.getMax()
                == ((NearbyRidersBindingBase) activity.getBinding()).distanceSlider.getThumb(0).value) {
            atMax = 1;
        } else {
            atMax = 0;
        }
        boolean active = activity.filterActive;
        // The icon is redrawn only when the state flips, so dragging between values below the
        // maximum leaves it alone.
        if (active && atMax != 0) {
            activity.filterActive = false;
            activity.updateFilterIcon();
        } else if (!active && atMax == 0) {
            activity.filterActive = true;
            activity.updateFilterIcon();
        }
    }

    @Override
    public final void onRetry() {
        int ignored = NearbyRidersActivity.STATIC_FLAGS;
        NearbyRidersActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((NearbyRidersViewModel) activity.getViewModel()).refresh();
        activity.requestLocationPermission();
    }

    @Override
    public final void onFilterSelected(int selected) {
        int ignored = NearbyRidersActivity.STATIC_FLAGS;
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FilterTargetType type;
        // Only 1 picks following; 0 or any other value falls back to community.
        if (selected == 1) {
            type = FilterTargetType.FOLLOWING;
        } else {
            type = FilterTargetType.COMMUNITY;
        }
        NearbyRidersViewModel model = (NearbyRidersViewModel) activity.getViewModel();
        model.getClass();
        Intrinsics.checkNotNullParameter(type, "type");
        // Picking the current type again does nothing, which avoids a second load for the same
        // filter.
        if (type != model.targetType) {
            model.targetType = type;
            model.updateEmptyDescription();
            model.refresh();
        }
    }

    @Override
    public final void onItemsUpdated(ArrayList list, ArrayList list1, boolean z) {
        int ignored = NearbyRidersActivity.STATIC_FLAGS;
        NearbyRidersActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (z) {
            // When ensurePermission returns false, nothing more happens here. Otherwise the
            // location result reaches the activity through LambdaDispatch on the main executor.
            if (((PermissionManager) activity.viewModelLazy.getValue()).ensurePermission(PermissionType.LOCATION)) {
                int locationCode = ParcelConstants.LOCATION_CODE;
                AsyncResult lastLocation = new zzbi(activity).getLastLocation();
                LambdaDispatch dispatch = new LambdaDispatch(activity, 22);
                ForwardingListener listener = new ForwardingListener(0, dispatch);
                AsyncResultImpl task = (AsyncResultImpl) lastLocation;
                task.getClass();
                task.addSuccessListener(CallbackExecutors.MAIN, listener);
            }
        } else {
            // A false flag posts the service-denied message instead of asking for location.
            BaseViewModel viewModel = (NearbyRidersViewModel) activity.getViewModel();
            viewModel.getClass();
            viewModel.postMessage(new SpotMessage(R.string.feed_error_service_denied));
        }
    }
}
