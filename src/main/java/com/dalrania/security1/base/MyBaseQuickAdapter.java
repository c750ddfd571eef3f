/*
 * Abstract adapter base over BaseQuickAdapter that gives its subclasses shared state: a chosen id,
 * a position, a system time value, and optional delete and refresh listeners, each exposed through
 * getters and setters.
 */
package com.dalrania.security1.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class MyBaseQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * chooseId and postion both start at -1 until a setter or a direct field write changes them;
     * sysTimeLong starts at 0.
     */
    public int chooseId = -1;
    public int postion = -1;
    public long sysTimeLong;
    /**
     * Both listeners are null until their setter runs, so a subclass must check them before
     * calling.
     */
    protected OnDeleteClickLister mDeleteClickListener;
    protected OnRefeshClickLister refeshClickLister;

    public MyBaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public long getSysTimeLong() {
        return sysTimeLong;
    }

    public void setSysTimeLong(long sysTimeLong) {
        this.sysTimeLong = sysTimeLong;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getChooseId() {
        return chooseId;
    }

    public void setChooseId(int chooseId) {
        this.chooseId = chooseId;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister deleteClickListener) {
        this.mDeleteClickListener = deleteClickListener;
    }

    public void setRefeshClickLister(OnRefeshClickLister refeshClickLister) {
        this.refeshClickLister = refeshClickLister;
    }

    public interface OnRefeshClickLister {
        void onRefreshClick();
    }

    public interface OnDeleteClickLister {
        /**
         * Receives the clicked view and its adapter position.
         */
        void onDeleteClick(View view, int position);
    }
}
