package com.cretin.tools.scancode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cretin.tools.scancode.config.ScanConfig;

/**
 * Stand-in for cretin ScanCode (not served): the camera is a device, so the scan screen takes the
 * code as typed text. launch() starts it for result with request code 0; "确定" returns RESULT_OK with
 * the text in the "extra_string" extra; back returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {
    private static final int REQUEST_CODE_SCAN = 0;
    private static final String EXTRA_SCAN_RESULT = "extra_string";
    /** The extra that carries the code back; the zxing stand-in, which shares this screen, names its own. */
    protected String resultExtra = EXTRA_SCAN_RESULT;
    private static final String EXTRA_CONFIG = "scan_config";

    public static void launch(Activity activity, ScanConfig config) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class).putExtra(EXTRA_CONFIG, config),
                REQUEST_CODE_SCAN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView hint = new TextView(this);
        hint.setText("输入二维码内容");
        final EditText input = new EditText(this);
        input.setHint("二维码内容");
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            String code = input.getText().toString();
            if (TextUtils.isEmpty(code.trim())) return;
            setResult(RESULT_OK, new Intent().putExtra(resultExtra, code));
            finish();
        });
        root.addView(hint);
        root.addView(input);
        root.addView(ok);
        setContentView(root);
    }
}
