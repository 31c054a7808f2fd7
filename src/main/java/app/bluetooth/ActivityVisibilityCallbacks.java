/*
 * Counts clients on DeviceManager from activity lifecycle events for the activities it accepts.
 * Resume and pause raise and lower reconnectCount, start and stop raise and lower
 * rediscoverCount, and stop disconnects when rediscoverCount is zero. An activity whose class is a
 * key of DeviceManager.supportedFragments also gets a new FragmentVisibilityCallbacks at creation,
 * so its fragments feed the same counters. Destroy and save-state only check their
 * arguments.
 */
package app.bluetooth;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.base.BaseActivity;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityVisibilityCallbacks implements Application.ActivityLifecycleCallbacks {
  public final DeviceManager tracker;

  public ActivityVisibilityCallbacks(DeviceManager tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    DeviceManager link = tracker;
    // The key comes from activity.getClass(), so this test is per class, not per instance. The
    // cast throws ClassCastException for an activity that does not extend BaseActivity, and each
    // created activity gets its own new callbacks object.
    if (DeviceManager.supportedFragments.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(activity.getClass()))) {
      ((BaseActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentVisibilityCallbacks(link), true);
    }
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public final void onActivityDestroyed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public final void onActivityPaused(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    DeviceManager link = tracker;
    if (DeviceManager.isSupportedActivity(link, activity)) {
      Timber.Forest.d("Client hide: " + activity);
      link.reconnectCount--;
    }
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public final void onActivityResumed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    DeviceManager link = tracker;
    if (DeviceManager.isSupportedActivity(link, activity)) {
      Timber.Forest.d("Client show: " + activity);
      link.reconnectCount++;
    }
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(outState, "outState");
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public final void onActivityStarted(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    DeviceManager link = tracker;
    // The raise here pairs with the lowering in onActivityStopped, not with onActivityDestroyed.
    if (DeviceManager.isSupportedActivity(link, activity)) {
      Timber.Forest.d("Client connected: " + activity);
      link.rediscoverCount++;
    }
  }

  @Override // android.app.Application.ActivityLifecycleCallbacks
  public final void onActivityStopped(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    DeviceManager link = tracker;
    if (DeviceManager.isSupportedActivity(link, activity)) {
      Timber.Forest.d("Client disconnected: " + activity);
      link.rediscoverCount--;
    }
    // As in the fragment callbacks, this runs for every stopped activity, supported or not, and
    // disconnects whenever the shared count is zero at that point.
    if (link.rediscoverCount == 0) {
      link.disconnect();
    }
  }
}
