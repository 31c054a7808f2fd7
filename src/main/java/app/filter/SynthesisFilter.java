/*
 * Three filter options, with a private ENTRIES value built from values() when the class loads.
 */
package app.filter;

import kotlin.enums.EnumEntriesKt;

public enum SynthesisFilter {

    ALL,

    ONLY_NON_SYNTHESIZED,

    NONE;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
