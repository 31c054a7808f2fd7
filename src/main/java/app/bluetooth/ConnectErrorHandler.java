/*
 * Reports a failed connection attempt for one ScanDevice. It logs the message and publishes an
 * ErrorState into the shared state flow held in stateRef. GattCallback also reads device and
 * stateRef from this object when it builds a successful session.
 */
package app.bluetooth;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Ref.ObjectRef;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectErrorHandler {
   public final ScanDevice device;
   /**
    * Mutable holder whose element must be set to the connection state MutableStateFlow before any
    * error or success is reported.
    */
   public final ObjectRef stateRef;

   public ConnectErrorHandler(ScanDevice device, ObjectRef stateRef) {
      this.device = device;
      this.stateRef = stateRef;
   }

   public final void reportError(String error) {
      Intrinsics.checkNotNullParameter(error, "error");
      Timber.Forest.i("Connect! error: ".concat(error));
      // An unset element means the flow was never assigned. Kotlin then throws
      // UninitializedPropertyAccessException naming "state" instead of dropping the error
      // silently.
      Object state = this.stateRef.element;
      if (state != null) {
         MutableStateFlow stateSource = (MutableStateFlow)state;
         ErrorState errorState = new ErrorState(error);
         ((MutableStateFlow)stateSource).setValue(errorState);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("state");
      }
   }
}
