/*
 * Immutable pair of double coordinates, the world points that MercatorProjection produces and
 * reads; toString delegates to describe.
 */
package geo;

public final class Point2 {
    public final double x;
    public final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final String describe() {
        return "Point{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }

    @Override
    public final String toString() {
        return this.describe();
    }
}
