/*
 * Connection state for an attempt in progress. It pairs the scanned device, which must not be
 * null, with a BluetoothGatt that may still be null, and compares by value on both fields.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectingState extends ConnectionState {
   public final BluetoothGatt gatt;
   public final ScanDevice device;

   public ConnectingState(ScanDevice device, BluetoothGatt gatt) {
      Intrinsics.checkNotNullParameter(device, "device");
      this.device = device;
      this.gatt = gatt;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Connecting(device=");
      builder.append(this.device);
      builder.append(", gatt=");
      builder.append(this.gatt);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Null-safe value hash, e.g. device hash 5 with a null gatt gives 5 * 31 + 0 = 155.
      return this.device.hashCode() * 31 + (this.gatt == null ? 0 : this.gatt.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectingState)) {
         return false;
      } else {
         other = (ConnectingState)other;
         if (!Intrinsics.areEqual(this.device, ((ConnectingState)other).device)) {
            return false;
         } else {
            // A null gatt is equal only to another null gatt.
            return Intrinsics.areEqual(this.gatt, ((ConnectingState)other).gatt);
         }
      }
   }
}
