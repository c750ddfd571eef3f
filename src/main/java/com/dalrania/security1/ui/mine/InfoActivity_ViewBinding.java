/*
 * Binds the views of InfoActivity's layout into the activity's fields and sends clicks on nine of
 * them to the activity's single onClick method. The constructor looks each view up by id under a
 * source view and casts it to the field's type. For clickable views it also keeps the view in a
 * private field and attaches a debouncing listener. unbind undoes this once: it clears the
 * activity's fields, detaches every listener and drops the kept views; a second call throws.
 */
package com.dalrania.security1.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class InfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is what makes a repeated
   * unbind fail.
   */
  private InfoActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener without looking
   * it up again.
   */
  private View backIvClickView;

  private View proHeadRlClickView;

  private View proNameClickView;

  private View mySexClickView;

  private View proEmailClickView;

  private View proCallClickView;

  private View myPhoneLlClickView;

  private View sexTv1ClickView;

  private View sexTv2ClickView;

  public InfoActivity_ViewBinding(InfoActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity's window can be
    // found; the content view must already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this id exists under source; the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    // castView checks that the found view really is an ImageView and reports the named field if it
    // is not.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    // The debouncing listener keeps a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same handler, passing the tapped view so the
        // handler can branch on it.
        target.onClick(p0);
      }
    });
    // Views without a click binding only need a lookup and a typed cast; nothing extra is kept for
    // them.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", RelativeLayout.class);
    target.proHeadIv = Utils.findRequiredViewAsType(source, R.id.pro_head_iv, "field 'proHeadIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pro_head_rl, "field 'proHeadRl' and method 'onClick'");
    target.proHeadRl = Utils.castView(view, R.id.pro_head_rl, "field 'proHeadRl'", RelativeLayout.class);
    proHeadRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myNicname = Utils.findRequiredViewAsType(source, R.id.my_nicname, "field 'myNicname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pro_name, "field 'proName' and method 'onClick'");
    target.proName = Utils.castView(view, R.id.pro_name, "field 'proName'", LinearLayout.class);
    proNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sex, "field 'mySex' and method 'onClick'");
    target.mySex = Utils.castView(view, R.id.my_sex, "field 'mySex'", TextView.class);
    mySexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myJob = Utils.findRequiredViewAsType(source, R.id.my_job, "field 'myJob'", TextView.class);
    target.myAddre = Utils.findRequiredViewAsType(source, R.id.my_addre, "field 'myAddre'", TextView.class);
    target.myEmail = Utils.findRequiredViewAsType(source, R.id.my_email, "field 'myEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pro_email, "field 'proEmail' and method 'onClick'");
    target.proEmail = Utils.castView(view, R.id.pro_email, "field 'proEmail'", LinearLayout.class);
    proEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myCall = Utils.findRequiredViewAsType(source, R.id.my_call, "field 'myCall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pro_call, "field 'proCall' and method 'onClick'");
    target.proCall = Utils.castView(view, R.id.pro_call, "field 'proCall'", LinearLayout.class);
    proCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myPhone = Utils.findRequiredViewAsType(source, R.id.my_phone, "field 'myPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_phone_ll, "field 'myPhoneLl' and method 'onClick'");
    target.myPhoneLl = Utils.castView(view, R.id.my_phone_ll, "field 'myPhoneLl'", LinearLayout.class);
    myPhoneLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two sex option views are wired the same way as the rows above, so a tap on either
    // reaches onClick.
    view = Utils.findRequiredView(source, R.id.sex_tv1, "field 'sexTv1' and method 'onClick'");
    target.sexTv1 = Utils.castView(view, R.id.sex_tv1, "field 'sexTv1'", TextView.class);
    sexTv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_tv2, "field 'sexTv2' and method 'onClick'");
    target.sexTv2 = Utils.castView(view, R.id.sex_tv2, "field 'sexTv2'", TextView.class);
    sexTv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    // Guards against a second unbind, since the fields and listeners below have already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so any later call meets the guard above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views once they are no longer in
    // use.
    target.backIv = null;
    target.topTitle = null;
    target.proHeadIv = null;
    target.proHeadRl = null;
    target.myNicname = null;
    target.proName = null;
    target.mySex = null;
    target.myJob = null;
    target.myAddre = null;
    target.myEmail = null;
    target.proEmail = null;
    target.myCall = null;
    target.proCall = null;
    target.myPhone = null;
    target.myPhoneLl = null;
    target.sexTv1 = null;
    target.sexTv2 = null;

    // Removing each listener breaks the link from the view to the listener, which holds the
    // captured target; the kept view is then dropped too.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    proHeadRlClickView.setOnClickListener(null);
    proHeadRlClickView = null;
    proNameClickView.setOnClickListener(null);
    proNameClickView = null;
    mySexClickView.setOnClickListener(null);
    mySexClickView = null;
    proEmailClickView.setOnClickListener(null);
    proEmailClickView = null;
    proCallClickView.setOnClickListener(null);
    proCallClickView = null;
    myPhoneLlClickView.setOnClickListener(null);
    myPhoneLlClickView = null;
    sexTv1ClickView.setOnClickListener(null);
    sexTv1ClickView = null;
    sexTv2ClickView.setOnClickListener(null);
    sexTv2ClickView = null;
  }
}
