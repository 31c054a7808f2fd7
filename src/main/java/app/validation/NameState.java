/*
 * Abstract base with no members, extended by the Missing, TooShort and Valid name singletons.
 */
package app.validation;

public abstract class NameState {
}
