/*
 * The two permission kinds, location and Bluetooth, with an entries list built once at class load.
 */
package permissions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionType {
   LOCATION(),
   BLUETOOTH();

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
