/*
 * Adds a selection on top of RecyclerAdapter: chosen items live in a separate list compared by
 * equals, and the ESelectMode given at construction decides whether doSelect keeps one item or
 * many. Because selection is kept by value, not position, inserting rows with append or
 * appendStart leaves it intact. Most selection changes redraw the whole list so bound rows can
 * show their state through isSelected.
 */
package com.dalrania.security1.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持多选的适配器
 */

public abstract class SelectableAdapter<T> extends RecyclerAdapter<T> implements RAdapterClickBack {
    /**
     * 选择模式(单选 / 多选)
     */
    private ESelectMode mESelectMode;
    /**
     * 已选择集合
     */
    private List<T> mSelectedList = new ArrayList<>();

    /**
     * @param mESelectMode 选择模式
     */
    public SelectableAdapter(Context context, List<T> datas, int layoutId, ESelectMode mESelectMode) {
        super(context, datas, layoutId);
        this.mESelectMode = mESelectMode;
    }

    /**
     * 进行单选或多选操作
     */
    public void doSelect(T obj) {
        // Each call toggles obj; in SINGLE mode a new choice replaces the one before. Membership uses
        // equals, so T's equals decides which entry counts as the same item.
        switch (mESelectMode) {
            case SINGLE:
                if (!mSelectedList.contains(obj)) {
                    mSelectedList.clear();
                    mSelectedList.add(obj);
                } else {
                    mSelectedList.remove(obj);
                }
                break;
            case MULTI:
                if (!mSelectedList.contains(obj)) {
                    mSelectedList.add(obj);
                } else {
                    mSelectedList.remove(obj);
                }
                break;
        }
        notifyDataSetChanged();
    }

    /**
     * 进行全选操作
     */
    public void doAllSelect(List<T> list) {
        // Replaces rather than merges the selection; the list must be non-null because
        // ArrayList.addAll rejects null.
        mSelectedList.clear();
        mSelectedList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 获取已选中的集合
     */
    public List<T> getSelectedList() {
        // Returns the live internal list, so changes the caller makes to it alter the selection
        // directly.
        return mSelectedList;
    }

    /**
     * 获取已选中的全部
     */
    public List<T> getAllSelectedList() {
        // Selects every item as a side effect and, unlike doAllSelect, does not redraw; with no
        // data it returns null and leaves the selection unchanged.
        if (!mData.isEmpty()) {
            mSelectedList.clear();
            mSelectedList.addAll(mData);
            return mSelectedList;
        }
        return null;
    }

    /**
     * 清空全部
     */
    public void removeAllSelectedList() {
        // No notifyDataSetChanged here, so rows keep showing their old state until the next
        // redraw.
        mSelectedList.clear();
    }

    /**
     * 获取已选中的数据(单个)
     */
    public T getSelected() {
        // In SINGLE mode this is the only selected item; in MULTI mode it is the earliest one
        // still selected.
        if (!mSelectedList.isEmpty()) {
            return mSelectedList.get(0);
        }
        return null;
    }

    @Override
    public void append(List<T> datas) {
        if (datas != null) {
            mData.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public void append(T data) {
        if (data != null) {
            mData.add(data);
            notifyDataSetChanged();
        }
    }

    public void appendStart(T data) {
        if (data != null) {
            // Inserting at index 0 shifts every other row's position up by one, which the
            // selection tolerates because it is stored by value.
            mData.add(0, data);
            notifyDataSetChanged();
        }
    }

    /**
     * 选择模式(单选 / 多选)
     */
    public enum ESelectMode {
        /**
         * 单选
         */
        SINGLE,
        /**
         * 多选
         */
        MULTI
    }

    /**
     * 检查是否已选中
     */
    public boolean isSelected(T obj) {
        return mSelectedList.contains(obj);
    }

    /**
     * 检查是否已选中
     */
    public boolean isSelected(int position) {
        // Goes through getItem, so an out-of-range position tests for null and gives false unless
        // null was selected.
        return mSelectedList.contains(getItem(position));
    }

}
