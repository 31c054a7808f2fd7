/*
 * Successful discovery result holding the found devices. Equality and hashing follow the list.
 */
package app.bluetooth;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends DiscoveryResult {
   public final List<ScanDevice> devices;

   /**
    * The list is not null-checked. A null list would make hashCode throw, while equals would still
    * work through areEqual.
    */
   public SuccessResult(List devices) {
      this.devices = devices;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Success(devices=");
      builder.append(this.devices);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      return this.devices.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuccessResult)) {
         return false;
      } else {
         // Lists compare element by element, so two results with equal devices in the same order
         // are equal.
         return Intrinsics.areEqual(this.devices, ((SuccessResult)other).devices);
      }
   }
}
