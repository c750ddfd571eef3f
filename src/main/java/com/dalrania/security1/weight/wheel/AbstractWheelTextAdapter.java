/*
 * Supplies WheelView rows. Subclasses give the item count and the text for each index. getItem
 * inflates or reuses a row layout, writes that text into its text view, and uses the larger size
 * only for the index equal to currentItem. Every freshly inflated text view is also kept in the
 * list that getTestViews returns.
 */
package com.dalrania.security1.weight.wheel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 滚轮的文字适配器：每一行用 itemResource 布局，文字写在其中的 itemTextResource 上；
 * 建出的文字控件记在 getTestViews() 里，供调用方按当前行改样式。
 */
public abstract class AbstractWheelTextAdapter {
    protected Context context;
    private int itemResource;
    private int itemTextResource;
    /**
     * Set only by the constructor, so the larger text stays on that index whatever the wheel later
     * shows.
     */
    private int currentItem;
    private int maxTextSize;
    private int minTextSize;
    private ArrayList<View> textViews = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource,
                                       int currentItem, int maxTextSize, int minTextSize) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.currentItem = currentItem;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /**
     * 第 index 行的控件；cachedView 不为空时复用它。index 越界返回 null。
     */
    public View getItem(int index, View cachedView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = cachedView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(itemResource, parent, false);
            // Added only on inflation, so a reused view is not listed twice.
            textViews.add(view.findViewById(itemTextResource));
        }
        TextView text = view.findViewById(itemTextResource);
        text.setText(getItemText(index));
        // Sizes are in sp, the default TextView unit.
        text.setTextSize(index == currentItem ? maxTextSize : minTextSize);
        return view;
    }

    public ArrayList<View> getTestViews() {
        return textViews;
    }
}
