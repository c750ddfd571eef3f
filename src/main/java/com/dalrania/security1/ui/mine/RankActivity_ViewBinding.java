/*
 * Binds RankActivity's annotated fields to views found under a root, which defaults to the
 * window's decor view, and wires back_iv to the activity's onClick. backIvView keeps the back view
 * so unbind can remove the click listener set here. unbind may run only once, because it sets
 * target to null and a second call then throws.
 */
package com.dalrania.security1.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  /**
   * Held separately because unbind sets the target's backIv field to null before it removes the
   * listener.
   */
  private View backIvView;

  public RankActivity_ViewBinding(RankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    // The back view is found first, then cast to ImageView, and then given the listener. The error
    // text names both the field and the method that rely on this view.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a fast
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The remaining lookups throw if an id is missing or the view has another class; rankingTv is
    // requested as ImageView to match its field type.
    target.rankingIcon = Utils.findRequiredViewAsType(source, R.id.ranking_icon, "field 'rankingIcon'", ImageView.class);
    target.rankingTv = Utils.findRequiredViewAsType(source, R.id.ranking_tv, "field 'rankingTv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.itemRankingNum = Utils.findRequiredViewAsType(source, R.id.item_ranking_num, "field 'itemRankingNum'", ImageView.class);
    target.rankingMineTv = Utils.findRequiredViewAsType(source, R.id.ranking_mine_tv, "field 'rankingMineTv'", TextView.class);
    target.rankingMineName = Utils.findRequiredViewAsType(source, R.id.ranking_mine_name, "field 'rankingMineName'", TextView.class);
    target.rankingMineNum = Utils.findRequiredViewAsType(source, R.id.ranking_mine_num, "field 'rankingMineNum'", TextView.class);
    target.rankingMineLl = Utils.findRequiredViewAsType(source, R.id.ranking_mine_ll, "field 'rankingMineLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.rankingIcon = null;
    target.rankingTv = null;
    target.recyclerView = null;
    target.itemRankingNum = null;
    target.rankingMineTv = null;
    target.rankingMineName = null;
    target.rankingMineNum = null;
    target.rankingMineLl = null;

    // Removing the listener means the back view no longer holds the anonymous listener, which
    // refers to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
