/*
 * Abstract base for submit outcomes, extended by SubmitSuccess and SubmitError.
 */
package app.auth.user;

public abstract class SubmitResult {}
