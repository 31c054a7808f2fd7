/*
 * Named timeouts, each holding a long read through getValue: Infinite holds 0 and Coupon 3000; the
 * entries list is built once.
 */
package permissions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeoutType {
   Infinite(0L),
   Coupon(3000L);

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   private final long value;

   TimeoutType(long value) {
      this.value = value;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public final long getValue() {
      return this.value;
   }
}
