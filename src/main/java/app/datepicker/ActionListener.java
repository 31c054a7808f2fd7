/*
 * Callback interface with a single method that takes no arguments and returns nothing.
 */
package app.datepicker;

public interface ActionListener {
    void onConfirm();
}
