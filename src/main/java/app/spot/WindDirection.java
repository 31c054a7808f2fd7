/*
 * The four compass directions, each with an index from 0 to 3 in declaration order and a string
 * resource label for display. getIndex and getLabel only read these fixed constructor values.
 */
package app.spot;

import com.zalbevio.woo.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum WindDirection {
    North(0, R.string.direction_north_symbol),
    East(1, R.string.direction_east_symbol),
    South(2, R.string.direction_south),
    West(3, R.string.direction_west_symbol);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int index;
    private final int label;

    WindDirection(int index, int label) {
        this.index = index;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getLabel() {
        return this.label;
    }
}
