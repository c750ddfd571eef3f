/*
 * Wires the repair-detail screen's views into a RepairDetailActivity's fields and sends clicks on
 * six of them to the activity's single onClick method, which must tell them apart by view id. The
 * constructor looks up each view by resource id under a root view and casts it to the field's
 * type. For the clickable views it also keeps its own reference, so the listener can be removed
 * later. unbind reverses all of this: it empties every field on the activity and detaches each
 * stored listener, and it may be called only once per instance.
 */
package com.dalrania.security1.ui.home.activity.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private RepairDetailActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners installed on them; the
   * non-clickable views need no such reference.
   */
  private View backIvView;

  private View repairDetailsCancelView;

  private View repairDetailsPictureView;

  private View repairDetailsAssignLlView;

  private View repairDetailsFixpicView;

  private View repairDetailsNextView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set; otherwise the first required lookup fails with an exception naming the missing field.
   */
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first, so the same object can be cast
    // into the field, stored in a listener field, and given a listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source; the quoted
    // text only feeds that error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not reach onClick
    // twice; every clickable view here forwards to the same target.onClick and passes the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.repairDetailsTitle = Utils.findRequiredViewAsType(source, R.id.repair_details_title, "field 'repairDetailsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_details_cancel, "field 'repairDetailsCancel' and method 'onClick'");
    target.repairDetailsCancel = Utils.castView(view, R.id.repair_details_cancel, "field 'repairDetailsCancel'", TextView.class);
    repairDetailsCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.repairDetailsState = Utils.findRequiredViewAsType(source, R.id.repair_details_state, "field 'repairDetailsState'", TextView.class);
    target.repairDetailsId = Utils.findRequiredViewAsType(source, R.id.repair_details_id, "field 'repairDetailsId'", TextView.class);
    target.repairDetailsAddress = Utils.findRequiredViewAsType(source, R.id.repair_details_address, "field 'repairDetailsAddress'", TextView.class);
    target.repairDetailsTime = Utils.findRequiredViewAsType(source, R.id.repair_details_time, "field 'repairDetailsTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_details_picture, "field 'repairDetailsPicture' and method 'onClick'");
    target.repairDetailsPicture = Utils.castView(view, R.id.repair_details_picture, "field 'repairDetailsPicture'", ImageView.class);
    repairDetailsPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed lookups find and cast in one step; a view whose class differs from the requested type
    // raises an IllegalStateException naming the field here, rather than failing later where the
    // field is used.
    target.repairDetailsCompletetime = Utils.findRequiredViewAsType(source, R.id.repair_details_completetime, "field 'repairDetailsCompletetime'", EditText.class);
    target.repairDetailsCompletetimeV = Utils.findRequiredViewAsType(source, R.id.repair_details_completetimeV, "field 'repairDetailsCompletetimeV'", LinearLayout.class);
    target.repairDetailsCharge = Utils.findRequiredViewAsType(source, R.id.repair_details_charge, "field 'repairDetailsCharge'", TextView.class);
    target.repairDetailsAssign = Utils.findRequiredViewAsType(source, R.id.repair_details_assign, "field 'repairDetailsAssign'", TextView.class);
    target.repairDetailsAssignIv = Utils.findRequiredViewAsType(source, R.id.repair_details_assign_iv, "field 'repairDetailsAssignIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.repair_details_assign_ll, "field 'repairDetailsAssignLl' and method 'onClick'");
    target.repairDetailsAssignLl = Utils.castView(view, R.id.repair_details_assign_ll, "field 'repairDetailsAssignLl'", LinearLayout.class);
    repairDetailsAssignLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.repairDetailsProcessNotesV = Utils.findRequiredViewAsType(source, R.id.repair_details_processNotesV, "field 'repairDetailsProcessNotesV'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.repair_details_fixpic, "field 'repairDetailsFixpic' and method 'onClick'");
    target.repairDetailsFixpic = Utils.castView(view, R.id.repair_details_fixpic, "field 'repairDetailsFixpic'", ImageView.class);
    repairDetailsFixpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.repairDetailsLl = Utils.findRequiredViewAsType(source, R.id.repairDetailsLl, "field 'repairDetailsLl'", RelativeLayout.class);
    target.repairDetailsAccNotes = Utils.findRequiredViewAsType(source, R.id.repair_details_accNotes, "field 'repairDetailsAccNotes'", EditText.class);
    target.repairDetailsAccNotesV = Utils.findRequiredViewAsType(source, R.id.repair_details_accNotesV, "field 'repairDetailsAccNotesV'", LinearLayout.class);
    // Only the reference is assigned; no adapter or layout manager is set during binding.
    target.waterRl = Utils.findRequiredViewAsType(source, R.id.water_rl, "field 'waterRl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.repair_details_next, "field 'repairDetailsNext' and method 'onClick'");
    target.repairDetailsNext = Utils.castView(view, R.id.repair_details_next, "field 'repairDetailsNext'", TextView.class);
    repairDetailsNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.repairDetailsProcessNotes = Utils.findRequiredViewAsType(source, R.id.repair_details_processNotes, "field 'repairDetailsProcessNotes'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first; a second call then finds null and
    // throws instead of touching fields that are already cleared.
    RepairDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released even while the
    // activity object lives on; any activity code that reads these fields after unbind gets null.
    target.backIv = null;
    target.repairDetailsTitle = null;
    target.repairDetailsCancel = null;
    target.repairDetailsState = null;
    target.repairDetailsId = null;
    target.repairDetailsAddress = null;
    target.repairDetailsTime = null;
    target.repairDetailsPicture = null;
    target.repairDetailsCompletetime = null;
    target.repairDetailsCompletetimeV = null;
    target.repairDetailsCharge = null;
    target.repairDetailsAssign = null;
    target.repairDetailsAssignIv = null;
    target.repairDetailsAssignLl = null;
    target.repairDetailsProcessNotesV = null;
    target.repairDetailsFixpic = null;
    target.repairDetailsLl = null;
    target.repairDetailsAccNotes = null;
    target.repairDetailsAccNotesV = null;
    target.waterRl = null;
    target.repairDetailsNext = null;
    target.repairDetailsProcessNotes = null;

    // Removing each listener breaks the reference from the view back to the activity, which the
    // anonymous listener holds through target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    repairDetailsCancelView.setOnClickListener(null);
    repairDetailsCancelView = null;
    repairDetailsPictureView.setOnClickListener(null);
    repairDetailsPictureView = null;
    repairDetailsAssignLlView.setOnClickListener(null);
    repairDetailsAssignLlView = null;
    repairDetailsFixpicView.setOnClickListener(null);
    repairDetailsFixpicView = null;
    repairDetailsNextView.setOnClickListener(null);
    repairDetailsNextView = null;
  }
}
