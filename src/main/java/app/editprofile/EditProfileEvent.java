package app.editprofile;

import enums.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum EditProfileEvent {
   Close,
   Saved;

   private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
