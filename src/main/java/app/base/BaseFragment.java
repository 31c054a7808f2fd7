/*
 * Gives a view holder access to its item view's context and to the distance unit the app is set
 * to. Each context accessor resolves to the item view's context. getDistanceUnit reads the unit
 * through getAppViewModel from the application's config, and falls back to metric units outside
 * the app's own application class.
 */
package app.base;

import android.content.Context;


import app.repository.FilterPreferences;

import com.zalbevio.woo.feature.WooSportsApplication;

import recycler.BaseHolder;

import permissions.DistanceUnit;
import permissions.MetricUnits;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends BaseHolder {
    public final Context requireAppContext() {
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return context;
    }

    /**
     * Returns null when the item view has no context. Throws when the app's config was never
     * assigned. Returns a new MetricUnits when the application is some other class.
     */
    public final DistanceUnit getAppViewModel() {
        int ignored = DistanceUnit.DEFAULT_VALUE;
        Context context = itemView.getContext();
        DistanceUnit unit = null;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            WooSportsApplication application;
            if (applicationContext instanceof WooSportsApplication) {
                application = (WooSportsApplication) applicationContext;
            } else {
                application = null;
            }
            if (application != null) {
                FilterPreferences config = application.config;
                // The config is assigned after construction, so reading it before then fails here
                // instead of returning a unit.
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }
                unit = config.getDistanceUnit();
            } else {
                // Fallback when not running inside the app's own Application class
                unit = new MetricUnits();
            }
        }
        return unit;
    }

    public Context getHostContext() {
        return requireAppContext();
    }

    public Context getContext() {
        return requireAppContext();
    }

    /** The units the row formats its values in: the app's setting. */
    public DistanceUnit getDistanceUnit() {
        return getAppViewModel();
    }

    protected BaseFragment() {
        super(null);
    }

    protected BaseFragment(android.view.View itemView) {
        super(itemView);
    }
}
