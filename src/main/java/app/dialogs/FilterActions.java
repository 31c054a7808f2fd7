/*
 * Callbacks a filter sheet calls from its clear, apply and reset buttons.
 */
package app.dialogs;

public interface FilterActions {
    void onClear();

    void onApply();

    void onReset();
}
