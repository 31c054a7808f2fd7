/*
 * A single callback that UpdatesHub calls on a listener, for example right when it is added with
 * notifyImmediately set.
 */
package app.repository;

public interface UpdateListener {
    void notifyChanged();
}
