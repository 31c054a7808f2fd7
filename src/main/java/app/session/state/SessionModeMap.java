package app.session.state;

// Maps SessionPage ordinals to the case labels used by switches over SessionPage.
public abstract class SessionModeMap {
    public static final int[] $SwitchMap$app$session$state$SessionPage;

    static {
        int[] is = new int[SessionPage.values().length];
        try {
            is[SessionPage.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SessionPage.SAVE_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$session$state$SessionPage = is;
    }
}
