/*
 * Keeps the selected index for each level in current, which fill() clamps to the list shown and
 * which an item click resets below the clicked level when linked. The library shows wheels in a
 * bottom pop-up instead of lists, and it passes the clicked view to the listener where this stub
 * passes null.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView 3.x (not served): an options picker shown as a dialog with one
 * single-choice list per level (levels 2 and 3 follow the level-1 pick when linked). "确定"-style
 * submit hands the chosen indexes to OnOptionsSelectListener.onOptionsSelect(o1, o2, o3, null).
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String submitText = "确定", cancelText = "取消", titleText = "";
        private int submitColor = Color.BLUE, cancelColor = Color.BLUE;
        private String[] labels = {"", "", ""};
        private int[] selected = new int[3];
        private boolean cancelable = true, linkage = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String s) { submitText = s; return this; }

        public Builder setCancelText(String s) { cancelText = s; return this; }

        public Builder setTitleText(String s) { titleText = s; return this; }

        /** Sizes, title background and line spacing belong to the wheel look; the plain lists keep their own. */
        public Builder setTitleSize(int size) { return this; }

        public Builder setSubCalSize(int size) { return this; }

        public Builder setContentTextSize(int size) { return this; }

        public Builder setTitleBgColor(int color) { return this; }

        public Builder setLineSpacingMultiplier(float f) { return this; }

        /** Lists do not wrap around, so there is nothing to make cyclic. */
        public Builder setCyclic(boolean c1, boolean c2, boolean c3) { return this; }

        public Builder setSubmitColor(int color) { submitColor = color; return this; }

        public Builder setCancelColor(int color) { cancelColor = color; return this; }

        public Builder setLabels(String l1, String l2, String l3) {
            labels = new String[]{l1, l2, l3};
            return this;
        }

        public Builder setSelectOptions(int o1, int o2, int o3) {
            selected = new int[]{o1, o2, o3};
            return this;
        }

        public Builder setOutSideCancelable(boolean b) { cancelable = b; return this; }

        public Builder setLinkage(boolean l) { linkage = l; return this; }

        public <T> OptionsPickerView<T> build() { return new OptionsPickerView<>(this); }
    }

    private final Builder b;
    private final int[] current;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final ListView[] lists = new ListView[3];

    private OptionsPickerView(Builder b) {
        this.b = b;
        current = b.selected.clone();
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    private List<?> level(int col) {
        if (col == 0) return items1;
        if (col == 1) return items2 == null || items2.isEmpty() ? null
                : items2.get(b.linkage ? Math.min(current[0], items2.size() - 1) : 0);
        if (items3 == null || items3.isEmpty()) return null;
        List<List<T>> l = items3.get(b.linkage ? Math.min(current[0], items3.size() - 1) : 0);
        return l == null || l.isEmpty() ? null : l.get(b.linkage ? Math.min(current[1], l.size() - 1) : 0);
    }

    private void fill(int col) {
        List<?> items = level(col);
        ListView list = lists[col];
        list.setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (items == null) return;
        List<String> texts = new ArrayList<>();
        for (Object o : items) texts.add(String.valueOf(o) + (b.labels[col] == null ? "" : b.labels[col]));
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_single_choice, texts));
        current[col] = Math.max(0, Math.min(current[col], texts.size() - 1));
        list.setItemChecked(current[col], true);
        list.setSelection(current[col]);
    }

    public void show() {
        LinearLayout row = new LinearLayout(b.context);
        for (int i = 0; i < 3; i++) {
            final int col = i;
            lists[i] = new ListView(b.context);
            lists[i].setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            lists[i].setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                current[col] = position;
                if (b.linkage) for (int next = col + 1; next < 3; next++) {
                    current[next] = 0;
                    fill(next);
                }
            });
            row.addView(lists[i], new LinearLayout.LayoutParams(0, (int) (b.context.getResources().getDisplayMetrics().density * 240), 1f));
        }
        for (int i = 0; i < 3; i++) fill(i);
        AlertDialog dialog = new AlertDialog.Builder(b.context)
                .setTitle(b.titleText)
                .setView(row)
                .setPositiveButton(b.submitText, (d, w) -> {
                    if (b.listener != null && items1 != null && !items1.isEmpty()) {
                        b.listener.onOptionsSelect(current[0], items2 == null ? 0 : current[1], items3 == null ? 0 : current[2], null);
                    }
                })
                .setNegativeButton(b.cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(b.cancelable);
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(b.submitColor);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(b.cancelColor);
    }
}
