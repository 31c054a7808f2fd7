/*
 * Base type of ReadyState and ErrorStateWithMessage; it declares no members.
 */
package app.beacon;

public abstract class DisplayState {
}
