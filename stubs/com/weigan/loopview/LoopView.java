// Stand-in for LoopView, not served: LoopView.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the LoopView wheel picker: a vertical list of items, the centre one is the selection.
// Drag or fling to scroll, tap above or below the centre to step; the listener fires once it settles.
public class LoopView extends View {
    private static final int VISIBLE = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector detector;
    private List<String> items = new ArrayList<>();
    private float textSize;
    private int centerColor = 0xff313131, outerColor = 0xffafafaf, dividerColor = 0xffd5d5d5;
    private boolean loop = true, flinging;
    private float offset;
    private int selected;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are not read here, unlike LoopView, which takes its text size, colours and looping
     * from its styled XML attributes.
     */
    public LoopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTextSize(16);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                flinging = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                offset = clamp(offset + dy);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int min = loop ? Integer.MIN_VALUE / 2 : 0;
                int max = loop ? Integer.MAX_VALUE / 2 : (int) clamp(Float.MAX_VALUE);
                scroller.fling(0, (int) offset, 0, (int) -vy, 0, 0, min, max);
                flinging = true;
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                offset = clamp(offset + Math.round((e.getY() - getHeight() / 2f) / itemHeight()) * itemHeight());
                return true;
            }
        });
    }

    public void setTextSize(float size) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        offset = selected * itemHeight();
        requestLayout();
    }

    public void setItems(List<String> items) {
        this.items = items;
        setInitPosition(0);
    }

    public void setCenterTextColor(int color) {
        centerColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setNotLoop() {
        loop = false;
        offset = clamp(offset);
        invalidate();
    }

    public void setInitPosition(int position) {
        selected = position;
        offset = position * itemHeight();
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return textSize * 2;
    }

    private float clamp(float v) {
        return loop || items.isEmpty() ? v : Math.max(0, Math.min(v, (items.size() - 1) * itemHeight()));
    }

    private int wrap(int i) {
        int n = items.size();
        return ((i % n) + n) % n;
    }

    private void settle() {
        if (items.isEmpty()) return;
        int row = Math.round(offset / itemHeight());
        offset = clamp(row * itemHeight());
        int index = wrap(row);
        if (index != selected) {
            selected = index;
            if (listener != null) listener.onItemSelected(index);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        detector.onTouchEvent(e);
        int action = e.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flinging) settle();
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = clamp(scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (flinging) {
            flinging = false;
            settle();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (VISIBLE * itemHeight()), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), cy = getHeight() / 2f;
        if (!items.isEmpty()) {
            int last = (int) Math.ceil((offset + cy) / h);
            for (int i = (int) Math.floor((offset - cy) / h); i <= last; i++) {
                if (!loop && (i < 0 || i >= items.size())) continue;
                float y = cy + i * h - offset;
                paint.setColor(Math.abs(y - cy) < h / 2 ? centerColor : outerColor);
                canvas.drawText(items.get(wrap(i)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
    }
}
