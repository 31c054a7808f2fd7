/*
 * Common base type of ErrorEvent and LocationSuccessEvent; it declares no members.
 */
package app.state;

public abstract class UiEvent {
}
