package permissions;

import entries.EnumEntriesFactory;
import enums.EnumEntries;

public enum TimeoutType {
   Infinite(0L),
   Coupon(3000L);

   private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());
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
