/*
 * Binds the views of an accident-detail screen to fields of AccidentDetailActivity and sends
 * clicks on five of them to the activity's one onClick method. Both constructors end in the second
 * one, which looks up each view by resource id under a root view, casts it to the type the
 * activity expects and stores it on the activity. For each clickable view it also keeps a
 * reference of its own, so unbind can later detach the listener. unbind clears every binding and
 * may run only once.
 */
package com.dalrania.security1.ui.home.activity.accident;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * The instance stays tied to one activity until unbind clears the link.
 */
public class AccidentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which both releases the activity and marks the bindings as cleared.
     */
    private AccidentDetailActivity target;

    /**
     * Raw references to the five clickable views. unbind nulls the matching activity fields first,
     * so it needs these copies to remove the listeners afterwards.
     */
    private View backIvView;
    private View accidentXubaoTvView;
    private View accidentJieanTvView;
    private View redetailImgView;
    private View sureTvView;

    public AccidentDetailActivity_ViewBinding(AccidentDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set. Otherwise each required lookup below finds nothing and throws.
        this(target, target.getWindow().getDecorView());
    }

    public AccidentDetailActivity_ViewBinding(final AccidentDetailActivity target, View source) {
        this.target = target;

        View view;
        // A clickable view is found and cast in two steps because the plain View is also needed
        // for the listener. The quoted description only appears in the exception thrown when the
        // id is missing or the cast fails.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener ignores further clicks until its reset, posted to the main
        // thread, has run. A quick double tap therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five clickable views call this same method, so onClick has to tell them
                // apart by the clicked view's id.
                target.onClick(clickedView);
            }
        });
        // Views without a listener are looked up and cast in a single call.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.redetailDetail = Utils.findRequiredViewAsType(source, R.id.redetail_detail, "field 'redetailDetail'", TextView.class);
        target.redetailPlace = Utils.findRequiredViewAsType(source, R.id.redetail_place, "field 'redetailPlace'", TextView.class);
        target.redetailTime = Utils.findRequiredViewAsType(source, R.id.redetail_time, "field 'redetailTime'", TextView.class);
        target.redetailType = Utils.findRequiredViewAsType(source, R.id.redetail_type, "field 'redetailType'", TextView.class);
        target.redetailNature = Utils.findRequiredViewAsType(source, R.id.redetail_nature, "field 'redetailNature'", TextView.class);
        target.redetailStatu = Utils.findRequiredViewAsType(source, R.id.redetail_statu, "field 'redetailStatu'", TextView.class);
        target.detailGradeText = Utils.findRequiredViewAsType(source, R.id.detail_grade_text, "field 'detailGradeText'", TextView.class);
        target.shunshiTv = Utils.findRequiredViewAsType(source, R.id.shunshi_tv, "field 'shunshiTv'", TextView.class);
        target.accStatusLl = Utils.findRequiredViewAsType(source, R.id.acc_status_ll, "field 'accStatusLl'", LinearLayout.class);
        target.redetailSiwang = Utils.findRequiredViewAsType(source, R.id.redetail_siwang, "field 'redetailSiwang'", TextView.class);
        target.redetailShoushang = Utils.findRequiredViewAsType(source, R.id.redetail_shoushang, "field 'redetailShoushang'", TextView.class);
        target.redetailDetailText = Utils.findRequiredViewAsType(source, R.id.redetail_detail_text, "field 'redetailDetailText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.redetail_img, "field 'redetailImg' and method 'onClick'");
        target.redetailImg = Utils.castView(view, R.id.redetail_img, "field 'redetailImg'", ImageView.class);
        redetailImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.redetailRemrk = Utils.findRequiredViewAsType(source, R.id.redetail_remrk, "field 'redetailRemrk'", TextView.class);
        // Each class given here must match the view class in the layout, or the cast throws. For
        // example, accidentRemarkTv must be a LinearLayout and redetailProcess an EditText.
        target.accidentRemarkTv = Utils.findRequiredViewAsType(source, R.id.accident_remark_tv, "field 'accidentRemarkTv'", LinearLayout.class);
        target.accMap = Utils.findRequiredViewAsType(source, R.id.acc_map, "field 'accMap'", MapView.class);
        target.accMapLl = Utils.findRequiredViewAsType(source, R.id.acc_map_ll, "field 'accMapLl'", LinearLayout.class);
        target.accidentRv = Utils.findRequiredViewAsType(source, R.id.accident_rv, "field 'accidentRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.accident_xubao_tv, "field 'accidentXubaoTv' and method 'onClick'");
        target.accidentXubaoTv = Utils.castView(view, R.id.accident_xubao_tv, "field 'accidentXubaoTv'", TextView.class);
        accidentXubaoTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.accident_jiean_tv, "field 'accidentJieanTv' and method 'onClick'");
        target.accidentJieanTv = Utils.castView(view, R.id.accident_jiean_tv, "field 'accidentJieanTv'", TextView.class);
        accidentJieanTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.redetailProcess = Utils.findRequiredViewAsType(source, R.id.redetail_process, "field 'redetailProcess'", EditText.class);
        target.accidentFootV = Utils.findRequiredViewAsType(source, R.id.accident_foot_v, "field 'accidentFootV'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        sureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Last binding. If any lookup above throws, the constructor stops there and no Unbinder is
        // returned.
        target.accSv = Utils.findRequiredViewAsType(source, R.id.acc_sv, "field 'accSv'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first, because the field is nulled before the activity's fields are
        // cleared.
        AccidentDetailActivity target = this.target;
        // A second unbind call lands here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the rest of the clearing, so a repeated call fails at the guard above.
        this.target = null;

        // After this the activity's view fields read as null, so no code may touch them after
        // unbind.
        target.backIv = null;
        target.titleTv = null;
        target.redetailDetail = null;
        target.redetailPlace = null;
        target.redetailTime = null;
        target.redetailType = null;
        target.redetailNature = null;
        target.redetailStatu = null;
        target.detailGradeText = null;
        target.shunshiTv = null;
        target.accStatusLl = null;
        target.redetailSiwang = null;
        target.redetailShoushang = null;
        target.redetailDetailText = null;
        target.redetailImg = null;
        target.redetailRemrk = null;
        target.accidentRemarkTv = null;
        target.accMap = null;
        target.accMapLl = null;
        target.accidentRv = null;
        target.accidentXubaoTv = null;
        target.accidentJieanTv = null;
        target.redetailProcess = null;
        target.accidentFootV = null;
        target.sureTv = null;
        target.accSv = null;

        // Each anonymous listener captures the activity. Removing it stops the views from keeping
        // the activity reachable, and dropping the reference lets the view be released.
        backIvView.setOnClickListener(null);
        backIvView = null;
        redetailImgView.setOnClickListener(null);
        redetailImgView = null;
        accidentXubaoTvView.setOnClickListener(null);
        accidentXubaoTvView = null;
        accidentJieanTvView.setOnClickListener(null);
        accidentJieanTvView = null;
        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }
}
