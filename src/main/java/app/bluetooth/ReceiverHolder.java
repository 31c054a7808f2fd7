package app.bluetooth;

import androidx.fragment.app.h_2;

public final class ReceiverHolder {
   public final h_2 receiver;

   public ReceiverHolder(h_2 receiver) {
      this.receiver = receiver;
   }
}
