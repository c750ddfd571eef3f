/*
 * Connects PostGuardDetailActivity's annotated view fields to views found under a root view, and
 * routes taps on back_iv and sure_tv to its onClick. The constructor looks up each id, casts where
 * a typed field needs it, and keeps the two clickable views so unbind can detach their listeners
 * later. unbind nulls every field and may run only once.
 */
package com.dalrania.security1.ui.home.police;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class PostGuardDetailActivity_ViewBinding implements Unbinder {
  private PostGuardDetailActivity target;

  private View backIvView;

  private View sureTvView;

  @UiThread
  public PostGuardDetailActivity_ViewBinding(PostGuardDetailActivity target) {
    // Without an explicit root, lookups run from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostGuardDetailActivity_ViewBinding(final PostGuardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing, rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a tap that follows the previous one too quickly, so a fast
    // double tap on sure_tv does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.schoolNameTv = Utils.findRequiredViewAsType(source, R.id.schoolName_tv, "field 'schoolNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressTv2 = Utils.findRequiredViewAsType(source, R.id.address_tv2, "field 'addressTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    PostGuardDetailActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.addressTv = null;
    target.schoolNameTv = null;
    target.timeTv = null;
    target.etInput = null;
    target.sureTv = null;
    target.addressTv2 = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
