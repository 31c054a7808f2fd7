/*
 * Empty abstract base type; ClosedState extends it and keeps one shared instance.
 */
package app.competition;

public abstract class Phase {}
