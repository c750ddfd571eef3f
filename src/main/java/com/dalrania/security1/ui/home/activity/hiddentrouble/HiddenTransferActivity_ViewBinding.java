/*
 * Binds HiddenTransferActivity's back icon, cancel text, name label, name row, remark field and
 * confirm button into its fields. Clicks on the back icon, name row and confirm button go to its
 * onClick. The constructor finds each view by id under the given root, and unbind undoes this once
 * by nulling the fields and removing the three listeners.
 */
package com.dalrania.security1.ui.home.activity.hiddentrouble;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class HiddenTransferActivity_ViewBinding implements Unbinder {
  private HiddenTransferActivity target;

  private View view2131296447;

  private View view2131297484;

  private View view2131298093;

  @UiThread
  public HiddenTransferActivity_ViewBinding(HiddenTransferActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenTransferActivity_ViewBinding(final HiddenTransferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and this message text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cancel_tv gets no listener, so it is not kept in a field for unbind.
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_ll, "field 'nameLl' and method 'onClick'");
    target.nameLl = Utils.castView(view, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hidRemark = Utils.findRequiredViewAsType(source, R.id.hid_remark, "field 'hidRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    view2131298093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenTransferActivity target = this.target;
    // A null target means unbind already ran, so this throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.cancelTv = null;
    target.nameTv = null;
    target.nameLl = null;
    target.hidRemark = null;
    target.sureTv = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
    view2131298093.setOnClickListener(null);
    view2131298093 = null;
  }
}
