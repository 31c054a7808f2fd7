package app.competition;

/** Whether the draft takes part in a WOO Worlds competition: none yet, or the competition it takes part in. */
public abstract class CompetitionState {
}
