package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

/**
 * Stand-in for the Tencent map SDK (renderer; native): a plain FrameLayout holding one
 * TencentMap, which it draws plainly. Touches go to the map's gesture listeners (down, scroll,
 * up, single tap) and a drag pans the camera. Lifecycle calls need no work, except that
 * onDestroy turns the map's location source off.
 */
public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap(this);
    private float downX, downY, lastX, lastY;
    private boolean moved;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
        map.destroy();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        map.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // Only single-finger drags and taps are read here; the SDK's MapView also zooms on pinch
        // and double tap, which this stub does not do.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                for (TencentMapGestureListener l : map.gestureListeners) {
                    l.onDown(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(x - downX, y - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    break;
                }
                moved = true;
                float dx = lastX - x, dy = lastY - y;
                lastX = x;
                lastY = y;
                map.scrollBy(dx, dy);
                for (TencentMapGestureListener l : map.gestureListeners) {
                    l.onScroll(dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                for (TencentMapGestureListener l : map.gestureListeners) {
                    l.onUp(x, y);
                    if (moved) {
                        l.onMapStable();
                    } else {
                        l.onSingleTap(x, y);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }
}
