/*
 * Keeps DeviceManager's client counters in step with the lifecycle of the fragments DeviceManager
 * accepts. Show and hide move reconnectCount, view creation and destruction move rediscoverCount,
 * and destruction disconnects once rediscoverCount is zero. The counters live on the shared
 * DeviceManager, which ActivityVisibilityCallbacks also changes, so both classes have to raise and
 * lower them in matching pairs.
 */
package app.bluetooth;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentVisibilityCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
  public final DeviceManager tracker;

  public FragmentVisibilityCallbacks(DeviceManager tracker) {
    super();
    this.tracker = tracker;
  }

  // Fragment hidden: one fewer visible client.
  @Override
  public final void onFragmentPaused(androidx.fragment.app.FragmentManager fm, Fragment f) {
    Intrinsics.checkNotNullParameter(fm, "fm");
    Intrinsics.checkNotNullParameter(f, "f");
    DeviceManager link = tracker;
    // Only fragments that isSupportedFragment accepts change the counter; any other fragment
    // leaves it alone.
    if (DeviceManager.isSupportedFragment(link, f)) {
      Timber.Forest.d("Client hide: " + f);
      link.reconnectCount--;
    }
  }

  // Fragment shown: one more visible client.
  @Override
  public final void onFragmentResumed(androidx.fragment.app.FragmentManager fm, Fragment f) {
    Intrinsics.checkNotNullParameter(fm, "fm");
    Intrinsics.checkNotNullParameter(f, "f");
    DeviceManager link = tracker;
    if (DeviceManager.isSupportedFragment(link, f)) {
      Timber.Forest.d("Client show: " + f);
      link.reconnectCount++;
    }
  }

  // Fragment view created: one more connected client.
  @Override
  public final void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(fm, "fm");
    Intrinsics.checkNotNullParameter(f, "f");
    Intrinsics.checkNotNullParameter(v, "v");
    DeviceManager link = tracker;
    if (DeviceManager.isSupportedFragment(link, f)) {
      Timber.Forest.d("Client connected: " + f);
      link.rediscoverCount++;
    }
  }

  // Fragment view destroyed: disconnect once no client is left.
  @Override
  public final void onFragmentViewDestroyed(androidx.fragment.app.FragmentManager fm, Fragment f) {
    Intrinsics.checkNotNullParameter(fm, "fm");
    Intrinsics.checkNotNullParameter(f, "f");
    DeviceManager link = tracker;
    if (DeviceManager.isSupportedFragment(link, f)) {
      Timber.Forest.d("Client disconnected: " + f);
      link.rediscoverCount--;
    }
    // This check sits outside the supported-fragment guard, so it runs for every destroyed
    // fragment view. For example, count 1 with a supported fragment destroyed gives 0, and
    // disconnect is called.
    if (link.rediscoverCount == 0) {
      link.disconnect();
    }
  }
}
