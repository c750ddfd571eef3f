/*
 * Keeps the chosen time in one Calendar that each NumberPicker writes field by field. The library
 * shows wheels in a bottom pop-up instead, and it passes the clicked view to the listener where
 * this stub passes null.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView 3.x (not served): a time picker shown as a dialog with one
 * NumberPicker per field switched on by setType (year, month, day, hour, minute, second; content
 * description = the field's label). Submit clamps the date to setRangDate's range and hands it to
 * OnTimeSelectListener.onTimeSelect(date, null). Fields not shown keep the current time's values.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String submitText = "确定", cancelText = "取消";
        private int submitColor = Color.BLUE, cancelColor = Color.BLUE;
        private Calendar start, end;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private boolean cancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) { this.type = type; return this; }

        public Builder setSubmitText(String s) { submitText = s; return this; }

        public Builder setCancelText(String s) { cancelText = s; return this; }

        /** Sizes, title background and line spacing belong to the wheel look; NumberPicker keeps its own. */
        public Builder setSubCalSize(int size) { return this; }

        public Builder setContentSize(int size) { return this; }

        public Builder setTitleBgColor(int color) { return this; }

        public Builder setLineSpacingMultiplier(float f) { return this; }

        /** Labels are shown with every value, so there is no centre-only mode. */
        public Builder isCenterLabel(boolean b) { return this; }

        public Builder setSubmitColor(int color) { submitColor = color; return this; }

        public Builder setCancelColor(int color) { cancelColor = color; return this; }

        /** Either end may be null: the range then starts at 1900-01-01 or ends at 2100-12-31. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            start = startDate;
            end = endDate;
            return this;
        }

        public Builder setLabel(String y, String m, String d, String h, String min, String s) {
            labels = new String[]{y, m, d, h, min, s};
            return this;
        }

        public Builder setOutSideCancelable(boolean b) { cancelable = b; return this; }

        public TimePickerView build() { return new TimePickerView(this); }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Builder b;
    private final Calendar value = Calendar.getInstance();
    private final Calendar min = Calendar.getInstance(), max = Calendar.getInstance();

    private TimePickerView(Builder b) {
        this.b = b;
        if (b.start != null) min.setTimeInMillis(b.start.getTimeInMillis());
        else min.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        if (b.end != null) max.setTimeInMillis(b.end.getTimeInMillis());
        else max.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        clamp();
    }

    private void clamp() {
        if (value.before(min)) value.setTimeInMillis(min.getTimeInMillis());
        if (value.after(max)) value.setTimeInMillis(max.getTimeInMillis());
    }

    /** Values min..max shown with the field's label (content description), e.g. "2024年"; no wrap-around. */
    private static void range(NumberPicker p, int from, int to) {
        String label = String.valueOf(p.getContentDescription());
        String[] texts = new String[to - from + 1];
        for (int i = 0; i < texts.length; i++) texts[i] = (from + i) + label;
        p.setDisplayedValues(null);
        p.setMinValue(from);
        p.setMaxValue(to);
        p.setDisplayedValues(texts);
        p.setWrapSelectorWheel(false);
    }

    public void show() {
        LinearLayout row = new LinearLayout(b.context);
        final NumberPicker[] pickers = new NumberPicker[6];
        for (int i = 0; i < 6; i++) {
            if (!b.type[i]) continue;
            final int field = FIELDS[i];
            final String label = b.labels[i] == null ? "" : b.labels[i];
            NumberPicker p = new NumberPicker(b.context);
            p.setContentDescription(label);
            int offset = field == Calendar.MONTH ? 1 : 0;
            range(p, field == Calendar.YEAR ? min.get(Calendar.YEAR) : value.getActualMinimum(field) + offset,
                    field == Calendar.YEAR ? max.get(Calendar.YEAR) : field == Calendar.DAY_OF_MONTH
                            ? value.getActualMaximum(field) : value.getMaximum(field) + offset);
            p.setValue(value.get(field) + offset);
            p.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    int day = value.get(Calendar.DAY_OF_MONTH);
                    value.set(Calendar.DAY_OF_MONTH, 1);
                    value.set(field, newVal - offset);
                    int last = value.getActualMaximum(Calendar.DAY_OF_MONTH);
                    value.set(Calendar.DAY_OF_MONTH, Math.min(day, last));
                    if (pickers[2] != null) {
                        range(pickers[2], 1, last);
                        pickers[2].setValue(value.get(Calendar.DAY_OF_MONTH));
                    }
                } else {
                    value.set(field, newVal - offset);
                }
            });
            pickers[i] = p;
            row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        AlertDialog dialog = new AlertDialog.Builder(b.context)
                .setView(row)
                .setPositiveButton(b.submitText, (d, w) -> {
                    // Out-of-range picks are pulled back only here, on submit. The library's
                    // wheels already stop at the range ends within the first and last year.
                    clamp();
                    if (b.listener != null) b.listener.onTimeSelect(value.getTime(), null);
                })
                .setNegativeButton(b.cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(b.cancelable);
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(b.submitColor);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(b.cancelColor);
    }
}
