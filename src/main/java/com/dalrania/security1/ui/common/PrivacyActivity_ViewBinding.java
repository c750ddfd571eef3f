/*
 * Connects the privacy screen's WebView, its two answer buttons and their container to
 * PrivacyActivity, and sends a click on either button to the activity's onClick. unbind clears
 * those fields, removes both listeners and throws if called a second time.
 */
package com.dalrania.security1.ui.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the listeners after those
   * fields are nulled.
   */
  private View popAgreementRefuseClick;
  private View popAgreementAgreeClick;

  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    View view;
    // Each button is found once, stored in the activity and given a debouncing listener; a missing
    // id, or a view that is not a TextView, throws here.
    view = Utils.findRequiredView(source, R.id.pop_agreement_refuse, "field 'popAgreementRefuse' and method 'onClick'");
    target.popAgreementRefuse = Utils.castView(view, R.id.pop_agreement_refuse, "field 'popAgreementRefuse'", TextView.class);
    popAgreementRefuseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which tells agree from refuse by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_agreement_agree, "field 'popAgreementAgree' and method 'onClick'");
    target.popAgreementAgree = Utils.castView(view, R.id.pop_agreement_agree, "field 'popAgreementAgree'", TextView.class);
    popAgreementAgreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.popAgreementLl = Utils.findRequiredViewAsType(source, R.id.pop_agreement_ll, "field 'popAgreementLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.popAgreementRefuse = null;
    target.popAgreementAgree = null;
    target.popAgreementLl = null;

    popAgreementRefuseClick.setOnClickListener(null);
    popAgreementRefuseClick = null;
    popAgreementAgreeClick.setOnClickListener(null);
    popAgreementAgreeClick = null;
  }
}
