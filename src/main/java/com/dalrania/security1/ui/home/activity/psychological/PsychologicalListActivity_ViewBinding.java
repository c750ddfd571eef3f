/*
 * Wires PsychologicalListActivity's bound fields and click handler. The constructor finds each
 * required view by id under a source view, casts it where the field has a specific type and
 * assigns it to the activity. It then attaches listeners on back_iv and psy_search_iv that forward
 * clicks to the activity's onClick. Those two views are kept in fields so that unbind can clear
 * both the activity's view references and the listeners, and unbind may run only once per binding.
 */
package com.dalrania.security1.ui.home.activity.psychological;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class PsychologicalListActivity_ViewBinding implements Unbinder {
  private PsychologicalListActivity target;

  private View backIvView;

  private View psySearchIvView;

  /**
   * With no source given, views are searched in the activity window's decor view, so the
   * activity's layout must already be set. Otherwise the required lookups fail, because every
   * field here is bound as required.
   */
  public PsychologicalListActivity_ViewBinding(PsychologicalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PsychologicalListActivity_ViewBinding(final PsychologicalListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.psyTitle = Utils.findRequiredViewAsType(source, R.id.psy_title, "field 'psyTitle'", TextView.class);
    target.psySearchEt = Utils.findRequiredViewAsType(source, R.id.psy_search_et, "field 'psySearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.psy_search_iv, "field 'psySearchIv' and method 'onClick'");
    target.psySearchIv = Utils.castView(view, R.id.psy_search_iv, "field 'psySearchIv'", ImageView.class);
    psySearchIvView = view;
    // Both clickable views share one target, the activity's onClick, which switches on the view id
    // to decide between finishing and opening the search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refrashlayout = Utils.findRequiredViewAsType(source, R.id.refrashlayout, "field 'refrashlayout'", SmartRefreshLayout.class);
    // These two fields are typed as plain View, so they are bound without a cast.
    target.psyDetailsView = Utils.findRequiredView(source, R.id.psy_details_view, "field 'psyDetailsView'");
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
  }

  @Override
  public void unbind() {
    PsychologicalListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.psyTitle = null;
    target.psySearchEt = null;
    target.psySearchIv = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refrashlayout = null;
    target.psyDetailsView = null;
    target.no_data_view = null;

    // Removing the listeners stops the views from holding callbacks that reference the activity
    // after unbinding.
    backIvView.setOnClickListener(null);
    backIvView = null;
    psySearchIvView.setOnClickListener(null);
    psySearchIvView = null;
  }
}
