/*
 * Draws a full ring in a grey track colour with an arc in the blue_bg colour over it. The arc
 * sweeps 360 degrees times the percent, starting from the top. Every change of percent goes
 * through setPercent, which clamps and redraws, either directly or from the one ValueAnimator that
 * setSmoothPercent keeps. A new animation cancels the old one, and detaching the view cancels it
 * too.
 */
package com.calvebex.yilaiqueck.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calvebex.yilaiqueck.R;

/**
 * A ring filled clockwise from the top by the percent (0 to 1).
 */
public class MagicProgressCircle extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percent;
    private ValueAnimator animator;

    public MagicProgressCircle(Context context) {
        this(context, null);
    }

    public MagicProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 4 dp stroke is converted to pixels so the ring is equally thick on screens of any
        // density.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#E1E1E1"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.blue_bg));
    }

    private void setPercent(float percent) {
        // Out-of-range input is clamped: 1.3 becomes 1 and -0.2 becomes 0, so the arc never sweeps
        // more than one full ring or backwards.
        this.percent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    /**
     * Moves from the shown percent to the new one over durationMillis (0: at once).
     */
    public void setSmoothPercent(float percent, long durationMillis) {
        if (animator != null) {
            // Cancelling the previous animator stops its updates from overriding the new target.
            animator.cancel();
        }
        if (durationMillis <= 0) {
            setPercent(percent);
            return;
        }
        // The animation starts from the value shown now, not the last target, so an interrupted
        // animation carries on without a jump.
        animator = ValueAnimator.ofFloat(this.percent, percent);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> setPercent((float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke width, because the stroke is centred on the oval's
        // edge and would otherwise be clipped at the view bounds.
        float half = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Centres a square whose side is the view's shorter side. A 200x100 view with a 4 px
        // stroke gives an oval from (52,2) to (148,98).
        oval.set(half + (getWidth() - size) / 2, half + (getHeight() - size) / 2,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // On the Android canvas, -90 degrees is the top of the circle and a positive sweep runs
        // clockwise.
        canvas.drawArc(oval, -90, 360 * percent, false, arcPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Stops the animator from updating a view that is no longer attached.
            animator.cancel();
        }
    }
}
