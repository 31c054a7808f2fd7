/*
 * Connection state for a failed attempt, carrying a non-null message. Equality and hashing follow
 * the message alone.
 */
package app.bluetooth;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ConnectionState {
   public final String message;

   public ErrorState(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @Override
   public String toString() {
      // Prints the same Error(message=...) text as ErrorResult, so logs alone do not tell the two
      // apart.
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
      } else if (!(other instanceof ErrorState)) {
         return false;
      } else {
         // Equal messages make equal states, so the same error reported twice in a row is
         // conflated by the state flow.
         return Intrinsics.areEqual(this.message, ((ErrorState)other).message);
      }
   }
}
