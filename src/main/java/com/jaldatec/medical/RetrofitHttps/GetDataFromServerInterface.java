/*
 * Declares the HTTP endpoints that the app calls through Retrofit, each as a method returning a
 * Call<JSONObject>. A Call does nothing until it is executed or enqueued, and turning the reply
 * into a fastjson JSONObject needs a matching converter on the Retrofit instance. Most endpoints
 * take the same four headers (sign, token, userId, timestamp) and pass their data in a TreeMap,
 * which keeps keys in sorted order. A few differ: password sends only a query map, Login and
 * investigationOperate send form fields, uploadImage sends one multipart part, and riskType sends
 * headers alone.
 */
package com.jaldatec.medical.RetrofitHttps;

import com.alibaba.fastjson.JSONObject;
import com.jaldatec.medical.bean.RecordChecksBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface GetDataFromServerInterface {


    //个人信息获取
    @POST("user/view/user/profile")
    Call<JSONObject> getprofile(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                  @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //保存个人信息
    @POST("user/update/user/profile")
    Call<JSONObject> setprofile(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                 @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 消息
    @POST("message/display/platform/announcement/information")
    Call<JSONObject> information(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                                                @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 消息助手消息
    @POST("app/get/message/assistant/message")
    Call<JSONObject> message(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                             @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //获取登录验证码
    @POST("user/get/verification/code")
    Call<JSONObject> getcode(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                            @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //忘记密码
    @POST("user/forget/password")
    Call<JSONObject> password(@QueryMap TreeMap<String, String> map);

    //修改密码
    @POST("user/change/user/password")
    Call<JSONObject> userpassword(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                           @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 首页登录
    @FormUrlEncoded
    @POST("user/app/login")
    Call<JSONObject> Login(@FieldMap HashMap<String, String> params);

    // 新闻上传图片接口
    @Multipart
    @POST("file/upload")
    Call<JSONObject> uploadImage(@Part MultipartBody.Part file);

    // 热点新闻
    @POST("campuscn/view/hot/news")
    Call<JSONObject> hotNews(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                               @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // app消息推送给指定用户
    @POST("aurora/push/push/to/designated/user")
    Call<JSONObject> userPush(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                              @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 取返回所有功能模块
    @GET("user/return/all/functional/modules")
    Call<JSONObject> modules(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                         @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 新增用户功能
    @Headers("Content-Type:application/json")
    @POST("user/new/user/function")
    Call<JSONObject> addFunction(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                 @Header("timestamp") String timestamp, @Body ArrayList<TreeMap<String, String>> map);

    // 删除用户功能
    @Headers("Content-Type:application/json")
    @POST("user/delete/user/function")
    Call<JSONObject> deleFunction(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                 @Header("timestamp") String timestamp, @Body TreeMap<String, List<String>> map);

    // 显示用户功能
    @POST("user/show/my/function")
    Call<JSONObject> function(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                   @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 显示通知公告
    @Headers("Content-Type:application/json")
    @POST("complex/application/app/display/notification/announcement")
    Call<JSONObject> announcement(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                                       @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // app显示和发布任务
    @POST("complex/application/app/shows/and/issues/tasks")

    Call<JSONObject> issuesTasks(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                  @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 任务状态更改
    @POST("complex/application/change/task/status")
    Call<JSONObject> taskStatus(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                  @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

// 发布公告
    @Headers("Content-Type:application/json")
    @POST("complex/application/make/an/announcement")
    Call<JSONObject> announce(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                 @Header("timestamp") String timestamp, @Body TreeMap<String, Object> map);
    // 公告详情
    @POST("complex/application/view/notification/announcement/details")
    Call<JSONObject> anndetails(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                              @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 获取学校二级分类列表
    @POST("hazard/management/hidden/danger/display")
    Call<JSONObject> dangerDisplay(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                              @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 查看对应权限的用户
    @POST("user/have/operation/authority")
    Call<JSONObject> authority(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                    @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 上传整改结果
    @POST("hazard/management/hidden/danger/treatment")
    Call<JSONObject> treatment(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                    @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 查看指派的整改反馈
    @POST("hazard/management/hidden/danger/assignment")
    Call<JSONObject> assignment(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                    @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 上传验收信息
    @POST("hazard/management/hidden/danger/acceptance")
    Call<JSONObject> acceptance(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                     @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 风险源上报
    @POST("hazard/management/report/hidden/dangers")
    Call<JSONObject> hiddenDangers(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                              @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //获取风险上报信息
    @POST("Holiday/hiddendangerclassifyByschoolId")
    Call<JSONObject> classifyByschoolId(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                        @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 校内安保人员/保安列表
    @POST("school/get/security/team/leader")
    Call<JSONObject> teamLeader(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                        @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 获取学校相关信息
    @POST("message/organization/structure/display")
    Call<JSONObject> display(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                          @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //发布消息
    @Headers("Content-Type:application/json")
    @POST("security/things/one/key/alarm/insert/record")
    Call<JSONObject> insertRecord(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                            @Header("timestamp") String timestamp, @Body TreeMap<String, String> map);

    //上传事故处理
    @Headers("Content-Type:application/json")
    @POST("safe/manage/accident/process/edit")
    Call<JSONObject> processEdit(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                  @Header("timestamp") String timestamp, @Body TreeMap<String, String> map);

    //安全工具
    @GET("safe/iot/live/address/info")
    Call<JSONObject> addressInfo(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                        @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //异常情况上报结果
    @POST("security/things/view/alarm/records")
    Call<JSONObject> alarmRecords(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                 @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //安全事故上传
    @POST("safe/manage/accident/add")
    Call<JSONObject> accidentAdd(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                  @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //安全事故查看
    @POST("safe/manage/accident")
    Call<JSONObject> accident(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                 @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //安全事故详情查看
    @POST("safe/manage/accident/process")
    Call<JSONObject> process(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                  @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //安全事故关闭
    @POST("safe/manage/accident/close/add")
    Call<JSONObject> processAdd(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                      @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //安全事故揭牌
    @POST("safe/manage/accident/reveal")
    Call<JSONObject> reveal(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                      @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //安全教育主页内容显示
    @POST("safeeducation/app/security/knowledge/classification/displaydata")
    Call<JSONObject> knowledgeDisplaydata(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                 @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //安全教育二级内容显示
    @POST("safeeducation/app/security/knowledge/display")
    Call<JSONObject> knowledgeDisplay(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                                          @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //安全教育内容详情
    @POST("safeeducation/app/security/knowledge/details")
    Call<JSONObject> knowledgeDetails(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                      @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //安全教育对应分类内容展示
    @POST("safeeducation/get/app/security/knowledge/subcategory")
    Call<JSONObject> knowledgeSubcategory(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                          @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);


    //获取在线预约的访客记录
    @POST("access/control/app/getsthe/database/interviewees")
    Call<JSONObject> interviewees(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                  @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //获取副校长权限
    @POST("Holiday/updateInsertthe")
    Call<JSONObject> updateInsertthe(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                  @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);
    //取消预约
    @POST("access/control/cancel/appointment")
    Call<JSONObject> cancelAppointment(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                  @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);


    //确认预约
    @POST("access/control/confirm/appointment")
    Call<JSONObject> confirmAppointment(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                  @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    //出入记录上传
    @Headers("Content-Type:application/json")
    @POST("access/control/add/access/record")
    Call<JSONObject> accessRecords(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                       @Header("timestamp") String timestamp, @Body TreeMap<String,String> map);

    //获取访客记录
    @POST("access/control/app/view/visitor/records")
    Call<JSONObject> visitorRecords(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                   @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //查看访客记录的详细信息
    @POST("access/control/individual/visitor/record/details")
    Call<JSONObject> visitorDetails(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                    @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //上下班打卡记录
    @GET("access/control/attendance/record")
    Call<JSONObject> attendanceRecord(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                    @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //上下班打卡记录
    @GET("access/control/attendance/record/info")
    Call<JSONObject> recordInfo(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                      @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //考勤统计列表
    @GET("access/control/attendance/record/statistics")
    Call<JSONObject> attendanceStatistics(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //考勤记录上班打卡
    @POST("access/control/attendance/record/inTime/add")
    Call<JSONObject> inTimeAdd(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                          @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //考勤记录下班打卡
    @POST("access/control/attendance/record/outTime/add")
    Call<JSONObject> outTimeAdd(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                               @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //获取考勤状态
    @GET("access/control/attendance/record/status/timer")
    Call<JSONObject> statusTimer(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                     @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //获取值班记录
    @GET("safe/manage/duty/report/info")
    Call<JSONObject> info(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                 @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //记录值班状态
    @POST("safe/manage/duty/report/add")
    Call<JSONObject> report_add(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                          @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //# 全勤记录
    @GET("safe/manage/patrol/record/list")
    Call<JSONObject> record_list(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                 @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //# 巡检查看记录
    @GET("safe/manage/patrol/record/me")
    Call<JSONObject> record_Me(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                 @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //# 我的巡检统计数据
    @GET("safe/manage/patrol/statistics")
    Call<JSONObject> statistics(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                               @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //# 我的巡检日考勤列表
    @GET("safe/manage/patrol/statistics/day")
    Call<JSONObject> statistics_day(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //# 我的巡检月考勤列表
    @GET("safe/manage/patrol/statistics/month")
    Call<JSONObject> statistics_month(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //# 某用户的巡检月考勤列表
    @GET("safe/manage/patrol/statistics/month/user")
    Call<JSONObject> statistics_user(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);


    //# 巡查检类型上传记录
    @Headers("Content-Type:application/json")
    @POST("safe/manage/patrol/record/operate")
    Call<JSONObject> record_operate(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                  @Header("timestamp") String timestamp, @Body RecordChecksBean body);

    //# 巡查检类型历史上传记录
    @GET("safe/manage/patrol/record/details")
    Call<JSONObject> record_details(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                    @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    // 全时巡查账号下班时用取消操作人物状态
    @GET("safe/manage/patrol/record/statistics")
    Call<JSONObject> record_statistics(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                    @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //# 查询日、月隐患问题

    @GET("risk/riskAudit/model")
    Call<JSONObject> riskmodel(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                       @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //# 查询日巡检异常记录
    @GET("risk/riskAudit/info")
    Call<JSONObject> riskinfo(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                               @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //# 查询风险评估记录
    @GET("risk/riskIdentify/model")
    Call<JSONObject> riskIdenmodel(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                              @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //# 查询风险识别记录
    @GET("risk/riskIdentify")
    Call<JSONObject> riskIdentify(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                   @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    // 结束风险识别 异常详情接口
    @POST("risk/riskIdentify/edit")
    Call<JSONObject> riskIdentifyedit(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                  @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);


    //# 风险评估
    @POST("risk/riskIdentify/add")
    Call<JSONObject> riskadd(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                      @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //  更新对应风险识别结果
    @POST("risk/riskIdentify/model/edit")
    Call<JSONObject> modeledit(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                             @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    //  灾害类型
    @GET("risk/type")
    Call<JSONObject> riskType(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                @Header("timestamp") String timestamp);

    // 安全大屏
    @GET("safe/manage/special/inspection/school")
    Call<JSONObject> inspectionSchool(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                 @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);
    // 院内外
    @GET("safe/manage/special/inspection/school/status/edit")
    Call<JSONObject> inspectionEdit(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                      @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 详情页
    @GET("safe/manage/special/inspection/school/details")
    Call<JSONObject> inspectionDetails(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                    @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

// 内部检查问卷之记录列表
    @GET("safe/manage/investigation/record")
    Call<JSONObject> investigationRecord(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                       @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);
    // 内部检查问卷之记录操作
    @GET("safe/manage/investigation/record/status/edit")
    Call<JSONObject> investigationEdit(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                     @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 内部检查问卷之记录详情
    @GET("safe/manage/investigation/details")
    Call<JSONObject> investigationDetails(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                       @Header("timestamp") String timestamp, @QueryMap TreeMap<String, String> map);

    // 内部检查问卷之记录操作
    @FormUrlEncoded
    @POST("safe/manage/investigation/option/record/operate")
    Call<JSONObject> investigationOperate(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                     @Header("timestamp") String timestamp, @FieldMap TreeMap<String,String> map);

    // 演练明细
    @GET("safe/iot/drill/plans")
    Call<JSONObject> drillPlans(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                              @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    // 演练计划
    @GET("safe/iot/drill/plan/info")
    Call<JSONObject> drillInfo(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                                @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    // 演练任务
    @GET("safe/iot/drill/plan/record")
    Call<JSONObject> drillRecord(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                               @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    // 任务记录更改
    @GET("safe/iot/drill/plan/status/edit")
    Call<JSONObject> recordEdit(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                               @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    // 演练计划记录新增
    @POST("safe/iot/drill/plan/record/add")
    Call<JSONObject> drillAdd(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                              @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    // 演练计划记录记录更新
    @POST("safe/iot/drill/plan/record/edit")
    Call<JSONObject> recordAdd(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                              @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);

    // 健康上传记录
    @GET("safe/account/safe/report/examine")
    Call<JSONObject> examine(@Header("sign") String sign, @Header("token") String token, @Header("userId") String userId,
                               @Header("timestamp") String timestamp, @QueryMap TreeMap<String,String> map);


}
