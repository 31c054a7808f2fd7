package ride.session;

/**
 * Result without a payload.
 */
public final class EmptyResult extends ResultBase {
    public static final EmptyResult instance = new EmptyResult();
}
