/*
 * Two search keys, brand and model, with their entries list built once and shared.
 */
package app.quiver.selectkite;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchKey {
    BRAND,
    MODEL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
