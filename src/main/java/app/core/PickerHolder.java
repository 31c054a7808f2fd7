/*
 * Owner state for picking images: constructing it registers an ActivityLifecycleObserver in mode 0
 * with the application, which then keeps its launcher map and current activity and fragment up to
 * date.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import app.shared.FeedStateFlow;

public final class PickerHolder
{
    public PickerHolder(final Application application)
    {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleObserver(this, 0));
    }

    public final FeedStateFlow cache = new FeedStateFlow(10);
    public String tag;
    /**
     * Maps activity or fragment hash codes to their registered launchers.
     */
    public final LinkedHashMap callbacks = new LinkedHashMap();
    public Activity activity;
    public Fragment fragment;
}
