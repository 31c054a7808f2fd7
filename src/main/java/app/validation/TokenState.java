/*
 * Abstract base with no members, extended by the Expired, Missing and Valid token singletons.
 */
package app.validation;

public abstract class TokenState {
}
