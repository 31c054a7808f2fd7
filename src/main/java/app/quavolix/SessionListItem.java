/*
 * The common supertype of the list row kinds: section, text, draft, activity and empty. It
 * declares no members.
 */
package app.quavolix;

public abstract  class SessionListItem {
}
