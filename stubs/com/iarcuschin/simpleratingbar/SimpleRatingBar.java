// Stand-in for SimpleRatingBar, not served: SimpleRatingBar.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

// Stand-in for SimpleRatingBar: five drawn stars; touching sets a whole-star rating.
public class SimpleRatingBar extends View {
    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are never read, so there are always five stars in fixed colours; SimpleRatingBar
     * reads srb_ attributes for these.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRating(float rating) {
        update(rating, false);
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    private void update(float value, boolean fromUser) {
        value = Math.max(0, Math.min(STARS, value));
        if (value == rating) return;
        rating = value;
        invalidate();
        if (listener != null) listener.onRatingChanged(this, value, fromUser);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        // Rounds up to whole stars: x 130 on a 500 px bar gives 1.3, then 2; SimpleRatingBar
        // rounds to its step size.
        update((float) Math.ceil(e.getX() / getWidth() * STARS), true);
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthSpec), resolveSize(size, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) STARS, r = Math.min(w, getHeight()) * 0.45f;
        for (int i = 0; i < STARS; i++) {
            star.reset();
            for (int p = 0; p < 10; p++) {
                double a = Math.PI * p / 5 - Math.PI / 2;
                float len = p % 2 == 0 ? r : r * 0.4f;
                float x = w * i + w / 2 + (float) Math.cos(a) * len, y = getHeight() / 2f + (float) Math.sin(a) * len;
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(i < rating ? 0xfffbc02d : 0xffdddddd);
            canvas.drawPath(star, paint);
        }
    }
}
