package app.competition;

public final class IdleCompetition extends CompetitionState {
    public static final IdleCompetition locked = new IdleCompetition();
    public static final IdleCompetition ready = new IdleCompetition();
    /** While the competition of the draft is looked up, and when there is none. */
    public static final IdleCompetition Loading = new IdleCompetition();
    public static final IdleCompetition Empty = new IdleCompetition();
    /** The same states under the names the draft detail screen compares with. */
    public static final IdleCompetition LOADING = Loading;
    public static final IdleCompetition NONE = Empty;
}
