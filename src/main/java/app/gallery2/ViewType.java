/*
 * Lists the three row kinds of the gallery list, each with a fixed integer id. GalleryAdapter
 * returns that id as the view type and matches it again when it creates holders.
 */
package app.gallery2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ViewType {
    IMAGE(1),
    LOADER(2),
    DESCRIPTION(3);

    private static final EnumEntries entries;
    private final int id;

    static {
        entries = EnumEntriesKt.enumEntries(ViewType.values());
    }

    private ViewType(final int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return ViewType.entries;
    }

    public final int getId() {
        return this.id;
    }
}
