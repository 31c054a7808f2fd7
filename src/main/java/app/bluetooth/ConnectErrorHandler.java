package app.bluetooth;

import flows.BooleanStateSource;
import flows.FeedEventChannel;
import kotlin.jvm.internal.Ref.ObjectRef;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectErrorHandler {
   public final ScanDevice device;
   public final ObjectRef stateRef;

   public ConnectErrorHandler(ScanDevice device, ObjectRef stateRef) {
      this.device = device;
      this.stateRef = stateRef;
   }

   public final void reportError(String error) {
      Intrinsics.checkNotNullParameter(error, "error");
      Timber.Forest.i("Connect! error: ".concat(error));
      Object state = this.stateRef.element;
      if (state != null) {
         BooleanStateSource stateSource = (BooleanStateSource)state;
         ErrorState errorState = new ErrorState(error);
         ((FeedEventChannel)stateSource).send(errorState);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("state");
      }
   }
}
