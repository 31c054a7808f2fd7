package com.zalbevio.woo.feature.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBarView extends View {
    public static final int DEFAULT_VALUE = 0;
    public final int animationDuration;
    public int max;
    public int progress;
    public int progressColor;
    public int progressGradientEndColor;
    public int progressGradientStartColor;
    public float progressAngle;
    public int progressStrokeWidth;
    public int pathColor;
    public int pathStrokeWidth;
    public final boolean roundCap;
    public final Paint progressPaint;
    public final Paint pathPaint;
    public RectF pathOval;
    public RectF progressOval;
    public final float startAngle;
    public int viewHeight;
    public int viewWidth;
    public boolean removePath;
    public boolean progressGradient;

    public CircularProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        startAngle = -90F;
        progressAngle = 0;
        progressStrokeWidth = 25;
        pathStrokeWidth = 2;
        animationDuration = 1000;
        max = 100;
        roundCap = true;
        progressColor = Color.BLACK;
        pathColor = Color.GREEN;
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressGradientEndColor() {
        return progressGradientEndColor;
    }

    public int getProgressGradientStartColor() {
        return progressGradientStartColor;
    }

    public final void updateLayout() {
        viewWidth = getWidth();
        viewHeight = getHeight();

        progressOval = new RectF(progressStrokeWidth,
                progressStrokeWidth,
                (float) Math.min(viewWidth, viewHeight) - progressStrokeWidth,
                (float) Math.min(viewWidth, viewHeight) - progressStrokeWidth);

        pathOval = new RectF(progressStrokeWidth,
                progressStrokeWidth,
                (float) Math.min(viewWidth, viewHeight) - progressStrokeWidth,
                (float) Math.min(viewWidth, viewHeight) - progressStrokeWidth);


        pathPaint.setColor(pathColor);
        pathPaint.setStrokeWidth(pathStrokeWidth);
        pathPaint.setAntiAlias(true);
        pathPaint.setStrokeCap(Paint.Cap.BUTT);
        pathPaint.setStyle(Paint.Style.STROKE);

        if (progressGradient) {
            SweepGradient shader = new SweepGradient(progressOval.centerX(), progressOval.centerY(), progressGradientStartColor, progressGradientEndColor);
            Matrix matrix = new Matrix();
            matrix.setRotate(-90f, progressOval.centerX(), progressOval.centerY());
            shader.setLocalMatrix(matrix);
            progressPaint.setShader(shader);
        } else {
            progressPaint.setColor(progressColor);
        }

        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        progressPaint.setStyle(Paint.Style.STROKE);


        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if ((viewWidth == 0) || (viewHeight == 0)) {
            updateLayout();
        }

        if (!removePath) {
            canvas.drawArc(pathOval, startAngle, 360, false, pathPaint);
        }
        canvas.drawArc(progressOval, startAngle, progressAngle, false, progressPaint);
    }

    /**
     * Set the maximum value of the CircularProgressBarView.
     *
     * @param _max The maximum value of the CircularProgressBarView.
     */
    public void setMax(int _max) {
        this.max = _max;
        progressAngle = 360f / this.max * this.progress;
        updateLayout();
    }

    /**
     * Set the color of the path.
     *
     * @param _pathColor The color resource of the path.
     */
    public void setPathColor(int _pathColor) {
        this.pathColor = getContext().getResources().getColor(_pathColor);
        updateLayout();
    }

    /**
     * Set the width of the path stroke.
     *
     * @param _pathStrokeWidth The dimension resource of the path stroke width.
     */
    public void setPathStrokeWidth(int _pathStrokeWidth) {
        this.pathStrokeWidth = getContext().getResources().getDimensionPixelSize(_pathStrokeWidth);
        updateLayout();
    }

    /**
     * Sets the progress value of the CircularProgressBarView without animation.
     *
     * @param _progress The new progress value.
     */
    public void setProgress(int _progress) {
        setProgressAnimated(_progress, false);
    }

    /**
     * Set the progress color of the CircularProgressBarView.
     *
     * @param _progressColor The color resource of the progress.
     */
    public void setProgressColor(int _progressColor) {
        this.progressColor = getContext().getResources().getColor(_progressColor);
        updateLayout();
    }

    /**
     * Set the progress gradient mode of the CircularProgressBarView.
     *
     * @param _progressGradient The new progress gradient mode of the CircularProgressBarView.
     */
    public void setProgressGradient(boolean _progressGradient) {
        this.progressGradient = _progressGradient;
        updateLayout();
    }

    /**
     * Set the end color of the progress gradient.
     *
     * @param _progressGradientEndColor The new end color of the progress gradient.
     */
    public void setProgressGradientEndColor(int _progressGradientEndColor) {
        this.progressGradientEndColor = _progressGradientEndColor;
        updateLayout();
    }

    /**
     * Set the start color of the progress gradient.
     *
     * @param _progressGradientStartColor The new start color of the progress gradient.
     */
    public void setProgressGradientStartColor(int _progressGradientStartColor) {
        this.progressGradientStartColor = _progressGradientStartColor;
        updateLayout();
    }

    /**
     * Set the width of the progress stroke.
     *
     * @param _progressStrokeWidth The dimension resource of the progress stroke width.
     */
    public void setProgressStrokeWidth(int _progressStrokeWidth) {
        this.progressStrokeWidth = getContext().getResources().getDimensionPixelSize(_progressStrokeWidth);
        updateLayout();
    }

    public final void setProgressAnimated(int _progress, boolean animate) {
        if (this.progress == _progress) return;

        this.progress = _progress;

        if (animate) {
            ValueAnimator progressAnimation = ValueAnimator.ofFloat(progressAngle, 360f / this.max * this.progress);
            progressAnimation.setDuration(animationDuration);
            progressAnimation.addUpdateListener(animation -> {
                progressAngle = (float) animation.getAnimatedValue();
                invalidate();
            });
            progressAnimation.start();
        } else {
            progressAngle = 360f / this.max * this.progress;
            invalidate();
        }
    }

    public void setRemovePath(boolean removePath) {
        this.removePath = removePath;
    }
}
