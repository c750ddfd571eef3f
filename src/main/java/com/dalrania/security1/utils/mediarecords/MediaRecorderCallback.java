package com.dalrania.security1.utils.mediarecords;

import java.io.File;

/**
 * 录屏回调：onSuccess 给出录好的文件；onFail 给出状态文字（"开始录制"、"录制结束" 或失败原因）。
 */
public abstract class MediaRecorderCallback {

    public void onSuccess(File file) {
    }

    public void onFail(String error) {
    }
}
