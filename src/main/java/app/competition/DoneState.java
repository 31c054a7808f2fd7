package app.competition;

public final class DoneState extends Step {
    public static final DoneState instance = new DoneState();
}
