/*
 * Path part of a URI, carrying mask bit 1 and printed as "Path".
 */
package app.uri;

public final class PathComponent extends UriComponent {

    public static final PathComponent INSTANCE = new PathComponent();

    public PathComponent() {
        super(1);
    }

    public final String toString() {
        return "Path";
    }
}
