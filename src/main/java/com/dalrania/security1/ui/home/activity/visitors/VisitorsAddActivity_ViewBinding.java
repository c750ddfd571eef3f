/*
 * Connects VisitorsAddActivity to its layout. Each view the activity uses is looked up by id under
 * a root view, checked against the expected widget type and stored in the activity's field. Seven
 * of those views also get a click listener that forwards to the activity's onClick, and those
 * seven are remembered here so unbind can detach them later. Binding happens once, in the
 * constructor; unbind reverses it and may run only once.
 */
package com.dalrania.security1.ui.home.activity.visitors;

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

public class VisitorsAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private VisitorsAddActivity target;

  /**
   * Each of the seven ...ClickView fields keeps the view that received a listener, so unbind can
   * remove the listener without looking the view up again.
   */
  private View backIvClickView;

  private View sureTvClickView;

  private View viImgClickView;

  private View viTimestarClickView;

  private View viTimeendClickView;

  private View viUnameClickView;

  private View viUphoneClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required-view lookups fail.
   */
  public VisitorsAddActivity_ViewBinding(VisitorsAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. A missing id or a wrong widget type makes ButterKnife throw
   * at that lookup, and any fields assigned before it stay assigned.
   */
  public VisitorsAddActivity_ViewBinding(final VisitorsAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used when one view both fills a field and receives
    // a listener. The untyped reference is then reused for the listener and for the ...ClickView
    // field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    // The debouncing listener ignores further clicks until the pending one has been handled, so a
    // fast double tap reaches onClick once. Each listener passes the clicked view, so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viName = Utils.findRequiredViewAsType(source, R.id.vi_name, "field 'viName'", EditText.class);
    target.viCard = Utils.findRequiredViewAsType(source, R.id.vi_card, "field 'viCard'", EditText.class);
    target.viPhone = Utils.findRequiredViewAsType(source, R.id.vi_phone, "field 'viPhone'", EditText.class);
    target.varUnit = Utils.findRequiredViewAsType(source, R.id.var_unit, "field 'varUnit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vi_img, "field 'viImg' and method 'onClick'");
    target.viImg = Utils.castView(view, R.id.vi_img, "field 'viImg'", ImageView.class);
    viImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ceterData = Utils.findRequiredViewAsType(source, R.id.ceter_data, "field 'ceterData'", LinearLayout.class);
    target.viTimestarTv = Utils.findRequiredViewAsType(source, R.id.vi_timestar_tv, "field 'viTimestarTv'", TextView.class);
    // The clickable time rows and their label text views are bound as separate fields; only the
    // rows get listeners.
    view = Utils.findRequiredView(source, R.id.vi_timestar, "field 'viTimestar' and method 'onClick'");
    target.viTimestar = Utils.castView(view, R.id.vi_timestar, "field 'viTimestar'", LinearLayout.class);
    viTimestarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viTimeendTv = Utils.findRequiredViewAsType(source, R.id.vi_timeend_tv, "field 'viTimeendTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vi_timeend, "field 'viTimeend' and method 'onClick'");
    target.viTimeend = Utils.castView(view, R.id.vi_timeend, "field 'viTimeend'", LinearLayout.class);
    viTimeendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viPur = Utils.findRequiredViewAsType(source, R.id.vi_pur, "field 'viPur'", EditText.class);
    target.viNum = Utils.findRequiredViewAsType(source, R.id.vi_num, "field 'viNum'", EditText.class);
    target.viCar = Utils.findRequiredViewAsType(source, R.id.vi_car, "field 'viCar'", EditText.class);
    target.viUnameTv = Utils.findRequiredViewAsType(source, R.id.vi_uname_tv, "field 'viUnameTv'", TextView.class);
    // The host name and host phone entries are split the same way: the RelativeLayout rows take
    // clicks, and the ...Tv fields hold the text views.
    view = Utils.findRequiredView(source, R.id.vi_uname, "field 'viUname' and method 'onClick'");
    target.viUname = Utils.castView(view, R.id.vi_uname, "field 'viUname'", RelativeLayout.class);
    viUnameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viUphoneTv = Utils.findRequiredViewAsType(source, R.id.vi_uphone_tv, "field 'viUphoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vi_uphone, "field 'viUphone' and method 'onClick'");
    target.viUphone = Utils.castView(view, R.id.vi_uphone, "field 'viUphone'", RelativeLayout.class);
    viUphoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field set in the constructor and detaches all seven listeners, so the listeners,
   * which capture the activity, no longer keep it reachable from those views.
   */
  @Override
  public void unbind() {
    VisitorsAddActivity target = this.target;
    // A null target means unbind already ran. Throwing here makes a second unbind fail with a
    // clear message instead of calling setOnClickListener on click-view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the guard above still catches a later call even if
    // one of those steps throws.
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sureTv = null;
    target.viName = null;
    target.viCard = null;
    target.viPhone = null;
    target.varUnit = null;
    target.viImg = null;
    target.ceterData = null;
    target.viTimestarTv = null;
    target.viTimestar = null;
    target.viTimeendTv = null;
    target.viTimeend = null;
    target.viPur = null;
    target.viNum = null;
    target.viCar = null;
    target.viUnameTv = null;
    target.viUname = null;
    target.viUphoneTv = null;
    target.viUphone = null;

    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    sureTvClickView.setOnClickListener(null);
    sureTvClickView = null;
    viImgClickView.setOnClickListener(null);
    viImgClickView = null;
    viTimestarClickView.setOnClickListener(null);
    viTimestarClickView = null;
    viTimeendClickView.setOnClickListener(null);
    viTimeendClickView = null;
    viUnameClickView.setOnClickListener(null);
    viUnameClickView = null;
    viUphoneClickView.setOnClickListener(null);
    viUphoneClickView = null;
  }
}
