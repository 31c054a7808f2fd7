/*
 * Stand-in for the MPAndroidChart library (no package registry serves it): only the members this
 * app calls, written from its calls. It draws its data plainly and takes no touch input.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * A chart on an x axis and two y axes. The data is scaled to the left axis; each enabled axis draws
 * its labels and grid lines.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * On by default in this stub, while MPAndroidChart leaves the grey grid background off until
     * setDrawGridBackground(true) is called.
     */
    private boolean drawGridBackground = true;
    /** The value bounds of the last drawing: x min, x max, y min, y max. */
    protected float xMin, xMax, yMin, yMax;
    protected RectF area;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Zooming, dragging and highlighting by touch don't exist in this stand-in: these only accept the setting. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /** True when x runs up the view and values to the right. */
    protected boolean isHorizontal() {
        return false;
    }

    /** Room on the x axis beyond the first and last entry, in x units. */
    protected float xPadding() {
        return 0f;
    }

    /** The pixel of a value. */
    protected PointF point(float x, float y) {
        float fx = (x - xMin) / (xMax - xMin);
        float fy = (y - yMin) / (yMax - yMin);
        return isHorizontal()
                ? new PointF(area.left + fy * area.width(), area.bottom - fx * area.height())
                : new PointF(area.left + fx * area.width(), area.bottom - fy * area.height());
    }

    @Override
    protected void drawData(Canvas canvas, RectF bounds) {
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE, dataYMax = -Float.MAX_VALUE;
        for (Object set : data.dataSets) {
            for (Object o : ((DataSet<?>) set).getValues()) {
                Entry e = (Entry) o;
                dataXMin = Math.min(dataXMin, e.getX());
                dataXMax = Math.max(dataXMax, e.getX());
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        if (xPadding() > 0f) {
            dataYMin = Math.min(dataYMin, 0f);
            dataYMax = Math.max(dataYMax, 0f);
        }
        xMin = xAxis.minimumOr(dataXMin - xPadding());
        xMax = xAxis.maximumOr(dataXMax + xPadding());
        yMin = axisLeft.minimumOr(dataYMin - (dataYMax - dataYMin) * axisLeft.getSpaceBottom() / 100f);
        // The top gets no headroom here, while MPAndroidChart's YAxis adds its spaceTop share of
        // the range (10 percent by default) above the data maximum, so bars and lines reach the
        // top edge.
        yMax = axisLeft.maximumOr(dataYMax);
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        area = new RectF(bounds);
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float xLabelRoom = xAxis.getTextSize() + xAxis.getYOffset();
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean rightLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        if (isHorizontal()) {
            if (xLabels) {
                area.left += widestLabel(xAxis, xMin, xMax) + xAxis.getXOffset();
            }
            area.top += leftLabels ? axisLeft.getTextSize() + axisLeft.getYOffset() : 0f;
            area.bottom -= rightLabels ? axisRight.getTextSize() + axisRight.getYOffset() : 0f;
        } else {
            if (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                area.bottom -= xLabelRoom;
            } else if (xLabels) {
                area.top += xLabelRoom;
            }
            area.left += leftLabels ? widestLabel(axisLeft, yMin, yMax) + axisLeft.getXOffset() : 0f;
            float halfText = Math.max(leftLabels ? axisLeft.getTextSize() : 0f, rightLabels ? axisRight.getTextSize() : 0f) / 2f;
            area.top += halfText;
            area.bottom -= halfText;
            area.right -= rightLabels ? widestLabel(axisRight, yMin, yMax) + axisRight.getXOffset() : 0f;
        }
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(area, paint);
        }
        drawXAxis(canvas);
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawSets(canvas);
    }

    /** Draws the data sets into area. */
    protected abstract void drawSets(Canvas canvas);

    private float widestLabel(AxisBase axis, float min, float max) {
        paint.setTextSize(axis.getTextSize());
        return Math.max(paint.measureText(axis.getLabel(min)), paint.measureText(axis.getLabel(max)));
    }

    /** The distance between labels: about range / label count, rounded up to 1, 2 or 5 times a power of ten, and at least the granularity. */
    private static float step(AxisBase axis, float min, float max) {
        double raw = (max - min) / axis.getLabelCount();
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double nice = raw / magnitude <= 1 ? 1 : raw / magnitude <= 2 ? 2 : raw / magnitude <= 5 ? 5 : 10;
        float step = (float) (nice * magnitude);
        return axis.isGranularityEnabled() ? Math.max(step, axis.getGranularity()) : step;
    }

    private void prepareLine(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(1f);
        paint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void prepareText(AxisBase axis, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize());
        paint.setTextAlign(align);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float step = step(xAxis, xMin, xMax);
        for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax + step / 1000f; x += step) {
            PointF p = point(x, yMin);
            if (xAxis.isDrawGridLinesEnabled()) {
                prepareLine(xAxis);
                if (isHorizontal()) {
                    canvas.drawLine(area.left, p.y, area.right, p.y, paint);
                } else {
                    canvas.drawLine(p.x, area.top, p.x, area.bottom, paint);
                }
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getLabel(x);
                if (isHorizontal()) {
                    prepareText(xAxis, Paint.Align.RIGHT);
                    canvas.drawText(label, area.left - xAxis.getXOffset(), p.y + xAxis.getTextSize() / 3f, paint);
                } else {
                    prepareText(xAxis, Paint.Align.CENTER);
                    canvas.save();
                    float y = bottom ? area.bottom + xAxis.getYOffset() + xAxis.getTextSize() : area.top - xAxis.getYOffset();
                    canvas.rotate(-xAxis.getLabelRotationAngle(), p.x, y);
                    canvas.drawText(label, p.x, y, paint);
                    canvas.restore();
                }
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            prepareLine(xAxis);
            paint.setPathEffect(null);
            if (isHorizontal()) {
                canvas.drawLine(area.left, area.top, area.left, area.bottom, paint);
            } else {
                float y = bottom ? area.bottom : area.top;
                canvas.drawLine(area.left, y, area.right, y, paint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float min = axis.minimumOr(yMin), max = axis.maximumOr(yMax);
        if (max <= min) {
            return;
        }
        float step = step(axis, min, max);
        for (float value = (float) Math.ceil(min / step) * step; value <= max + step / 1000f; value += step) {
            PointF p = point(xMin, yMin + (value - min) / (max - min) * (yMax - yMin));
            if (axis.isDrawGridLinesEnabled()) {
                prepareLine(axis);
                if (isHorizontal()) {
                    canvas.drawLine(p.x, area.top, p.x, area.bottom, paint);
                } else {
                    canvas.drawLine(area.left, p.y, area.right, p.y, paint);
                }
            }
            if (axis.isDrawLabelsEnabled()) {
                String label = axis.getLabel(value);
                if (isHorizontal()) {
                    prepareText(axis, Paint.Align.CENTER);
                    canvas.drawText(label, p.x, left ? area.top - axis.getYOffset() : area.bottom + axis.getYOffset() + axis.getTextSize(), paint);
                } else {
                    prepareText(axis, left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(label, left ? area.left - axis.getXOffset() : area.right + axis.getXOffset(), p.y + axis.getTextSize() / 3f, paint);
                }
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            prepareLine(axis);
            paint.setPathEffect(null);
            if (isHorizontal()) {
                float y = left ? area.top : area.bottom;
                canvas.drawLine(area.left, y, area.right, y, paint);
            } else {
                float x = left ? area.left : area.right;
                canvas.drawLine(x, area.top, x, area.bottom, paint);
            }
        }
    }
}
