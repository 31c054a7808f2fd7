/*
 * Empty abstract base type with no behaviour of its own; OpenState extends it.
 */
package app.competition;

public abstract class Outcome {}
