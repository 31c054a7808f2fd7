/*
 * Stand-in for the MPAndroidChart library (no package registry serves it): only the members this
 * app calls, written from its calls. It draws its data plainly and takes no touch input.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Draws each entry as a bar from zero, in its data set's colors. */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() {
        return 0.5f;
    }

    @Override
    protected void drawSets(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        float halfWidth = 0.85f / 2f;
        float base = Math.max(yMin, Math.min(0f, yMax));
        for (BarDataSet set : data.dataSets) {
            for (int i = 0; i < set.getValues().size(); i++) {
                BarEntry e = set.getValues().get(i);
                PointF a = point(e.getX() - halfWidth, base);
                PointF b = point(e.getX() + halfWidth, e.getY());
                paint.setColor(set.getColor(i));
                canvas.drawRect(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.x, b.x), Math.max(a.y, b.y), paint);
            }
        }
    }
}
