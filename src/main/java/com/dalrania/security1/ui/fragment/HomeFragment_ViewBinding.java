/*
 * Binds HomeFragment's view fields to views found by id in the source layout and attaches click
 * listeners to the scan icon, patrol row, trouble row and news-more row, each forwarding to
 * target.onClick. The constructor fills every field at once; unbind reverses it, nulling each
 * field and detaching the four listeners. The target reference is cleared first, so a second
 * unbind fails with an IllegalStateException instead of touching stale views.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as its already-cleared flag.
   */
  private HomeFragment target;

  /**
   * The clickable views are held apart from the fragment's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View scanIvView;

  private View patrolLlView;

  private View troubleLlView;

  private View homeNewMoreView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field in that error.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click hook, so the description names both.
    view = Utils.findRequiredView(source, R.id.scan_iv, "field 'scanIv' and method 'onClick'");
    target.scanIv = Utils.castView(view, R.id.scan_iv, "field 'scanIv'", ImageView.class);
    scanIvView = view;
    // DebouncingOnClickListener ignores clicks arriving right after one it has already handled, so
    // a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.bannerRank = Utils.findRequiredViewAsType(source, R.id.banner_rank, "field 'bannerRank'", Banner.class);
    target.patrolTv = Utils.findRequiredViewAsType(source, R.id.patrol_tv, "field 'patrolTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.patrol_ll, "field 'patrolLl' and method 'onClick'");
    target.patrolLl = Utils.castView(view, R.id.patrol_ll, "field 'patrolLl'", LinearLayout.class);
    patrolLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.troubleTv = Utils.findRequiredViewAsType(source, R.id.trouble_tv, "field 'troubleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trouble_ll, "field 'troubleLl' and method 'onClick'");
    target.troubleLl = Utils.castView(view, R.id.trouble_ll, "field 'troubleLl'", LinearLayout.class);
    troubleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bannerLl = Utils.findRequiredViewAsType(source, R.id.banner_ll, "field 'bannerLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_new_more, "field 'homeNewMore' and method 'onClick'");
    target.homeNewMore = Utils.castView(view, R.id.home_new_more, "field 'homeNewMore'", LinearLayout.class);
    homeNewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.xiaoyuanNew = Utils.findRequiredViewAsType(source, R.id.xiaoyuan_new, "field 'xiaoyuanNew'", RelativeLayout.class);
    target.recyclerviewNews = Utils.findRequiredViewAsType(source, R.id.recyclerview_news, "field 'recyclerviewNews'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // noBanner stays a plain View, since the fragment only toggles its visibility.
    target.noBanner = Utils.findRequiredView(source, R.id.no_banner, "field 'noBanner'");
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Because this.target is nulled before anything else, any later call stops at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.topTitle = null;
    target.scanIv = null;
    target.banner = null;
    target.recyclerview = null;
    target.bannerRank = null;
    target.patrolTv = null;
    target.patrolLl = null;
    target.troubleTv = null;
    target.troubleLl = null;
    target.bannerLl = null;
    target.homeNewMore = null;
    target.xiaoyuanNew = null;
    target.recyclerviewNews = null;
    target.refreshLayout = null;
    target.noBanner = null;

    // Detaching the listeners drops their references to target, so the old view tree no longer
    // calls into the fragment.
    scanIvView.setOnClickListener(null);
    scanIvView = null;
    patrolLlView.setOnClickListener(null);
    patrolLlView = null;
    troubleLlView.setOnClickListener(null);
    troubleLlView = null;
    homeNewMoreView.setOnClickListener(null);
    homeNewMoreView = null;
  }
}
