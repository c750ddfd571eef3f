/*
 * Shows the signed-in user's avatar, name and school at the top of a profile-style screen and
 * sends taps on its menu entries to other activities or to bottom dialogs. onCreateView inflates
 * the layout, binds the annotated views through ButterKnife, styles the host window's status bar
 * and fills the header from GreenDaoUtils.userInfor(). onStart fills the header again each time
 * the fragment becomes visible, so the first show fills it twice. Most menu taps start an
 * activity, while the share and call entries build a ButtomDialog from their own layouts and wire
 * its buttons. The Unbinder kept from onCreateView is released in onDestroyView, which clears the
 * bound view fields.
 */
package com.jaldatec.medical.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaldatec.medical.Utils.ButtomDialog;
import com.jaldatec.medical.Utils.GreenDaoUtils;
import com.jaldatec.medical.Utils.ShareUtil;
import com.jaldatec.medical.Utils.StringUtil;
import com.jaldatec.medical.activity.AboutUsActivity;
import com.jaldatec.medical.center.SettingActivity;
import com.jaldatec.medical.center.activity.FeedbackActivity;
import com.jaldatec.medical.center.activity.IntegralMallActivity;
import com.jaldatec.medical.center.activity.MyCollectionActivity;
import com.jaldatec.medical.center.activity.MyProfileActivity;
import com.jaldatec.medical.center.activity.RankingListActivity;
import com.jaldatec.medical.center.activity.SecurityGoldActivity;
import com.jaldatec.medical.home.activity.AddressBookActivity;
import com.dalrania.security1.R;

public class MineFragment extends Fragment {


    /**
     * Bound fields are package-private because MineFragment_ViewBinding assigns them directly;
     * they are null before onCreateView binds and again after onDestroyView unbinds.
     */
    @BindView(R.id.iv_heard)
    ImageView iv_heard;
    @BindView(com.jaldatec.medical.R.id.nicname)
    TextView nicname;
    @BindView(R.id.school)
    TextView school;
    /**
     * Holds the share dialog most recently shown, so clickListener can dismiss it; it stays null
     * until the share entry is first tapped and is replaced on every later tap.
     */
    ButtomDialog dialogShare;
    /**
     * Set in onCreateView and reset to null after unbinding, so unbind runs at most once per
     * binding; a second unbind on the same binding throws IllegalStateException.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.jaldatec.medical.R.layout.fragment_mine, container, false);
        // Binding must come before InitView, which writes into iv_heard, nicname and school;
        // without it those fields are still null.
        unbinder = ButterKnife.bind(this, view);
        // setStatusBar calls getActivity() and changes the whole host window, not only this
        // fragment's view.
        setStatusBar();
        InitView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void InitView() {
        // Each line calls GreenDaoUtils.userInfor() separately; the image value goes to
        // StringUtil.GlidCro together with the ImageView it loads into.
        StringUtil.GlidCro(getActivity(), iv_heard, GreenDaoUtils.userInfor().getImgs());
        nicname.setText(GreenDaoUtils.userInfor().getUserName());
        school.setText(GreenDaoUtils.userInfor().getSchoolName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same header fill as InitView, repeated on every start so user data changed while the
        // fragment was hidden or stopped shows without recreating the view.
        StringUtil.GlidCro(getActivity(), iv_heard, GreenDaoUtils.userInfor().getImgs());
        nicname.setText(GreenDaoUtils.userInfor().getUserName());
        school.setText(GreenDaoUtils.userInfor().getSchoolName());
    }

    /**
     * Each ID listed here is wired by MineFragment_ViewBinding to this method through a debouncing
     * listener; a new case in the switch also needs its ID added to this list.
     */
    @OnClick({com.jaldatec.medical.R.id.ceter_data, com.jaldatec.medical.R.id.addressbook, com.jaldatec.medical.R.id.setting, com.jaldatec.medical.R.id.ceter_gold, com.jaldatec.medical.R.id.center_qiandao, com.jaldatec.medical.R.id.ceter_rank, com.jaldatec.medical.R.id.ceter_share, com.jaldatec.medical.R.id.ceter_collec, com.jaldatec.medical.R.id.ceter_feed, com.jaldatec.medical.R.id.ceter_call, com.jaldatec.medical.R.id.ceter_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.jaldatec.medical.R.id.ceter_data:
                startActivity(new Intent(getActivity(), MyProfileActivity.class));
                break;
            case com.jaldatec.medical.R.id.addressbook:
                startActivity(new Intent(getActivity(), AddressBookActivity.class));
                break;
            case com.jaldatec.medical.R.id.setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case com.jaldatec.medical.R.id.ceter_gold:
                startActivity(new Intent(getActivity(), SecurityGoldActivity.class));
                break;
            case com.jaldatec.medical.R.id.center_qiandao:
                startActivity(new Intent(getActivity(), IntegralMallActivity.class));
                break;
            case com.jaldatec.medical.R.id.ceter_rank:
                startActivity(new Intent(getActivity(), RankingListActivity.class));
                break;
            case com.jaldatec.medical.R.id.ceter_share:
                // A new layout and dialog are built on every tap and stored in dialogShare, so
                // clickListener always dismisses the latest one.
                View view1 = LayoutInflater.from(getActivity()).inflate(com.jaldatec.medical.R.layout.dialog_share, null);
                dialogShare = new ButtomDialog(getActivity(), view1, true, true);
                dialogShare.show();
                // All four buttons share the one clickListener, which tells them apart by view ID.
                view1.findViewById(R.id.share_qq).setOnClickListener(clickListener);
                view1.findViewById(R.id.share_wx).setOnClickListener(clickListener);
                view1.findViewById(R.id.share_wxc).setOnClickListener(clickListener);
                view1.findViewById(R.id.share_cancel).setOnClickListener(clickListener);
                break;
            case com.jaldatec.medical.R.id.ceter_collec:
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case com.jaldatec.medical.R.id.ceter_feed:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case com.jaldatec.medical.R.id.ceter_call:
                View view2 = LayoutInflater.from(getActivity()).inflate(com.jaldatec.medical.R.layout.dialog_call, null);
                // Unlike the share dialog, this one is a local captured by its own listeners, so
                // each call dialog dismisses only itself.
                ButtomDialog dialogcallView = new ButtomDialog(getActivity(), view2, true, true);
                view2.findViewById(com.jaldatec.medical.R.id.dailog_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissed before starting the dialer so the dialog is not still open
                        // when the user comes back.
                        dialogcallView.dismiss();
                        //通过Intent传递电话号码
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "12312312311"));
                        // ACTION_DIAL only opens the dialer with the number filled in and leaves
                        // placing the call to the user, so no call permission is needed.
                        startActivity(intent);
                    }
                });
                view2.findViewById(com.jaldatec.medical.R.id.dailog_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogcallView.dismiss();
                    }
                });
                dialogcallView.show();
                break;
            case com.jaldatec.medical.R.id.ceter_about:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
        }
    }

    /**
     * Serves the share dialog's buttons; it depends on dialogShare having been set by the share
     * case of onViewClicked, since every branch dismisses it.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.share_qq:
                    //分享到QQ
                    ShareUtil.showShareQQ();
                    // The share call runs first and the dialog closes afterwards, on each of the
                    // three share buttons.
                    dialogShare.dismiss();
                    break;
                case R.id.share_wx:
                    //分享到微信
                    ShareUtil.showShareWX();
                    dialogShare.dismiss();
                    break;
                case R.id.share_wxc:
                    //分享朋友圈
                    ShareUtil.showShareWXC();
                    dialogShare.dismiss();
                    break;
                case R.id.share_cancel:
                    // Cancel only closes the dialog without sharing.
                    dialogShare.dismiss();
                    break;
            }
        }
    };

    /**
     * Picks by platform level: on API 21 and up, content is laid out under the status bar and the
     * bar is tinted with homecolor; on API 19 and 20, the status bar is made translucent instead;
     * below 19, nothing changes.
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getActivity().getWindow().getDecorView();
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the layout extend beneath the status bar
            // while the bar stays visible.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getActivity().getWindow().setStatusBarColor(getResources().getColor(com.jaldatec.medical.R.color.homecolor));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
            // OR-ing into the existing flags keeps every other window flag already set.
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            getActivity().getWindow().setAttributes(attributes);
        }
    }

}
