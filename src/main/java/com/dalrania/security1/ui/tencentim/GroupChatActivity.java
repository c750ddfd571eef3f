/*
 * Shows one group conversation inside this activity, using the group info the caller puts in the
 * intent extra "data". When the views are initialised, the title shows the group name and a
 * TUIGroupChatFragment, given a GroupChatPresenter, is placed into the empty_view container.
 */
package com.dalrania.security1.ui.tencentim;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class GroupChatActivity extends BaseActivity {

  @BindView(R.id.back_iv)
  ImageView backIv;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.sure_tv)
  TextView sureTv;
  @BindView(R.id.empty_view)
  RelativeLayout emptyView;

  private TUIGroupChatFragment chatFragment;
  private GroupChatPresenter presenter;
  private GroupInfo chatInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  @Override
  protected int getLayoutResource() {
    return R.layout.activity_group_chat;
  }

  @Override
  protected void onInitView() {
    super.onInitView();
    // The caller must put a GroupInfo under "data", because the next line reads its name straight
    // away.
    chatInfo = (GroupInfo) getIntent().getSerializableExtra("data");
    titleTv.setText(chatInfo.getChatName());
    initChat(chatInfo);
  }

  /**
   * Both views send clicks here, but only back_iv has an action: it closes the activity.
   */
  @OnClick({R.id.back_iv, R.id.sure_tv})
  public void onClick(View v) {
    if (v.getId() == R.id.back_iv) {
      finish();
    }
  }

  public void initChat(ChatInfo chatInfo) {
    boolean isGroupChat = TUIChatUtils.isGroupChat(chatInfo.getType());

    // 群组会话
    if(!isGroupChat){
      // A toast is shown when the chat type is not a group chat.
      ToastUtil.toastShortMessage("群组信息是空的");
    }
    GroupInfo groupInfo = (GroupInfo) chatInfo;
    chatFragment = new TUIGroupChatFragment();

    Bundle bundle = new Bundle();
    // The fragment receives the group info as its arguments, under the key "chatInfo".
    bundle.putSerializable("chatInfo", groupInfo);
    chatFragment.setArguments(bundle);

    presenter = new GroupChatPresenter();
    presenter.initListener();
    chatFragment.setPresenter(presenter);

    // commitAllowingStateLoss does not throw if the activity state has already been saved; in that
    // case the transaction can be lost on restore.
    getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();
  }
}
