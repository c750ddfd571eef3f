package com.dalrania.security1.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字体大小滑杆：一条横线上 7 个档位（0~6），拖动或点击后停在最近的档位并回调位置。
 */
public class FontSizeView extends View {
    private static final int COUNT = 7;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int position = 1;
    private float thumbX = -1;
    private OnChangeCallbackListener listener;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#999999"));
        linePaint.setStrokeWidth(density);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, 0, Color.GRAY);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnChangeCallbackListener {
        void onChangeListener(int position);
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        this.listener = listener;
    }

    //设置当前档位并回调一次，让预览显示对应大小
    public void setDefaultPosition(int position) {
        this.position = Math.max(0, Math.min(COUNT - 1, position));
        thumbX = -1;
        invalidate();
        if (listener != null) {
            listener.onChangeListener(this.position);
        }
    }

    private float left() {
        return getPaddingLeft() + 24 * density;
    }

    private float step() {
        return (getWidth() - getPaddingRight() - 24 * density - left()) / (COUNT - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (80 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.6f;
        float left = left();
        float step = step();
        canvas.drawLine(left, y, left + step * (COUNT - 1), y, linePaint);
        for (int i = 0; i < COUNT; i++) {
            canvas.drawLine(left + step * i, y - 5 * density, left + step * i, y + 5 * density, linePaint);
        }
        textPaint.setTextSize(14 * density);
        canvas.drawText("A", left, y - 16 * density, textPaint);
        canvas.drawText("标准", left + step, y - 16 * density, textPaint);
        textPaint.setTextSize(22 * density);
        canvas.drawText("A", left + step * (COUNT - 1), y - 16 * density, textPaint);
        float x = thumbX >= 0 ? thumbX : left + step * position;
        canvas.drawCircle(x, y, 12 * density, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float left = left();
        float step = step();
        if (step <= 0) {
            return false;
        }
        float x = Math.max(left, Math.min(left + step * (COUNT - 1), event.getX()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                thumbX = x;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int newPosition = Math.round((x - left) / step);
                thumbX = -1;
                invalidate();
                if (newPosition != position) {
                    position = newPosition;
                    if (listener != null) {
                        listener.onChangeListener(position);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
