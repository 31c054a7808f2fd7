/*
 * Adapts discovery callbacks into a MutableStateFlow of DiscoveryResult. A device list becomes a
 * SuccessResult and an error message becomes an ErrorResult; each replaces the flow's current
 * value.
 */
package app.bluetooth;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryCallback implements DiscoveryListener {
   public final MutableStateFlow emitter;

   public DiscoveryCallback(MutableStateFlow emitter) {
      this.emitter = emitter;
   }

   @Override
   public void onDiscovered(List devices) {
      SuccessResult successResult = new SuccessResult(devices);
      MutableStateFlow channel = (MutableStateFlow)this.emitter;
      // StateFlow conflates equal values, so reporting the same device list twice in a row emits
      // once, since SuccessResult equality compares the lists.
      channel.setValue(successResult);
   }

   @Override
   public void onFailure(String error) {
      Intrinsics.checkNotNullParameter(error, "error");
      Timber.Forest.i("Discover onError");
      ErrorResult errorResult = new ErrorResult(error);
      MutableStateFlow channel = (MutableStateFlow)this.emitter;
      // A failure overwrites any earlier SuccessResult, and collectors see only the latest value.
      channel.setValue(errorResult);
   }
}
