package app.dumpmemory;

import app.enums.EnumEntries;
import app.util.EnumEntriesFactory;

public enum UploadState {
    Ready, Uploading, Uploaded;

    private static final EnumEntries<app.dumpmemory.UploadState> ENTRIES = (EnumEntries)EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<app.dumpmemory.UploadState> getEntries() {
        return ENTRIES;
    }

}
