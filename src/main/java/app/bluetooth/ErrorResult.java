/*
 * Failed discovery result carrying a non-null message. Equality and hashing follow the message
 * alone.
 */
package app.bluetooth;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends DiscoveryResult {
   public final String message;

   public ErrorResult(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @Override
   public String toString() {
      // Renders as Error(message=...), the same text ErrorState produces.
      return HashUtils.append(new StringBuilder("Error(message="), this.message, ")");
   }

   @Override
   public int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorResult)) {
         return false;
      } else {
         // Two ErrorResults with the same message are equal, so a state flow will not re-emit a
         // repeated identical error.
         return Intrinsics.areEqual(this.message, ((ErrorResult)other).message);
      }
   }
}
