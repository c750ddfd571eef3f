/*
 * Holds one item view, caches its child views by id and offers chainable setters that quietly do
 * nothing when the id is not found or names a view of another type. It is also the click listener
 * for child views registered through setOnclickListener and forwards each click, with the position
 * stored by the adapter at bind time, to the RAdapterClickBack given in the constructor.
 * HolderImageLoader only keeps an image path and leaves the actual loading to subclasses.
 */
package com.dalrania.security1.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class VVholder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private SparseArray<View> mSparseArray = new SparseArray<>();//存储findviewbyid的结果，以防控件多次调用
    private View mConvertView;//item的view
    private RAdapterClickBack mAdapterClickBack;
    /**
     * Stays 0 until the adapter calls setPosition1 during binding.
     */
    private int mPosition1;//当前holder对应的position

    public VVholder(RAdapterClickBack adapterClickBack, View convertView) {
        super(convertView);
        mAdapterClickBack = adapterClickBack;
        this.mConvertView = convertView;
        if (mConvertView != null) {
            // Tagging the view with its holder lets code that has only the view get back to this
            // holder.
            mConvertView.setTag(this);
        }
    }

    public int getPosition1() {
        return mPosition1;
    }

    public void setPosition1(int position) {
        this.mPosition1 = position;
    }

    /**
     * Only hits are cached; a missing id returns null and is searched again on every later call.
     */
    private <T extends View> T findViewById(int viewId) {
        if (mConvertView == null) {
            return null;
        }
        View view = mConvertView.findViewById(viewId);
        if (view == null) {
            return null;
        }
        mSparseArray.put(viewId, view);
        return (T) view;
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
     * the caller's assignment, not here.
     */
    public <T extends View> T getView(int viewId) {
        View view = mSparseArray.get(viewId);
        if (view != null) {
            return (T) view;
        } else {
            findViewById(viewId);
            return (T) mSparseArray.get(viewId);
        }
    }

    /**
     * Argument order differs between overloads: resource id first here, but view id first in the
     * CharSequence version.
     */
    public VVholder setText(int strId, int viewId) {
        View view = getView(viewId);
        if (view == null) {
            return this;
        }
        if (view instanceof TextView) {
            ((TextView) view).setText(strId);
        }
        return this;
    }

    public VVholder setTextColor(int colorId, int viewId) {
        View view = getView(viewId);
        // colorId is a color resource id, resolved through the item view's resources, not a color
        // value.
        int color = mConvertView.getResources().getColor(colorId);
        if (view == null) {
            return this;
        }
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
        return this;
    }

    public VVholder setText(int viewId, CharSequence string) {
        View view = getView(viewId);
        if (view == null) {
            return this;
        }
        if (view instanceof TextView) {
            ((TextView) view).setText(string);
        }
        return this;
    }

    public VVholder setImageBitmap(Bitmap bitmap, int viewId) {
        if (bitmap == null) {
            return this;
        }
        View view = getView(viewId);
        if (view == null) {
            return this;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        }
        return this;
    }

    public VVholder setImageRes(int drawId, int viewId) {
        View view = getView(viewId);
        if (view == null) {
            return this;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(drawId);
        }
        return this;
    }

    public VVholder setOnclickListener(int viewId) {
        View view = getView(viewId);
        if (view == null) {
            return this;
        }
        // The holder itself is the listener, so every registered view shares onClick and is told
        // apart by the view passed along.
        view.setOnClickListener(this);
        return this;
    }

    public VVholder setVisible(boolean visible, int viewId) {
        View view = getView(viewId);
        if (view == null) {
            return this;
        }
        // Hidden views use GONE, so they take no space in the layout instead of leaving a gap.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Despite its name, this sets the whole item's background from a color resource and returns
     * this for chaining.
     */
    public VVholder getColor(int colorId) {//设置item的颜色
        int color = mConvertView.getResources().getColor(colorId);
        mConvertView.setBackgroundColor(color);
        return this;
    }

    /**
     * Despite its name, this sets the background of one child view from a color resource.
     */
    public VVholder getCovertView(int colorId, int viewId) {//设置指定控件的背景色
        View view = getView(viewId);
        if (view == null) {
            return this;
        }
        view.setBackgroundColor(view.getResources().getColor(colorId));
        return this;
    }

    @Override
    public void onClick(View v) {
        if (mAdapterClickBack != null) {
            // Reports the position from the last bind, not the adapter's current position.
            mAdapterClickBack.onClickBack(v, mPosition1, this);
        }
    }

    /**
     * 加载图片
     */
    public static abstract class HolderImageLoader {

        private String mImagePath;

        /**
         * Only stores the path; displayImage takes its url separately, so callers decide whether
         * to pass getImagePath().
         */
        public HolderImageLoader(String path) {
            this.mImagePath = path;
        }

        public String getImagePath() {
            return mImagePath;
        }

        /**
         * 加载图片
         */
        public abstract void displayImage(Context context, ImageView imageView, String url);
    }
}
