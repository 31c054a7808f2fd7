/*
 * Immutable rectangle with precomputed midpoints; the constructor takes left, right, top, bottom
 * in that order.
 */
package geometry;

public final class Bounds {
    public final double left, top, right, bottom;
    public final double centerX, centerY;

    public Bounds(double l, double r, double t, double b) {
        left = l; top = t; right = r; bottom = b;
        centerX = (l + r) / 2.0;
        centerY = (t + b) / 2.0;
    }
}
