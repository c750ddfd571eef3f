/*
 * Connects SafetyActivity's annotated fields and click method to views in the inflated layout. The
 * constructor finds each required view under the source root, casts it to the field's type and
 * assigns it to the target, and gives back_iv, iv1 and iv2 debounced listeners that call
 * onClick(View). unbind reverses this once: it clears the fields and listeners, and it throws if
 * it is called again.
 */
package com.dalrania.security1.ui.home.activity.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class SafetyActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null means the bindings were already cleared.
   */
  private SafetyActivity target;

  /**
   * Views that have listeners are kept here so that unbind can detach those listeners.
   */
  private View backIvView;
  private View iv1View;
  private View iv2View;

  public SafetyActivity_ViewBinding(SafetyActivity target) {
    // Searches from the window's decor view, so the content layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyActivity_ViewBinding(final SafetyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it forwards the view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // secu_top has no click handler and is only looked up and cast.
    target.secuTop = Utils.findRequiredViewAsType(source, R.id.secu_top, "field 'secuTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClick'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafetyActivity target = this.target;
    // A second unbind is rejected, so fields are never nulled twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.secuTop = null;
    target.iv1 = null;
    target.iv2 = null;

    // Removing the listeners means these views no longer hold callbacks into the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
  }
}
