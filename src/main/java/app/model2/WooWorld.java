/*
 * Enumerates the WOO Worlds events. Each constant holds a display label, a prize-pool string, four
 * Calendars for the upcoming start, start, end and wrap-up end, a required session submission
 * time, and a logo drawable id. WooWorldLookup sorts the constants, filters them through
 * isWooWorlds and checks the current time against start and end. The entries list and the
 * Companion lookup are created once when the enum initialises.
 */
package app.model2;

import com.zalbevio.woo.R;

import java.util.Calendar;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntriesKt;

public enum WooWorld {
    /**
     * In every constant the four calendars are non-decreasing: upcomingStart, then start, then
     * end, then wrapUpEnd. An empty prize-pool string marks an event with no amount shown.
     */
    WooWorlds2021("WOO Worlds 2021", "", DateHelpers.date(2021, 8, 1), DateHelpers.date(2021, 8, 1), DateHelpers.date(2021, 9, 1), DateHelpers.date(2021, 9, 1), 86400L, R.drawable.logo_woo_worlds_2021),
    WooWorlds2022("WOO Worlds 2022", "", DateHelpers.date(2022, 8, 16), DateHelpers.date(2022, 8, 16), DateHelpers.date(2022, 9, 17), DateHelpers.date(2022, 9, 17), 86400L, R.drawable.logo_woo_worlds_2022),
    WooWorlds2023("WOO Worlds 2023", "$70,000+", DateHelpers.date(2023, 8, 1), DateHelpers.date(2023, 8, 15), DateHelpers.date(2023, 9, 16), DateHelpers.date(2023, 9, 16), 86400L, R.drawable.logo_woo_worlds_2023),
    WooWorlds2024("WOO Worlds 2024", "$93,000+", DateHelpers.dateTime(2024, 7, 1, 0, 0, 1), DateHelpers.dateTime(2024, 7, 31, 0, 0, 1), DateHelpers.dateTime(2024, 8, 29, 23, 59, 59), DateHelpers.dateTime(2024, 9, 14, 23, 59, 59), 86400L, R.drawable.logo_woo_worlds_2024);
    
    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final WooWorldLookup Companion = new WooWorldLookup();
    /**
     * The Calendar fields are mutable objects shared by every user of the constant. Callers must
     * not modify what the getters return.
     */
    private final Calendar end;
    private final int logo;
    private final String pricePool;
    private final long requiredSessionSubmissionTime;
    private final Calendar start;
    private final Calendar upcomingStart;
    private final String label;
    private final Calendar wrapUpEnd;

    private WooWorld(String label, String pricePool, Calendar upcomingStart, Calendar start, Calendar end, Calendar wrapUpEnd, long requiredSessionSubmissionTime, int logo) {
        this.label = label;
        this.pricePool = pricePool;
        this.upcomingStart = upcomingStart;
        this.start = start;
        this.end = end;
        this.wrapUpEnd = wrapUpEnd;
        this.requiredSessionSubmissionTime = requiredSessionSubmissionTime;
        this.logo = logo;
    }

    public Calendar getEnd() {
        return this.end;
    }

    public String getLabel() {
        return this.label;
    }

    public int getLogo() {
        return this.logo;
    }

    public String getPricePool() {
        return this.pricePool;
    }

    public long getRequiredSessionSubmissionTime() {
        return this.requiredSessionSubmissionTime;
    }

    public Calendar getStart() {
        return this.start;
    }

    public Calendar getUpcomingStart() {
        return this.upcomingStart;
    }

    public Calendar getWrapUpEnd() {
        return this.wrapUpEnd;
    }

    /**
     * Every current constant is listed, so this returns true for each. Any constant added without
     * a case would reach the default and throw NoWhenBranchMatchedException.
     */
    public final boolean isWooWorlds() {
        switch (this) {
            case WooWorlds2023:
            case WooWorlds2024:
            case WooWorlds2022:
            case WooWorlds2021:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
