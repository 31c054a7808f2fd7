/*
 * Lists the three build environments; their ordinals index the mapping table that AppSettings
 * switches on.
 */
package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Environment {
    Debug,
    Alpha,
    Release;

    private static final EnumEntries<Environment> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Environment> getEntries() {
        return entries;
    }
}
