/*
 * Declares an empty interface used purely as a type marker.
 */
package app.core2;

public interface StateMarker {
}
