package app.editprofile;

import kotlin.enums.EnumEntries;
import profile.Gender;
import kotlin.enums.EnumEntriesKt;

public abstract class ProfileFields {

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(Gender.values());
}
