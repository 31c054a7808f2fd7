/*
 * Marker with no methods, passed to the adapter and click listeners.
 */
package app.selectuser.ui;

public interface SelectUserListener {
}
