/*
 * Connection state published once a GattSession is ready. Its equality and hashing follow the
 * session.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends ConnectionState {
   public final GattSession device;

   public SuccessState(GattSession device) {
      // GattCallback creates this after it has stored the session's receiver and writer.
      this.device = device;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Success(device=");
      builder.append(this.device);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      return this.device.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuccessState)) {
         return false;
      } else {
         // Equality is delegated to GattSession.equals via areEqual, which also accepts two nulls.
         return Intrinsics.areEqual(this.device, ((SuccessState)other).device);
      }
   }
}
