/*
 * Stand-in for the MPAndroidChart library (no package registry serves it): only the members this
 * app calls, written from its calls. It draws its data plainly and takes no touch input.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

/** Draws each data set as a line (filled below if asked), and a vertical line at the highlight. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSets(Canvas canvas) {
        paint.setPathEffect(null);
        for (LineDataSet set : data.dataSets) {
            if (set.getValues().isEmpty()) {
                continue;
            }
            Path line = new Path();
            PointF first = null, last = null;
            for (Entry e : set.getValues()) {
                PointF p = point(e.getX(), e.getY());
                if (first == null) {
                    first = p;
                    line.moveTo(p.x, p.y);
                } else {
                    line.lineTo(p.x, p.y);
                }
                last = p;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(last.x, area.bottom);
                fill.lineTo(first.x, area.bottom);
                fill.close();
                if (set.fillDrawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.fillDrawable.setBounds((int) area.left, (int) area.top, (int) area.right, (int) area.bottom);
                    set.fillDrawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor((set.fillColor & 0xFFFFFF) | (set.fillAlpha << 24));
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            // No circles at the points and no value texts are drawn, though MPAndroidChart's
            // LineDataSet draws both by default.
            canvas.drawPath(line, paint);
            if (highlight != null && set.isHighlightEnabled()) {
                PointF p = point(highlight.getX(), yMin);
                paint.setColor(set.getHighLightColor());
                paint.setStrokeWidth(set.getHighlightLineWidth());
                // Only a vertical line is drawn here, while MPAndroidChart by default also draws a
                // horizontal highlight line through the highlighted entry's y value.
                canvas.drawLine(p.x, area.top, p.x, area.bottom, paint);
            }
        }
    }
}
