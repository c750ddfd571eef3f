/*
 * Lifecycle scaffold for dialogs: subclasses supply the layout id, a view setup step and a message
 * handler. The base class calls them in fragment lifecycle order (attach, create, inflate, view
 * created, start), styles the window on each start, and drops pending handler messages when the
 * view is destroyed.
 */
package com.dalrania.security1.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 对话框基类：无标题、透明窗口背景、宽为屏宽的 80%；布局取自 getLayoutResource()，
 * 视图建好后调用 onInitView()，handler 的消息交给 handleMsg()。
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected Context mContext;
    /**
     * Bound to the main looper, so handleMsg runs on the UI thread even when messages are sent
     * from background work.
     */
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    };

    protected abstract int getLayoutResource();

    protected abstract void onInitView();

    protected abstract void handleMsg(Message msg);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is shown without a dialog, and the window styling
        // is then skipped.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is recomputed on every start from the current screen: a 1080 px wide
            // display gives (int) 864.0 = 864 px, and the height follows the content.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a message still queued could call handleMsg after the views it touches are
        // gone.
        handler.removeCallbacksAndMessages(null);
    }
}
