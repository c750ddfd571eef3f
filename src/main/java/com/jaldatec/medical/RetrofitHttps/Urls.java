/*
 * Holds the server root, the image root and the relative endpoint paths the app's network layer
 * calls, as public compile-time string constants with no behaviour of their own. BASE_URL ends
 * with a slash and no path begins with one, so joining the two gives a full address, such as the
 * api root followed by user/app/login. Every member is static final and set from a literal, so
 * Java inlines the values into the classes that use them: changing one means rebuilding those
 * classes. Being constants, the values can also appear inside annotations.
 */
package com.jaldatec.medical.RetrofitHttps;

/**
 * 地址配置
 */
public class Urls {
    /**
     * Every path below is joined to this root. Its trailing slash is what lets the slash-free
     * paths be appended directly; without it the last segment and the path would run together.
     */
    public static final String BASE_URL = "https://portal.example/api/";
    /**
     * Separate root for uploaded images. Image names are appended here, not to BASE_URL, because
     * this points at the uploads directory rather than the api one.
     */
    public static final String BaseImg = "https://portal.example/uploads/";//图片地址



    /**
     * Account endpoints, all under the user segment: login, verification code, password reset,
     * profile read and write, and password change.
     */
    public static final String Login ="user/app/login";//登录
    public static final String getcode ="user/get/verification/code";//获取验证码
    public static final String password ="user/forget/password";//忘记密码
    public static final String hotNews ="campuscn/view/hot/news";//最新资讯
    public static final String function="user/show/my/function";//查询我的功能
    public static final String getprofile="user/view/user/profile";//获取用户信息
    public static final String setprofile="user/update/user/profile";//更新用户信息
    public static final String userpassword="user/change/user/password";//修改密码
    public static final String information="message/display/platform/announcement/information";//得到平台信息
    /**
     * From here down to accident, the paths share the safe segment. The manage branch covers
     * inspections, daily reports, patrols, surveys and accidents; the account branch covers the
     * safety ledger report.
     */
    public static final String inspectionSchool="safe/manage/special/inspection/school";  //学校专项检查
    public static final String info="safe/manage/duty/report/info";  //日报详情
    public static final String record_list="safe/manage/patrol/record/list";  //巡检记录
    public static final String report_add="safe/manage/duty/report/add";  //填写日报
    public static final String record_statistics="safe/manage/patrol/record/statistics";  //日报统计
    public static final String record_operate="safe/manage/patrol/record/operate";  //巡检记录操作
    public static final String record_Me="safe/manage/patrol/record/me";  //我的巡检记录列表
    public static final String statistics_user="safe/manage/patrol/statistics/month/user";  //人检巡检记录
    public static final String statistics_day="safe/manage/patrol/statistics/day";  //天检巡检记录
    public static final String statistics_month="safe/manage/patrol/statistics/month";  //月检巡检记录
    public static final String statistics_status="safe/manage/patrol/statistics/month/status"; //班级巡检记录状态
    public static final String inspectionEdit="safe/manage/special/inspection/school/status/edit";  //学校自查状态修改
    public static final String inspectionDetails="safe/manage/special/inspection/school/details";  //学校自查详情
    public static final String record_details="safe/manage/patrol/record/details";  //巡检详情
    public static final String statistics="safe/manage/patrol/statistics"; //巡检统计
    public static final String investigationRecord="safe/manage/investigation/record"; //普查列表
    public static final String examine="safe/account/safe/report/examine"; //安全账目上报
    public static final String reveal="safe/manage/accident/reveal";
    public static final String accident="safe/manage/accident"; //安全事故列表
    public static final String accidentAdd="safe/manage/accident/add"; //安全事故上报
    public static final String processEdit="safe/manage/accident/process/edit"; //处理事故经过
    public static final String processAdd="safe/manage/accident/close/add"; //处理事故结束
    public static final String process="safe/manage/accident/process"; //处理经过详情
    public static final String investigationDetails="safe/manage/investigation/details"; //普查详情
    public static final String investigationOperate="safe/manage/investigation/option/record/operate"; //普查提交
    public static final String investigationEdit="safe/manage/investigation/record/status/edit"; //审核普查
    /**
     * Drill-plan endpoints sit under safe/iot, apart from safe/manage. The plan list, its detail,
     * record add and edit, content add, status review and the record list each have their own
     * path.
     */
    public static final String drillPlans="safe/iot/drill/plans"; //演练计划
    public static final String drillAdd="safe/iot/drill/plan/record/add"; //添加演练计划
    public static final String drillInfo="safe/iot/drill/plan/info"; //演练计划详情
    public static final String recordAdd="safe/iot/drill/plan/record/edit"; //编辑演练
    public static final String contentAdd="safe/iot/drill/plan/record/content/add"; //编辑演练内容
    public static final String recordEdit="safe/iot/drill/plan/status/edit"; //审核演练记录
    public static final String drillRecord="safe/iot/drill/plan/record"; //演练记录列表
    public static final String addressInfo="safe/iot/live/address/info"; //点击返回直播地址
    /**
     * The hidden-danger flow keeps each step on its own path: report list, then display,
     * assignment, treatment and acceptance. The two Holiday paths keep their capitalised first
     * segment exactly as written.
     */
    public static final String hiddenDangers="hazard/management/report/hidden/dangers"; //我的上报
    public static final String classifyByschoolId="Holiday/hiddendangerclassifyByschoolId"; //上报隐患获取专业及级别
    public static final String updateInsertthe="Holiday/updateInsertthe"; //上报专业级别
    public static final String dangerDisplay="hazard/management/hidden/danger/display"; //隐患列表
    public static final String assignment="hazard/management/hidden/danger/assignment"; //隐患指派
    public static final String treatment="hazard/management/hidden/danger/treatment"; //隐患处理
    public static final String acceptance="hazard/management/hidden/danger/acceptance"; //隐患验收
    /**
     * Task and announcement endpoints share the complex/application prefix. taskStatus serves both
     * returning and assigning a task, so the path alone does not tell those two actions apart.
     */
    public static final String issuesTasks="complex/application/app/shows/and/issues/tasks";//得到任务
    public static final String taskStatus="complex/application/change/task/status";//退单,指派
    public static final String announcement="complex/application/app/display/notification/announcement";//得到公告
    public static final String anndetails="complex/application/view/notification/announcement/details";//公告详情
    public static final String announce="complex/application/make/an/announcement";//我的公告
    public static final String display="message/organization/structure/display";//通讯录
    /**
     * Attendance endpoints under access/control: record list, record detail, sign-out, current
     * status with timer, sign-in and, further down, statistics.
     */
    public static final String attendanceRecord="access/control/attendance/record";//考勤记录
    public static final String recordInfo="access/control/attendance/record/info";//打卡考勤详情
    /**
     * The only path under the file segment, used for uploading several images.
     */
    public static final String upload="file/upload";  //上传多张图片
    public static final String outTimeAdd="access/control/attendance/record/outTime/add";  //签退
    public static final String statusTimer="access/control/attendance/record/status/timer";  //获取签到状态和计时
    public static final String inTimeAdd="access/control/attendance/record/inTime/add";  //签到
    public static final String message="app/get/message/assistant/message";  //工作助手信息
    public static final String userPush="aurora/push/push/to/designated/user";  //推送信息
    public static final String authority="user/have/operation/authority";//是否有操作权限
    /**
     * Risk endpoints share the risk prefix. Identification and audit each have info, model and
     * edit paths, and modeledit further down updates the identification template.
     */
    public static final String riskType="risk/type";  //风险类型->评估内容->专业管理措施
    public static final String riskIdentify="risk/riskIdentify";  //风险辨识信息
    public static final String riskIdentifyedit="risk/riskIdentify/edit";  //编辑
    public static final String riskIdenmodel="risk/riskIdentify/model";  //风险辨识模板
    public static final String riskinfo="risk/riskAudit/info";  //风险审计信息
    public static final String riskmodel="risk/riskAudit/model";  //模板
    public static final String riskedit="risk/riskAudit/info/edit";  //审计
    public static final String riskadd="risk/riskIdentify/add";  //添加
    /**
     * Function-list management: all modules, adding one and deleting one. These work alongside the
     * function path near the top, which lists the user's own functions.
     */
    public static final String modules="user/return/all/functional/modules";  //所有的模块功能
    public static final String addFunction="user/new/user/function";  //添加功能
    public static final String deleFunction="user/delete/user/function";  //删除功能
    /**
     * Visitor endpoints under access/control: consent form, confirm or refuse, cancel, list,
     * detail and submitting a visit.
     */
    public static final String interviewees="access/control/app/getsthe/database/interviewees";  //获取访客同意书
    public static final String confirmAppointment="access/control/confirm/appointment";  //同意拒绝预约
    public static final String cancelAppointment="access/control/cancel/appointment";  //取消预约
    public static final String visitorRecords="access/control/app/view/visitor/records";  //我的预访者列表
    public static final String visitorDetails="access/control/individual/visitor/record/details";  //我的预访者详情
    public static final String accessRecords="access/control/add/access/record";  //来访提交
    public static final String teamLeader="school/get/security/team/leader";  //我的校级负责人
    public static final String attendanceStatistics="access/control/attendance/record/statistics";  //获取考勤基础情况
    public static final String alarmRecords="security/things/view/alarm/records";//查看警报记录
    public static final String insertRecord="security/things/one/key/alarm/insert/record";//一键报警
    public static final String modeledit="risk/riskIdentify/model/edit";//更新模板
    /**
     * Safety-education content under safeeducation: subcategories, list, classroom data and
     * detail.
     */
    public static final String knowledgeSubcategory="safeeducation/get/app/security/knowledge/subcategory";//安全知识分类
    public static final String knowledgeDisplay="safeeducation/app/security/knowledge/display";//安全知识列表
    public static final String knowledgeDisplaydata="safeeducation/app/security/knowledge/classification/displaydata";//安全小课堂
    public static final String knowledgeDetails="safeeducation/app/security/knowledge/details";//安全知识详情

}
