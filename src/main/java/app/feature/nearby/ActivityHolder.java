/*
 * Wraps a nearby-riders activity as filter callbacks; it declares no methods and only keeps the
 * activity.
 */
package app.feature.nearby;

import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersActivity;

import filters.FilterCallbacks;

public final class ActivityHolder implements FilterCallbacks {
    public final NearbyRidersActivity activity;

    public ActivityHolder(NearbyRidersActivity activity) {
        this.activity = activity;
    }
}
