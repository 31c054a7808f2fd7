/*
 * Names a debug action and the Function0 it runs, and takes its id from the name's hash so a
 * picked menu item can be matched back to its entry. Equality and hashCode use both name and
 * action, while the id uses only the name. For example, two items with the same name but different
 * actions are unequal yet share an id.
 */
package app.sensor;

public final class DebugMenuItem {

    public final String name;
    public final kotlin.jvm.functions.Function0 action;
    // Menu item id, derived from the name.
    public final int id;

    /** An item that runs [action] when picked. */
    public DebugMenuItem(String name, kotlin.jvm.functions.Function0 action) {
        this.name = name;
        this.action = action;
        this.id = name.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebugMenuItem)) {
            return false;
        }
        DebugMenuItem debugMenuItem = (DebugMenuItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, debugMenuItem.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.action, debugMenuItem.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DebugMenuItem(name=" + this.name + ", action=" + this.action + ")";
    }
}
