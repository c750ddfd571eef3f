/*
 * Holds one hidden-danger record as plain fields, each with a getter and a setter, plus a nested
 * ThiddenDangerListBean type for the entries of its two lists. No method computes anything. Every
 * getter returns the field as stored, and every setter overwrites it, so the code that fills the
 * object decides all values and their meaning. Int fields start at 0 and String and List fields at
 * null. Callers therefore cannot tell an unset number from a real 0, and must check references for
 * null before use. The two lists share one element type but are separate references, and neither
 * is derived from the other.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseBean, so every HiddenBean also carries the members declared there; only the fields
 * below are defined in this class.
 */
public class HiddenBean extends BaseBean {

    /**
     * Stays null until setReportUserName is called, so code that displays it must allow null.
     */
    private String reportUserName;

    /**
     * Primitive int, so an unset value reads as 0. The accessor pair is getAddtime/setAddtime,
     * which gives a bean property spelled addtime with a lower-case t; renaming the field or the
     * accessors alone breaks callers that use that spelling.
     */
    private int addtime;

    //隐患号码
    private String hiddenDangerNumber;

    //隐患图片
    private String hiddenDangerImgUrl;

    //整改后的图片
    private String hiddenDangerImgAfterurl;

    //隐患所属的分类id
    private int hiddenDangerClass;

    //隐患来源
    private int hiddenDangerFrom;

    //隐患描述
    private String hiddenDangerDescribe;

    //分类的id
    private int hiddenDangerId;

    //分类名字
    private String hiddenDangerClassifyName;

    //安全员1
    private String p1UserId;

    //安全员1
    private String p1UserName;

    //性别
    private int sex;

    //头像
    private String headPortrait;

    //安全员2
    private String p2UserId;

    //安全员2
    private String p2UserName;

    //最后操作的时间
    private int lastOperatingTime;

    //隐患状态
    private int hiddenDangerStatus;

    //隐患点
    private String hiddenDangerPosition;

    //整改期限
    private int completionTime;

    /**
     * Int read through getReportTheTime; like the other int fields it defaults to 0, so 0 means
     * either never set or a real zero.
     */
    private int reportTheTime;

    // 1审核通过  2最终审核通过  3整改通过 4驳回  5通知整改
    private int treatmentState;

    /**
     * Third user id, kept as a String like p1UserId and p2UserId, while schoolId and id are int.
     */
    private String p3UserId;

    /**
     * Pairs with p3UserId, but the two are set independently, so nothing in this class keeps the
     * id and the name consistent.
     */
    private String p3UserName;

    /**
     * Free text that is null unless a setter or the filling code supplies it; its content is not
     * checked.
     */
    private String causeForRevocation;

    /**
     * Int, so a record with no school id reads as 0 rather than null.
     */
    private int schoolId;

    //编号id
    private int id;

    /**
     * The accessors keep this exact spelling (getOnClictime/setOnClictime); renaming one side
     * without the other breaks every caller that uses the current name.
     */
    private int onClictime;

    /**
     * Path string, null when absent; this class neither checks its form nor resolves it.
     */
    private String videoPath;

    /**
     * Int status with no codes defined in this class; 0 is also what it reads when never set.
     */
    private int redeployStatus;

    /**
     * Holds whatever list reference is passed in; together with thiddenDangerList it is one of two
     * lists of the same element type.
     */
    private List<ThiddenDangerListBean> runningWaterList;

    /**
     * Second list of ThiddenDangerListBean, held apart from runningWaterList, so setting one never
     * changes the other.
     */
    private List<ThiddenDangerListBean> thiddenDangerList;

    public List<ThiddenDangerListBean> getRunningWaterList() {
        return runningWaterList;
    }

    /**
     * Stores the reference, not a copy, so later changes the caller makes to that list show
     * through getRunningWaterList.
     */
    public void setRunningWaterList(List<ThiddenDangerListBean> runningWaterList) {
        this.runningWaterList = runningWaterList;
    }

    public String getReportUserName() {
        return reportUserName;
    }

    public void setReportUserName(String reportUserName) {
        this.reportUserName = reportUserName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHiddenDangerNumber() {
        return hiddenDangerNumber;
    }

    public void setHiddenDangerNumber(String hiddenDangerNumber) {
        this.hiddenDangerNumber = hiddenDangerNumber;
    }

    public String getHiddenDangerImgUrl() {
        return hiddenDangerImgUrl;
    }

    public void setHiddenDangerImgUrl(String hiddenDangerImgUrl) {
        this.hiddenDangerImgUrl = hiddenDangerImgUrl;
    }

    public String getHiddenDangerImgAfterurl() {
        return hiddenDangerImgAfterurl;
    }

    public void setHiddenDangerImgAfterurl(String hiddenDangerImgAfterurl) {
        this.hiddenDangerImgAfterurl = hiddenDangerImgAfterurl;
    }

    public int getHiddenDangerClass() {
        return hiddenDangerClass;
    }

    public void setHiddenDangerClass(int hiddenDangerClass) {
        this.hiddenDangerClass = hiddenDangerClass;
    }

    public int getHiddenDangerFrom() {
        return hiddenDangerFrom;
    }

    public void setHiddenDangerFrom(int hiddenDangerFrom) {
        this.hiddenDangerFrom = hiddenDangerFrom;
    }

    public String getHiddenDangerDescribe() {
        return hiddenDangerDescribe;
    }

    public void setHiddenDangerDescribe(String hiddenDangerDescribe) {
        this.hiddenDangerDescribe = hiddenDangerDescribe;
    }

    public int getHiddenDangerId() {
        return hiddenDangerId;
    }

    public void setHiddenDangerId(int hiddenDangerId) {
        this.hiddenDangerId = hiddenDangerId;
    }

    public String getHiddenDangerClassifyName() {
        return hiddenDangerClassifyName;
    }

    public void setHiddenDangerClassifyName(String hiddenDangerClassifyName) {
        this.hiddenDangerClassifyName = hiddenDangerClassifyName;
    }

    public String getP1UserId() {
        return p1UserId;
    }

    public void setP1UserId(String p1UserId) {
        this.p1UserId = p1UserId;
    }

    public String getP1UserName() {
        return p1UserName;
    }

    public void setP1UserName(String p1UserName) {
        this.p1UserName = p1UserName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getP2UserId() {
        return p2UserId;
    }

    public void setP2UserId(String p2UserId) {
        this.p2UserId = p2UserId;
    }

    public String getP2UserName() {
        return p2UserName;
    }

    public void setP2UserName(String p2UserName) {
        this.p2UserName = p2UserName;
    }

    public int getLastOperatingTime() {
        return lastOperatingTime;
    }

    public void setLastOperatingTime(int lastOperatingTime) {
        this.lastOperatingTime = lastOperatingTime;
    }

    public int getHiddenDangerStatus() {
        return hiddenDangerStatus;
    }

    public void setHiddenDangerStatus(int hiddenDangerStatus) {
        this.hiddenDangerStatus = hiddenDangerStatus;
    }

    public String getHiddenDangerPosition() {
        return hiddenDangerPosition;
    }

    public void setHiddenDangerPosition(String hiddenDangerPosition) {
        this.hiddenDangerPosition = hiddenDangerPosition;
    }

    public int getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(int completionTime) {
        this.completionTime = completionTime;
    }

    public int getReportTheTime() {
        return reportTheTime;
    }

    public void setReportTheTime(int reportTheTime) {
        this.reportTheTime = reportTheTime;
    }

    /**
     * Returns the raw code unchanged. The meanings in the field comment are not enforced, so any
     * int can come back, including 0 when the value was never set.
     */
    public int getTreatmentState() {
        return treatmentState;
    }

    /**
     * Accepts any int; nothing here limits it to the listed codes or rejects 0.
     */
    public void setTreatmentState(int treatmentState) {
        this.treatmentState = treatmentState;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getP3UserId() {
        return p3UserId;
    }

    public void setP3UserId(String p3UserId) {
        this.p3UserId = p3UserId;
    }

    public String getP3UserName() {
        return p3UserName;
    }

    public void setP3UserName(String p3UserName) {
        this.p3UserName = p3UserName;
    }

    public String getCauseForRevocation() {
        return causeForRevocation;
    }

    public void setCauseForRevocation(String causeForRevocation) {
        this.causeForRevocation = causeForRevocation;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public int getRedeployStatus() {
        return redeployStatus;
    }

    public void setRedeployStatus(int redeployStatus) {
        this.redeployStatus = redeployStatus;
    }

    public List<ThiddenDangerListBean> getThiddenDangerList() {
        return thiddenDangerList;
    }

    /**
     * Keeps the passed reference. Passing null clears the list, and getThiddenDangerList then
     * returns null.
     */
    public void setThiddenDangerList(List<ThiddenDangerListBean> thiddenDangerList) {
        this.thiddenDangerList = thiddenDangerList;
    }

    public int getOnClictime() {
        return onClictime;
    }

    public void setOnClictime(int onClictime) {
        this.onClictime = onClictime;
    }

    /**
     * Static nested type, so it holds no reference to an outer HiddenBean. It implements
     * Serializable without declaring a serialVersionUID, so Java derives that id from the class's
     * structure; adding, removing or retyping fields changes the id, and serialized forms made
     * before the change no longer match.
     */
    public static class ThiddenDangerListBean implements Serializable {

         /**
          * Entry id, int, so it reads 0 when unset.
          */
         private int runningWaterId;

         /**
          * Held as int, so it defaults to 0 like the outer class's int fields.
          */
         private int runningWaterTime;

         /**
          * The object and destination names are both plain strings that stay null until set.
          */
         private String runningWaterObjectName;

         private String runningWaterDestName;

        //隐患ID 代码1
        private int hiddenDangerId;

        //办理状态 代码2 2隐患责令整改中
        private int runningWaterStatus;

        //备注 代码3
        private String runningWaterRemark;

        //流水去向 代码 6
        private int waterStatus;

        public int getRunningWaterId() {
            return runningWaterId;
        }

        public void setRunningWaterId(int runningWaterId) {
            this.runningWaterId = runningWaterId;
        }

        public int getRunningWaterTime() {
            return runningWaterTime;
        }

        public void setRunningWaterTime(int runningWaterTime) {
            this.runningWaterTime = runningWaterTime;
        }

        public String getRunningWaterObjectName() {
            return runningWaterObjectName;
        }

        public void setRunningWaterObjectName(String runningWaterObjectName) {
            this.runningWaterObjectName = runningWaterObjectName;
        }

        public String getRunningWaterDestName() {
            return runningWaterDestName;
        }

        public void setRunningWaterDestName(String runningWaterDestName) {
            this.runningWaterDestName = runningWaterDestName;
        }

        /**
         * Has the same name as the outer class's hiddenDangerId but is a distinct field, so each
         * list entry carries its own value and setting one never updates the other.
         */
        public int getHiddenDangerId() {
            return hiddenDangerId;
        }

        public void setHiddenDangerId(int hiddenDangerId) {
            this.hiddenDangerId = hiddenDangerId;
        }

        /**
         * No mapping is applied; callers compare the raw int against their own codes, and 0 comes
         * back when the value was never set.
         */
        public int getRunningWaterStatus() {
            return runningWaterStatus;
        }

        public void setRunningWaterStatus(int runningWaterStatus) {
            this.runningWaterStatus = runningWaterStatus;
        }

        public String getRunningWaterRemark() {
            return runningWaterRemark;
        }

        public void setRunningWaterRemark(String runningWaterRemark) {
            this.runningWaterRemark = runningWaterRemark;
        }

        /**
         * A separate int from runningWaterStatus; setting one never affects the other.
         */
        public int getWaterStatus() {
            return waterStatus;
        }

        public void setWaterStatus(int waterStatus) {
            this.waterStatus = waterStatus;
        }
    }

}
