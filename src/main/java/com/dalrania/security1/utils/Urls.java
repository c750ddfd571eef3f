/*
 * Holds the request paths the app uses, each built once by joining HOST, a slash, a service
 * segment and a fixed path. HOST is an ordinary static field, not a compile-time constant, so the
 * final URL fields are computed in declaration order while the class initializes, right after HOST
 * gets its empty initial value. Any write to HOST, BaseImg, BaseImg2 or HOST2 from outside first
 * triggers that initialization, so it lands only after every URL is already built and changes none
 * of them. Nearly all paths take the SERVICENAME segment, one takes SERVICENAME_VODEO, and a few
 * spell out "api" directly.
 */
package com.dalrania.security1.utils;

/**
 * 请求接口
 */

public class Urls {
    /**
     * Public and non-final with an initial value of 1, so any caller can change it at run time;
     * none of the URL strings in this class read it.
     */
    public static int BASE_CHOOSE = 1;

    /**
     * 账号服务名
     */
    public static final String SERVICENAME = "api";
    /**
     *    对讲服务名
     */
    public static final String SERVICENAME_VODEO = "gb-api";
    /**
     * 账号接口请求地址
     */
    public static String HOST = "";
    /**
     * Final and empty; the URLs below are joined from HOST alone, so any port has to be part of
     * the HOST string itself.
     */
    public static final String PORT = "";

    /**
     * Non-final and empty when the class loads, so any value here must be assigned at run time,
     * unlike the fixed BaseImg1 next to it.
     */
    public static String BaseImg = "";
    /**
     * Ends with a slash, so a relative file name is appended with no separator of its own, for
     * example "a.jpg" gives the uploads base followed directly by "a.jpg".
     */
    public static final String BaseImg1 = "https://portal.example/uploads/";
    /**
     * Has no trailing slash, unlike BaseImg1 and HOST_VIDEO, so a path joined to it must start
     * with its own "/", the same way the URLs below add "/" after HOST.
     */
    public static final String HOST1 = "https://portal.example";
    /**
     * Like BaseImg, a mutable field that starts empty; it and HOST2 are separate from HOST, so
     * assigning them leaves every URL below unchanged.
     */
    public static String BaseImg2 = "";
    public static String HOST2 = "";
    /**
     * Includes the trailing slash, so a video path is appended directly without adding a "/" in
     * between.
     */
    public static final String HOST_VIDEO = "https://video.example/";


    /**
     * HOST is still "" when this runs, so the value is "/api/syssysparam/list/json"; every URL in
     * this class is therefore a root-relative path of the form "/" + service segment + fixed path.
     */
    public static final String APP_PARAM = HOST + "/" + SERVICENAME + "/syssysparam/list/json";//获取是否显示微信和支付宝支付
    /**
     * Both payment entries sit under their own provider segment and, like APP_PARAM, end in
     * "/json", giving for example "/api/weChatPay/notify/json".
     */
    public static final String PAY_WX_PAY = HOST + "/" + SERVICENAME + "/weChatPay/notify/json";//微信支付
    public static final String PAY_ALIPAY = HOST + "/" + SERVICENAME + "/alipay/alipayCallBack/json";//支付宝支付
    /**
     * The single and multiple upload paths start with different segments, "file" and "upload", so
     * they are not one prefix with a suffix added.
     */
    public static final String UP_FILE = HOST + "/" + SERVICENAME + "/file/upload";//单文件上传
    public static final String UP_FILE_MORE = HOST + "/" + SERVICENAME + "/upload/multiupload";//多文件上传
    /**
     * The account group below shares the "/api/user/" prefix, for example LOGIN becomes
     * "/api/user/app/login"; LOGIN_LOGISTICS and FIND_PASS follow the same pattern.
     */
    public static final String SENDSMS = HOST + "/" + SERVICENAME + "/user/sending/text/verify/code";//获取发送到指定手机号的验证代码
    public static final String LOGIN = HOST + "/" + SERVICENAME + "/user/app/login";//登录
    public static final String LOGIN_SMS = HOST + "/" + SERVICENAME + "/user/verification/code/login";//验证码登录
    public static final String LOGIN_LOGISTICS = HOST + "/" + SERVICENAME + "/user/logistics/app/login";//后勤管理登陆
    public static final String FIND_PASS = HOST + "/" + SERVICENAME + "/user/forgot/password";//忘记密码
    /**
     * The guard-duty group from here to GET_GUARD_LIST shares "/api/hxg/", and POST_GUARD and
     * DOWN_GUARD differ only in the final "up" or "down" after "/hxg/scan/code/".
     */
    public static final String LOGIN_POLICE = HOST + "/" + SERVICENAME + "/hxg/app/auth/login";//登录
    public static final String SCAN_POLICE = HOST + "/" + SERVICENAME + "/hxg/scan/code";//扫码换班
    public static final String GET_GUARD_NUM = HOST + "/" + SERVICENAME + "/hxg/get/mount/guard/num";//获取总点数统计
    public static final String POST_GUARD = HOST + "/" + SERVICENAME + "/hxg/scan/code/up";//上岗
    public static final String DOWN_GUARD = HOST + "/" + SERVICENAME + "/hxg/scan/code/down";//下岗
    public static final String GET_GUARD_LIST = HOST + "/" + SERVICENAME + "/hxg/get/personage/records/list";//获取个人上岗记录列表
    /**
     * The monitoring group mixes two prefixes: device lists under "/api/hxg/" and preview and
     * rotation under "/api/hik/video/", as in "/api/hik/video/ptzs/controlling" for SET_ROTATE.
     */
    public static final String GET_MONITOR_LIST = HOST + "/" + SERVICENAME + "/hxg/v2/get/monitor/device";//获取监控列表（全部设备||监控||广播）
    public static final String GET_MONITOR_LIST_WT = HOST + "/" + SERVICENAME + "/hxg/get/hxg/hik/monitor/device/list";//校门口摄像头获取接口
    public static final String GET_VOICE_LIST = HOST + "/" + SERVICENAME + "/hxg/get/broad/cast/device";//获取广播列表
    public static final String GET_MONITOR_URL = HOST + "/" + SERVICENAME + "/hik/get/video/cameras/preview/urls";//获取监控视频地址
    public static final String SET_ROTATE = HOST + "/" + SERVICENAME + "/hik/video/ptzs/controlling";//转动监控方向
    public static final String GET_SCHOOL_LIST = HOST + "/" + SERVICENAME + "/hxg/get/school/info";//获取承包学校列表
    /**
     * Home and function paths use the "app" and "user" segments under the service name, so
     * ADD_FUNCTION and DEL_FUNCTION differ only in "new" versus "delete" after "/api/user/".
     */
    public static final String GET_HOME_INFO = HOST + "/" + SERVICENAME + "/app/home/info";//获取主页信息
    public static final String GET_HOME_FUNCTION = HOST + "/" + SERVICENAME + "/user/show/my/function";//获取主页所有功能
    public static final String GET_ALL_FUNCTION = HOST + "/" + SERVICENAME + "/user/return/all/functional/modules";//获取所有功能
    public static final String ADD_FUNCTION = HOST + "/" + SERVICENAME + "/user/new/user/function";//添加功能
    public static final String DEL_FUNCTION = HOST + "/" + SERVICENAME + "/user/delete/user/function";//删除功能
    public static final String GET_AUTHORITY = HOST + "/" + SERVICENAME + "/user/have/operation/authority";//获取是否有权限
    public static final String GET_HOT_NEWS = HOST + "/" + SERVICENAME + "/campuscn/view/hot/news";//获取热点新闻
    /**
     * SCAN_VERIFICATION and SCAN_LOGIN share "/api/user/app/", while the meeting pair below moves
     * to "/api/safe/manage/scan/code/to/".
     */
    public static final String SCAN_VERIFICATION = HOST + "/" + SERVICENAME + "/user/app/verification/code/status";//获取验证码状态
    public static final String SCAN_LOGIN = HOST + "/" + SERVICENAME + "/user/app/change/scan/code";//扫码登录
    public static final String GET_MEETING_SIGN = HOST + "/" + SERVICENAME + "/safe/manage/scan/code/to/get/meeting/content";//扫码会议签到页面
    public static final String MEETING_SIGN = HOST + "/" + SERVICENAME + "/safe/manage/scan/code/to/sign/meeting";//会议签到
    public static final String RECORD_ME = HOST + "/" + SERVICENAME + "/safe/manage/patrol/record/me";//我的巡查
    public static final String GET_IM_SIGN = HOST + "/" + SERVICENAME + "/im/gen/user/sig";//获取签名
    public static final String VERSION_INFO = HOST + "/" + SERVICENAME + "/app/upgrade";//获取版本更新
    /**
     * All four statistics entries share "/api/safe/account/" and end in "statistics", for example
     * "/api/safe/account/patrol/statistics".
     */
    public static final String GET_STATISTICAL_HIDE = HOST + "/" + SERVICENAME + "/safe/account/hidden/trouble/statistics";//获取隐患排查统计分析
    public static final String GET_STATISTICAL_PATROL = HOST + "/" + SERVICENAME + "/safe/account/patrol/statistics";//获取安全巡查统计分析
    public static final String GET_STATISTICAL_CHECK = HOST + "/" + SERVICENAME + "/safe/account/special/inspection/statistics";//获取专项检查统计分析
    public static final String GET_STATISTICAL_NOTICE = HOST + "/" + SERVICENAME + "/safe/account/notice/statistics";//获取学校通知统计分析
    /**
     * Message paths use three separate prefixes, "message", "system" and "app", so they cannot be
     * derived from one base string.
     */
    public static final String GET_NEWS_NUM = HOST + "/" + SERVICENAME + "/message/number/each/message";//获取消息各种类型数量
    public static final String GET_NEWS_SYSTEM_LIST = HOST + "/" + SERVICENAME + "/system/return/system/message";//获取系统消息列表
    public static final String GET_NEWS_ASSISTANT_LIST = HOST + "/" + SERVICENAME + "/app/get/message/assistant/message";//获取消息助手列表
    public static final String SET_NEWS_READ = HOST + "/" + SERVICENAME + "/app/message/change/read";//设置全部已读
    public static final String SET_SYS_NEWS_READ = HOST + "/" + SERVICENAME + "/system/view/system/messages";//设置系统消息已读
    /**
     * Profile read and update share "/api/user/" and differ only in "view" versus "update" before
     * "/user/profile".
     */
    public static final String GET_INFO = HOST + "/" + SERVICENAME + "/user/view/user/profile";//获取个人信息
    public static final String UP_INFO = HOST + "/" + SERVICENAME + "/user/update/user/profile";//修改个人信息
    public static final String CHANGE_PWD = HOST + "/" + SERVICENAME + "/user/change/user/password";//修改密码
    public static final String GET_RANK = HOST + "/" + SERVICENAME + "/app/personal/center/points/ranking";//积分排行榜
    public static final String GET_PROBLEM_LIST = HOST + "/" + SERVICENAME + "/system/get/news/announcement";//常见问题列表以及系统公告
    public static final String ADD_FEEDBACK = HOST + "/" + SERVICENAME + "/app/feed/back";//意见反馈
    public static final String GET_FEEDBACK_LIST = HOST + "/" + SERVICENAME + "/app/feed/back/record";//意见列表
    /**
     * The patrol group from here to GET_PATROL_STATISTICS_STG builds on
     * "/api/safe/manage/patrol/"; the day, month and month/user variants extend
     * "patrol/statistics" step by step, ending at "/api/safe/manage/patrol/statistics/month/user".
     */
    public static final String GET_PATROL_STATISTICS = HOST + "/" + SERVICENAME + "/safe/manage/patrol/statistics";//安全巡查统计
    public static final String GET_PATROL_STATISTICS_RECORD = HOST + "/" + SERVICENAME + "/safe/manage/patrol/record/statistics";//安全巡查记录统计
    public static final String GET_PATROL_STATISTICS_RECORD_LIST = HOST + "/" + SERVICENAME + "/safe/manage/patrol/record/list";//安全巡查记录列表
    public static final String GET_PATROL_STATISTICS_RECORD_DETAIL = HOST + "/" + SERVICENAME + "/safe/manage/patrol/record/details";//安全巡查记录详情
    public static final String UP_PATROL_STATISTICS_RECORD_DETAIL = HOST + "/" + SERVICENAME + "/safe/manage/patrol/record/operate";//安全巡查记录操作
    public static final String GET_PATROL_STATISTICS_RECORD_DAY = HOST + "/" + SERVICENAME + "/safe/manage/patrol/statistics/day";//安全巡查统计总分（每日）
    public static final String GET_PATROL_STATISTICS_RECORD_MONTH = HOST + "/" + SERVICENAME + "/safe/manage/patrol/statistics/month";//安全巡查统计总分（每月）
    public static final String GET_PATROL_STATISTICS_RECORD_MY = HOST + "/" + SERVICENAME + "/safe/manage/patrol/statistics/month/user";//个人安全巡查记录
    public static final String GET_PATROL_STATISTICS_STG = HOST + "/" + SERVICENAME + "/safe/manage/patrol/record/details/stg";//安全巡查记录详情获取当前stg
    /**
     * The hidden-danger actions from here to HIDDEN_ACCEPT mostly share "/api/hazard/management/",
     * with assignment, transfer, treatment and acceptance all under "hidden/danger/".
     */
    public static final String UP_HIDDEN = HOST + "/" + SERVICENAME + "/hazard/management/report/hidden/dangers";//提交隐患
    /**
     * Uses the literal "api" instead of SERVICENAME; the result is the same "/api/Holiday/..."
     * because SERVICENAME is "api", but changing SERVICENAME would leave this entry,
     * GET_HIDDEN_PEOPLE and HIDDEN_CANCEL on "api".
     */
    public static final String GET_HIDDEN_CATEGORY = HOST + "/" + "api" + "/Holiday/hiddendangerclassifyByschoolId";//获取隐患类别
    public static final String GET_HIDDEN_PEOPLE = HOST + "/" + "api" + "/Holiday/person/charge/ambiguity";//获取（人员|科室|电话|）
    public static final String GET_HIDDEN_DEAL_PEOPLE = HOST + "/" + SERVICENAME + "/hazard/management/get/hidden/maintenance/handler";//根据条件获取隐患处理人
    public static final String GET_HIDDEN_LIST = HOST + "/" + SERVICENAME + "/hazard/management/hidden/danger/display";//隐患列表
    /**
     * Shares the "Holiday" segment with the literal-"api" entries but goes through SERVICENAME, so
     * it would follow a change to SERVICENAME while they would not.
     */
    public static final String ADD_HIDDEN_PUSH = HOST + "/" + SERVICENAME + "/Holiday/hidden/danger/warning";//添加隐患督促人信息
    public static final String GET_EXAMINE = HOST + "/" + SERVICENAME + "/safe/account/safe/report/examine";//安全月报提交审核
    public static final String HIDDEN_ASSIGNED = HOST + "/" + SERVICENAME + "/hazard/management/hidden/danger/assignment";//隐患派单
    public static final String HIDDEN_TRANSFER = HOST + "/" + SERVICENAME + "/hazard/management/hidden/danger/transfer";//隐患转办
    public static final String HIDDEN_TREATMENT = HOST + "/" + SERVICENAME + "/hazard/management/hidden/danger/treatment";//隐患处理
    public static final String HIDDEN_ACCEPT = HOST + "/" + SERVICENAME + "/hazard/management/hidden/danger/acceptance";//隐患验收
    public static final String HIDDEN_CANCEL = HOST + "/" + "api" + "/Holiday/updateInsertthe";//取消隐患
    /**
     * Logistics entries use their own prefixes, "logistics" and "colleges", separate from the
     * school-side hidden-danger paths above; the list and details paths repeat "colleges" twice,
     * as in "/api/colleges/colleges/list/hiddenDangers".
     */
    public static final String GET_DEPARTMENT_LOGISTICS = HOST + "/" + SERVICENAME + "/logistics/view/bound/schools";//后勤绑定的负责学校
    public static final String GET_HIDDEN_DEAL_PEOPLE_LOGISTICS = HOST + "/" + SERVICENAME + "/colleges/get/college/principal";//后勤根据条件获取隐患处理人
    public static final String GET_HIDDEN_LIST_LOGISTICS = HOST + "/" + SERVICENAME + "/colleges/colleges/list/hiddenDangers";//后勤隐患列表
    public static final String GET_HIDDEN_DETAIL_LOGISTICS = HOST + "/" + SERVICENAME + "/colleges/colleges/hidden/danger/details";//后勤隐患详情
    /**
     * The accident group builds on "/api/safe/manage/accident", with the list path as the bare
     * prefix and add, reveal, process and close appended to it.
     */
    public static final String GET_ACCIDENT = HOST + "/" + SERVICENAME + "/safe/manage/accident";//获取事故列表
    public static final String ADD_ACCIDENT = HOST + "/" + SERVICENAME + "/safe/manage/accident/add";//举报事故
    public static final String GET_ACCIDENT_DETAIL = HOST + "/" + SERVICENAME + "/safe/manage/accident/reveal";//事故详情
    public static final String GET_ACCIDENT_PROGRESS = HOST + "/" + SERVICENAME + "/safe/manage/accident/process";//事故反馈进度
    public static final String ADD_ACCIDENT_PROGRESS = HOST + "/" + SERVICENAME + "/safe/manage/accident/process/edit";//添加事故反馈
    public static final String SET_ACCIDENT_PROGRESS_END = HOST + "/" + SERVICENAME + "/safe/manage/accident/close/add";//关闭事故
    /**
     * The inspection entries nest one inside another: the list path is a prefix of the details
     * path, and the edit path appends "/info/edit".
     */
    public static final String GET_INSPECTION = HOST + "/" + SERVICENAME + "/safe/manage/special/inspection/school";//专项检查列表
    public static final String GET_INSPECTION_DETAIL = HOST + "/" + SERVICENAME + "/safe/manage/special/inspection/school/details";//专项检查详情
    public static final String EDIT_INSPECTION = HOST + "/" + SERVICENAME + "/safe/manage/special/inspection/school/info/edit";//专项检查处理
    public static final String GET_DEPARTMENT = HOST + "/" + SERVICENAME + "/message/get/school/department";//获取科室系别
    public static final String GET_DEPARTMENT_USER = HOST + "/" + SERVICENAME + "/message/get/users/under/the/department";//获取科室下用户
    /**
     * Canteen lists sit under the "Kitchen" segment, while the archive and staff entries move to
     * "/api/safe/manage/".
     */
    public static final String GET_CANTEEN_LIST = HOST + "/" + SERVICENAME + "/Kitchen/canteen/list/display";//获取餐厅列表
    public static final String GET_CANTEEN_INFO = HOST + "/" + SERVICENAME + "/Kitchen/get/detailed/information/about/the/canteen";//获取餐厅详细信息
    public static final String GET_CANTEEN_BASE_INFO = HOST + "/" + SERVICENAME + "/safe/manage/query/basic/supplier/information";//获取餐厅档案库
    public static final String GET_CANTEEN_DETAIL = HOST + "/" + SERVICENAME + "/safe/manage/get/alist/employee/details";//获取餐厅人员
    public static final String GET_SAFE_KNOWLEDGE = HOST + "/" + SERVICENAME + "/safeeducation/view/safety/education/videos";//安全知识接口
    /**
     * The risk group shares "/api/risk/"; identify entries extend "riskIdentify" and assessment
     * entries extend "riskAudit", with "model" marking the template variants.
     */
    public static final String GET_RISK_TYPE = HOST + "/" + SERVICENAME + "/risk/type";//风险类型列表
    public static final String GET_RISK_IDENTIFY = HOST + "/" + SERVICENAME + "/risk/riskIdentify";//风险辨识列表
    public static final String ADD_RISK_IDENTIFY = HOST + "/" + SERVICENAME + "/risk/riskIdentify/add";//添加风险辨识
    public static final String EDIT_RISK_IDENTIFY = HOST + "/" + SERVICENAME + "/risk/riskIdentify/edit";//编辑风险辨识列表
    public static final String EDIT_RISK_IDENTIFY_MODE = HOST + "/" + SERVICENAME + "/risk/riskIdentify/model/edit";//编辑清单模板
    public static final String GET_RISK_IDENTIFY_MODE = HOST + "/" + SERVICENAME + "/risk/riskIdentify/model";//风险辨识模板
    public static final String GET_RISK_ASSESSMENT = HOST + "/" + SERVICENAME + "/risk/riskAudit/model";//风险评估模板
    public static final String GET_RISK_ASSESSMENT_DETAIL = HOST + "/" + SERVICENAME + "/risk/riskAudit/info";//风险评估详情
    public static final String EDIT_RISK_ASSESSMENT = HOST + "/" + SERVICENAME + "/risk/riskAudit/info/edit";//编辑风险评估
    /**
     * GET_TRACK_LIST is the bare "/api/safe/manage/duty/report", and the add and info paths append
     * one more segment to it.
     */
    public static final String ADD_TRACK = HOST + "/" + SERVICENAME + "/safe/manage/duty/report/add";//添加岗位履职查询接口
    public static final String GET_TRACK_DETAIL = HOST + "/" + SERVICENAME + "/safe/manage/duty/report/info";//岗位履职情况详情查询
    public static final String GET_TRACK_LIST = HOST + "/" + SERVICENAME + "/safe/manage/duty/report";//岗位履职查询接口
    /**
     * Repair work-order paths all start with "/api/safe/manage/" but do not share any deeper
     * segment, so each one is spelled out in full.
     */
    public static final String GET_REPAIR_LIST = HOST + "/" + SERVICENAME + "/safe/manage/get/personal/related/maintenance";//获取个人维保列表
    public static final String ADD_REPAIR = HOST + "/" + SERVICENAME + "/safe/manage/add/repair/order";//添加维保工单
    public static final String ASSIGN_REPAIR = HOST + "/" + SERVICENAME + "/safe/manage/repair/designate";//工单指定
    public static final String DEAL_REPAIR = HOST + "/" + SERVICENAME + "/safe/manage/process/repair/order";//处理维保工单
    public static final String ACCEPTANCE_REPAIR = HOST + "/" + SERVICENAME + "/safe/manage/repair/acceptance";//工单验收
    public static final String GET_REPAIR_DETAIL = HOST + "/" + SERVICENAME + "/safe/manage/repair/order/details";//工单详情
    public static final String CANCEL_REPAIR = HOST + "/" + SERVICENAME + "/safe/manage/withdraw/repair/order";//取消工单
    /**
     * Questionnaire paths share "/api/safe/manage/investigation/"; the status edit and the option
     * submit both go below "record".
     */
    public static final String GET_QUESTION_LIST = HOST + "/" + SERVICENAME + "/safe/manage/investigation/record";//问卷列表
    public static final String GET_QUESTION_DETAIL = HOST + "/" + SERVICENAME + "/safe/manage/investigation/details";//问卷详情
    public static final String EDIT_QUESTION = HOST + "/" + SERVICENAME + "/safe/manage/investigation/option/record/operate";//提交问卷
    public static final String UP_QUESTION = HOST + "/" + SERVICENAME + "/safe/manage/investigation/record/status/edit";//修改问卷状态
    /**
     * The emergency-plan path here uses the "epidemic" segment, unlike the drill plans further
     * down.
     */
    public static final String GET_EPIDEMIC = HOST + "/" + SERVICENAME + "/epidemic/get/the/epidemic/plan";//处突应急预案
    /**
     * The psychological-test group shares "/api/mental/health/".
     */
    public static final String GET_TEST = HOST + "/" + SERVICENAME + "/mental/health/show/psychological/test/questions";//获取心理测试接口
    public static final String UP_TEST = HOST + "/" + SERVICENAME + "/mental/health/test/student/psychology";//测试学生心理的接口
    public static final String GET_TEST_NUM = HOST + "/" + SERVICENAME + "/mental/health/get/the/number/of/test/questions";//心理测试题目类型数量统计
    public static final String GET_TEST_RECORD = HOST + "/" + SERVICENAME + "/mental/health/view/test/records";//查看测试记录
    public static final String GET_TEST_STUDENT = HOST + "/" + SERVICENAME + "/mental/health/get/a/list/of/student/information";//获取学生信息列表
    /**
     * Announcement and task entries share "/api/complex/application/".
     */
    public static final String GET_ANNOUNCEMENT = HOST + "/" + SERVICENAME + "/complex/application/app/display/notification/announcement";//展示通知公告
    public static final String GET_ANNOUNCEMENT_DETAIL = HOST + "/" + SERVICENAME + "/complex/application/view/notification/announcement/details";//查看通知公告详情
    public static final String ADD_ANNOUNCEMENT = HOST + "/" + SERVICENAME + "/complex/application/make/an/announcement";//管理员发布公告
    public static final String GET_TASK = HOST + "/" + SERVICENAME + "/complex/application/app/shows/and/issues/tasks";//展示和下发任务
    public static final String UP_TASK = HOST + "/" + SERVICENAME + "/complex/application/change/task/status";//修改任务状态
    /**
     * Visitor paths share "/api/access/control/"; confirm and cancel differ only in their segment
     * before "/appointment".
     */
    public static final String GET_VISITOR_LIST = HOST + "/" + SERVICENAME + "/access/control/app/view/visitor/records";//查看访客记录
    public static final String GET_VISITOR_DETAIL = HOST + "/" + SERVICENAME + "/access/control/individual/visitor/record/details";//查看访客记录详情
    public static final String ADD_VISITOR = HOST + "/" + SERVICENAME + "/access/control/add/access/record";//添加访客登记
    public static final String GET_VISITOR_PEOPLE = HOST + "/" + SERVICENAME + "/access/control/app/getsthe/database/interviewees";//获取被拜访人名称
    public static final String CONFIRM_VISITOR = HOST + "/" + SERVICENAME + "/access/control/confirm/appointment";//确认预约
    public static final String CANCEL_VISITOR = HOST + "/" + SERVICENAME + "/access/control/cancel/appointment";//取消预约
    /**
     * The warning and alarm entries come from three prefixes, "face", "safe/iot" and
     * "security/things", so each has its own base.
     */
    public static final String GET_WARNING = HOST + "/" + SERVICENAME + "/face/app/gets/the/list/alarm/information";//预警信息列表
    public static final String GET_WARING_EARLY = HOST + "/" + SERVICENAME + "/safe/iot/monitor/alarm/record";//物联告警列表
    public static final String ADD_ALARM = HOST + "/" + SERVICENAME + "/security/things/one/key/alarm/insert/record";//突发事件接口
    public static final String GET_ALARM_RECORD = HOST + "/" + SERVICENAME + "/security/things/view/alarm/records";//报警记录接口
    /**
     * The area-monitoring entries share "/api/safe/iot/" and take different paths after it.
     */
    public static final String GET_MONITORING_ADDRESS = HOST + "/" + SERVICENAME + "/safe/iot/obtain/the/monitoring/link/under/the/area";//页面获取区域下的监控连接--列表接口
    public static final String GET_MONITORING_GROUP = HOST + "/" + SERVICENAME + "/safe/iot/mobile/app/to/obtain/monitoring/area";//用户获取有权限的监控区域分组
    public static final String GET_MONITORING = HOST + "/" + SERVICENAME + "/safe/iot/monitor/area/monitors";//用户获取区域下的监控
    /**
     * The only URL built with SERVICENAME_VODEO, so it becomes "/gb-api/v1/get/play/url/by/code"
     * and is the one path not under "/api".
     */
    public static final String GET_MONITOR_STATUS = HOST + "/" + SERVICENAME_VODEO + "/v1/get/play/url/by/code";//对讲监控播放
    /**
     * Meal-accompaniment entries share "/api/safe/manage/"; ADD_PEICAN goes through the
     * "scan/code" segment.
     */
    public static final String GET_PEICAN_TASK = HOST + "/" + SERVICENAME + "/safe/manage/app/gets/user/accompany/meal/data";//陪餐任务列表接口
    public static final String GET_PEICAN_RECORD = HOST + "/" + SERVICENAME + "/safe/manage/app/to/get/accompany/meal/records";//全校陪餐记录的接口
    public static final String ADD_PEICAN = HOST + "/" + SERVICENAME + "/safe/manage/scan/code/insertInspection/record";//增加陪餐记录接口
    /**
     * Attendance entries build on "/api/access/control/attendance/record"; sign-in and sign-out
     * differ only in "inTime" versus "outTime" before "/add".
     */
    public static final String GET_ATTENDANCE_RECORD = HOST + "/" + SERVICENAME + "/access/control/attendance/record";//考勤列表
    public static final String GET_ATTENDANCE_NUM = HOST + "/" + SERVICENAME + "/access/control/attendance/record/statistics";//考勤统计
    public static final String GET_ATTENDANCE_DETAIL = HOST + "/" + SERVICENAME + "/access/control/attendance/record/info";//考勤详情
    public static final String ATTENDANCE_OUT_TIME = HOST + "/" + SERVICENAME + "/access/control/attendance/record/outTime/add";//考勤签退
    public static final String ATTENDANCE_IN_TIME = HOST + "/" + SERVICENAME + "/access/control/attendance/record/inTime/add";//考勤签到
    public static final String GET_ATTENDANCE_TIMER = HOST + "/" + SERVICENAME + "/access/control/attendance/record/status/timer";//考勤开启状态

    /**
     * The broadcast group from here to CLOUD_PLAY shares "/api/safe/iot/voice/"; the file-session
     * entries extend "voice/file/session/" with create, set/prog, set/stat and destory.
     */
    public static final String GET_RADIO_SYSTEM = HOST + "/" + SERVICENAME + "/safe/iot/voice/system";//点名广播系统
    public static final String GET_RECORDING = HOST + "/" + SERVICENAME + "/safe/iot/voice/sound/recording";//点名广播录音
    public static final String GET_PARTITION = HOST + "/" + SERVICENAME + "/safe/iot/voice/partition/info";//点名广播分区信息
    public static final String SHOUT_START = HOST + "/" + SERVICENAME + "/safe/iot/voice/real/paly/start";//开始喊话
    public static final String SHOUT_STOP = HOST + "/" + SERVICENAME + "/safe/iot/voice/real/paly/stop";//停止喊话
    public static final String RADIO_CREATE = HOST + "/" + SERVICENAME + "/safe/iot/voice/file/session/create";//播放会话
    public static final String RADIO_PLAY = HOST + "/" + SERVICENAME + "/safe/iot//voice/file/session/set/prog";//播放进度控制
    public static final String RADIO_STAT = HOST + "/" + SERVICENAME + "/safe/iot/voice/file/session/set/stat";//播放停止控制
    public static final String RADIO_DESTROY = HOST + "/" + SERVICENAME + "/safe/iot/voice/file/session/destory";//播放销毁
    public static final String RADIO_SPEECH = HOST + "/" + SERVICENAME + "/safe/iot/voice/short/voice/speech";//短语音播放
    public static final String RADIO_EDIT = HOST + "/" + SERVICENAME + "/safe/iot/voice/sound/recording/name/edit";//播放列表编辑
    public static final String RECORD_ADD = HOST + "/" + SERVICENAME + "/safe/iot/voice/sound/recording/add";//录音广播已上传文件播放接口
    public static final String RECORD_DEL = HOST + "/" + SERVICENAME + "/safe/iot//voice/sound/recording/del";//播放列表删除
    public static final String WRITTEN_ADD = HOST + "/" + SERVICENAME + "/safe/iot/voice/text/paly";//直接播放文字内容
    public static final String GET_VOICE_BRAND = HOST + "/" + SERVICENAME + "/safe/iot/voice/brand";//发射棒品牌获取接口
    public static final String CLOUD_PLAY = HOST + "/" + SERVICENAME + "/safe/iot/voice/cloud/play/music";//云端播放音乐

    /**
     * The broadcast paths in this block sit directly under the service segment with no
     * "safe/iot/voice" part, for example NEW_SHOUT_START is just "/api/call" and NEW_SHOUT_STOP is
     * "/api/stop/call".
     */
    public static final String NEW_WRITTEN_ADD = HOST + "/" + SERVICENAME + "/tts/play/music";//直接播放文字内容
    public static final String NEW_SHOUT_START = HOST + "/" + SERVICENAME + "/call";//开始喊话
    public static final String NEW_SHOUT_STOP = HOST + "/" + SERVICENAME + "/stop/call";//停止喊话
    public static final String NEW_GET_MUSIC = HOST + "/" + SERVICENAME + "/get/broadcast/resources";//获取广播音乐列表
    public static final String NEW_PLAY_MUSIC = HOST + "/" + SERVICENAME + "/play/music";//播放广播音乐列表
    public static final String NEW_STOP_MUSIC = HOST + "/" + SERVICENAME + "/stop/music";//停止播放广播音乐列表
    public static final String NEW_GET_PARTITION = HOST + "/" + SERVICENAME + "/get/school/device";//广播终端获取

    /**
     * NEW_GET_PLAN_LIST and GET_PLAN_LIST below are separate strings,
     * "/api/get/all/emergency/plan" and "/api/safe/iot/drill/plans", so a caller picks a path by
     * picking the field.
     */
    public static final String NEW_GET_PLAN_LIST = HOST + "/" + SERVICENAME + "/get/all/emergency/plan";//应急预案列表
    public static final String SET_PLAN_STATUS = HOST + "/" + SERVICENAME + "/upd/emergency/plan/state";//应急预案结束

    /**
     * The drill group shares "/api/safe/iot/drill/plan"; records extend "plan/record" with add,
     * content/add and edit.
     */
    public static final String GET_PLAN_LIST = HOST + "/" + SERVICENAME + "/safe/iot/drill/plans";//应急预案列表
    public static final String GET_PLAN_DETAIL = HOST + "/" + SERVICENAME + "/safe/iot/drill/plan/info";//应急预案详情
    public static final String GET_PLAN_RECORD = HOST + "/" + SERVICENAME + "/safe/iot/drill/plan/record";//应急预案记录
    public static final String ADD_PLAN = HOST + "/" + SERVICENAME + "/safe/iot/drill/plan/record/add";//添加演练记录
    public static final String ADD_PLAN_CONTENT = HOST + "/" + SERVICENAME + "/safe/iot/drill/plan/record/content/add";//判断和提交演练内容
    public static final String EDIT_PLAN_RECORD = HOST + "/" + SERVICENAME + "/safe/iot/drill/plan/record/edit";//再次编辑演练内容
    public static final String EDIT_PLAN_STATUS = HOST + "/" + SERVICENAME + "/safe/iot/drill/plan/status/edit";//改变状态，发起演练
    /**
     * Live and time entries also sit under "/api/safe/iot/" and "/api/tools/".
     */
    public static final String START_LIVE = HOST + "/" + SERVICENAME + "/safe/iot/live/start";//开启直播
    public static final String GET_LIVING_LIST = HOST + "/" + SERVICENAME + "/safe/iot/live/list";//正在直播列表
    public static final String GET_SYSTEM_TIME = HOST + "/" + SERVICENAME + "/tools/server/timestamp";//获取系统时间

    /**
     * The position group shares "/api/pi/"; write, read and delete differ only in "ins", "sel" and
     * "del" before "/position".
     */
    public static final String POST_LATLNG = HOST + "/" + SERVICENAME + "/pi/ins/position";//写入用户定位信息
    public static final String GET_LATLNG = HOST + "/" + SERVICENAME + "/pi/sel/position";//查询用户定位信息
    public static final String DEL_LATLNG = HOST + "/" + SERVICENAME + "/pi/del/position";//删除用户定位信息
    /**
     * The patrol-task entries below also use the "/api/pi/" prefix, for example
     * "/api/pi/upd/mission/record" for POST_XUNCHA_TASK.
     */
    public static final String GET_XUNCHA_TASK = HOST + "/" + SERVICENAME + "/pi/get/record/list";//获取本周标记任务
    public static final String GET_XUNCHA_POSITION = HOST + "/" + SERVICENAME + "/pi/get/through/latitude/list";//获取本周标记位置列表
    public static final String POST_XUNCHA_TASK = HOST + "/" + SERVICENAME + "/pi/upd/mission/record";//提交巡查定位
}
