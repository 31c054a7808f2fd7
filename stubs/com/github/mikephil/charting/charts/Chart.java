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
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

/** A view that draws its data, or a text while it has none. */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T data;
    protected Highlight highlight;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private int noDataTextColor = 0xFFF7BD33;
    private final RectF extraOffsets = new RectF();
    private OnTouchListener touchListener;
    private OnChartValueSelectedListener selectionListener;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    /** The data was changed in place; it is read anew when drawn. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /** Room in dp around the drawing, besides the padding. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets.set(Utils.convertDpToPixel(left), Utils.convertDpToPixel(top),
                Utils.convertDpToPixel(right), Utils.convertDpToPixel(bottom));
    }

    public void setExtraBottomOffset(float dp) {
        extraOffsets.bottom = Utils.convertDpToPixel(dp);
    }

    /** This stand-in has no touch handling of its own, so there is nothing to switch off. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public OnTouchListener getOnTouchListener() {
        return touchListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        touchListener = listener;
        super.setOnTouchListener(listener);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Highlights an x value (null clears it), telling the listener if asked to. */
    public void highlight(Highlight highlight, boolean callListener) {
        this.highlight = highlight;
        if (callListener && selectionListener != null) {
            if (highlight == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(null, highlight);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF area = new RectF(getPaddingLeft() + extraOffsets.left, getPaddingTop() + extraOffsets.top,
                getWidth() - getPaddingRight() - extraOffsets.right, getHeight() - getPaddingBottom() - extraOffsets.bottom);
        if (data == null || data.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(Utils.convertDpToPixel(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, area.centerX(), area.centerY(), paint);
            return;
        }
        if (area.width() > 0 && area.height() > 0) {
            drawData(canvas, area);
        }
    }

    /** Draws the data into the given area. */
    protected abstract void drawData(Canvas canvas, RectF area);
}
