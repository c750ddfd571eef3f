/*
 * Connects the home fragment to its inflated layout. The constructor looks up each required view
 * by id in `source`, casts it where a type is needed, and stores it in the fragment's fields.
 * Seven of those views also get a debouncing click listener, and every listener forwards the
 * clicked view to the fragment's single `onClick(View)`. `unbind` reverses this exactly once: it
 * nulls the fragment's view fields, detaches the seven listeners and drops its own references, and
 * a second call throws `IllegalStateException`.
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

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; `unbind` sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  private NewHomeFragment target;

  /**
   * The seven clickable views are kept here as well as in the fragment so `unbind` can still reach
   * them to remove listeners after the fragment's fields are nulled.
   */
  private View xunLlClickView;
  private View yinhuanLlClickView;
  private View moreNewsIvClickView;
  private View moshiTvClickView;
  private View smLlClickView;
  private View jkLlClickView;
  private View wtLlClickView;

  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because the same view is needed both for
    // the typed cast and for attaching the listener.
    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.scanIv = Utils.findRequiredViewAsType(source, R.id.scan_iv, "field 'scanIv'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.xunNumTv = Utils.findRequiredViewAsType(source, R.id.xun_num_tv, "field 'xunNumTv'", TextView.class);
    // The description names both the field and the `onClick` method, so the failure message for a
    // missing id identifies everything that depended on it.
    view = Utils.findRequiredView(source, R.id.xun_ll, "field 'xunLl' and method 'onClick'");
    target.xunLl = Utils.castView(view, R.id.xun_ll, "field 'xunLl'", LinearLayout.class);
    xunLlClickView = view;
    // ButterKnife's `DebouncingOnClickListener` suppresses rapid repeat clicks; `doClick` passes
    // the real view on, so the fragment tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yinhuanNumTv = Utils.findRequiredViewAsType(source, R.id.yinhuan_num_tv, "field 'yinhuanNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yinhuan_ll, "field 'yinhuanLl' and method 'onClick'");
    target.yinhuanLl = Utils.castView(view, R.id.yinhuan_ll, "field 'yinhuanLl'", LinearLayout.class);
    yinhuanLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // `more_news_iv` is cast to `RelativeLayout`, not an image type, so the layout element with
    // this id must be a `RelativeLayout` or the cast fails at bind time.
    view = Utils.findRequiredView(source, R.id.more_news_iv, "field 'moreNewsIv' and method 'onClick'");
    target.moreNewsIv = Utils.castView(view, R.id.more_news_iv, "field 'moreNewsIv'", RelativeLayout.class);
    moreNewsIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerviewNews = Utils.findRequiredViewAsType(source, R.id.recyclerview_news, "field 'recyclerviewNews'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain `View` with no cast, so any widget type under this id is accepted.
    target.noBanner = Utils.findRequiredView(source, R.id.no_banner, "field 'noBanner'");
    target.bannerRank = Utils.findRequiredViewAsType(source, R.id.banner_rank, "field 'bannerRank'", Banner.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.moshi_tv, "field 'moshiTv' and method 'onClick'");
    target.moshiTv = Utils.castView(view, R.id.moshi_tv, "field 'moshiTv'", TextView.class);
    moshiTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
    target.recyclerviewTop = Utils.findRequiredViewAsType(source, R.id.recyclerview_top, "field 'recyclerviewTop'", RecyclerView.class);
    target.bannerNo = Utils.findRequiredViewAsType(source, R.id.banner_no, "field 'bannerNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sm_ll, "field 'smLl' and method 'onClick'");
    target.smLl = Utils.castView(view, R.id.sm_ll, "field 'smLl'", LinearLayout.class);
    smLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jk_ll, "field 'jkLl' and method 'onClick'");
    target.jkLl = Utils.castView(view, R.id.jk_ll, "field 'jkLl'", LinearLayout.class);
    jkLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wt_ll, "field 'wtLl' and method 'onClick'");
    target.wtLl = Utils.castView(view, R.id.wt_ll, "field 'wtLl'", LinearLayout.class);
    wtLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    // Guards against a second `unbind`, which would otherwise dereference the already-null click
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so any later call hits the guard above even if
    // something below throws.
    this.target = null;

    target.viewTop = null;
    target.topTitle = null;
    target.scanIv = null;
    target.banner = null;
    target.recyclerview = null;
    target.xunNumTv = null;
    target.xunLl = null;
    target.yinhuanNumTv = null;
    target.yinhuanLl = null;
    target.moreNewsIv = null;
    target.recyclerviewNews = null;
    target.refreshLayout = null;
    target.noBanner = null;
    target.bannerRank = null;
    target.noDataLl = null;
    target.moshiTv = null;
    target.topLl = null;
    target.recyclerviewTop = null;
    target.bannerNo = null;
    target.smLl = null;
    target.jkLl = null;
    target.wtLl = null;

    // Each listener is removed before its reference is dropped; removing it stops the detached
    // view from still calling into the fragment.
    xunLlClickView.setOnClickListener(null);
    xunLlClickView = null;
    yinhuanLlClickView.setOnClickListener(null);
    yinhuanLlClickView = null;
    moreNewsIvClickView.setOnClickListener(null);
    moreNewsIvClickView = null;
    moshiTvClickView.setOnClickListener(null);
    moshiTvClickView = null;
    smLlClickView.setOnClickListener(null);
    smLlClickView = null;
    jkLlClickView.setOnClickListener(null);
    jkLlClickView = null;
    wtLlClickView.setOnClickListener(null);
    wtLlClickView = null;
  }
}
