package app.bluetooth;

import app.core.Checks;
import util.HashUtils;

public final class ErrorResult extends DiscoveryResult {
   public final String message;

   public ErrorResult(String message) {
      Checks.checkNotNullParameter(message, "message");
      super();
      this.message = message;
   }

   @Override
   public String toString() {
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
         return Checks.areEqual(this.message, ((ErrorResult)other).message);
      }
   }
}
