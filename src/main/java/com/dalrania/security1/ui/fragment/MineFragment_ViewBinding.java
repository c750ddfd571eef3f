/*
 * Connects MineFragment to its layout: the constructor finds each view by id in source, casts it
 * into the fragment's field, and gives the seven tappable views a listener that calls
 * target.onClick. Those seven views are also kept here so unbind can detach their listeners.
 * unbind reverses all of this once, nulling the fragment's fields and this binding's references,
 * and a second call throws IllegalStateException.
 */
package com.dalrania.security1.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value marks the binding as already released.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can remove the listener set in the constructor.
   */
  private View settingClickView;
  private View mineLlClickView;
  private View rankLlClickView;
  private View problemLlClickView;
  private View feedbackLlClickView;
  private View phoneLlClickView;
  private View chatLlClickView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source, with a description naming both the field and the
    // onClick method that need it.
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    // Throws if the found view is not a RelativeLayout, naming the field in the error.
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", RelativeLayout.class);
    settingClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted reset,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll, "field 'mineLl' and method 'onClick'");
    target.mineLl = Utils.castView(view, R.id.mine_ll, "field 'mineLl'", LinearLayout.class);
    mineLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference is kept here
    // for them.
    target.ivHeard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'ivHeard'", ImageView.class);
    target.nicname = Utils.findRequiredViewAsType(source, R.id.nicname, "field 'nicname'", TextView.class);
    target.mineSexTv = Utils.findRequiredViewAsType(source, R.id.mine_sex_tv, "field 'mineSexTv'", TextView.class);
    target.mineSexRl = Utils.findRequiredViewAsType(source, R.id.mine_sex_rl, "field 'mineSexRl'", RelativeLayout.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.ceterData = Utils.findRequiredViewAsType(source, R.id.ceter_data, "field 'ceterData'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rank_ll, "field 'rankLl' and method 'onClick'");
    target.rankLl = Utils.castView(view, R.id.rank_ll, "field 'rankLl'", LinearLayout.class);
    rankLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.problem_ll, "field 'problemLl' and method 'onClick'");
    target.problemLl = Utils.castView(view, R.id.problem_ll, "field 'problemLl'", LinearLayout.class);
    problemLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_ll, "field 'feedbackLl' and method 'onClick'");
    target.feedbackLl = Utils.castView(view, R.id.feedback_ll, "field 'feedbackLl'", LinearLayout.class);
    feedbackLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_ll, "field 'phoneLl' and method 'onClick'");
    target.phoneLl = Utils.castView(view, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    phoneLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_ll, "field 'chatLl' and method 'onClick'");
    target.chatLl = Utils.castView(view, R.id.chat_ll, "field 'chatLl'", LinearLayout.class);
    chatLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method still reaches the
    // fragment.
    MineFragment target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it holding the old view tree; any later use of them in
    // MineFragment throws NullPointerException.
    target.setting = null;
    target.mineLl = null;
    target.ivHeard = null;
    target.nicname = null;
    target.mineSexTv = null;
    target.mineSexRl = null;
    target.school = null;
    target.ceterData = null;
    target.recyclerview = null;
    target.rankLl = null;
    target.problemLl = null;
    target.feedbackLl = null;
    target.phoneLl = null;
    target.chatLl = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the fragment.
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    mineLlClickView.setOnClickListener(null);
    mineLlClickView = null;
    rankLlClickView.setOnClickListener(null);
    rankLlClickView = null;
    problemLlClickView.setOnClickListener(null);
    problemLlClickView = null;
    feedbackLlClickView.setOnClickListener(null);
    feedbackLlClickView = null;
    phoneLlClickView.setOnClickListener(null);
    phoneLlClickView = null;
    chatLlClickView.setOnClickListener(null);
    chatLlClickView = null;
  }
}
