package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

/**
 * Stand-in for TUIKit (chat UI): a chat page as a plain view showing the name of the chat passed
 * under the argument "chatInfo". The local IM service has no messages to list.
 */
public class TUIBaseChatFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        ChatInfo info = getArguments() == null ? null : (ChatInfo) getArguments().getSerializable("chatInfo");
        if (info != null && info.getChatName() != null) {
            view.setText(info.getChatName());
        }
        return view;
    }
}
