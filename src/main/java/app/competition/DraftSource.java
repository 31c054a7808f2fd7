package app.competition;

/** Where a draft goes when it is submitted: an active session it joins, an available one, or a new one. */
public abstract class DraftSource {
}
