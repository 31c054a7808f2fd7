package nav;

public enum NavTab {
    FEED,
    LEADERBOARD,
    MAP,
    PROFILE;

    private static final fn.a_2 entries = k4.h_2.Y(values());

    public static fn.a_2 getEntries() {
        return entries;
    }
}
