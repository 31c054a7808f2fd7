/*
 * The two display modes of the jumps screen; JumpsObserver maps LIST and DETAIL to their
 * fragments.
 */
package app.jumps2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewMode {
    LIST, 
    DETAIL;

    private static final EnumEntries<ViewMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<ViewMode> getEntries() {
        return ViewMode.$ENTRIES;
    }
}
