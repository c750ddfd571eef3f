/*
 * Binds PostLatLngActivity's thirteen view fields and sends clicks on seven of them to onClick, in
 * the Butter Knife binding style. Each clickable view is looked up, cast and stored on the
 * activity. It is also kept here, so unbind can strip its listener after nulling the activity's
 * fields. The other six views are only located and cast. unbind clears everything once and rejects
 * a second call.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class PostLatLngActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; the null state is how a second unbind is detected.
   */
  private PostLatLngActivity target;

  private View backIvViewRef;
  private View selUserViewRef;
  private View selTaskViewRef;
  private View sexTv1ViewRef;
  private View sexTv2ViewRef;
  private View resetTvViewRef;
  private View sureTvViewRef;

  public PostLatLngActivity_ViewBinding(PostLatLngActivity target) {
    // Searches from the decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PostLatLngActivity_ViewBinding(final PostLatLngActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here with this description in the message, so a layout change that drops
    // a bound view fails at bind time.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvViewRef = view;
    // Clicks are debounced, so rapid repeat taps on these views reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.send_iv, "field 'sendIv'", ImageView.class);
    target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_user, "field 'selUser' and method 'onClick'");
    target.selUser = Utils.castView(view, R.id.sel_user, "field 'selUser'", LinearLayout.class);
    selUserViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // taskTv and addressTv are cast to EditText because the activity reads their typed text on
    // submit.
    target.taskTv = Utils.findRequiredViewAsType(source, R.id.task_tv, "field 'taskTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sel_task, "field 'selTask' and method 'onClick'");
    target.selTask = Utils.castView(view, R.id.sel_task, "field 'selTask'", LinearLayout.class);
    selTaskViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", EditText.class);
    // latlngTv gets no listener; the activity only writes the captured coordinates into it.
    target.latlngTv = Utils.findRequiredViewAsType(source, R.id.latlng_tv, "field 'latlngTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_tv1, "field 'sexTv1' and method 'onClick'");
    target.sexTv1 = Utils.castView(view, R.id.sex_tv1, "field 'sexTv1'", TextView.class);
    sexTv1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_tv2, "field 'sexTv2' and method 'onClick'");
    target.sexTv2 = Utils.castView(view, R.id.sex_tv2, "field 'sexTv2'", TextView.class);
    sexTv2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_tv, "field 'resetTv' and method 'onClick'");
    target.resetTv = Utils.castView(view, R.id.reset_tv, "field 'resetTv'", TextView.class);
    resetTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostLatLngActivity target = this.target;
    // A second unbind throws rather than reaching the already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.backIv = null;
    target.titleTv = null;
    target.sendIv = null;
    target.userTv = null;
    target.selUser = null;
    target.taskTv = null;
    target.selTask = null;
    target.addressTv = null;
    target.latlngTv = null;
    target.sexTv1 = null;
    target.sexTv2 = null;
    target.resetTv = null;
    target.sureTv = null;

    // Listeners come off through the saved references, since the activity fields above are already
    // null.
    backIvViewRef.setOnClickListener(null);
    backIvViewRef = null;
    selUserViewRef.setOnClickListener(null);
    selUserViewRef = null;
    selTaskViewRef.setOnClickListener(null);
    selTaskViewRef = null;
    sexTv1ViewRef.setOnClickListener(null);
    sexTv1ViewRef = null;
    sexTv2ViewRef.setOnClickListener(null);
    sexTv2ViewRef = null;
    resetTvViewRef.setOnClickListener(null);
    resetTvViewRef = null;
    sureTvViewRef.setOnClickListener(null);
    sureTvViewRef = null;
  }
}
