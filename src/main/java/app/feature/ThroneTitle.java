/*
 * Lists the four throne ranks shown on a spot. Each pairs a drawable icon resource with a label
 * string resource. The observer binds one throne view per constant.
 */
package app.feature;

import com.zalbevio.woo.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThroneTitle {
    MAYOR(R.drawable.ic_crown_mayor, R.string.sheet_spot_general_throne_mayor),
    KING(R.drawable.ic_crown_king, R.string.sheet_spot_general_throne_king),
    QUEEN(R.drawable.ic_crown_queen, R.string.sheet_spot_general_throne_queen),
    CONQUEROR(R.drawable.ic_crown_conqueror, R.string.sheet_spot_general_throne_conqueror);

    /**
     * Built once from values(), so the entries follow the declaration order: mayor, king, queen,
     * conqueror.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int icon;
    private final int label;

    ThroneTitle(int icon, int label) {
        this.icon = icon;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getLabel() {
        return this.label;
    }
}
