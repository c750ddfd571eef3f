/*
 * Binds the announcement-add screen's views to fields of AnnouncementAddActivity and sends taps on
 * four of them to the activity's single onClick(View) handler. The constructor finds each view by
 * id under the given root, casts it to the expected widget type and stores it on the target. It
 * also keeps the four clickable views here so that unbind can detach their listeners. unbind can
 * be called only once; it nulls the activity's fields and removes the listeners so the views stop
 * referring to the activity.
 */
package com.dalrania.security1.ui.home.activity.announcement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class AnnouncementAddActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a null value is how a second unbind call is
   * detected.
   */
  private AnnouncementAddActivity target;

  /**
   * Kept only so unbind can clear the back button's click listener; the other three view fields
   * below do the same for the other clickable views.
   */
  private View view7f0900bf;

  private View view7f09009b;

  private View view7f090098;

  private View view7f09072b;

  public AnnouncementAddActivity_ViewBinding(AnnouncementAddActivity target) {
    // The window's decor view is the lookup root, so every bound id must exist somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public AnnouncementAddActivity_ViewBinding(final AnnouncementAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the quoted description names the field
    // and method in the error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900bf = view;
    // ButterKnife's DebouncingOnClickListener ignores further taps until the main thread has
    // handled the current one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the tapped view to the same handler, so the activity has to tell
        // them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.annShoujainTv = Utils.findRequiredViewAsType(source, R.id.ann_shoujain_tv, "field 'annShoujainTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ann_shoujain, "field 'annShoujain' and method 'onClick'");
    target.annShoujain = Utils.castView(view, R.id.ann_shoujain, "field 'annShoujain'", LinearLayout.class);
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.anTitles = Utils.findRequiredViewAsType(source, R.id.an_titles, "field 'anTitles'", EditText.class);
    target.anRed = Utils.findRequiredViewAsType(source, R.id.an_red, "field 'anRed'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.anPath = Utils.findRequiredViewAsType(source, R.id.an_path, "field 'anPath'", TextView.class);
    view = Utils.findRequiredView(source, R.id.an_uplod, "field 'anUplod' and method 'onClick'");
    target.anUplod = Utils.castView(view, R.id.an_uplod, "field 'anUplod'", LinearLayout.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view7f09072b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnnouncementAddActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.annShoujainTv = null;
    target.annShoujain = null;
    target.anTitles = null;
    target.anRed = null;
    target.content = null;
    target.anPath = null;
    target.anUplod = null;
    target.sure = null;

    // Each anonymous listener holds the activity, so the listeners are removed as well as the
    // fields being nulled.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f09072b.setOnClickListener(null);
    view7f09072b = null;
  }
}
