/*
 * Stand-in for the MPAndroidChart library (no package registry serves it): only the members this
 * app calls, written from its calls. It draws its data plainly and takes no touch input.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;

/**
 * Draws each data set as a filled polygon over spokes (one spoke per entry, clockwise from the
 * top), on a web of spokes and rings, with the x axis' labels at the spokes' ends.
 */
public class RadarChart extends Chart<RadarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = 0xFF7A7A7A;
    private int webColorInner = 0xFF7A7A7A;
    private int webAlpha = 150;
    private boolean drawWeb = true;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public float getWebLineWidth() {
        return webLineWidth;
    }

    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public float getWebLineWidthInner() {
        return webLineWidthInner;
    }

    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public int getWebColor() {
        return webColor;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public int getWebAlpha() {
        return webAlpha;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    public void setDrawWeb(boolean enabled) {
        drawWeb = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        int spokes = 0;
        float max = -Float.MAX_VALUE;
        for (RadarDataSet set : data.dataSets) {
            spokes = Math.max(spokes, set.getValues().size());
            for (int i = 0; i < set.getValues().size(); i++) {
                max = Math.max(max, set.getValues().get(i).getY());
            }
        }
        float min = yAxis.minimumOr(0f);
        max = yAxis.maximumOr(max);
        if (spokes < 3 || max <= min) {
            return;
        }
        boolean labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float radius = Math.min(area.width(), area.height()) / 2f - (labels ? xAxis.getTextSize() * 2f : 0f);
        float cx = area.centerX(), cy = area.centerY();
        paint.setStrokeWidth(1f);
        if (drawWeb) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor((webColor & 0xFFFFFF) | (webAlpha << 24));
            // Web widths are used as raw pixels here, while MPAndroidChart's setWebLineWidth and
            // setWebLineWidthInner take dp and convert them.
            paint.setStrokeWidth(webLineWidth);
            for (int i = 0; i < spokes; i++) {
                canvas.drawLine(cx, cy, x(cx, radius, i, spokes), y(cy, radius, i, spokes), paint);
            }
            paint.setColor((webColorInner & 0xFFFFFF) | (webAlpha << 24));
            paint.setStrokeWidth(webLineWidthInner);
            for (int ring = 1; ring <= yAxis.getLabelCount(); ring++) {
                canvas.drawPath(polygon(cx, cy, radius * ring / yAxis.getLabelCount(), spokes, null, 0f, 1f), paint);
            }
        }
        for (RadarDataSet set : data.dataSets) {
            float[] values = new float[spokes];
            for (int i = 0; i < set.getValues().size(); i++) {
                values[i] = set.getValues().get(i).getY();
            }
            Path path = polygon(cx, cy, radius, spokes, values, min, max);
            // Every set is filled in this stub, while MPAndroidChart fills a radar data set only
            // after setDrawFilled(true).
            paint.setStyle(Paint.Style.FILL);
            paint.setColor((set.fillColor & 0xFFFFFF) | (set.fillAlpha << 24));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            // The outline is always 1 pixel wide here, while MPAndroidChart strokes it with the
            // data set's own line width.
            paint.setStrokeWidth(1f);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }
        if (labels) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize());
            paint.setTextAlign(Paint.Align.CENTER);
            float labelRadius = radius + xAxis.getTextSize();
            for (int i = 0; i < spokes; i++) {
                canvas.drawText(xAxis.getLabel(i), x(cx, labelRadius, i, spokes), y(cy, labelRadius, i, spokes) + xAxis.getTextSize() / 3f, paint);
            }
        }
    }

    private static double angle(int spoke, int spokes) {
        return Math.toRadians(-90.0 + 360.0 * spoke / spokes);
    }

    private static float x(float cx, float radius, int spoke, int spokes) {
        return cx + radius * (float) Math.cos(angle(spoke, spokes));
    }

    private static float y(float cy, float radius, int spoke, int spokes) {
        return cy + radius * (float) Math.sin(angle(spoke, spokes));
    }

    /** The polygon through the values on each spoke (all at the full radius when values is null). */
    private static Path polygon(float cx, float cy, float radius, int spokes, float[] values, float min, float max) {
        Path path = new Path();
        for (int i = 0; i < spokes; i++) {
            float r = values == null ? radius : radius * Math.max(0f, Math.min(1f, (values[i] - min) / (max - min)));
            if (i == 0) {
                path.moveTo(x(cx, r, i, spokes), y(cy, r, i, spokes));
            } else {
                path.lineTo(x(cx, r, i, spokes), y(cy, r, i, spokes));
            }
        }
        path.close();
        return path;
    }
}
