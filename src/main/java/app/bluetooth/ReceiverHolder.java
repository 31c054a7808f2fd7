/*
 * Holds a PacketReceiver and forwards log messages to Timber. d logs at debug level, while e and
 * error both log at error level.
 */
package app.bluetooth;

import timber.log.Timber;

public final class ReceiverHolder {
   public final PacketReceiver receiver;

   public ReceiverHolder(PacketReceiver receiver) {
      this.receiver = receiver;
   }

   public final void d(String message) {
      Timber.Forest.d(message);
   }

   public final void e(String message) {
      Timber.Forest.e(message);
   }

   public final void error(String message) {
      Timber.Forest.e(message);
   }
}
