/*
 * Marker type for a jump-distance sheet's host; it declares no methods.
 */
package app.dialogs;

public interface JumpDistanceHost {
}
