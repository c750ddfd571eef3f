/*
 * Connects a ChangeRiskActivity to its inflated layout: the constructor looks up eleven views by
 * id, stores them in the activity's fields, and sends clicks on five of them to the activity's
 * single onClick(View) handler. unbind() undoes all of that. The binding keeps its own references
 * to the five clickable views so it can detach their listeners after the activity's fields are
 * cleared. Create it once, after the content view is set, and unbind it once; a second unbind()
 * throws.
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

public class ChangeRiskActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets this to null, which is how a repeated unbind() is
   * detected.
   */
  private ChangeRiskActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so unbind() can still
   * reach them to remove their listeners after those fields are nulled.
   */
  private View backIvView;
  private View sendTvView;
  private View secuChangeView;
  private View assLlView;
  private View riskLlView;

  public ChangeRiskActivity_ViewBinding(ChangeRiskActivity target) {
    // Every id lookup uses the window's decor view as its root, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeRiskActivity_ViewBinding(final ChangeRiskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent from the layout, so the layout and the activity's fields must stay in step.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
    // main thread, has run. Every clickable view forwards to the same target.onClick, which must
    // tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one call, and no separate reference is
    // kept for them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onClick'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    sendTvView = view;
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
    secuChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addAss = Utils.findRequiredViewAsType(source, R.id.add_ass, "field 'addAss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ass_ll, "field 'assLl' and method 'onClick'");
    target.assLl = Utils.castView(view, R.id.ass_ll, "field 'assLl'", LinearLayout.class);
    assLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addRisk = Utils.findRequiredViewAsType(source, R.id.add_risk, "field 'addRisk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.risk_ll, "field 'riskLl' and method 'onClick'");
    target.riskLl = Utils.castView(view, R.id.risk_ll, "field 'riskLl'", LinearLayout.class);
    riskLlView = view;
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
    ChangeRiskActivity target = this.target;
    // A second unbind() fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first so it no longer refers to the layout's views
    // once it is unbound.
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

    // Each listener is removed explicitly because the anonymous listeners hold a reference to the
    // activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    secuChangeView.setOnClickListener(null);
    secuChangeView = null;
    assLlView.setOnClickListener(null);
    assLlView = null;
    riskLlView.setOnClickListener(null);
    riskLlView = null;
  }
}
