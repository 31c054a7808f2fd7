/*
 * Declares an empty interface with no members, so it adds no behaviour.
 */
package app.dialogs;

public interface FilterCallbacks {}
