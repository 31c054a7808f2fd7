/*
 * A singleton ProfileSelection for the current profile. Any two CurrentSelection objects compare
 * equal, with a fixed hash code and the text Current.
 */
package app.profile3;

public final class CurrentSelection extends ProfileSelection {
    public static final CurrentSelection INSTANCE = new CurrentSelection();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CurrentSelection) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -172040280;
    }

    @Override
    public final String toString() {
        return "Current";
    }
}
