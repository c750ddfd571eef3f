/*
 * Looks up the widgets of an UploadHiddenActivity2 layout, stores them in the activity's fields
 * and sends clicks on eleven of them to the activity's single onClick(View). The constructor does
 * every lookup at once, in a fixed order. A missing id or a wrong widget type makes it throw, so
 * binding must happen after the layout exists. Each clickable view is also kept in a private field
 * so unbind() can detach its listener later. unbind() undoes the work exactly once: it clears the
 * activity's 22 view fields and the 11 listeners, and a second call throws.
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

public class UploadHiddenActivity2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which relies on it being null to detect a
     * repeated call.
     */
    private UploadHiddenActivity2 target;

    /**
     * Each of these fields keeps one clickable view so unbind() can still reach it after the
     * activity's own fields are nulled; the names are used as they stand.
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
     * Searches the activity's window decor view, so it only finds views once the activity's
     * content has been set; called earlier, the first lookup (back_iv) throws.
     */
    public UploadHiddenActivity2_ViewBinding(UploadHiddenActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is searched for every id, so any root view that contains all these ids can
     * be bound to this activity.
     */
    public UploadHiddenActivity2_ViewBinding(final UploadHiddenActivity2 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method, if back_iv
        // is absent; castView does the same if the view is not an ImageView, so a layout mismatch
        // fails here rather than as a later null pointer.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f0900bf = view;
        // The debouncing listener drops rapid repeat clicks; this anonymous class captures target,
        // which is why unbind() must remove it so the view stops keeping the activity reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are fetched and cast in one call and get no private field,
        // since there is no listener to detach.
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
        // sex_tv1 and sex_tv2 both call the same onClick, so the activity has to tell the two
        // options apart by the View it receives.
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
        // botLl is only looked up; no click handling is attached to it here.
        target.botLl = Utils.findRequiredViewAsType(source, R.id.bot_ll, "field 'botLl'", LinearLayout.class);
        // send_tv is the last of the eleven listeners and, like all of them, goes to
        // target.onClick; adding a clickable view needs a lookup here, a private field and a
        // matching detach in unbind().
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
     * Allowed once per binding; afterwards the activity's bound fields are null, so the activity
     * must not touch them again.
     */
    @Override
    public void unbind() {
        UploadHiddenActivity2 target = this.target;
        // Reading target and then nulling this.target makes a second unbind() fail fast with
        // IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to all 22 bound views, including those bound without
        // listeners.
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

        // The listener is removed before the field is nulled, because this field is the only
        // handle to the view left once target's fields are cleared.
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
        // send_tv is detached last, in the order listeners were attached; a view added to the
        // constructor needs the matching pair of lines here, or its listener keeps holding the
        // activity.
        view7f0906c8.setOnClickListener(null);
        view7f0906c8 = null;
    }
}
