/*
 * Turns a function code string into one navigation action: most codes open a screen through
 * UiManager.switcher, some pass a small extras map, and four post an event on a shared RxManager
 * instead of opening anything. A few codes pick between two screens by reading the user's role and
 * logistics id or a stored brand value. The map and the RxManager are static and shared by every
 * call. A code with no case does nothing.
 */
package com.dalrania.security1.utils;

import android.content.Context;

import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.ui.common.WebviewUrlsActivity;
import com.dalrania.security1.ui.home.NewsMoreActivity;
import com.dalrania.security1.ui.home.activity.WarningActivity;
import com.dalrania.security1.ui.home.activity.accident.AccidentActivity;
import com.dalrania.security1.ui.home.activity.announcement.AnnouncementActivity;
import com.dalrania.security1.ui.home.activity.canteen.CanteenListActivity;
import com.dalrania.security1.ui.home.activity.duty.DutyActivity;
import com.dalrania.security1.ui.home.activity.hiddentrouble.HiddenManagementActivity;
import com.dalrania.security1.ui.home.activity.hiddentrouble.HiddenManagementActivity2;
import com.dalrania.security1.ui.home.activity.inspection.InspectionListActivity;
import com.dalrania.security1.ui.home.activity.knowledge.KnowledgeActivity;
import com.dalrania.security1.ui.home.activity.monitoring.MonitoringActivity;
import com.dalrania.security1.ui.home.activity.peican.PeiCanActivity;
import com.dalrania.security1.ui.home.activity.psychological.PsychologicalActivity;
import com.dalrania.security1.ui.home.activity.questionnaire.QuestionnaireSurveyActivity;
import com.dalrania.security1.ui.home.activity.repair.RepairManageActivity;
import com.dalrania.security1.ui.home.activity.risk.RiskListActivity;
import com.dalrania.security1.ui.home.activity.safety.SafetyActivity;
import com.dalrania.security1.ui.home.activity.securitypatrol.SecurityPatrolActivity;
import com.dalrania.security1.ui.home.activity.shouting.ShoutingActivity;
import com.dalrania.security1.ui.home.activity.shouting.ShoutingActivityNew;
import com.dalrania.security1.ui.home.activity.structure.StructureActivity;
import com.dalrania.security1.ui.home.activity.task.TaskActivity;
import com.dalrania.security1.ui.home.activity.visitors.VisitorsActivity;
import com.dalrania.security1.weight.baserx.RxManager;

import java.util.HashMap;
import java.util.Map;

public class JumpUtil {
    /**
     * One static field shared by every call. Each case that passes extras assigns a fresh HashMap
     * before filling it, so a value left over from an earlier call never reaches a later screen.
     */
    private static Map map;
    /**
     * Created once at class load and reused. Codes 6103, 6116, 6125 and 6137 only post on it, so
     * their effect depends on whatever has subscribed to those tags.
     */
    private static RxManager rxManager=new RxManager();
    /**
     * 根据功能id跳转到对应的页面
     * @param context
     * @param types
     */
    public static void jump(Context context, String types){
        // A switch on a String throws NullPointerException when types is null. Codes without a
        // case, such as "6107", fall through and nothing happens.
        switch (types) {
            case "6101":
                UiManager.switcher(context, SecurityPatrolActivity.class);
                break;
            case "6102":
                // The second hidden-trouble screen opens only when the role is "-1" and the
                // logistics id is neither empty nor "0". For example, role "-1" with logistics id
                // "0" still opens HiddenManagementActivity.
                if(UserUtil.getUserRole().equals("-1")&&!StringUtil.isNullOrEmpty(UserUtil.getLogisticsId())&&!UserUtil.getLogisticsId().equals("0")){
                    UiManager.switcher(context, HiddenManagementActivity2.class);
                } else {
                    UiManager.switcher(context, HiddenManagementActivity.class);
                }
                break;
            case "6103":

                // Opens nothing here; it only posts the tag "shouting" with the value "cg".
                rxManager.post("shouting","cg");
                break;
            case "6104":
                UiManager.switcher(context, AccidentActivity.class);
                break;
            case "6105":
                // The brand defaults to "-1" when it is not stored, and only "0" or "1" selects a
                // screen, so any other value leaves this code without effect.
                String brand=PreferencesManager.getInstance().getString("brand","-1");
                if(brand.equals("0")) UiManager.switcher(context, ShoutingActivity.class);
                else if(brand.equals("1")) UiManager.switcher(context, ShoutingActivityNew.class);
                break;
            case "6106":
                UiManager.switcher(context,MonitoringActivity.class);//实时监控
                break;
            case "6108":
                UiManager.switcher(context,KnowledgeActivity.class);
                break;
            case "6111":
                UiManager.switcher(context, NewsMoreActivity.class);//资讯
                break;
            case "6113":
                UiManager.switcher(context, VisitorsActivity.class);
                break;
            case "6114":
                // Passes "type" 0 to WarningActivity. Code 6147 opens the same activity with
                // "type" 1, so this value is the only thing that tells the two entries apart.
                map=new HashMap<String,Integer>();
                map.put("type",0);
                UiManager.switcher(context,map, WarningActivity.class);
                break;
            case "6116":
                // Like 6103, this code only posts an event, here with the tag "scan".
                rxManager.post("scan","cg");
                break;
            case "6117":
                UiManager.switcher(context, AnnouncementActivity.class);//公告
                break;
            case "6119":
                map=new HashMap<String,Integer>();
                // StructureActivity receives "jumpType" 0 as its only extra.
                map.put("jumpType",0);
                UiManager.switcher(context,map, StructureActivity.class);//组织结构
                break;
            case "6121":
                UiManager.switcher(context, QuestionnaireSurveyActivity.class); // 问卷调查
                break;
            case "6122":
                UiManager.switcher(context, InspectionListActivity.class); // 巡检
                break;
            case "6123":
                UiManager.switcher(context,TaskActivity.class);//任务
                break;
            case "6125":
                // Codes 6125 and 6137 share the "alarm" tag and differ only in the value they
                // post: "1" here and "0" for 6137.
                rxManager.post("alarm","1");
                break;
            case "6127":
                // WebviewUrlsActivity receives "type" 1.
                map=new HashMap<String,Integer>();
                map.put("type",1);
                UiManager.switcher(context,map, WebviewUrlsActivity.class);
                break;
            case "6128":
                UiManager.switcher(context, RiskListActivity.class);
                break;
            case "6129":
                UiManager.switcher(context, DutyActivity.class);
                break;
            case "6130":
                UiManager.switcher(context,CanteenListActivity.class);//食堂管理
                break;
            case "6132":
                UiManager.switcher(context, PeiCanActivity.class);//配餐
                break;
            case "6137":
                rxManager.post("alarm","0");
                break;
            case "6144":
                UiManager.switcher(context,PsychologicalActivity.class);//心理辅导
                break;
            case "6145":
                UiManager.switcher(context,SafetyActivity.class);//安全学习
                break;
            case "6146":
                UiManager.switcher(context, RepairManageActivity.class);//修缮
                break;
            case "6147":
                // This opens the same activity as 6114, but with "type" 1 instead of 0.
                map=new HashMap<String,Integer>();
                map.put("type",1);
                UiManager.switcher(context,map, WarningActivity.class);//紧急避险
                break;
        }
    }
}
