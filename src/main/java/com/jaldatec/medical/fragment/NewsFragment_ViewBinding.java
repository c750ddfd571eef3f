/*
 * Binds NewsFragment's two tab labels and two indicator views by ID, and gives the two tab
 * containers debouncing click listeners that call onViewClicked. The containers are stored so
 * unbind can remove those listeners; unbind also nulls the four fields and works once only,
 * throwing IllegalStateException on a second call.
 */
package com.jaldatec.medical.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldatec.medical.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  private View newsMessView;
  private View newsOrganView;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    target.news_mess_tv = Utils.findRequiredViewAsType(source, R.id.news_mess_tv, "field 'news_mess_tv'", TextView.class);
    // The indicator fields are typed View, so the plain required lookup is used without a type
    // cast check.
    target.news_mess_v = Utils.findRequiredView(source, R.id.news_mess_v, "field 'news_mess_v'");
    target.news_organ_tv = Utils.findRequiredViewAsType(source, R.id.news_organ_tv, "field 'news_organ_tv'", TextView.class);
    target.news_organ_v = Utils.findRequiredView(source, R.id.news_organ_v, "field 'news_organ_v'");
    view = Utils.findRequiredView(source, R.id.news_mess, "method 'onViewClicked'");
    newsMessView = view;
    // Debouncing keeps a fast double tap from running two tab switches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_organ, "method 'onViewClicked'");
    newsOrganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // target is null only after a previous unbind, so this rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_mess_tv = null;
    target.news_mess_v = null;
    target.news_organ_tv = null;
    target.news_organ_v = null;

    // Detaching the listeners drops the views' references back to the fragment.
    newsMessView.setOnClickListener(null);
    newsMessView = null;
    newsOrganView.setOnClickListener(null);
    newsOrganView = null;
  }
}
