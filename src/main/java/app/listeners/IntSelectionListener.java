/*
 * Callback interface that receives a newly selected index as one int.
 */
package app.listeners;

public interface IntSelectionListener {
    void onIndexChanged(int i);
}
