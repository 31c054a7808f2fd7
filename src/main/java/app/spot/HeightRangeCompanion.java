/*
 * An empty final class with no state or behaviour.
 */
package app.spot;

public final class HeightRangeCompanion {}
