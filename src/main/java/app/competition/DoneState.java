package app.competition;

public final class DoneState extends Step {
    public static final DoneState instance = new DoneState();
    // The name the savers' callers compare their result with.
    public static final DoneState Done = instance;
}
