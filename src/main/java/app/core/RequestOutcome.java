/*
 * Common base for request outcomes such as Taken and Cancelled; it declares no members.
 */
package app.core;

public abstract class RequestOutcome {
}
