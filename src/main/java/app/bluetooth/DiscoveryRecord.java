/*
 * Value record pairing a discovery id with the MutableStateFlow that carries its results.
 * toString, equals and hashCode are all derived from both fields.
 */
package app.bluetooth;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryRecord {
   public final String id;
   public final MutableStateFlow results;

   /**
    * Neither argument is checked here, yet hashCode dereferences both, so a null id or results
    * makes hashCode throw a NullPointerException.
    */
   public DiscoveryRecord(String id, MutableStateFlow results) {
      this.id = id;
      this.results = results;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Discovery(id=");
      builder.append(this.id);
      builder.append(", results=");
      builder.append(this.results);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DiscoveryRecord)) {
         return false;
      } else {
         other = (DiscoveryRecord)other;
         if (!Intrinsics.areEqual(this.id, ((DiscoveryRecord)other).id)) {
            return false;
         } else {
            // Results are compared with the flow's own equals, after the ids have matched.
            return Intrinsics.areEqual(this.results, ((DiscoveryRecord)other).results);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combined hash, e.g. id hash 7 and results hash 2 give 7 * 31 + 2 = 219.
      return this.id.hashCode() * 31 + this.results.hashCode();
   }
}
