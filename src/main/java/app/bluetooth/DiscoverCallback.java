/*
 * Turns discovery callbacks into values sent on a FeedEventChannel. The devices found so far become a
 * SuccessResult and an error string becomes an ErrorResult, and each call logs the name it was
 * built with.
 */
package app.bluetooth;

import kotlinx.coroutines.flow.MutableStateFlow;
import util.HashUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoverCallback implements DiscoveryListener {
  /**
   * Declared as BooleanStateSource, but the only constructor takes a FeedEventChannel, so the
   * casts in both callbacks always succeed.
   */
  public final MutableStateFlow listener;
  public final String discoverName;

  public DiscoverCallback(String discoverName, MutableStateFlow listener) {
    this.discoverName = discoverName;
    this.listener = listener;
  }

  @Override
  public final void onDiscovered(List devices) {
    Timber.Forest.d(HashUtils.append(new StringBuilder("Discover "), discoverName, " onDevicesFound"));
    // A result lists every device found so far (the flow keeps only its latest value), each device once
    List found = new ArrayList();
    if (listener.getValue() instanceof SuccessResult) found.addAll(((SuccessResult) listener.getValue()).devices);
    for (Object device : devices) {
      found.removeIf(known -> ((ScanDevice) known).address.equals(((ScanDevice) device).address));
      found.add(device);
    }
    SuccessResult listenerState = new SuccessResult(found);
    ((MutableStateFlow) listener).setValue(listenerState);
  }

  @Override
  public final void onFailure(String error) {
    Intrinsics.checkNotNullParameter(error, "error");
    Timber.Forest.d(HashUtils.append(new StringBuilder("Discover "), discoverName, " onError"));
    ErrorResult listenerState = new ErrorResult(error);
    ((MutableStateFlow) listener).setValue(listenerState);
  }
}
