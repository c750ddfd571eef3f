/*
 * Wires MainActivity's eight tab icon and label fields to views found by id, and routes clicks on
 * the four tab containers to onViewClicked. Every lookup is a required one, so a layout without
 * any of these ids fails during construction. Each container is kept in a field so unbind can
 * detach its listener later; unbind then clears all fields and works only once.
 */
package com.jaldatec.medical;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0901d8;

  private View view7f0901dd;

  private View view7f0901d9;

  private View view7f0901dc;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.iv_homepage = Utils.findRequiredViewAsType(source, R.id.iv_homepage, "field 'iv_homepage'", ImageView.class);
    target.tv_homepage = Utils.findRequiredViewAsType(source, R.id.tv_homepage, "field 'tv_homepage'", TextView.class);
    target.iv_news = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'iv_news'", ImageView.class);
    target.tv_news = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tv_news'", TextView.class);
    target.iv_keep = Utils.findRequiredViewAsType(source, R.id.iv_keep, "field 'iv_keep'", ImageView.class);
    target.tv_keep = Utils.findRequiredViewAsType(source, R.id.tv_keep, "field 'tv_keep'", TextView.class);
    target.iv_mine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'iv_mine'", ImageView.class);
    target.tv_mine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tv_mine'", TextView.class);
    // The same view variable is reused for each container, and each one is stored in its own field
    // before its listener is set.
    view = Utils.findRequiredView(source, R.id.ll_homepage, "method 'onViewClicked'");
    view7f0901d8 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news, "method 'onViewClicked'");
    view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_keep, "method 'onViewClicked'");
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
    view7f0901dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_homepage = null;
    target.tv_homepage = null;
    target.iv_news = null;
    target.tv_news = null;
    target.iv_keep = null;
    target.tv_keep = null;
    target.iv_mine = null;
    target.tv_mine = null;

    // Removing the listeners stops the container views from holding references back to the
    // activity.
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
    view7f0901dc.setOnClickListener(null);
    view7f0901dc = null;
  }
}
