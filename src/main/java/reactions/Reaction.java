/*
 * Fixed set of reactions, each carrying the emoji string it shows, plus a cached list of all
 * entries.
 */
package reactions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Reaction {
    ROCKET("🚀"),
    FIRE("🔥"),
    RAISING_HANDS("🙌"),
    TROPHY("🏆"),
    FIRST_PLACE_MEDAL("🥇"),
    ASTONISHED_FACE("😲"),
    PARTY_POPPER("🎉"),
    /**
     * Written with escapes: the heart character followed by the emoji presentation selector.
     */
    HEART("\u2764\ufe0f"),
    BABY_CHICK("🐥");

    private static final EnumEntries ENTRIES;
    private final String value;

    private Reaction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    static {
        // Enum constants are created before this block runs, so values() already holds all nine,
        // and the list is built once.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
