/*
 * Connects a MineFragment to its inflated layout: the constructor looks up three header views by
 * ID and stores them in the fragment's fields, then finds eleven menu views and gives each a
 * DebouncingOnClickListener that forwards to MineFragment.onViewClicked. Each clickable view is
 * kept in a field of its own so unbind can detach its listener later. unbind nulls the fragment's
 * fields and every stored view, and it works once only, throwing IllegalStateException on a
 * repeat. MineFragment gets this object through ButterKnife.bind in onCreateView and calls unbind
 * in onDestroyView.
 */
package com.jaldatec.medical.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * These view fields exist only so unbind can remove their click listeners.
   */
  private View ceterDataView;
  private View addressbookView;
  private View settingView;
  private View ceterGoldView;
  private View centerQiandaoView;
  private View ceterRankView;
  private View ceterShareView;
  private View ceterCollecView;
  private View ceterFeedView;
  private View ceterCallView;
  private View ceterAboutView;

  /**
   * source is the fragment's inflated root view, in which every ID below is looked up.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the ID is absent from source or the view
    // is not of the given class; the quoted text names the field in that message.
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", ImageView.class);
    target.nicname = Utils.findRequiredViewAsType(source, com.jaldatec.medical.R.id.nicname, "field 'nicname'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    // Same required lookup for a click target; the quoted text names the handler method in the
    // error.
    view = Utils.findRequiredView(source, com.jaldatec.medical.R.id.ceter_data, "method 'onViewClicked'");
    ceterDataView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap starts only one activity or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; the fragment's switch picks its action from this view's ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jaldatec.medical.R.id.addressbook, "method 'onViewClicked'");
    addressbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jaldatec.medical.R.id.setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jaldatec.medical.R.id.ceter_gold, "method 'onViewClicked'");
    ceterGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jaldatec.medical.R.id.center_qiandao, "method 'onViewClicked'");
    centerQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jaldatec.medical.R.id.ceter_rank, "method 'onViewClicked'");
    ceterRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jaldatec.medical.R.id.ceter_share, "method 'onViewClicked'");
    ceterShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jaldatec.medical.R.id.ceter_collec, "method 'onViewClicked'");
    ceterCollecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jaldatec.medical.R.id.ceter_feed, "method 'onViewClicked'");
    ceterFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jaldatec.medical.R.id.ceter_call, "method 'onViewClicked'");
    ceterCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jaldatec.medical.R.id.ceter_about, "method 'onViewClicked'");
    ceterAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling the field before clearing anything makes a second call hit
    // the check below.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code touching them after
    // onDestroyView gets a NullPointerException.
    target.iv_heard = null;
    target.nicname = null;
    target.school = null;

    // Removing the listeners drops the references from the views back to the fragment.
    ceterDataView.setOnClickListener(null);
    ceterDataView = null;
    addressbookView.setOnClickListener(null);
    addressbookView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    ceterGoldView.setOnClickListener(null);
    ceterGoldView = null;
    centerQiandaoView.setOnClickListener(null);
    centerQiandaoView = null;
    ceterRankView.setOnClickListener(null);
    ceterRankView = null;
    ceterShareView.setOnClickListener(null);
    ceterShareView = null;
    ceterCollecView.setOnClickListener(null);
    ceterCollecView = null;
    ceterFeedView.setOnClickListener(null);
    ceterFeedView = null;
    ceterCallView.setOnClickListener(null);
    ceterCallView = null;
    ceterAboutView.setOnClickListener(null);
    ceterAboutView = null;
  }
}
