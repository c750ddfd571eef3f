/*
 * Binds SelRiskPop's title, wheel and two buttons to the layout by id. Taps on cancel and confirm
 * reach SelRiskPop.onClick through debouncing listeners. Only the two clickable views are
 * remembered here, because unbind must detach their listeners; the title and wheel fields are only
 * nulled. unbind throws if it is called a second time.
 */
package com.dalrania.security1.ui.common.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.wheel.WheelView;

public class SelRiskPop_ViewBinding implements Unbinder {
  private SelRiskPop target;

  private View cancelTvView;
  private View sureTvView;

  /**
   * The popup view doubles as the root that the ids are searched in.
   */
  public SelRiskPop_ViewBinding(SelRiskPop target) {
    this(target, target);
  }

  public SelRiskPop_ViewBinding(final SelRiskPop target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if cancel_tv is missing from the layout.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The wheel must be a WheelView in the layout, because onCreate configures this field straight
    // after ButterKnife.bind returns.
    target.wheel = Utils.findRequiredViewAsType(source, R.id.wheel, "field 'wheel'", WheelView.class);
  }

  @Override
  public void unbind() {
    SelRiskPop target = this.target;
    // target is cleared on the first call, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
    target.titleTv = null;
    target.sureTv = null;
    target.wheel = null;

    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
