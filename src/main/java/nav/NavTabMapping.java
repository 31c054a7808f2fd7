/*
 * Maps each NavTab ordinal to a case number, FEED 1 through PROFILE 4, for int switches; a
 * constant missing at run time leaves its slot 0 instead of failing class loading.
 */
package nav;

// Ordinal lookup table used by switches over NavTab.
public abstract class NavTabMapping {
    public static final int[] $SwitchMap$nav$NavTab;

    static {
        int[] is = new int[NavTab.values().length];
        try {
            is[NavTab.FEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NavTab.LEADERBOARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NavTab.MAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[NavTab.PROFILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nav$NavTab = is;
    }
}
