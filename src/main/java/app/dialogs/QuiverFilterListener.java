/*
 * Marker type for the quiver insights filter sheet's listener; it declares no methods.
 */
package app.dialogs;

public interface QuiverFilterListener {
}
