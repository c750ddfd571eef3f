/*
 * Shows a centered popup that presents a numeric test score as up to three digit images, and picks
 * a title, message, text colour and sun image by the score band it falls into. The score given to
 * the constructor drives everything: onCreate binds the views, draws the digits through setScore
 * and choiceImg, then fills in the text for the band. Closing the popup runs onDismiss, which
 * posts a "test_finish" event and then clears the RxManager.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dalrania.security1.R;
import com.dalrania.security1.weight.baserx.RxManager;

/**
 * desc: 测试结果弹窗
 */
public class TestResultPop extends CenterPopupView {


    private Activity activity;
    /**
     * Owned by this popup; it is used once on dismiss to post the finish event and then cleared.
     */
    private RxManager rxManager = new RxManager();


    /**
     * Holds the test score, despite its name; it selects both the digit images and the result
     * band.
     */
    private int mType;
    @BindView(R.id.cancel_iv)
    ImageView cancelIv;
    @BindView(R.id.pop_psy_a)
    ImageView popPsyA;
    @BindView(R.id.pop_psy_b)
    ImageView popPsyB;
    @BindView(R.id.pop_psy_c)
    ImageView popPsyC;
    @BindView(R.id.psy_title)
    TextView psyTitle;
    @BindView(R.id.psy_content)
    TextView psyContent;
    @BindView(R.id.psy_sun)
    ImageView psySun;

    /**
     * Only stores the score; the views are not bound yet, so nothing is drawn until onCreate.
     */
    public TestResultPop(Activity activity, int type) {
        super(activity);
        this.activity = activity;
        this.mType = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first: the @BindView fields stay null until it runs, and setScore and
        // the band branches below all use them.
        ButterKnife.bind(this);
        setScore();


        // Bands are checked in rising order, so each branch covers the range above the previous
        // bound: up to 8, 9–16, 17–30, 31–40, and anything over 40. Example: a score of 27 fails
        // the checks against 8 and 16, passes the one against 30, and gets sun2 with orange
        // #FF9419 text. The lowest band hides the sun image instead of setting one.
        if (mType <= 8) {
            psySun.setVisibility(View.GONE);
            //正常
            psyTitle.setText("恭喜您！");
            psyContent.setText("心理非常健康,请你放心。");
            psyTitle.setTextColor(ColorTemplate.rgb("#6AA357"));
            psyContent.setTextColor(ColorTemplate.rgb("#6AA357"));
        } else if (mType <= 16) {
            psySun.setImageResource(R.drawable.sun1);
            //正常
            psyTitle.setText("恭喜您！");
            psyContent.setText("属于健康范围，也应该有所注意多找老师和同学聊聊吧。");
            psyTitle.setTextColor(ColorTemplate.rgb("#6AA357"));
            psyContent.setTextColor(ColorTemplate.rgb("#6AA357"));
        } else if (mType <= 30) {
            psySun.setImageResource(R.drawable.sun2);
            //轻度异常
            psyTitle.setText("不乐观！");
            psyContent.setText("心理方面可能有一些障碍，建议您采取适当的方法进行调节。");
            psyTitle.setTextColor(ColorTemplate.rgb("#FF9419"));
            psyContent.setTextColor(ColorTemplate.rgb("#FF9419"));
        } else if (mType <= 40) {
            psySun.setImageResource(R.drawable.sun3);
            //中度异常
            psyTitle.setText("严重警告！");
            psyContent.setText("有可能患了某些心理疾病，应找专业心理医生进行检查治疗。");
            psyTitle.setTextColor(ColorTemplate.rgb("#D5C22B"));
            psyContent.setTextColor(ColorTemplate.rgb("#D5C22B"));
        } else {
            psySun.setImageResource(R.drawable.sun4);
            //重度异常
            psyTitle.setText("较为严重！");
            psyContent.setText("有较严重的心理障碍，应及时找专业的心理医生治疗。");
            psyTitle.setTextColor(ColorTemplate.rgb("#FF3E00"));
            psyContent.setTextColor(ColorTemplate.rgb("#FF3E00"));
        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The event is posted before the manager is cleared, and it goes out on any dismiss, not
        // only a tap on the cancel icon.
        rxManager.post("test_finish", "cg");
        rxManager.clear();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_test_result;
    }

    @Override
    protected int getMaxWidth() {
        // Multiplying by 1.0f keeps the full window width, so the popup may span the whole screen.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1.0f);
    }


    /**
     * The binding class wires this to the cancel icon; the click only dismisses, and the finish
     * event comes from onDismiss.
     */
    @OnClick(R.id.cancel_iv)
    public void onClick() {
        dismiss();
    }

    /**
     * Splits the score into decimal digits, units first. Passing -1 for a place that is not needed
     * makes choiceImg hide that image, so no leading zeros appear. Example: 27 is below 100,
     * giving choiceImg(7, 2, -1): the units image shows num7, the tens image shows num2, and the
     * hundreds image is hidden.
     */
    private void setScore() {
        if (mType < 10) {// 显示一位
            choiceImg(mType % 10, -1, -1);
        } else if (mType < 100) { // 显示两位
            choiceImg(mType % 10, (mType / 10) % 10, -1);
        } else { // 显示三位
            choiceImg(mType % 10, (mType / 10) % 10, (mType / 100) % 10);
        }
    }

    /**
     * Each argument is one digit for one image: single goes to popPsyA, ten to popPsyB and hundred
     * to popPsyC. Values 0–9 set the matching num drawable, and any other value, such as -1 from
     * setScore, falls to default and hides that image. The three switches are independent, so
     * hiding one place never affects the others.
     */
    private void choiceImg(int single, int ten, int hundred) {
        switch (single) {
            case 0:
                popPsyA.setImageResource(R.drawable.num0);
                break;
            case 1:
                popPsyA.setImageResource(R.drawable.num1);
                break;
            case 2:
                popPsyA.setImageResource(R.drawable.num2);
                break;
            case 3:
                popPsyA.setImageResource(R.drawable.num3);
                break;
            case 4:
                popPsyA.setImageResource(R.drawable.num4);
                break;
            case 5:
                popPsyA.setImageResource(R.drawable.num5);
                break;
            case 6:
                popPsyA.setImageResource(R.drawable.num6);
                break;
            case 7:
                popPsyA.setImageResource(R.drawable.num7);
                break;
            case 8:
                popPsyA.setImageResource(R.drawable.num8);
                break;
            case 9:
                popPsyA.setImageResource(R.drawable.num9);
                break;
            default:
                // GONE also removes the image from the layout, so the remaining digits close up
                // with no gap.
                popPsyA.setVisibility(View.GONE);
                break;
        }
        switch (ten) {
            case 0:
                popPsyB.setImageResource(R.drawable.num0);
                break;
            case 1:
                popPsyB.setImageResource(R.drawable.num1);
                break;
            case 2:
                popPsyB.setImageResource(R.drawable.num2);
                break;
            case 3:
                popPsyB.setImageResource(R.drawable.num3);
                break;
            case 4:
                popPsyB.setImageResource(R.drawable.num4);
                break;
            case 5:
                popPsyB.setImageResource(R.drawable.num5);
                break;
            case 6:
                popPsyB.setImageResource(R.drawable.num6);
                break;
            case 7:
                popPsyB.setImageResource(R.drawable.num7);
                break;
            case 8:
                popPsyB.setImageResource(R.drawable.num8);
                break;
            case 9:
                popPsyB.setImageResource(R.drawable.num9);
                break;
            default:
                popPsyB.setVisibility(View.GONE);
                break;
        }
        switch (hundred) {
            case 0:
                popPsyC.setImageResource(R.drawable.num0);
                break;
            case 1:
                popPsyC.setImageResource(R.drawable.num1);
                break;
            case 2:
                popPsyC.setImageResource(R.drawable.num2);
                break;
            case 3:
                popPsyC.setImageResource(R.drawable.num3);
                break;
            case 4:
                popPsyC.setImageResource(R.drawable.num4);
                break;
            case 5:
                popPsyC.setImageResource(R.drawable.num5);
                break;
            case 6:
                popPsyC.setImageResource(R.drawable.num6);
                break;
            case 7:
                popPsyC.setImageResource(R.drawable.num7);
                break;
            case 8:
                popPsyC.setImageResource(R.drawable.num8);
                break;
            case 9:
                popPsyC.setImageResource(R.drawable.num9);
                break;
            default:
                popPsyC.setVisibility(View.GONE);
                break;
        }
    }

}
