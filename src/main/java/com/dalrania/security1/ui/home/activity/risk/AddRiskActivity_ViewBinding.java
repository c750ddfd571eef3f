/*
 * Connects AddRiskActivity's annotated fields to the views in its layout and routes clicks on five
 * of them to its onClick. The constructors look up each view by id and fail when a required one is
 * missing, with a message naming the field. The clickable views are kept in the view7f fields so
 * that unbind can later detach their listeners and null every reference, both in the activity and
 * here.
 */
package com.dalrania.security1.ui.home.activity.risk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class AddRiskActivity_ViewBinding implements Unbinder {
  private AddRiskActivity target;

  private View view7f0900bf;

  private View view7f0906c8;

  private View view7f0906b5;

  private View view7f0900a6;

  private View view7f09067c;

  /**
   * Uses the window's decor view as the root to search, so it must run after the activity's
   * content view has been set.
   */
  public AddRiskActivity_ViewBinding(AddRiskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRiskActivity_ViewBinding(final AddRiskActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the same view is cast, stored in
    // target and kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900bf = view;
    // A debounced listener ignores a click that arrives right after another before forwarding it
    // to onClick, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onClick'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    view7f0906c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addName = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'addName'", EditText.class);
    target.addPro = Utils.findRequiredViewAsType(source, R.id.add_pro, "field 'addPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.secu_change, "field 'secuChange' and method 'onClick'");
    target.secuChange = Utils.castView(view, R.id.secu_change, "field 'secuChange'", LinearLayout.class);
    view7f0906b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addAss = Utils.findRequiredViewAsType(source, R.id.add_ass, "field 'addAss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ass_ll, "field 'assLl' and method 'onClick'");
    target.assLl = Utils.castView(view, R.id.ass_ll, "field 'assLl'", LinearLayout.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addRisk = Utils.findRequiredViewAsType(source, R.id.add_risk, "field 'addRisk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.risk_ll, "field 'riskLl' and method 'onClick'");
    target.riskLl = Utils.castView(view, R.id.risk_ll, "field 'riskLl'", LinearLayout.class);
    view7f09067c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addNote = Utils.findRequiredViewAsType(source, R.id.add_note, "field 'addNote'", EditText.class);
  }

  @Override
  public void unbind() {
    AddRiskActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sendTv = null;
    target.addName = null;
    target.addPro = null;
    target.secuChange = null;
    target.addAss = null;
    target.assLl = null;
    target.addRisk = null;
    target.riskLl = null;
    target.addNote = null;

    // Listeners are removed from the kept views so they no longer hold the activity through
    // target.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0906c8.setOnClickListener(null);
    view7f0906c8 = null;
    view7f0906b5.setOnClickListener(null);
    view7f0906b5 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f09067c.setOnClickListener(null);
    view7f09067c = null;
  }
}
