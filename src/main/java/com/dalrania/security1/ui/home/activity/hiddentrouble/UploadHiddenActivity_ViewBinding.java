/*
 * Finds the widgets of an UploadHiddenActivity layout, assigns them to the activity's fields and
 * routes clicks on eleven of them to one onClick(View) on the activity. All lookups run in the
 * constructor, in a fixed order, and throw as soon as an id is missing or a view has an unexpected
 * type. The clickable views are also remembered in private fields so unbind() can strip their
 * listeners. unbind() may run once: it nulls the activity's 22 view fields, detaches the 11
 * listeners and throws if called again.
 */
package com.dalrania.security1.ui.home.activity.hiddentrouble;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class UploadHiddenActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); a null value marks the binding as already
     * released.
     */
    private UploadHiddenActivity target;

    /**
     * One field per clickable view, kept only so unbind() can clear that view's listener; the
     * names are used as they stand.
     */
    private View view7f0900bf;
    private View view7f090791;
    private View view7f090794;
    private View view7f090569;
    private View view7f0906d6;
    private View view7f0906d7;
    private View view7f0900d9;
    private View view7f0900dc;
    private View view7f0902e8;
    private View view7f0902e5;
    private View view7f0906c8;

    /**
     * Uses the window's decor view as the search root, which contains the layout only after the
     * activity has set its content; before that, the back_iv lookup throws.
     */
    public UploadHiddenActivity_ViewBinding(UploadHiddenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id below must exist under source; a root that lacks any one of them stops binding at
     * that point with an exception.
     */
    public UploadHiddenActivity_ViewBinding(final UploadHiddenActivity target, View source) {
        this.target = target;

        View view;
        // If back_iv is absent or not an ImageView, findRequiredView or castView throws
        // IllegalStateException with the given description, so layout errors show up at binding
        // time.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f0900bf = view;
        // Clicks go through a debouncing listener that ignores fast repeats; the listener captures
        // target, so it has to be removed in unbind() to release the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These plain lookups check the type in the same call and are not remembered in private
        // fields, because nothing on them needs detaching.
        target.desEd = Utils.findRequiredViewAsType(source, R.id.des_ed, "field 'desEd'", EditText.class);
        target.topPhotoIv = Utils.findRequiredViewAsType(source, R.id.top_photo_iv, "field 'topPhotoIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.top_photo_ll, "field 'topPhotoLl' and method 'onClick'");
        target.topPhotoLl = Utils.castView(view, R.id.top_photo_ll, "field 'topPhotoLl'", RelativeLayout.class);
        view7f090791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.topVideoIv = Utils.findRequiredViewAsType(source, R.id.top_video_iv, "field 'topVideoIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.top_video_ll, "field 'topVideoLl' and method 'onClick'");
        target.topVideoLl = Utils.castView(view, R.id.top_video_ll, "field 'topVideoLl'", RelativeLayout.class);
        view7f090794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.addressEd = Utils.findRequiredViewAsType(source, R.id.address_ed, "field 'addressEd'", EditText.class);
        target.peopleTv = Utils.findRequiredViewAsType(source, R.id.people_tv, "field 'peopleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.people_ll, "field 'peopleLl' and method 'onClick'");
        target.peopleLl = Utils.castView(view, R.id.people_ll, "field 'peopleLl'", LinearLayout.class);
        view7f090569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.hiddenSourceTv = Utils.findRequiredViewAsType(source, R.id.hidden_source_tv, "field 'hiddenSourceTv'", TextView.class);
        // Both sex_tv1 and sex_tv2 route to the same onClick, which has to distinguish them by the
        // View passed in.
        view = Utils.findRequiredView(source, R.id.sex_tv1, "field 'sexTv1' and method 'onClick'");
        target.sexTv1 = Utils.castView(view, R.id.sex_tv1, "field 'sexTv1'", TextView.class);
        view7f0906d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sex_tv2, "field 'sexTv2' and method 'onClick'");
        target.sexTv2 = Utils.castView(view, R.id.sex_tv2, "field 'sexTv2'", TextView.class);
        view7f0906d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.botPhotoIv = Utils.findRequiredViewAsType(source, R.id.bot_photo_iv, "field 'botPhotoIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bot_photo_ll, "field 'botPhotoLl' and method 'onClick'");
        target.botPhotoLl = Utils.castView(view, R.id.bot_photo_ll, "field 'botPhotoLl'", RelativeLayout.class);
        view7f0900d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.botVideoIv = Utils.findRequiredViewAsType(source, R.id.bot_video_iv, "field 'botVideoIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bot_video_ll, "field 'botVideoLl' and method 'onClick'");
        target.botVideoLl = Utils.castView(view, R.id.bot_video_ll, "field 'botVideoLl'", RelativeLayout.class);
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.hiddenTypeTv = Utils.findRequiredViewAsType(source, R.id.hidden_type_tv, "field 'hiddenTypeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hidden_type_ll, "field 'hiddenTypeLl' and method 'onClick'");
        target.hiddenTypeLl = Utils.castView(view, R.id.hidden_type_ll, "field 'hiddenTypeLl'", LinearLayout.class);
        view7f0902e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.hiddenDangerTv = Utils.findRequiredViewAsType(source, R.id.hidden_danger_tv, "field 'hiddenDangerTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hidden_danger_ll, "field 'hiddenDangerLl' and method 'onClick'");
        target.hiddenDangerLl = Utils.castView(view, R.id.hidden_danger_ll, "field 'hiddenDangerLl'", LinearLayout.class);
        view7f0902e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // bot_ll is bound as a field only; clicks on it are not wired here.
        target.botLl = Utils.findRequiredViewAsType(source, R.id.bot_ll, "field 'botLl'", LinearLayout.class);
        // send_tv is the final clickable view; all eleven share target.onClick, so a new one needs
        // a lookup here, its own private field and a detach in unbind().
        view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onClick'");
        target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
        view7f0906c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Call once when the activity no longer needs its views; after this the activity's bound
     * fields are all null.
     */
    @Override
    public void unbind() {
        UploadHiddenActivity target = this.target;
        // this.target is nulled right after this check, so a repeated call always lands here and
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned on the activity, so the activity no longer
        // refers to these views.
        target.backIv = null;
        target.desEd = null;
        target.topPhotoIv = null;
        target.topPhotoLl = null;
        target.topVideoIv = null;
        target.topVideoLl = null;
        target.addressEd = null;
        target.peopleTv = null;
        target.peopleLl = null;
        target.hiddenSourceTv = null;
        target.sexTv1 = null;
        target.sexTv2 = null;
        target.botPhotoIv = null;
        target.botPhotoLl = null;
        target.botVideoIv = null;
        target.botVideoLl = null;
        target.hiddenTypeTv = null;
        target.hiddenTypeLl = null;
        target.hiddenDangerTv = null;
        target.hiddenDangerLl = null;
        target.botLl = null;
        target.sendTv = null;

        // Each listener is cleared before its field is nulled, since after that this binding holds
        // no other reference to the view.
        view7f0900bf.setOnClickListener(null);
        view7f0900bf = null;
        view7f090791.setOnClickListener(null);
        view7f090791 = null;
        view7f090794.setOnClickListener(null);
        view7f090794 = null;
        view7f090569.setOnClickListener(null);
        view7f090569 = null;
        view7f0906d6.setOnClickListener(null);
        view7f0906d6 = null;
        view7f0906d7.setOnClickListener(null);
        view7f0906d7 = null;
        view7f0900d9.setOnClickListener(null);
        view7f0900d9 = null;
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
        view7f0902e8.setOnClickListener(null);
        view7f0902e8 = null;
        view7f0902e5.setOnClickListener(null);
        view7f0902e5 = null;
        // send_tv is detached last, mirroring the attach order; every view wired in the
        // constructor needs its matching detach here, or its listener keeps the activity
        // reachable.
        view7f0906c8.setOnClickListener(null);
        view7f0906c8 = null;
    }
}
