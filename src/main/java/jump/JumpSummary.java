package jump;

/** A downloaded jump as a session's summary reads it: a {@link Session} filled from a {@link RawJump}. */
public final class JumpSummary extends Session {
}
