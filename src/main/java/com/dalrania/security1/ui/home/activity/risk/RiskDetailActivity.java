/*
 * Loads one stored risk assessment by the "id" intent extra, lets the user change its scores and
 * fields, and posts the edit back to the server. getData sends request 2077, and handleMsg passes
 * the reply to setView, which fills the views and seeds the score fields. Picks made in SelRiskPop
 * popups arrive on the "risk_sel" channel, update the matching score field, and call setValue to
 * recompute the risk value and level. edit then sends the current scores and texts as request 2078
 * and closes the screen when the reply comes back. Both LS (L×S) and LEC (L×E×C) assessment types
 * are handled, chosen by the loaded record's assessType.
 */
package com.dalrania.security1.ui.home.activity.risk;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.pop.SelRiskPop;
import com.dalrania.security1.ui.home.mode.RiskDepartmentBean;
import com.dalrania.security1.ui.home.mode.RiskDetailBean;
import com.dalrania.security1.ui.home.mode.RiskDetailTopBean;
import com.dalrania.security1.ui.home.mode.RiskSelBean;
import com.dalrania.security1.utils.NumberUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RiskDetailActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.des_tv)
    TextView desTv;
    @BindView(R.id.lsl_ll)
    LinearLayout lslLl;
    @BindView(R.id.lsl_tv)
    TextView lslTv;
    @BindView(R.id.level_ll)
    LinearLayout levelLl;
    @BindView(R.id.lss_ll)
    LinearLayout lssLl;
    @BindView(R.id.lss_tv)
    TextView lssTv;
    @BindView(R.id.lecc_ll)
    LinearLayout leccLl;
    @BindView(R.id.lecc_tv)
    TextView leccTv;
    @BindView(R.id.lece_ll)
    LinearLayout leceLl;
    @BindView(R.id.lece_tv)
    TextView leceTv;
    @BindView(R.id.manageLevel_ll)
    LinearLayout manageLevelLl;
    @BindView(R.id.manageLevel_tv)
    TextView manageLevelTv;
    @BindView(R.id.lecc_rl)
    RelativeLayout leccRl;
    @BindView(R.id.lece_rl)
    RelativeLayout leceRl;
    @BindView(R.id.lss_rl)
    RelativeLayout lssRl;
    @BindView(R.id.quency_ll)
    LinearLayout quencyLl;
    @BindView(R.id.mentid_ll)
    LinearLayout mentidLl;
    @BindView(R.id.ass_mentid_tv)
    TextView assMentidTv;
    @BindView(R.id.ass_target)
    TextView assTarget;
    @BindView(R.id.ass_type)
    TextView assType;
    @BindView(R.id.ass_risk)
    TextView assRisk;
    @BindView(R.id.ass_value)
    TextView assValue;
    @BindView(R.id.ass_level)
    TextView assLevel;
    @BindView(R.id.ass_manager)
    EditText assManager;
    @BindView(R.id.ass_phone)
    EditText assPhone;

    @BindView(R.id.ass_quency)
    TextView assQuency;
    @BindView(R.id.technology)
    EditText technology;
    @BindView(R.id.measures)
    EditText measures;
    @BindView(R.id.ass_education)
    EditText assEducation;
    @BindView(R.id.ass_protection)
    EditText assProtection;
    @BindView(R.id.ass_disposal)
    EditText assDisposal;
    /**
     * Option labels for the selection popups. In listL1, listS, listL2, listE, listC and
     * manageLevels, index 0 is the "请选择" placeholder, so a real choice starts at index 1.
     */
    private List<String> listL1=new ArrayList<>();
    private List<String> listL2=new ArrayList<>();
    private List<String> listS=new ArrayList<>();
    private List<String> listE=new ArrayList<>();
    private List<String> listC=new ArrayList<>();
    /**
     * manageLevels, checkFrequencys and riskLevels are indexed directly by the integer codes
     * stored on the record; checkFrequencys and riskLevels have no placeholder, so their codes run
     * from 0 to 3.
     */
    private List<String> manageLevels=new ArrayList<>();
    private List<String> checkFrequencys=new ArrayList<>();
    private List<String> riskLevels=new ArrayList<>();
    private String id;
    /**
     * depart and depart1 are parallel lists filled in the same loop order in setView, so a popup
     * position into the name list depart1 also indexes the matching RiskDepartmentBean in depart.
     */
    private List<RiskDepartmentBean> depart=new ArrayList<>();
    private List<String> depart1=new ArrayList<>();
    /**
     * Current scores. For LEC these hold the scores themselves (for example lecl 3 or lece 0.5),
     * not popup positions; for LS, lsl and lss equal the chosen list index from 1 to 4. Each stays
     * 0 until it is loaded or picked.
     */
    private double lsl=0, lss =0, lecl=0, lece=0, lecc=0,riskValue=0,manageLevel=0;
    /**
     * Last computed product of the active scores; edit sends it as riskValue.
     */
    double risk;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_risk_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Record key used by both getData and edit.
        id = getIntent().getStringExtra("id");
        // The option lists must be filled before any reply reaches setView, which indexes into
        // them.
        intData();
        getData();
        // Each type code passed to showData in onClick has a matching case here; getPos() is
        // treated as the chosen row index into that popup's list.
        mRxManager.on("risk_sel", new Consumer<RiskSelBean>() {
            @Override
            public void accept(RiskSelBean les) throws Exception {
                //接收到消息 要做的操作
                switch (les.getId()){
                    // LS likelihood: the row index is the score itself, so row 3 gives lsl 3.
                    case 0:
                        lslTv.setText(les.getContent());
                        lsl=les.getPos();
                        setValue();
                        break;
                    // LEC likelihood: rows 0 to 4 map to scores 0, 1, 3, 6 and 10, so row 2
                    // ("相当可能") gives lecl 3. Any other row falls back to 0.
                    case 1:
                        lslTv.setText(les.getContent());
                        switch (les.getPos()){
                            case 0:
                                lecl=0;
                                break;
                            case 1:
                                lecl=1;
                                break;
                            case 2:
                                lecl=3;
                                break;
                            case 3:
                                lecl=6;
                                break;
                            case 4:
                                lecl=10;
                                break;
                            default:
                                lecl=0;
                                break;
                        }
                        setValue();
                        break;
                    // LS severity: as with lsl, the row index is stored as the score.
                    case 2:
                        lssTv.setText(les.getContent());
                        lss=les.getPos();
                        setValue();
                        break;
                    // LEC exposure: rows 0 to 6 map to 0, 0.5, 1, 2, 3, 6 and 10. It is the only
                    // score that can be fractional, so risk can be non-integer.
                    case 3:
                        leceTv.setText(les.getContent());
                        switch (les.getPos()){
                            case 0:
                                lece=0;
                                break;
                            case 1:
                                lece=0.5;
                                break;
                            case 2:
                                lece=1;
                                break;
                            case 3:
                                lece=2;
                                break;
                            case 4:
                                lece=3;
                                break;
                            case 5:
                                lece=6;
                                break;
                            case 6:
                                lece=10;
                                break;
                            default:
                                lece=0;
                                break;
                        }
                        setValue();
                        break;
                    // LEC consequence: rows 0 to 4 map to 0, 10, 20, 30 and 50.
                    case 4:
                        leccTv.setText(les.getContent());
                        switch (les.getPos()){
                            case 0:
                                lecc=0;
                                break;
                            case 1:
                                lecc=10;
                                break;
                            case 2:
                                lecc=20;
                                break;
                            case 3:
                                lecc=30;
                                break;
                            case 4:
                                lecc=50;
                                break;
                            default:
                                lecc=0;
                                break;
                        }
                        setValue();
                        break;
                    // Management level and check frequency do not feed the risk product, so
                    // setValue is not called for them.
                    case 5:
                        manageLevelTv.setText(les.getContent());
                        manageLevel=les.getPos();
                        break;
                    // quencys stores the row index, which is also the code indexing
                    // checkFrequencys in setView.
                    case 6:
                        assQuency.setText(les.getContent());
                        quencys=les.getPos();
                        break;
                    // Converts the chosen name row into a department id through the parallel
                    // depart list.
                    case 7:
                        assMentidTv.setText(les.getContent());
                        dementId = depart.get(les.getPos()).getDepartmentId();
                        break;
                }
            }
        });
    }
/**
 * Check-frequency code sent by edit, seeded from the record in setView.
 */
int quencys;
/**
 * Responsible department id sent by edit; it stays 0 unless a department in the loaded list
 * matches the record's id or one is picked.
 */
private int dementId=0;
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what){
            case 4001:
                hideProgress();
                if (msg.obj!=null){
                    try {
                        NewsResponse httpResult= (NewsResponse) msg.obj;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // For this case, arg1 carries the request code given to UserApi in getData (2077) or
            // edit (2078), and the two replies are told apart by it.
            case 4002:
                hideProgress();
                NewsResponse response= (NewsResponse) msg.obj;
                switch (msg.arg1){
                    case 2077:
                        RiskDetailTopBean detailTopBean=GsonUtil.map2Bean((Map) response.getDataObject(),RiskDetailTopBean.class);
                        if (detailTopBean!=null){
                            // The field must be set before setView runs, because setView calls
                            // setValue, and setValue returns early while this field is null.
                            detailBean = detailTopBean.getRiskAuditInfo();
                            setView(detailTopBean);
                        }
                        break;
                    case 2078:
                        showMessage("编辑成功");
                        finish();
                        break;
                }
                break;
        }
    }

    private RiskDetailBean detailBean;
    /**
     * Copies the record into the views and score fields. A null risk-audit record leaves the
     * screen unchanged.
     */
    private void setView(RiskDetailTopBean detailTopBean) {
        RiskDetailBean detailBean =detailTopBean. getRiskAuditInfo();
        if(detailBean!=null){
            int assessType = detailBean.getAssessType();
            // Scores are read through their string form into doubles. Integer getters, such as the
            // one for lecL switched on below, become for example 3.0, and lecE keeps a fraction
            // such as 0.5.
            lsl=Double.parseDouble(""+detailBean.getLsL());
            lss=Double.parseDouble(""+detailBean.getLsS());
            lecc=Double.parseDouble(""+detailBean.getLecC());
            lece=Double.parseDouble(""+detailBean.getLecE());
            lecl=Double.parseDouble(""+detailBean.getLecL());
            assTarget.setText(!StringUtil.isNullOrEmpty(detailBean.getInspectTarget())
                    ?detailBean.getInspectTarget():"");
            assType.setText(!StringUtil.isNullOrEmpty(detailBean.getFaultType())
                    ?detailBean.getFaultType():"");
            assRisk.setText(!StringUtil.isNullOrEmpty(detailBean.getPotentialRisk())
                    ?detailBean.getPotentialRisk():"");
            // This server value is replaced by setValue's recomputed value a few lines below.
            assValue.setText(!StringUtil.isNullOrEmpty(detailBean.getRiskValue()+"")
                    ?detailBean.getRiskValue()+"":"");
            assManager.setText(!StringUtil.isNullOrEmpty(detailBean.getManager())
                    ?detailBean.getManager():"");
            assPhone.setText(!StringUtil.isNullOrEmpty(detailBean.getManagerPhone())
                    ?detailBean.getManagerPhone():"");
            technology.setText(!StringUtil.isNullOrEmpty(detailBean.getTechnology())
                    ?detailBean.getTechnology():"");
            measures.setText(!StringUtil.isNullOrEmpty(detailBean.getMeasures())
                    ?detailBean.getMeasures():"");
            assEducation.setText(!StringUtil.isNullOrEmpty(detailBean.getEducation())
                    ?detailBean.getEducation():"");
            assProtection.setText(!StringUtil.isNullOrEmpty(detailBean.getProtection())
                    ?detailBean.getProtection():"");
            assDisposal.setText(!StringUtil.isNullOrEmpty(detailBean.getDisposal())
                    ?detailBean.getDisposal():"");
            // The stored codes index the label lists directly: a manageLevel of 2 shows "副校(园)级",
            // and a checkFrequency of 0 shows "每日1次".
            quencys = detailBean.getCheckFrequency();
            manageLevel = detailBean.getManageLevel();
            // Recomputes risk and riskLevel from the scores just loaded, so an edit sent without
            // changes carries values derived on this device.
            setValue();
            assQuency.setText(checkFrequencys.get(detailBean.getCheckFrequency()));
            manageLevelTv.setText(manageLevels.get(detailBean.getManageLevel()));
            // The level label comes from the record's stored riskLevel code, written over the
            // label setValue just set.
            assLevel.setText(riskLevels.get(detailBean.getRiskLevel()));
            riskValue = detailBean.getRiskValue();


            // The rows that do not apply to the method are hidden: LS hides E and C, and LEC hides
            // S.
            switch (assessType){
                // 0.风险评估-LS    1.风险评估-LEC
                case 0:
                    desTv.setText("风险评价-LS");
                    leceRl.setVisibility(View.GONE);
                    leccRl.setVisibility(View.GONE);
                    // For LS the stored score equals the list index, so lsL 4 shows the fourth
                    // real option.
                    lslTv.setText(listL1.get(detailBean.getLsL()));
                    lssTv.setText(listS.get(detailBean.getLsS()));
                    risk=lsl*lss;
                    break;
                case 1:
                    risk=lecc*lece*lecl;
                    desTv.setText("风险评价-LEC");
                    lssRl.setVisibility(View.GONE);
                    // Reverses the popup mapping from score to row (0, 1, 3, 6, 10 to rows 0 to
                    // 4). A score outside these values leaves the label unchanged.
                    switch (detailBean.getLecL()){
                        case 0:
                            lslTv.setText(listL2.get(0));
                            break;
                        case 1:
                            lslTv.setText(listL2.get(1));
                            break;
                        case 3://相当可能
                            lslTv.setText(listL2.get(2));
                            break;
                        case 6:
                            lslTv.setText(listL2.get(3));
                            break;
                        case 10:
                            lslTv.setText(listL2.get(4));
                            break;
                    }
                    // Exposure is a double, so it is matched by equality chains instead of a
                    // switch; 0.5 shows listE row 1.
                    if (detailBean.getLecE()==0.0){
                        leceTv.setText(listE.get(0));
                    }  else if (detailBean.getLecE()==0.5){
                        leceTv.setText(listE.get(1));
                    } else if (detailBean.getLecE()==1){
                        leceTv.setText(listE.get(2));
                    }  else if (detailBean.getLecE()==2){
                        leceTv.setText(listE.get(3));
                    }  else if (detailBean.getLecE()==3){
                        leceTv.setText(listE.get(4));
                    }  else if (detailBean.getLecE()==6){
                        leceTv.setText(listE.get(5));
                    }  else if (detailBean.getLecE()==10){
                        leceTv.setText(listE.get(6));
                    }
                    // Consequence scores 0, 10, 20, 30 and 50 map back to listC rows 0 to 4.
                    switch (detailBean.getLecC()){
                        case 0:
                            leccTv.setText(listC.get(0));
                            break;
                        case 10:
                            leccTv.setText(listC.get(1));
                            break;
                        case 20:
                            leccTv.setText(listC.get(2));
                            break;
                        case 30:
                            leccTv.setText(listC.get(3));
                            break;
                        case 50:
                            leccTv.setText(listC.get(4));
                            break;
                    }
                    break;

            }

            // Appends rather than replaces, so each call to setView adds the reply's departments
            // once more to both lists.
            depart.addAll(detailTopBean.getDepartmentList());
            for (RiskDepartmentBean bean : detailTopBean.getDepartmentList()) {
                depart1.add(bean.getDepartmentName());
                // The department whose id matches the record's managing department becomes the
                // shown and submitted selection.
                if (bean.getDepartmentId() ==detailBean.getManageDepartmentId()) {
                    assMentidTv.setText(bean.getDepartmentName());
                    dementId=detailBean. getManageDepartmentId();
                }
            }
        }
    }


    /**
     * Fills every option list once. The order of labels inside each list has to line up with the
     * score mappings in the risk_sel handler and setView.
     */
    private void intData() {
        listL1.add("请选择");
        listL1.add("有充分、有效的防范、控制、监测、保护措施，管理人员安全意识相高，严格执行操作规程。极不可能发生安全事故。");
        listL1.add("现场有防范控制措施，如发生安全事故，能有效控制，发生安全事故的可能性很小。");
        listL1.add("现场有防范、监测、保护、控制措施，但管理人员未有效执行或控制措施不当，可能发生安全事故。");
        listL1.add("现场有采取防范、监测、保护、控制措施，曾经发生过安全事故，安全管理不规范，发生安全事故的可能性极大.");
        listS.add("请选择");
        listS.add("不符合安全管理要求，能造成设备损坏或造成1万元以下经济损失。");
        listS.add("能造成人员轻度受伤或造成1万元以上10万元以下经济损失。");
        listS.add("能造成人员骨折、慢性病等严重伤害或造成10万元以上50万元以下经济损失。");
        listS.add("能造成人员伤亡或造成50万元以上经济损失。");

        listL2.add("请选择");
        listL2.add("可能性小，完全意外；或危害的发生容易被发现；现场有监测系统或曾经作过监测；或过去曾经发生类似事故、事件；或在异常情况下发生过类似事故、事件。");
        listL2.add("可能，但不经常；或危害的发生不容易被发现；现场有检测系统或保护措施，在现场有控制措施，但未有效执行或控制措施不当。");
        listL2.add("相当可能，危害的发生不能被发现；在现场没有采取防范、监测、保护、控制措施；在正常情况下经常发生此类事故、事件。");
        listL2.add("完全可以预料。");

        listE.add("请选择");
        listE.add("非常罕见的暴露");
        listE.add("每年几次暴露");
        listE.add("每月一次暴露");
        listE.add("每周一次或偶然暴露");
        listE.add("每天工作时间内暴露");
        listE.add("连续暴露");

        listC.add("请选择");
        listC.add("不符合安全管理要求，能造成设备损坏或造成1万元以下经济损失。");
        listC.add("能造成人员轻度受伤或造成1万元以上10万元以下经济损失。");
        listC.add("能造成人员骨折、慢性病等严重伤害或造成10万元以上50万元以下经济损失。");
        listC.add("能造成人员伤亡或造成50万元以上经济损失。");

        manageLevels.add("请选择");
        manageLevels.add("校(园)级");
        manageLevels.add("副校(园)级");
        manageLevels.add("处级(科级、科室级、处科级)");
        manageLevels.add("岗位责任人(责任人)");

        checkFrequencys.add("每日1次");
        checkFrequencys.add("每周1次");
        checkFrequencys.add("半月1次");
        checkFrequencys.add("每月1次");

        riskLevels.add("低风险(IV级)");
        riskLevels.add("一般风险(III级)");
        riskLevels.add("较大风险(II级)");
        riskLevels.add("重大风险(I级)");
    }
    /**
     * s holds the last level label, and riskLevel the matching code from 0 to 3 that edit sends.
     */
    String s="";int riskLevel;
    /**
     * Multiplies the active scores and sorts the product into four bands, writing both the value
     * and the level label. It does nothing until the record has loaded.
     */
    private void setValue() {
        if (detailBean == null) {
            return;
        }
        int assessType = detailBean.getAssessType();
        switch (assessType){
            // 0.风险评估-LS    1.风险评估-LEC
            case 0:
                risk=lsl*lss;
                assValue.setText(NumberUtil.moneyNoZero(""+risk));
                // LS bands on products from 1 to 16: 1–3 low (0), 4–8 general (1), 9–12 larger
                // (2), above 12 major (3). For example, lsl 3 × lss 3 = 9 gives "较大风险(II级)" with
                // level 2. A product of 0, from an unpicked placeholder, falls to the else branch
                // as low.
                if (risk > 0 && risk < 4) {
                    s = "低风险(IV级)";
                    riskLevel=0;
                } else if (risk > 3 && risk < 9) {
                    s = "一般风险(III级)";
                    riskLevel=1;
                } else if (risk > 8 && risk < 13) {
                    s = "较大风险(II级)";
                    riskLevel=2;
                } else if (risk >12) {
                    s = "重大风险(I级)";
                    riskLevel=3;
                } else {
                    s = "低风险(IV级)";
                    riskLevel=0;
                }
                assLevel.setText(s);
                break;
            case 1:
                risk=lecl*lece*lecc;
                assValue.setText(NumberUtil.moneyNoZero(""+risk));
                // LEC bands: up to 70 low, 71–160 general, 161–320 larger, above 320 major. For
                // example, 3 × 6 × 10 = 180 gives level 2. A fractional value such as 70.5 passes
                // the first test and stays low, because the branches are checked in order.
                if (risk > 0 && risk < 71) {
                    s = "低风险(IV级)";
                    riskLevel=0;
                } else if (risk > 70 && risk < 161) {
                    s = "一般风险(III级)";
                    riskLevel=1;
                } else if (risk > 160 && risk < 321) {
                    s = "较大风险(II级)";
                    riskLevel=2;
                } else if (risk > 320) {
                    s = "重大风险(I级)";
                    riskLevel=3;
                } else {
                    s = "低风险(IV级)";
                    riskLevel=0;
                }
                assLevel.setText(s);

                break;
        }
    }

    /**
     * Opens a selection popup; type is the code the risk_sel handler switches on when the pick
     * comes back.
     */
    private void showData(String title, List<String> list, int type) {
        new XPopup.Builder(mContext).hasStatusBarShadow(false)
                .asCustom(new SelRiskPop(this,title,type,list)).show();
    }

    @OnClick({R.id.back_iv, R.id.lsl_ll, R.id.lss_ll,R.id.lece_ll, R.id.lecc_ll, R.id.manageLevel_ll,R.id.quency_ll,R.id.send_tv,R.id.mentid_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.send_tv://提交

                edit();

                break;
            case R.id.lsl_ll://L 可能性
                // The likelihood list depends on assessType, so the popup is not opened until the
                // record has loaded.
                if (detailBean == null) {
                    break;
                }
                switch (detailBean.getAssessType()){
                    case 0:
                        // LS and LEC likelihood share the lslTv row but use different lists and
                        // type codes (0 versus 1), which the risk_sel handler converts
                        // differently.
                        showData("L(可能性)", listL1,0);
                        break;
                    case 1:
                        showData("L(可能性)", listL2,1);
                        break;
                }

                break;
            case R.id.lss_ll:
                showData("S(严重性)", listS,2);
                break;
            case R.id.lece_ll:
                showData("E(频繁程度)", listE ,3);
                break;
            case R.id.lecc_ll:
                showData("C(严重性)", listC ,4);
                break;
            case R.id.quency_ll:
                showData("检查频次", checkFrequencys ,6);
                break;
            case R.id.manageLevel_ll:
                showData("管控层级", manageLevels,5);
                break;
            case R.id.mentid_ll:
                showData("责任部门", depart1,7);
                break;
        }
    }

    /**
     * 获取风险评价详情
     */
    private void getData() {
        // Request parameters for the detail load; the reply comes back through handleMsg with arg1
        // 2077.
        TreeMap<String, String> maps = new TreeMap<>();
        maps.put("schoolId", "" + UserUtil.getSchoolId());
        maps.put("id",id);
        UserApi.getMethod(handler,mContext,2077,2077,
                maps,Urls.GET_RISK_ASSESSMENT_DETAIL,(BaseActivity) mContext);
    }

    /**
     * Sends nothing until the detail has loaded, so the assessType, scores and department are
     * always those taken from a loaded record.
     */
    private void edit() {
        if (detailBean == null) {
            return;
        }
        TreeMap<String, String> maps = new TreeMap<>();
        maps.put("schoolId", "" + UserUtil.getSchoolId());
        maps.put("id",id);
        maps.put("lsL",""+NumberUtil.moneyNoZero(""+lsl));
        maps.put("lsS",""+NumberUtil.moneyNoZero(""+ lss));
        maps.put("lecL",""+NumberUtil.moneyNoZero(""+lecl));
        // lecE is sent as its plain double string without NumberUtil.moneyNoZero, unlike the other
        // scores, so a value such as 0.5 is sent as "0.5".
        maps.put("lecE",""+ lece);
        maps.put("lecC",""+NumberUtil.moneyNoZero(""+lecc));
        maps.put("riskValue",""+NumberUtil.moneyNoZero(""+risk));
        maps.put("manageLevel",""+NumberUtil.moneyNoZero(""+manageLevel));
        maps.put("manageDepartmentId",""+ dementId);
        maps.put("manager",""+ assManager.getText().toString().trim());
        maps.put("managerPhone",""+ assPhone.getText().toString().trim());
        maps.put("checkFrequency",""+ quencys);
        maps.put("technology",""+ technology.getText().toString().trim());
        maps.put("measures",""+ measures.getText().toString().trim());
        maps.put("education",""+ assEducation.getText().toString().trim());
        maps.put("protection",""+ assProtection.getText().toString().trim());
        maps.put("disposal",""+ assDisposal.getText().toString().trim());
        // riskLevel comes from the latest setValue run, not from the record's stored level shown
        // in assLevel at load time.
        maps.put("riskLevel",""+ riskLevel);
        UserApi.postMethod(handler,mContext,2078,2078,
                maps,Urls.EDIT_RISK_ASSESSMENT,(BaseActivity) mContext);
    }
}
