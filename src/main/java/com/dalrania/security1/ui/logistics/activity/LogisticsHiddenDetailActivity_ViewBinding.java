/*
 * Binds the hazard-detail screen's views from the activity's layout into fields of a
 * LogisticsHiddenDetailActivity and sends taps on twelve of them to its onClick. All binding
 * happens in the constructor, in layout order. Each view is found by resource id and checked
 * against the field's declared type. Clickable controls also get a debouncing listener and a copy
 * of their reference in this class. Text, image, layout and list fields are only assigned; filling
 * them and reading them is left to the activity. unbind is the single teardown step: it nulls all
 * thirty-six activity fields, then detaches and forgets the twelve listeners, and it refuses to
 * run twice.
 */
package com.dalrania.security1.ui.logistics.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

/**
 * A binding serves one activity instance; create it after the content view is set and unbind it
 * when the activity's views are torn down.
 */
public class LogisticsHiddenDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null only after unbind, which reads this to detect a repeated call.
     */
    private LogisticsHiddenDetailActivity target;

    /**
     * One field for each view that gets a click listener, so unbind can remove the twelve
     * listeners even after the activity's own fields are null.
     */
    private View viewBackIv;
    private View viewCancelTv;
    private View viewHidImg;
    private View viewHidNameLl;
    private View viewHidSortLl;
    private View viewHidDangeLl;
    private View viewSexTv1;
    private View viewSexTv2;
    private View viewHazImgIv;
    private View viewZhenggaiImg;
    private View viewZhuan;
    private View viewNext;

    public LogisticsHiddenDetailActivity_ViewBinding(LogisticsHiddenDetailActivity target) {
        // Uses the window's decor view as the search root, so every id below must be present in
        // the layout the activity has set, or construction throws.
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsHiddenDetailActivity_ViewBinding(final LogisticsHiddenDetailActivity target, View source) {
        this.target = target;

        View view;
        // For a clickable control the view is fetched untyped first, because both the typed field
        // and the listener field need the same instance.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        viewBackIv = view;
        // The debouncing listener ignores a tap that comes too soon after the previous one, which
        // keeps actions such as next or zhuan from firing twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve listeners forward to the one onClick, which receives the tapped View
                // and has to decide what it was.
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
        target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        viewCancelTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views are bound in one typed call with no listener; a type mismatch in the
        // layout throws here, with the field name taken from the description string.
        target.hidCont = Utils.findRequiredViewAsType(source, R.id.hid_cont, "field 'hidCont'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hid_img, "field 'hidImg' and method 'onClick'");
        target.hidImg = Utils.castView(view, R.id.hid_img, "field 'hidImg'", ImageView.class);
        viewHidImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // hidVido is an ImageView inside the RelativeLayout hidVideoRl; both are bound, but only
        // hidImg, not hidVido, is made clickable here.
        target.hidVido = Utils.findRequiredViewAsType(source, R.id.hid_vido, "field 'hidVido'", ImageView.class);
        target.hidVideoRl = Utils.findRequiredViewAsType(source, R.id.hid_video_rl, "field 'hidVideoRl'", RelativeLayout.class);
        target.hidAddress = Utils.findRequiredViewAsType(source, R.id.hid_address, "field 'hidAddress'", TextView.class);
        target.hidStatus = Utils.findRequiredViewAsType(source, R.id.hid_status, "field 'hidStatus'", TextView.class);
        target.hidCategory = Utils.findRequiredViewAsType(source, R.id.hid_category, "field 'hidCategory'", TextView.class);
        target.hidLevel = Utils.findRequiredViewAsType(source, R.id.hid_level, "field 'hidLevel'", TextView.class);
        target.hidTimes = Utils.findRequiredViewAsType(source, R.id.hid_times, "field 'hidTimes'", TextView.class);
        target.hidStatu = Utils.findRequiredViewAsType(source, R.id.hid_statu, "field 'hidStatu'", LinearLayout.class);
        target.hidName = Utils.findRequiredViewAsType(source, R.id.hid_name, "field 'hidName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hid_name_ll, "field 'hidNameLl' and method 'onClick'");
        target.hidNameLl = Utils.castView(view, R.id.hid_name_ll, "field 'hidNameLl'", LinearLayout.class);
        viewHidNameLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.hidSort = Utils.findRequiredViewAsType(source, R.id.hid_sort, "field 'hidSort'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hid_sort_ll, "field 'hidSortLl' and method 'onClick'");
        target.hidSortLl = Utils.castView(view, R.id.hid_sort_ll, "field 'hidSortLl'", LinearLayout.class);
        viewHidSortLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.hidDange = Utils.findRequiredViewAsType(source, R.id.hid_dange, "field 'hidDange'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hid_dange_ll, "field 'hidDangeLl' and method 'onClick'");
        target.hidDangeLl = Utils.castView(view, R.id.hid_dange_ll, "field 'hidDangeLl'", LinearLayout.class);
        viewHidDangeLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // hidTime, hidRemark, hidMark and hidRemark1 are bound as EditText, so they are input
        // fields the activity reads, not labels it only fills.
        target.hidTime = Utils.findRequiredViewAsType(source, R.id.hid_time, "field 'hidTime'", EditText.class);
        target.hidStatu2 = Utils.findRequiredViewAsType(source, R.id.hid_statu2, "field 'hidStatu2'", LinearLayout.class);
        target.hidRemark = Utils.findRequiredViewAsType(source, R.id.hid_remark, "field 'hidRemark'", EditText.class);
        // sexTv1 and sexTv2 are two separate clickable text views with their own listener fields;
        // treating them as a pair is up to onClick.
        view = Utils.findRequiredView(source, R.id.sex_tv1, "field 'sexTv1' and method 'onClick'");
        target.sexTv1 = Utils.castView(view, R.id.sex_tv1, "field 'sexTv1'", TextView.class);
        viewSexTv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sex_tv2, "field 'sexTv2' and method 'onClick'");
        target.sexTv2 = Utils.castView(view, R.id.sex_tv2, "field 'sexTv2'", TextView.class);
        viewSexTv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.hidStatu22 = Utils.findRequiredViewAsType(source, R.id.hid_statu22, "field 'hidStatu22'", LinearLayout.class);
        target.hidMark = Utils.findRequiredViewAsType(source, R.id.hid_mark, "field 'hidMark'", EditText.class);
        target.hidStatu11 = Utils.findRequiredViewAsType(source, R.id.hid_statu11, "field 'hidStatu11'", LinearLayout.class);
        target.hidRemark1 = Utils.findRequiredViewAsType(source, R.id.hid_remark1, "field 'hidRemark1'", EditText.class);
        // hazImgIv is clickable, while its container hazImgRl is bound only as a plain
        // RelativeLayout.
        view = Utils.findRequiredView(source, R.id.haz_img_iv, "field 'hazImgIv' and method 'onClick'");
        target.hazImgIv = Utils.castView(view, R.id.haz_img_iv, "field 'hazImgIv'", ImageView.class);
        viewHazImgIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.hazImgRl = Utils.findRequiredViewAsType(source, R.id.haz_img_rl, "field 'hazImgRl'", RelativeLayout.class);
        target.hidStatu3 = Utils.findRequiredViewAsType(source, R.id.hid_statu3, "field 'hidStatu3'", LinearLayout.class);
        target.hidRemark1Zhenggai = Utils.findRequiredViewAsType(source, R.id.hid_remark1_zhenggai, "field 'hidRemark1Zhenggai'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zhenggai_img, "field 'zhenggaiImg' and method 'onClick'");
        target.zhenggaiImg = Utils.castView(view, R.id.zhenggai_img, "field 'zhenggaiImg'", ImageView.class);
        viewZhenggaiImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.zhenggaiLl = Utils.findRequiredViewAsType(source, R.id.zhenggai_ll, "field 'zhenggaiLl'", LinearLayout.class);
        // The RecyclerView is only looked up; no adapter or layout manager is attached in this
        // binding.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.zhuan, "field 'zhuan' and method 'onClick'");
        target.zhuan = Utils.castView(view, R.id.zhuan, "field 'zhuan'", TextView.class);
        viewZhuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // next is the last view bound, so a layout missing any earlier id fails before this
        // listener is ever attached.
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the field to a local lets the method null the field first and still clear the
        // activity's views.
        LogisticsHiddenDetailActivity target = this.target;
        if (target == null) {
            // Thrown on a second unbind, so each binding tears down at most once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The activity's fields are nulled before the listeners are removed; the stored view
        // fields keep that removal possible.
        target.backIv = null;
        target.cancelTv = null;
        target.hidCont = null;
        target.hidImg = null;
        target.hidVido = null;
        target.hidVideoRl = null;
        target.hidAddress = null;
        target.hidStatus = null;
        target.hidCategory = null;
        target.hidLevel = null;
        target.hidTimes = null;
        target.hidStatu = null;
        target.hidName = null;
        target.hidNameLl = null;
        target.hidSort = null;
        target.hidSortLl = null;
        target.hidDange = null;
        target.hidDangeLl = null;
        target.hidTime = null;
        target.hidStatu2 = null;
        target.hidRemark = null;
        target.sexTv1 = null;
        target.sexTv2 = null;
        target.hidStatu22 = null;
        target.hidMark = null;
        target.hidStatu11 = null;
        target.hidRemark1 = null;
        target.hazImgIv = null;
        target.hazImgRl = null;
        target.hidStatu3 = null;
        target.hidRemark1Zhenggai = null;
        target.zhenggaiImg = null;
        target.zhenggaiLl = null;
        target.recyclerview = null;
        target.zhuan = null;
        target.next = null;

        // Clearing each listener releases the anonymous class and through it the activity it
        // captured, then the stored view is dropped.
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
        viewCancelTv.setOnClickListener(null);
        viewCancelTv = null;
        viewHidImg.setOnClickListener(null);
        viewHidImg = null;
        viewHidNameLl.setOnClickListener(null);
        viewHidNameLl = null;
        viewHidSortLl.setOnClickListener(null);
        viewHidSortLl = null;
        viewHidDangeLl.setOnClickListener(null);
        viewHidDangeLl = null;
        viewSexTv1.setOnClickListener(null);
        viewSexTv1 = null;
        viewSexTv2.setOnClickListener(null);
        viewSexTv2 = null;
        viewHazImgIv.setOnClickListener(null);
        viewHazImgIv = null;
        viewZhenggaiImg.setOnClickListener(null);
        viewZhenggaiImg = null;
        viewZhuan.setOnClickListener(null);
        viewZhuan = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
