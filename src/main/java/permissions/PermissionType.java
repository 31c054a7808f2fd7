package permissions;

import entries.EnumEntriesFactory;
import enums.EnumEntries;

public enum PermissionType {
   LOCATION(),
   BLUETOOTH();

   private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
