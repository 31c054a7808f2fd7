/*
 * Empty abstract base type; DoneState extends it with a shared instance.
 */
package app.competition;

public abstract class Step {}
