/*
 * Four verification states in a fixed order; getEntries returns them as a cached EnumEntries list.
 */
package app.flow2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum VerificationState {
    UNKNOWN, VERIFYING, SUCCESS, FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
