/*
 * Row kinds of UserAdapter; the ids 1 and 2 are what getItemViewType returns and
 * onCreateViewHolder matches.
 */
package app.selectuser.ui;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ViewType {
    USER(1),
    LOADER(2);

    /**
     * Built once from values() when the enum loads.
     */
    private static final EnumEntries<ViewType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    private ViewType(int id) {
        this.id = id;
    }

    public static EnumEntries<ViewType> getEntries() {
        return ENTRIES;
    }

    public final int getId() {
        return id;
    }

}
