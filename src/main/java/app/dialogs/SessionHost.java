/*
 * Interface with no methods; DeleteSessionClickListener casts a controller's host to it.
 */
package app.dialogs;

public interface SessionHost {
}
