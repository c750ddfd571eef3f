package com.yzq.zxinglibrary.android;

/**
 * Stand-in for yzq zxing library (not served): the camera is a device, so the scan screen takes the
 * code as typed text (the ScanCode stand-in's screen). "确定" returns RESULT_OK with the text in the
 * "codedContent" extra (the library's Constant.CODED_CONTENT); back returns RESULT_CANCELED.
 */
public class CaptureActivity extends com.cretin.tools.scancode.CaptureActivity {
    public CaptureActivity() {
        resultExtra = "codedContent";
    }
}
