package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for haibin CalendarView (not served): a month grid built in code with "‹ yyyy年M月 ›"
 * paging. Today is selected at start. Tapping a day selects it and calls
 * onCalendarSelect(day, true); paging selects the month's first day (today in the current month)
 * and calls onCalendarSelect(day, false), after onYearChange when the year changed. Months outside
 * 1971..2055 are not offered.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it, because page refuses months outside the range and only shown
         * days can be tapped. The library calls it when a day outside its set range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final int MIN_YEAR = 1971, MAX_YEAR = 2055;
    private final Calendar today;
    private Calendar selected;
    private int shownYear, shownMonth;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private final TextView title;
    private final LinearLayout grid;

    public CalendarView(Context c) {
        this(c, null);
    }

    public CalendarView(Context c, AttributeSet a) {
        super(c, a);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();

        // The title row with arrow cells exists only in this stub. The library draws no title and
        // moves between months by swiping its month pager.
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(c);
        TextView prev = cell("‹");
        prev.setOnClickListener(v -> page(-1));
        title = cell("");
        TextView next = cell("›");
        next.setOnClickListener(v -> page(1));
        header.addView(prev, weight());
        header.addView(title, new LinearLayout.LayoutParams(0, -2, 5f));
        header.addView(next, weight());
        root.addView(header);
        LinearLayout week = new LinearLayout(c);
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) week.addView(cell(w), weight());
        root.addView(week);
        grid = new LinearLayout(c);
        grid.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid);
        addView(root, new LayoutParams(-1, -2));
        fillMonth();
    }

    private LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, -2, 1f);
    }

    private TextView cell(String text) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        t.setPadding(0, pad, 0, pad);
        return t;
    }

    private void fillMonth() {
        title.setText(shownYear + "年" + shownMonth + "月");
        grid.removeAllViews();
        java.util.Calendar first = new Calendar(shownYear, shownMonth, 1).toJava();
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < 42; i++) {
            if (i % 7 == 0) {
                if (i >= offset + days) break;
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            int day = i - offset + 1;
            TextView t = cell(day >= 1 && day <= days ? String.valueOf(day) : "");
            if (day >= 1 && day <= days) {
                final Calendar cal = new Calendar(shownYear, shownMonth, day);
                if (cal.sameDay(selected)) {
                    t.setBackgroundColor(Color.rgb(0x3F, 0x8C, 0xFF));
                    t.setTextColor(Color.WHITE);
                } else if (cal.sameDay(today)) {
                    t.setTextColor(Color.rgb(0x3F, 0x8C, 0xFF));
                }
                t.setOnClickListener(v -> select(cal, true));
            }
            row.addView(t, weight());
        }
    }

    private void select(Calendar cal, boolean isClick) {
        selected = cal;
        fillMonth();
        if (selectListener != null) selectListener.onCalendarSelect(cal, isClick);
    }

    private void page(int delta) {
        int month = shownMonth + delta, year = shownYear;
        if (month < 1) { month = 12; year--; }
        if (month > 12) { month = 1; year++; }
        if (year < MIN_YEAR || year > MAX_YEAR) return;
        boolean yearChanged = year != shownYear;
        shownYear = year;
        shownMonth = month;
        if (yearChanged && yearListener != null) yearListener.onYearChange(year);
        boolean current = year == today.getYear() && month == today.getMonth();
        select(current ? today : new Calendar(year, month, 1), false);
    }

    public int getCurYear() { return today.getYear(); }

    public int getCurMonth() { return today.getMonth(); }

    public int getCurDay() { return today.getDay(); }

    public Calendar getSelectedCalendar() { return selected; }

    /** Only the multi-select mode uses this limit; this calendar selects single days. */
    public void setMaxMultiSelectSize(int maxMultiSelectSize) {
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { selectListener = listener; }

    public void setOnYearChangeListener(OnYearChangeListener listener) { yearListener = listener; }
}
