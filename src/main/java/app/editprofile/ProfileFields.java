package app.editprofile;

import enums.EnumList;
import factories.EnumEntriesFactory;
import profile.Gender;

public abstract class ProfileFields {

    public static final EnumList entries = EnumEntriesFactory.entriesOf(Gender.values());
}
