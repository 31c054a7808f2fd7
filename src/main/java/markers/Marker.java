/*
 * Declares an empty interface with no methods, used only as a type.
 */
package markers;

public interface Marker {
}
