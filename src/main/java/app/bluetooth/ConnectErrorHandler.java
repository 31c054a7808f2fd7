package app.bluetooth;

import app.core.Checks;
import flows.BooleanStateSource;
import flows.FeedEventChannel;
import refs.StateHolder;
import timber.log.Timber;

public final class ConnectErrorHandler {
   public final ScanDevice device;
   public final StateHolder stateRef;

   public ConnectErrorHandler(ScanDevice device, StateHolder stateRef) {
      this.device = device;
      this.stateRef = stateRef;
   }

   public final void reportError(String error) {
      Checks.checkNotNullParameter(error, "error");
      Timber.Forest.i("Connect! error: ".concat(error));
      Object state = this.stateRef.value;
      if (state != null) {
         BooleanStateSource stateSource = (BooleanStateSource)state;
         ErrorState errorState = new ErrorState(error);
         ((FeedEventChannel)stateSource).send(errorState);
      } else {
         Checks.throwUninitializedPropertyAccessException("state");
      }
   }
}
