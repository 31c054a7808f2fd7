/*
 * Names the three upload stages, whose declaration order the observer's ordinal switch depends on,
 * and exposes them as Kotlin EnumEntries.
 */
package app.dumpmemory;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadState {
    Ready, Uploading, Uploaded;

    private static final EnumEntries<app.dumpmemory.UploadState> ENTRIES = (EnumEntries)EnumEntriesKt.enumEntries(values());

    public static EnumEntries<app.dumpmemory.UploadState> getEntries() {
        return ENTRIES;
    }

}
