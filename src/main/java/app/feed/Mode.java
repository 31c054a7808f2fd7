package app.feed;

public final class Mode extends ModeBase {
    public static final Mode first = new Mode();
    public static final Mode second = new Mode();
    public static final Mode third = new Mode();
    /** The same modes under the names the feed's banner actions give them. */
    public static final Mode FIRST = first;
    public static final Mode SECOND = second;
    public static final Mode THIRD = third;
}
