/*
 * Connects HiddenCancelActivity to its inflated layout. The constructor looks up each required
 * view by id and casts it into the activity's field. For back_iv, cancel_tv, hid_img and next it
 * attaches a debouncing click listener that forwards to the activity's onClick. Those four views
 * are also kept in this object's fields so unbind can detach their listeners after it has cleared
 * the activity's fields.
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

public class HiddenCancelActivity_ViewBinding implements Unbinder {
  private HiddenCancelActivity target;

  private View view7f0900bf;

  private View view7f090119;

  private View view7f0902cb;

  private View view7f0904e4;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this is built.
   */
  public HiddenCancelActivity_ViewBinding(HiddenCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws, naming the field and method, when an id is absent from the
   * layout. Every id used here must therefore exist in the layout the activity inflates.
   */
  public HiddenCancelActivity_ViewBinding(final HiddenCancelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900bf = view;
    // DebouncingOnClickListener drops taps that arrive together before the first one is handled,
    // which limits duplicate onClick calls, e.g. repeated cancel requests from next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast to their field type.
    target.hidCont = Utils.findRequiredViewAsType(source, R.id.hid_cont, "field 'hidCont'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hid_img, "field 'hidImg' and method 'onClick'");
    target.hidImg = Utils.castView(view, R.id.hid_img, "field 'hidImg'", ImageView.class);
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hidVido = Utils.findRequiredViewAsType(source, R.id.hid_vido, "field 'hidVido'", ImageView.class);
    target.hidVideoRl = Utils.findRequiredViewAsType(source, R.id.hid_video_rl, "field 'hidVideoRl'", RelativeLayout.class);
    target.hidAddress = Utils.findRequiredViewAsType(source, R.id.hid_address, "field 'hidAddress'", TextView.class);
    target.hidStatus = Utils.findRequiredViewAsType(source, R.id.hid_status, "field 'hidStatus'", TextView.class);
    target.hidCategory = Utils.findRequiredViewAsType(source, R.id.hid_category, "field 'hidCategory'", TextView.class);
    target.hidLevel = Utils.findRequiredViewAsType(source, R.id.hid_level, "field 'hidLevel'", TextView.class);
    target.hidTimes = Utils.findRequiredViewAsType(source, R.id.hid_times, "field 'hidTimes'", TextView.class);
    target.hidStatu = Utils.findRequiredViewAsType(source, R.id.hid_statu, "field 'hidStatu'", LinearLayout.class);
    target.hidRemark = Utils.findRequiredViewAsType(source, R.id.hid_remark, "field 'hidRemark'", EditText.class);
    target.hidStatu3 = Utils.findRequiredViewAsType(source, R.id.hid_statu3, "field 'hidStatu3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws, because the first call sets target to null. Each field is nulled, so
   * neither the activity nor this object keeps the views.
   */
  @Override
  public void unbind() {
    HiddenCancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.hidRemark = null;
    target.hidStatu3 = null;
    target.next = null;

    // Listeners are removed through the views stored here, because the activity's fields were
    // already cleared above.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
  }
}
