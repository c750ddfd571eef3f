/*
 * Defines a flat table of public static final int codes and nothing else: there are no methods, no
 * state and no instances, since every member is a constant read through the class name. The values
 * form separate runs: 2000 to 2168 with each number used exactly once, 8024 and 8025, 4001 to 4019
 * without 4017, and the lone 10012. No two constants share a value, so a new constant must pick a
 * number outside these runs. Declaration order does not follow value order in places, such as 2137
 * declared before 2134 and 2164 before 2152, so the next free number must be found by value, not
 * by the last line. Because these ints are constant expressions, their values are fixed into
 * callers when those callers are compiled, so renumbering one requires rebuilding every class that
 * reads it.
 */
package com.dalrania.security1.utils;

/* 广播接收常量
*/
public class HandlerCode {
    //短信验证码
    public static final int SENDSMS = 2000;
    //注册
    public static final int REGISTER = 2001;
    //登录
    public static final int LOGIN = 2002;
    //登录
    public static final int LOGIN_LOGISTICS = 2003;
    //其他登录
    public static final int LOGINOTHER = 2004;
    //忘记密码
    public static final int FINDPWD = 2005;
    //获取首页数据
    public static final int GET_HOME_INFO = 2006;
    //获取首页功能
    public static final int GET_HOME_FUNCTION = 2007;
    //查询权限
    public static final int GET_AUTHORITY = 2008;
    //首页统计-隐患
    public static final int GET_STATISTICAL_HIDE = 2009;
    //首页统计-工作安排
    public static final int GET_STATISTICAL_PATROL = 2010;
    //首页统计-检查整改
    public static final int GET_STATISTICAL_CHECK = 2011;
    //首页统计-指挥通知
    public static final int GET_STATISTICAL_NOTICE = 2012;
    //消息通知数字
    public static final int GET_NEWS_NUM = 2013;
    //系统通知
    public static final int GET_NEWS_SYSTEM_LIST = 2014;
    //保卫助手
    public static final int GET_NEWS_ASSISTANT_LIST = 2015;
    //设置消息已读
    public static final int SET_NEWS_READ = 2016;
    //获取信息
    public static final int GET_INFO = 2017;
    //修改信息
    public static final int UP_INFO = 2018;
    //修改密码
    public static final int CHANGE_PWD = 2019;
    //获取警员排行榜
    public static final int GET_RANK = 2020;
    //获取问题类别集合
    public static final int GET_PROBLEM_LIST = 2021;
    //反馈意见
    public static final int ADD_FEEDBACK = 2022;
    //反馈意见历史列表
    public static final int GET_FEEDBACK_LIST = 2023;
    //获取热点新闻
    public static final int GET_HOT_NEWS = 2024;
    //扫码验证
    public static final int SCAN_VERIFICATION = 2025;
    //获取签到信息
    public static final int SCAN_LOGIN = 2026;
    //获取会议签到信息
    public static final int GET_MEETING_SIGN = 2027;
    //会议签到
    public static final int MEETING_SIGN = 2028;
    //我的申请
    public static final int RECORD_ME = 2029;
    //获取全部功能信息
    public static final int GET_ALL_FUNCTION = 2030;
    //添加功能
    public static final int ADD_FUNCTION = 2031;
    //删除功能
    public static final int DEL_FUNCTION = 2032;
    //巡查记录列表
    public static final int GET_PATROL_STATISTICS = 2033;
    //巡查记录 天
    public static final int GET_PATROL_STATISTICS_RECORD_DAY = 2034;
    //巡查记录 周，月，季度，年
    public static final int GET_PATROL_STATISTICS_RECORD_MONTH = 2035;
    //巡查统计 我的
    public static final int GET_PATROL_STATISTICS_RECORD_MY = 2036;
    //巡查记录 StatisticsRecordModule
    public static final int GET_PATROL_STATISTICS_RECORD = 2037;
    //巡查记录列表
    public static final int GET_PATROL_STATISTICS_RECORD_LIST = 2038;
    //发起巡查统计
    public static final int GET_PATROL_STATISTICS_STG = 2039;
    //巡查记录详情
    public static final int GET_PATROL_STATISTICS_RECORD_DETAIL = 2040;
    //修改巡查记录
    public static final int UP_PATROL_STATISTICS_RECORD_DETAIL = 2041;
    //发布隐患列表
    public static final int UP_HIDDEN = 2042;
    //  获取隐患分类
    public static final int GET_HIDDEN_CATEGORY = 2043;
    //  获取点人
    public static final int GET_HIDDEN_PEOPLE = 2044;
    //    获取隐患排查列表
    public static final int GET_HIDDEN_LIST = 2045;
    //  添加隐患排查
    public static final int ADD_HIDDEN_PUSH = 2046;
    //    设置通知已读
    public static final int SET_SYS_NEWS_READ = 2047;
    //获取考核点集合
    public static final int GET_EXAMINE = 2048;
    //获取隐患处理人
    public static final int GET_HIDDEN_DEAL_PEOPLE = 2049;
    //隐患指派
    public static final int HIDDEN_ASSIGNED = 2050;
    //隐患转交
    public static final int HIDDEN_TRANSFER = 2051;
    //隐患处理
    public static final int HIDDEN_TREATMENT = 2052;
    //隐患接受
    public static final int HIDDEN_ACCEPT = 2053;
    //隐患拒绝
    public static final int HIDDEN_CANCEL = 2054;
    //获取事故列表
    public static final int GET_ACCIDENT = 2055;
    //添加事故
    public static final int ADD_ACCIDENT = 2056;
    //获取事故详情
    public static final int GET_ACCIDENT_DETAIL = 2057;
    //获取事故处理进度
    public static final int GET_ACCIDENT_PROGRESS = 2058;
    //添加事故处理进度
    public static final int ADD_ACCIDENT_PROGRESS = 2059;
    //结束事故
    public static final int SET_ACCIDENT_PROGRESS_END = 2060;
    //检查列表
    public static final int GET_INSPECTION = 2061;
    //获取检查项
    public static final int GET_INSPECTION_DETAIL = 2062;
    //编辑检查
    public static final int EDIT_INSPECTION = 2063;
    //获取部门
    public static final int GET_DEPARTMENT = 2064;
    //获取部门人员
    public static final int GET_DEPARTMENT_USER = 2065;
    //食堂列表 type 1 2 3 区分商超 食堂 饭店
    public static final int GET_CANTEEN_LIST = 2066;
    //添加编辑食堂 type 1 2 3 分为 商超 食堂 饭店
    public static final int GET_CANTEEN_INFO = 2067;
    //添加编辑食堂 基础信息
    public static final int GET_CANTEEN_BASE_INFO = 2068;
    //     获取食堂详情
    public static final int GET_CANTEEN_DETAIL = 2069;
    //获取应知应会集合
    public static final int GET_SAFE_KNOWLEDGE = 2070;
    //风险分级集合
    public static final int GET_RISK_IDENTIFY = 2071;
    //风险分级添加
    public static final int ADD_RISK_IDENTIFY = 2072;
    //编辑风险源
    public static final int EDIT_RISK_IDENTIFY = 2073;
    //编辑风险源应急措施
    public static final int EDIT_RISK_IDENTIFY_MODE = 2074;
    //获取风险分级应急措施
    public static final int GET_RISK_IDENTIFY_MODE = 2075;
    //获取风险评估集合
    public static final int GET_RISK_ASSESSMENT = 2076;
    //获取风险评估详情
    public static final int GET_RISK_ASSESSMENT_DETAIL = 2077;
    //编辑风险评估
    public static final int EDIT_RISK_ASSESSMENT = 2078;
    //获取风险评估分级列表
    public static final int GET_RISK_TYPE = 2079;
    //风险评估单个分级列表
    public static final int GET_RISK_TYPE1 = 2080;
    //添加巡查足迹
    public static final int ADD_TRACK = 2081;
    //获取足迹详情
    public static final int GET_TRACK_DETAIL = 2082;
    //获取足迹列表
    public static final int GET_TRACK_LIST = 2083;
    //获取维修工单集合
    public static final int GET_REPAIR_LIST = 2084;
    //添加维修工单
    public static final int ADD_REPAIR = 2085;
    //分配维修工单
    public static final int ASSIGN_REPAIR = 2086;
    //处理维修工单
    public static final int DEAL_REPAIR = 2087;
    //验收维修工单
    public static final int ACCEPTANCE_REPAIR = 2088;
    //维修工单详情
    public static final int GET_REPAIR_DETAIL = 2089;
    //取消维修工单
    public static final int CANCEL_REPAIR = 2090;
    //获取问题集合
    public static final int GET_QUESTION_LIST = 2091;
    //获取问题详情
    public static final int GET_QUESTION_DETAIL = 2092;
    //编辑问题
    public static final int EDIT_QUESTION = 2093;
    //发布信息流行病
    public static final int UP_QUESTION = 2094;
    //    获取流行病列表
    public static final int GET_EPIDEMIC = 2095;
    //    获取信息化问题集合
    public static final int GET_TEST = 2096;
    //    添加信息化答案
    public static final int UP_TEST = 2097;
    //    获取完成信息化数量
    public static final int GET_TEST_NUM = 2098;
    //    获取考试记录
    public static final int GET_TEST_RECORD = 2099;
    //获取考生信息
    public static final int GET_TEST_STUDENT = 2100;
    //获取公告集合
    public static final int GET_ANNOUNCEMENT = 2101;
    //公告详情
    public static final int GET_ANNOUNCEMENT_DETAIL = 2102;
    //发布公告
    public static final int ADD_ANNOUNCEMENT = 2103;
    //获取集合任务
    public static final int GET_TASK = 2104;
    //发布集合任务
    public static final int UP_TASK = 2105;
    //访客集合
    public static final int GET_VISITOR_LIST = 2106;
    //访客详情
    public static final int GET_VISITOR_DETAIL = 2107;
    //发布访客登记
    public static final int ADD_VISITOR = 2108;
    //获取被访人员集合
    public static final int GET_VISITOR_PEOPLE = 2109;
    //确认到访
    public static final int CONFIRM_VISITOR = 2110;
    //拜访结束
    public static final int CANCEL_VISITOR = 2111;
    //    获取预警集合
    public static final int GET_WARNING = 2112;
    //    获取早预警集合
    public static final int GET_WARING_EARLY = 2113;
    //    添加报警
    public static final int ADD_ALARM = 2114;
    //    获取报警集合记录
    public static final int GET_ALARM_RECORD = 2115;
    //    获取监控集合
    public static final int GET_MONITORING_ADDRESS = 2116;
    //    获取监控商铺分组
    public static final int GET_MONITORING_GROUP = 2117;
    //    获取监控集合
    public static final int GET_MONITORING = 2118;
    //    获取配餐任务
    public static final int GET_PEICAN_TASK = 2119;
    //    获取配餐流水记录
    public static final int GET_PEICAN_RECORD = 2120;
    //    添加配餐
    public static final int ADD_PEICAN = 2121;
    //    获取考勤记录集合
    public static final int GET_ATTENDANCE_RECORD = 2122;
    //获取日志记录总数
    public static final int GET_ATTENDANCE_NUM = 2123;
    //获取日志记录详情
    public static final int GET_ATTENDANCE_DETAIL = 2124;
    //签到
    public static final int ATTENDANCE_OUT_TIME = 2125;
    //签退
    public static final int ATTENDANCE_IN_TIME = 2126;
    //获取今日考勤详情
    public static final int GET_ATTENDANCE_TIMER = 2127;
    //     呼叫 广播分组集合
    public static final int GET_RADIO_SYSTEM = 2128;
    //获取录制内容
    public static final int GET_RECORDING = 2129;
    //获取分区广播
    public static final int GET_PARTITION = 2130;
    //开始呼叫 延时开始音频流
    public static final int SHOUT_START = 2131;
    //停止呼叫
    public static final int SHOUT_STOP = 2132;
    //创建对讲房间
    public static final int RADIO_CREATE = 2133;
    //语音输入
    public static final int RADIO_SPEECH = 2137;
    //播放大对讲语音
    public static final int RADIO_PLAY = 2134;
    //语音统计
    public static final int RADIO_STAT = 2135;
    //退出对讲
    public static final int RADIO_DESTROY = 2136;
    //退出对讲
    public static final int RADIO_EDIT = 2138;
    //添加语音播放
    public static final int RECORD_ADD = 2139;
    //语音播放记录
    public static final int RECORD_DEL = 2140;
    //文稿转语音
    public static final int WRITTEN_ADD = 2141;
    //获取语音厂商 不同服务
    public static final int GET_VOICE_BRAND = 2142;
    //    开始广播
    public static final int CLOUD_PLAY = 2143;
    //获取工作安排集合
    public static final int GET_PLAN_LIST = 2144;
    //获取工作安排城管记录
    public static final int GET_PLAN_DETAIL = 2145;
    //获取工作安排计划信息
    public static final int GET_PLAN_RECORD = 2146;
    //添加工作安排记录
    public static final int ADD_PLAN = 2147;
    //添加工作安排内容
    public static final int ADD_PLAN_CONTENT = 2148;
    //修改工作安排
    public static final int EDIT_PLAN_RECORD = 2149;
    //修改工作安排状态
    public static final int EDIT_PLAN_STATUS = 2150;

    //    开始直播
    public static final int START_LIVE = 2151;
    //    获取监控
    public static final int GET_MONITOR_STATUS = 2164;

    //    获取生活消息
    public static final int GET_LIVING_LIST = 2152;
    //    获取生活服务经纬度
    public static final int GET_LATLNG = 2153;
    //    上报经纬度
    public static final int POST_LATLNG = 2154;
    //    获取隐患详情
    public static final int GET_HIDDEN_DETAIL = 2155;
    //    获取物流部门
    public static final int GET_DEPARTMENT_LOGISTICS = 2156;
    //    获取IM签名
    public static final int GET_IM_SIGN = 2157;
    //版本信息获取
    public static final int VERSION_INFO = 2158;
    //    获取系统时间
    public static final int GET_SYSTEM_TIME = 2159;


    //    清空经纬度
    public static final int DEL_LATLNG = 2160;
    //获取巡查点任务集合
    public static final int GET_XUNCHA_TASK = 2161;
    //获取巡查点定位
    public static final int GET_XUNCHA_POSITION = 2162;
    //    上班打卡
    public static final int POST_XUNCHA_TASK = 2163;
    //提交保卫信息
    public static final int POST_GUARD = 2165;
    // 获取网点集合
    public static final int GET_CANTEEN_LIST2 = 2166;
    //设置自动旋转
    public static final int SET_ROTATE = 2167;
    //设置特警扫码
    public static final int SCAN_POLICE = 2168;

    //公共列表结果
    public static final int COMMON_LIST_RESULT = 8025;
    //获取参数
    public static final int GET_APP_PARAM = 8024;

    //pay
    public static final int SUCCESS = 4002;
    /**
     * Holds 4001, one below SUCCESS even though it is declared after it; the two differ only by
     * value, so a result is told apart by comparing it against each constant by name rather than
     * by any ordering or sign convention.
     */
    public static final int FAIL = 4001;
    /**
     * PAYSUCCESS, 4003, is a separate value from SUCCESS at 4002, so a check against one of them
     * never matches the other, even though both sit under the same pay heading.
     */
    public static final int PAYSUCCESS = 4003;
    /**
     * UPLOAD_FILE_FAIL is 4007, while its counterpart UPLOAD_FILE_SUCCESS is 4006 further down, so
     * the two upload outcomes are adjacent in value but not in the source. 4007 also sits between
     * 4006 and the 4008 below, which keeps the 4001 to 4016 run without gaps.
     */
    public static final int UPLOAD_FILE_FAIL = 4007;
    //获取个人信息
    public static final int GET_USER_INFO = 4004;
    //登陆失败
    public static final int NO_LOGIN = 4005;
    //文件上传成功
    public static final int UPLOAD_FILE_SUCCESS = 4006;

    /**
     * 4008 continues the 4000 run directly after the 4007 of UPLOAD_FILE_FAIL. The pay-related
     * names here and at 4009 are spread across the run rather than grouped in one block of
     * numbers, since SUCCESS, FAIL and PAYSUCCESS hold 4001 to 4003.
     */
    public static final int WECHATPAY = 4008;
    /**
     * WEIXN_PAY_BACK keeps the spelling shown and holds 4009, one above WECHATPAY. Any reference
     * must use this exact identifier, because it is a distinct constant with its own value and not
     * an alias of WECHATPAY.
     */
    public static final int WEIXN_PAY_BACK = 4009;
    /**
     * 申请权限
     */
    public static final int PERMISSIONS_REQUEST_CODE_ZFB = 4010;


    /**
     * 打开权限界面
     */
    public static final int OPEN_PERMISISSION = 4011;

    /**
     * Starts a block of four download codes, 4012 to 4015, in value order: start, progress,
     * success, fail. A new download code appended after them would collide with
     * UPLOAD_FILE_SUCCESS1 at 4016, so it needs a number outside the taken runs.
     */
    public static final int DOWNLOAD_FILE_START = 4012;
    //下载进度
    public static final int DOWNLOAD_FILE_PROGRESS = 4013;
    /**
     * 4014 is the success value of the download block and differs from UPLOAD_FILE_SUCCESS at
     * 4006, so download and upload outcomes cannot be confused when matched by value.
     */
    public static final int DOWNLOAD_FILE_SUCCESS = 4014;
    /**
     * 4015 closes the contiguous 4012 to 4015 download block, and the value right after it, 4016,
     * is already taken by UPLOAD_FILE_SUCCESS1.
     */
    public static final int DOWNLOAD_FILE_FAIL = 4015;

    /**
     * 10012 stands apart from every other run here (the 2000s, 4000s and 8000s), so no
     * neighbouring value hints at a related code; the nearest taken numbers below it are 8025 and
     * 4019.
     */
    public static final int SDK_PAY_FLAG = 10012;

    /**
     * UPLOAD_FILE_SUCCESS1, 4016, is a second upload-success value distinct from
     * UPLOAD_FILE_SUCCESS at 4006. A check written against one will not match the other, so code
     * meant to handle both must test both.
     */
    public static final int UPLOAD_FILE_SUCCESS1 = 4016;

    /**
     * FX_RESULT takes 4018 and skips 4017, which no constant in this class uses; that leaves 4017
     * as the only free number between 4001 and 4019.
     */
    public static final int FX_RESULT = 4018;
    /**
     * 4019 is the highest value in the 4000 run and a third upload-success code beside 4006 and
     * 4016. The next number in this run, 4020, is not used by any constant here.
     */
    public static final int UPLOAD_FILE_SUCCESS_MORE = 4019;


}
