/*
 * Abstract base with no members, extended by EmptyState and ErrorStateWithDetail.
 */
package app.beacon;

public abstract class ViewState {
}
