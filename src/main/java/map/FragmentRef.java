/*
 * Holds a single MapFragment reference in a final field.
 */
package map;

public final class FragmentRef {
    public final MapFragment fragment;

    public FragmentRef(MapFragment fragment) {
        this.fragment = fragment;
    }
}
