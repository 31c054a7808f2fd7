/*
 * Empty abstract base that Mode extends; it declares no members.
 */
package app.feed;

public abstract class ModeBase {
}
