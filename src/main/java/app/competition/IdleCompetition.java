package app.competition;

public final class IdleCompetition extends CompetitionState {
    public static final IdleCompetition locked = new IdleCompetition();
    public static final IdleCompetition ready = new IdleCompetition();
}
