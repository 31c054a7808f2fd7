/*
 * Common base type for parse outcomes: a status such as Parsing or Incomplete, or a finished
 * Points result.
 */
package app.jumps;

public abstract class ParseResult {
}
