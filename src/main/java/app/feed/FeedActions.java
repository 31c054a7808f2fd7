/*
 * Runs one of three fragment actions chosen by index. Index 0 sets a location-unknown error on the
 * view model, index 1 builds a PermissionManager for the fragment and returns it instead of Unit,
 * and any other index opens NotificationActivity and resets the unread count.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.feed.FeedViewModel;
import com.zalbevio.woo.feature.notifications.NotificationActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.model2.TextResource;
import permissions.PermissionManager;

/**
 * Actions of {@link FeedFragment}: index 0 reports an unknown location, index 1 creates the
 * permission manager, any other index opens the notifications.
 */
public final class FeedActions extends Lambda implements Function0 {
    public final int index;
    public final FeedFragment fragment;

    public FeedActions(FeedFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (index) {
            case 0:
                perform();
                return result;
            case 1:
                {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached to an activity.
                    FragmentActivity activity = fragment.requireActivity();
                    return new PermissionManager(activity, fragment, fragment);
                }
            default:
                perform();
                return result;
        }
    }

    /**
     * Called from invoke for every index except 1, and branches on index again: 0 reports the
     * error, and any other value opens notifications.
     */
    public final void perform() {
        if (index == 0) {
            FeedViewModel model = (FeedViewModel) fragment.getViewModel();
            model.setError(new TextResource(R.string.feed_error_location_unknown));
        } else {
            Context context = fragment.getContext();
            // With no context the activity is not started, but the unread count below is still set
            // to 0.
            if (context != null) {
                context.startActivity(new Intent(context, NotificationActivity.class));
            }
            ((FeedViewModel) fragment.getViewModel()).unreadNotifications.setValue(0);
        }
    }
}
