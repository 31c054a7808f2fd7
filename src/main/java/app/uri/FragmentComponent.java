/*
 * Fragment part of a URI, carrying mask bit 4 and printed by name instead of as a bit list.
 */
package app.uri;

public final class FragmentComponent extends UriComponent {

    public static final FragmentComponent INSTANCE = new FragmentComponent();

    public FragmentComponent() {
        super(4);
    }

    public final String toString() {
        return "Fragment";
    }
}
