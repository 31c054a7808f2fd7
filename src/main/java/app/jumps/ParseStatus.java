/*
 * Middle base type that separates status values from a finished Points result.
 */
package app.jumps;

public abstract class ParseStatus extends ParseResult {
}
