/*
 * Receives progress values together with a fromUser flag and an int kind.
 */
package app.ui.holder;

public interface SeekListener {
    void onProgressChanged(final int progress, final boolean fromUser, final int kind);
}
