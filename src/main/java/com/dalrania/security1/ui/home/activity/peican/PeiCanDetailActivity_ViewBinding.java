/*
 * Connects PeiCanDetailActivity's fourteen annotated fields to views looked up by id under a root
 * view. It also routes clicks on the back icon, the photo and the submit label to the activity's
 * onClick. The one-argument constructor uses the window's decor view as that root. Each required
 * lookup throws if the id is absent or the view type differs. unbind clears every field and
 * listener and may run only once.
 */
package com.dalrania.security1.ui.home.activity.peican;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class PeiCanDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null so a second call can detect it.
   */
  private PeiCanDetailActivity target;

  /**
   * Keeps the back icon so unbind can remove its click listener.
   */
  private View view7f0900bf;

  /**
   * Keeps the photo view so unbind can remove its click listener.
   */
  private View view7f090567;

  /**
   * Keeps the submit label so unbind can remove its click listener.
   */
  private View view7f09072d;

  public PeiCanDetailActivity_ViewBinding(PeiCanDetailActivity target) {
    // Looks views up under the decor view, so the content layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view here is required; one missing id stops binding with an exception before the
   * remaining fields are set.
   */
  public PeiCanDetailActivity_ViewBinding(final PeiCanDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900bf = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them to the shared
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields such as the title and icons are looked up and cast in one step, with no
    // listener attached.
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.peicanDetailsZaocan = Utils.findRequiredViewAsType(source, R.id.peican_details_zaocan, "field 'peicanDetailsZaocan'", ImageView.class);
    target.peicanDetailsPerson = Utils.findRequiredViewAsType(source, R.id.peican_details_person, "field 'peicanDetailsPerson'", TextView.class);
    target.peicanDetailsDidian = Utils.findRequiredViewAsType(source, R.id.peican_details_didian, "field 'peicanDetailsDidian'", ImageView.class);
    target.peicanDetailsLocation = Utils.findRequiredViewAsType(source, R.id.peican_details_location, "field 'peicanDetailsLocation'", TextView.class);
    target.peicanDetailsMingcheng = Utils.findRequiredViewAsType(source, R.id.peican_details_mingcheng, "field 'peicanDetailsMingcheng'", ImageView.class);
    target.peicanDetailsName = Utils.findRequiredViewAsType(source, R.id.peican_details_name, "field 'peicanDetailsName'", TextView.class);
    target.peicanDetailsDate = Utils.findRequiredViewAsType(source, R.id.peican_details_date, "field 'peicanDetailsDate'", ImageView.class);
    target.peicanDetailsTime = Utils.findRequiredViewAsType(source, R.id.peican_details_time, "field 'peicanDetailsTime'", TextView.class);
    target.peicanDetailsDes = Utils.findRequiredViewAsType(source, R.id.peican_details_des, "field 'peicanDetailsDes'", ImageView.class);
    target.peicanDetailsDescribe = Utils.findRequiredViewAsType(source, R.id.peican_details_describe, "field 'peicanDetailsDescribe'", EditText.class);
    // The photo view is both a field and a click target, so its reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.peican_takephoto, "field 'peicanTakephoto' and method 'onClick'");
    target.peicanTakephoto = Utils.castView(view, R.id.peican_takephoto, "field 'peicanTakephoto'", ImageView.class);
    view7f090567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit label is kept the same way; onClick itself decides whether a submit happens.
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    view7f09072d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PeiCanDetailActivity target = this.target;
    // A second call to unbind throws instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves each view reference in the activity null after unbind, so code
    // that runs later must not use them.
    target.backIv = null;
    target.titles = null;
    target.peicanDetailsZaocan = null;
    target.peicanDetailsPerson = null;
    target.peicanDetailsDidian = null;
    target.peicanDetailsLocation = null;
    target.peicanDetailsMingcheng = null;
    target.peicanDetailsName = null;
    target.peicanDetailsDate = null;
    target.peicanDetailsTime = null;
    target.peicanDetailsDes = null;
    target.peicanDetailsDescribe = null;
    target.peicanTakephoto = null;
    target.sureTv = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f090567.setOnClickListener(null);
    view7f090567 = null;
    view7f09072d.setOnClickListener(null);
    view7f09072d = null;
  }
}
