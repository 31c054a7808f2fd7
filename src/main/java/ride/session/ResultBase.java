package ride.session;

/**
 * Base for the different types of results there can be.
 */
public abstract class ResultBase {
}
