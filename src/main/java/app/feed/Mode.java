package app.feed;

public final class Mode extends ModeBase {
    public static final Mode first = new Mode();
    public static final Mode second = new Mode();
    public static final Mode third = new Mode();
}
