/*
 * Lists the ways the rider list can be shown, each fixing five flags in constructor order:
 * position, kite, board, score and time. RankAdapter reads them for each live rider row to decide
 * what the card fills or shows. For example, LIVE_JUMPS shows only score and time, and
 * NEARBY_RIDERS shows none. getEntries returns the constants as a Kotlin EnumEntries list.
 */
package app.rider.ranking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisplayMode {
    LIVE_RIDERS(false, true, true, false, false),
    LIVE_JUMPS(false, false, false, true, true),
    LIVE_LEADERBOARD(true, false, false, true, false),
    NEARBY_RIDERS(false, false, false, false, false);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final boolean showPosition;
    private final boolean showKite;
    private final boolean showBoard;
    private final boolean showScore;
    private final boolean showTime;

    DisplayMode(boolean showPosition, boolean showKite, boolean showBoard, boolean showScore, boolean showTime) {
        this.showPosition = showPosition;
        this.showKite = showKite;
        this.showBoard = showBoard;
        this.showScore = showScore;
        this.showTime = showTime;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean getShowBoard() {
        return this.showBoard;
    }

    public final boolean getShowKite() {
        return this.showKite;
    }

    public final boolean getShowPosition() {
        return this.showPosition;
    }

    public final boolean getShowScore() {
        return this.showScore;
    }

    public final boolean getShowTime() {
        return this.showTime;
    }

}
