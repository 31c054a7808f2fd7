package ui.paint;

import android.graphics.Paint;
import android.graphics.Path;

import graphics.ColorChannels;

public final class ShadowPainter {
    
    // Gradient colors for three and four stop positions
    public static final int[] shadowColors = new int[3];
    
    public static final int[] spotColors = new int[4];
    
    // Gradient stop positions, from 0 to 1
    public static final float[] shadowStops = {0.0f, 0.5f, 1.0f};
    public static final float[] spotStops = {0.0f, 0.0f, 0.5f, 1.0f};
    
    public final Paint shadowPaint;
    public final Paint fillPaint;
    public final Paint clearPaint = new Paint();
    public final Paint colorPaint = new Paint();
    public final Path path = new Path();

    public ShadowPainter() {
        // opaque black
        applyColor(-16777216);
        clearPaint.setColor(0);

        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        shadowPaint = new Paint(fillPaint);
    }
    
    // Shadow colors at decreasing opacity
    public int startColor;
    public int middleColor;
    public int endColor;

    /**
     * Derives the three shadow colors from the given color at decreasing alpha.
     *
     * @param color The desired shadow color
     */
    public final void applyColor(int color) {
        startColor = ColorChannels.withAlpha(color, 68);
        middleColor = ColorChannels.withAlpha(color, 20);
        endColor = ColorChannels.withAlpha(color, 0);
        colorPaint.setColor(startColor);
    }
}
