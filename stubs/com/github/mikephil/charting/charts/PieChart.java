/*
 * Stand-in for the MPAndroidChart library (no package registry serves it): only the members this
 * app calls, written from its calls. It draws its data plainly and takes no touch input.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/** Draws the entries of its data set as slices of a circle, in the set's colors. */
public class PieChart extends Chart<PieData> {

    private float transparentCircleRadius = 55f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The radius, in percent of the chart's, of a ring drawn lighter around the middle; 0 draws none. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getValues().size(); i++) {
            total += Math.abs(set.getValues().get(i).getValue());
        }
        float radius = Math.min(area.width(), area.height()) / 2f;
        RectF circle = new RectF(area.centerX() - radius, area.centerY() - radius, area.centerX() + radius, area.centerY() + radius);
        paint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int i = 0; total > 0f && i < set.getValues().size(); i++) {
            float sweep = 360f * Math.abs(set.getValues().get(i).getValue()) / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(circle, angle, sweep, true, paint);
            angle += sweep;
        }
        if (transparentCircleRadius > 0f) {
            paint.setColor(0x64FFFFFF);
            canvas.drawCircle(area.centerX(), area.centerY(), radius * transparentCircleRadius / 100f, paint);
        }
    }
}
