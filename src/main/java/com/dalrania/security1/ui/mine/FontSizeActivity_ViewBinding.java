/*
 * Connects FontSizeActivity's annotated view fields to the views in its layout. The constructor
 * finds each view by id under the source view, checks its type and assigns it to the activity
 * field. unbind later sets every field back to null. The activity must be laid out before
 * construction, and unbind may run only once.
 */
package com.dalrania.security1.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.FontSizeView;
import com.dalrania.security1.weight.MyTitleView;

public class FontSizeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, which is how a second unbind is detected.
   */
  private FontSizeActivity target;

  /**
   * Without an explicit root, views are searched under the window's decor view.
   */
  public FontSizeActivity_ViewBinding(FontSizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FontSizeActivity_ViewBinding(FontSizeActivity target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type throws an exception here, with the quoted field
    // description in the message.
    target.tvFontSize1 = Utils.findRequiredViewAsType(source, R.id.tv_font_size1, "field 'tvFontSize1'", TextView.class);
    target.ivFontSize = Utils.findRequiredViewAsType(source, R.id.iv_font_size, "field 'ivFontSize'", ImageView.class);
    target.llFontSize1 = Utils.findRequiredViewAsType(source, R.id.ll_font_size_1, "field 'llFontSize1'", RelativeLayout.class);
    target.tvFontSize2 = Utils.findRequiredViewAsType(source, R.id.tv_font_size2, "field 'tvFontSize2'", TextView.class);
    target.tvFontSize3 = Utils.findRequiredViewAsType(source, R.id.tv_font_size3, "field 'tvFontSize3'", TextView.class);
    target.fsvFontSize = Utils.findRequiredViewAsType(source, R.id.fsv_font_size, "field 'fsvFontSize'", FontSizeView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
  }

  @Override
  public void unbind() {
    FontSizeActivity target = this.target;
    // A second unbind fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFontSize1 = null;
    target.ivFontSize = null;
    target.llFontSize1 = null;
    target.tvFontSize2 = null;
    target.tvFontSize3 = null;
    target.fsvFontSize = null;
    target.topTitle = null;
  }
}
