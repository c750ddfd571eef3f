/*
 * Prepares an activity for swipe-back in two steps. First the window and decor backgrounds are
 * cleared and the layout is created. Then the content is re-parented into that layout, so whatever
 * lies behind the window shows through as the content is dragged away.
 */
package com.dalrania.base.base.swipeback.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.dalrania.base.base.swipeback.SwipeBackLayout;

/**
 * 供 Activity 使用 SwipeBackLayout：onCreate 时 onActivityCreate()，onPostCreate 时 onPostCreate()
 */
public class SwipeBackActivityHelper {
    private final Activity mActivity;
    private SwipeBackLayout mSwipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        mActivity = activity;
    }

    public void onActivityCreate() {
        // Both the window drawable and the decor background are cleared so nothing opaque is left
        // behind the content once it moves.
        mActivity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mActivity.getWindow().getDecorView().setBackground(null);
        mSwipeBackLayout = new SwipeBackLayout(mActivity);
    }

    public void onPostCreate() {
        // Throws NullPointerException if onActivityCreate has not run first.
        mSwipeBackLayout.attachToActivity(mActivity);
    }

    public View findViewById(int id) {
        // Returns null before onActivityCreate, and before onPostCreate only views created by the
        // layout itself can be found.
        return mSwipeBackLayout != null ? mSwipeBackLayout.findViewById(id) : null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }
}
