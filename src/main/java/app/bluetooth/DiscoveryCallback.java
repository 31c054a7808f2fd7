package app.bluetooth;

import flows.BooleanStateSource;
import flows.FeedEventChannel;
import java.util.List;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryCallback implements DiscoveryListener {
   public final BooleanStateSource emitter;

   public DiscoveryCallback(FeedEventChannel emitter) {
      this.emitter = emitter;
   }

   @Override
   public void onDiscovered(List devices) {
      SuccessResult successResult = new SuccessResult(devices);
      FeedEventChannel channel = (FeedEventChannel)this.emitter;
      channel.send(successResult);
   }

   @Override
   public void onFailure(String error) {
      Intrinsics.checkNotNullParameter(error, "error");
      Timber.Forest.i("Discover onError");
      ErrorResult errorResult = new ErrorResult(error);
      FeedEventChannel channel = (FeedEventChannel)this.emitter;
      channel.send(errorResult);
   }
}
