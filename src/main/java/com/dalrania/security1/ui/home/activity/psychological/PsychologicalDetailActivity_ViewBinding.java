/*
 * Wires PsychologicalDetailActivity's bound fields and click handler. The constructor looks up
 * each view by id under a source view, casts it to the field's type and stores it on the activity.
 * It also attaches listeners that forward clicks on back_iv and sure_tv to the activity's onClick.
 * The two clickable views are kept here so that unbind can detach their listeners, and unbind may
 * run only once.
 */
package com.dalrania.security1.ui.home.activity.psychological;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class PsychologicalDetailActivity_ViewBinding implements Unbinder {
  private PsychologicalDetailActivity target;

  private View backIvView;

  private View sureTvView;

  /**
   * With no source given, views are searched in the activity window's decor view, so the layout
   * must already be set or the required lookups fail.
   */
  public PsychologicalDetailActivity_ViewBinding(PsychologicalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PsychologicalDetailActivity_ViewBinding(final PsychologicalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Both clickable views forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.psyDetailsLl = Utils.findRequiredViewAsType(source, R.id.psy_details_ll, "field 'psyDetailsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PsychologicalDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.recyclerView = null;
    target.sureTv = null;
    target.psyDetailsLl = null;

    // Removing the listeners stops the views from holding callbacks that reference the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
