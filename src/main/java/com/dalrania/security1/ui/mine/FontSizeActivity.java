/*
 * Lets the user pick a text scale on a seven-step FontSizeView, previews it on three sample
 * TextViews and saves it on request. onInitView sets up the title bar, registers the slider
 * callback and then passes the saved position (default 1) to the slider. The callback maps the
 * position to a scale, multiplies it by the sp_14 dimension in sp, applies the result to the
 * samples, and records the position and whether it differs from the starting one. Saving stores
 * the scale and position in preferences, calls AppApplication's exit() and opens TabsActivity with
 * the new size. If nothing changed, it just finishes. The getResources override pins fontScale to
 * 1, so this screen's own lookups ignore the system font setting.
 */
package com.dalrania.security1.ui.mine;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.AppApplication;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.TabsActivity;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.weight.DensityUtils;
import com.dalrania.security1.weight.FontSizeView;
import com.dalrania.security1.weight.MyTitleView;

import java.util.HashMap;
import java.util.Map;

public class FontSizeActivity extends BaseActivity {
    @BindView(R.id.tv_font_size1)
    TextView tvFontSize1;
    @BindView(R.id.iv_font_size)
    ImageView ivFontSize;
    @BindView(R.id.ll_font_size_1)
    RelativeLayout llFontSize1;
    @BindView(R.id.tv_font_size2)
    TextView tvFontSize2;
    @BindView(R.id.tv_font_size3)
    TextView tvFontSize3;
    @BindView(R.id.fsv_font_size)
    FontSizeView fsvFontSize;
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    /**
     * Latest slider position; it is saved under "fontSizePos" when the change is saved.
     */
    private int pos;
    private boolean isChange;
    /**
     * Position read from preferences at start; isChange compares pos against it.
     */
    private int defaultPos;
    /**
     * Multiplier chosen from the position (0.9 to 1.5), saved under "fontSize"; fontSizeValue is
     * that multiplier applied to sp_14 and is sent to TabsActivity truncated to int.
     */
    private float fontSizeScale;
    double  fontSizeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        topTitle.setTitle("字体大小");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                FontSizeActivity.this.finish();
            }
        });
        topTitle.setRightText("保存");
        topTitle.setRightSize(16);
        topTitle.setRightColor(getResources().getColor(R.color.blue));
        RelativeLayout.LayoutParams iv_lp = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        iv_lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        iv_lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        topTitle.iv_right.setLayoutParams(iv_lp);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                // isChange is false when the slider is back on its starting position, so saving
                // then only closes the screen and writes nothing.
                if (isChange){
                    /**
                     * 保存传递参数刷新
                     */
                    PreferencesManager.getInstance().putFloat("fontSize",fontSizeScale);
                    PreferencesManager.getInstance().putInt("fontSizePos",pos);
                    AppApplication.getInstance().exit();
                    // Extras for TabsActivity: type 1 plus the new size, e.g. 16.8 becomes 16.
                    Map map = new HashMap();
                    map.put("type",1);
                    map.put("fontSize", (int) fontSizeValue);
                    UiManager.switcher(mContext, map,TabsActivity.class);
                }else {
                    FontSizeActivity.this.finish();
                }
            }
        });
        /**
         * 获取dimens下sp_14的大小
         */
        fsvFontSize.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            @Override
            public void onChangeListener(int position) {
                Log.d("asdasd", position + "-----");
                // Read through the getResources override below, so the pixel size is taken with a
                // font scale of 1.
                int sp_14 = getResources().getDimensionPixelSize(R.dimen.sp_14);
                // Positions 0 to 6 map to 0.9 to 1.5 in steps of 0.1; position 1 is 1.0.
                switch (position) {
                    case 0:
                        fontSizeScale = 0.9f;
                        break;
                    case 1:
                        fontSizeScale = 1.0f;
                        break;
                    case 2:
                        fontSizeScale = 1.1f;
                        break;
                    case 3:
                        fontSizeScale = 1.2f;
                        break;
                    case 4:
                        fontSizeScale = 1.3f;
                        break;
                    case 5:
                        fontSizeScale= 1.4f;
                        break;
                    case 6:
                        fontSizeScale = 1.5f;
                        break;
                    // An out-of-range position keeps the previous scale, which is 0 before any
                    // valid position has been seen.
                    default:
                        break;
                }
                // The sp value is truncated to int before scaling: with sp_14 at 14 sp and
                // position 3, the result is 1.2 × 14 = 16.8, and the samples get 16.
                fontSizeValue = fontSizeScale * ((int) DensityUtils.px2sp(FontSizeActivity.this, sp_14));
                Log.d("asdasd", fontSizeValue + "-----zsss");
                changeTextSize((int) fontSizeValue);
                pos = position;
                isChange = pos != defaultPos;
            }
        });
        // The listener is registered before this call, so any callback the slider fires for its
        // initial position is handled.
        defaultPos = PreferencesManager.getInstance().getInt("fontSizePos", 1);
        fsvFontSize.setDefaultPosition(defaultPos);
    }

    /**
     * TextView.setTextSize(float) takes sp units, so all three samples show the scaled sp size.
     */
    private void changeTextSize(int size) {
        tvFontSize1.setTextSize(size);
        tvFontSize2.setTextSize(size);
        tvFontSize3.setTextSize(size);
    }

    /**
     * Resets the configuration's fontScale to 1 and applies it on every call, so dimensions and sp
     * sizes on this screen are not enlarged by the system font setting.
     */
    @Override
    public Resources getResources() {//还原字体大小
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        config.fontScale = 1;//设置默认
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_font_size;
    }
}
