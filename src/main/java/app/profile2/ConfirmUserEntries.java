package app.profile2;

import account.Gender;

import enums.EnumEntryList;

import enumsupport.EnumEntriesFactory;

public abstract class ConfirmUserEntries {
    public static final EnumEntryList OPTIONS = EnumEntriesFactory.entriesOf(Gender.values());
}
