/*
 * Screen-level events of the edit-profile flow; the activity callback finishes the activity on
 * either one.
 */
package app.editprofile;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EditProfileEvent {
   Close,
   Saved;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
