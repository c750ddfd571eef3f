/*
 * Models the full detail of one drill plan as a tree: a single details record plus five lists of
 * related entries for people, monitors, routes, voice clips and devices. Each entry in the
 * monitor, route, voice and device lists pairs its own id and plan id with the id of a linked item
 * and a nested object holding that item's data. A monitor entry also holds one nested object for
 * the general monitor data and three more for live-stream sources. Getters return the stored
 * references and setters replace them, so data flows in only through setters and out only through
 * getters. Every nested class implements Serializable, so a details record or list entry can be
 * written with Java serialization as long as each Object field holds a serializable value at run
 * time.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The top-level holder does not itself declare Serializable; whether a whole PlanDetailBean can be
 * serialized depends on BaseBean.
 */
public class PlanDetailBean extends BaseBean {
    /**
     * May be null when never set, so code reading title or content must check it before
     * dereferencing.
     */
    private DrillPlanDetailsBean drillPlanDetails;
    /**
     * The five list fields start as null, not empty, so an absent section and an empty one differ.
     * Loops over a getter result need a null check first.
     */
    private List<UserInfoBean> userInfo;
    private List<SafeDrillPlanMonitorBean> safeDrillPlanMonitor;
    private List<SafeDrillPlanRouteBean> safeDrillPlanRoute;
    private List<SafeDrillPlanVoiceBean> safeDrillPlanVoice;
    private List<SafeDrillPlanDeviceBean> safeDrillPlanDevice;

    /**
     * Unlike the list fields, this holds a single record; setting it swaps the whole details
     * object.
     */
    public DrillPlanDetailsBean getDrillPlanDetails() {
        return drillPlanDetails;
    }

    public void setDrillPlanDetails(DrillPlanDetailsBean drillPlanDetails) {
        this.drillPlanDetails = drillPlanDetails;
    }

    /**
     * Returns the list itself rather than a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setUserInfo(List<UserInfoBean> userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Null until setSafeDrillPlanMonitor runs; a List can also hold null entries, so each element
     * needs checking before use.
     */
    public List<SafeDrillPlanMonitorBean> getSafeDrillPlanMonitor() {
        return safeDrillPlanMonitor;
    }

    public void setSafeDrillPlanMonitor(List<SafeDrillPlanMonitorBean> safeDrillPlanMonitor) {
        this.safeDrillPlanMonitor = safeDrillPlanMonitor;
    }

    public List<SafeDrillPlanRouteBean> getSafeDrillPlanRoute() {
        return safeDrillPlanRoute;
    }

    public void setSafeDrillPlanRoute(List<SafeDrillPlanRouteBean> safeDrillPlanRoute) {
        this.safeDrillPlanRoute = safeDrillPlanRoute;
    }

    public List<SafeDrillPlanVoiceBean> getSafeDrillPlanVoice() {
        return safeDrillPlanVoice;
    }

    public void setSafeDrillPlanVoice(List<SafeDrillPlanVoiceBean> safeDrillPlanVoice) {
        this.safeDrillPlanVoice = safeDrillPlanVoice;
    }

    public List<SafeDrillPlanDeviceBean> getSafeDrillPlanDevice() {
        return safeDrillPlanDevice;
    }

    /**
     * Replaces the whole device list in one step. There is no per-entry add method, so the list is
     * built before this call or changed through the list the getter returns.
     */
    public void setSafeDrillPlanDevice(List<SafeDrillPlanDeviceBean> safeDrillPlanDevice) {
        this.safeDrillPlanDevice = safeDrillPlanDevice;
    }

    /**
     * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape.
     * Adding, removing or retyping a field makes previously written instances fail to deserialize.
     */
    public static class DrillPlanDetailsBean implements Serializable{
        private int recordId;
        private int status;
        /**
         * Held as an int, so it is limited to the 32-bit signed range and defaults to 0 when
         * unset. Nothing here converts it to a date or time.
         */
        private int openTime;
        private String directName;
        /**
         * Unset ids read back as 0 and unset names as null, so an id of 0 cannot be told apart
         * from one explicitly set to 0.
         */
        private int viceDirectId;
        private String viceDirectName;
        /**
         * The record's own int id, separate from recordId; both read back as 0 when unset.
         */
        private int id;
        private String title;
        private int directId;
        /**
         * Kept as a single string, not a list. Splitting it into ids, if needed, falls to the
         * reader, which must handle null and empty values itself.
         */
        private String teamIds;
        private String content;

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOpenTime() {
            return openTime;
        }

        public void setOpenTime(int openTime) {
            this.openTime = openTime;
        }

        public String getDirectName() {
            return directName;
        }

        public void setDirectName(String directName) {
            this.directName = directName;
        }

        public int getViceDirectId() {
            return viceDirectId;
        }

        public void setViceDirectId(int viceDirectId) {
            this.viceDirectId = viceDirectId;
        }

        public String getViceDirectName() {
            return viceDirectName;
        }

        public void setViceDirectName(String viceDirectName) {
            this.viceDirectName = viceDirectName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getDirectId() {
            return directId;
        }

        public void setDirectId(int directId) {
            this.directId = directId;
        }

        public String getTeamIds() {
            return teamIds;
        }

        public void setTeamIds(String teamIds) {
            this.teamIds = teamIds;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Holds two strings with no format check; the phone value is stored exactly as given, so any
     * validation or formatting is the caller's job.
     */
    public static class UserInfoBean implements Serializable{
        private String userPhone;
        private String userName;

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Links one monitor to the plan. monitorId is a String here, while the nested SafeMonitorBean
     * keeps its own monitorId as Object, so the two need not share a type and comparing them needs
     * a conversion first.
     */
    public static class SafeDrillPlanMonitorBean implements Serializable {
        private int id;
        /**
         * Typed Object, so it takes whatever value is set, including a number, a string or null.
         * Code that needs an int must check the runtime type before casting, or a
         * ClassCastException follows.
         */
        private Object drillPlanId;
        private String monitorId;
        /**
         * The four nested objects are independent and any of them may be null, so a reader picking
         * a stream source must test each before use.
         */
        private SafeMonitorBean safeMonitor;
        private SafeMonitorLiveEzvizBean safeMonitorLiveEzviz;
        private safeMonitorLiveImouBean safeMonitorLiveImou;
        private SafeMonitorLiveHikBean safeMonitorLiveHik;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored Object unchanged; drillPlanId also appears as Object in the route,
         * voice and device link entries.
         */
        public Object getDrillPlanId() {
            return drillPlanId;
        }

        public void setDrillPlanId(Object drillPlanId) {
            this.drillPlanId = drillPlanId;
        }

        public String getMonitorId() {
            return monitorId;
        }

        public void setMonitorId(String monitorId) {
            this.monitorId = monitorId;
        }

        public SafeMonitorBean getSafeMonitor() {
            return safeMonitor;
        }

        public void setSafeMonitor(SafeMonitorBean safeMonitor) {
            this.safeMonitor = safeMonitor;
        }

        public SafeMonitorLiveEzvizBean getSafeMonitorLiveEzviz() {
            return safeMonitorLiveEzviz;
        }

        public void setSafeMonitorLiveEzviz(SafeMonitorLiveEzvizBean safeMonitorLiveEzviz) {
            this.safeMonitorLiveEzviz = safeMonitorLiveEzviz;
        }

        public safeMonitorLiveImouBean getSafeMonitorLiveImou() {
            return safeMonitorLiveImou;
        }

        public void setSafeMonitorLiveImou(safeMonitorLiveImouBean safeMonitorLiveImou) {
            this.safeMonitorLiveImou = safeMonitorLiveImou;
        }

        public SafeMonitorLiveHikBean getSafeMonitorLiveHik() {
            return safeMonitorLiveHik;
        }

        public void setSafeMonitorLiveHik(SafeMonitorLiveHikBean safeMonitorLiveHik) {
            this.safeMonitorLiveHik = safeMonitorLiveHik;
        }

        /**
         * Most fields here are Object, so for example deviceNum could be an Integer in one
         * instance and a String in another; only monitorName and monitorChannel have fixed types.
         */
        public static class SafeMonitorBean implements Serializable{

            private Object monitorId;
            private Object schoolId;
            private Object monitorAreaId;
            private String monitorName;
            /**
             * An unset int channel reads back as 0, which cannot be told apart from channel 0.
             */
            private int monitorChannel;
            private Object deviceNum;
            private Object addTime;

            public Object getMonitorId() {
                return monitorId;
            }

            public void setMonitorId(Object monitorId) {
                this.monitorId = monitorId;
            }

            public Object getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(Object schoolId) {
                this.schoolId = schoolId;
            }

            public Object getMonitorAreaId() {
                return monitorAreaId;
            }

            public void setMonitorAreaId(Object monitorAreaId) {
                this.monitorAreaId = monitorAreaId;
            }

            public String getMonitorName() {
                return monitorName;
            }

            public void setMonitorName(String monitorName) {
                this.monitorName = monitorName;
            }

            public int getMonitorChannel() {
                return monitorChannel;
            }

            public void setMonitorChannel(int monitorChannel) {
                this.monitorChannel = monitorChannel;
            }

            public Object getDeviceNum() {
                return deviceNum;
            }

            public void setDeviceNum(Object deviceNum) {
                this.deviceNum = deviceNum;
            }

            public Object getAddTime() {
                return addTime;
            }

            public void setAddTime(Object addTime) {
                this.addTime = addTime;
            }
        }

        /**
         * Carries plain and HD variants of two stream addresses, and each of the four strings may
         * be null independently. A reader preferring HD with a fallback must check hlsHd before
         * falling back to hls.
         */
        public static class SafeMonitorLiveEzvizBean implements Serializable{
            private int id;
            private Object schoolId;
            private Object source;
            private String hls;
            private String hlsHd;
            private String rtmp;
            private String rtmpHd;
            /**
             * status and exception are Object and stored as given; nothing in this class
             * interprets them.
             */
            private Object status;
            private Object exception;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(Object schoolId) {
                this.schoolId = schoolId;
            }

            public Object getSource() {
                return source;
            }

            public void setSource(Object source) {
                this.source = source;
            }

            public String getHls() {
                return hls;
            }

            public void setHls(String hls) {
                this.hls = hls;
            }

            public String getHlsHd() {
                return hlsHd;
            }

            public void setHlsHd(String hlsHd) {
                this.hlsHd = hlsHd;
            }

            public String getRtmp() {
                return rtmp;
            }

            public void setRtmp(String rtmp) {
                this.rtmp = rtmp;
            }

            public String getRtmpHd() {
                return rtmpHd;
            }

            public void setRtmpHd(String rtmpHd) {
                this.rtmpHd = rtmpHd;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getException() {
                return exception;
            }

            public void setException(Object exception) {
                this.exception = exception;
            }
        }

        /**
         * Holds just the two HLS addresses. Unlike the Ezviz and Hik holders, it has no id,
         * source, status or RTMP fields.
         */
        public static class safeMonitorLiveImouBean implements Serializable {
            private String hls;
            private String hlsHd;

            public String getHls() {
                return hls;
            }

            public void setHls(String hls) {
                this.hls = hls;
            }

            public String getHlsHd() {
                return hlsHd;
            }

            public void setHlsHd(String hlsHd) {
                this.hlsHd = hlsHd;
            }
        }

        /**
         * Combines an FLV address, an int flag and a play code with the same id, source, HLS,
         * RTMP, status and exception fields as the Ezviz holder.
         */
        public static class SafeMonitorLiveHikBean implements Serializable {
            private String flv;
            /**
             * An int with no range check. This class attaches no meaning to its values, and an
             * unset flag reads as 0.
             */
            private int isPull;
            private String playCode;

            public String getFlv() {
                return flv;
            }

            public void setFlv(String flv) {
                this.flv = flv;
            }

            public int getIsPull() {
                return isPull;
            }

            public void setIsPull(int isPull) {
                this.isPull = isPull;
            }

            public String getPlayCode() {
                return playCode;
            }

            public void setPlayCode(String playCode) {
                this.playCode = playCode;
            }

            /**
             * These fields come after the stream accessors but are ordinary members; Java allows
             * fields to be declared after the methods that use them.
             */
            private int id;
            private Object schoolId;
            private Object source;
            private String hls;
            private String hlsHd;
            private String rtmp;
            private String rtmpHd;
            private Object status;
            private Object exception;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(Object schoolId) {
                this.schoolId = schoolId;
            }

            public Object getSource() {
                return source;
            }

            public void setSource(Object source) {
                this.source = source;
            }

            public String getHls() {
                return hls;
            }

            public void setHls(String hls) {
                this.hls = hls;
            }

            public String getHlsHd() {
                return hlsHd;
            }

            public void setHlsHd(String hlsHd) {
                this.hlsHd = hlsHd;
            }

            public String getRtmp() {
                return rtmp;
            }

            public void setRtmp(String rtmp) {
                this.rtmp = rtmp;
            }

            public String getRtmpHd() {
                return rtmpHd;
            }

            public void setRtmpHd(String rtmpHd) {
                this.rtmpHd = rtmpHd;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getException() {
                return exception;
            }

            public void setException(Object exception) {
                this.exception = exception;
            }
        }
    }

    /**
     * Links one route to the plan. routeId is an int while the nested route's own id is Object, so
     * matching the two needs a conversion on the Object side.
     */
    public static class SafeDrillPlanRouteBean implements Serializable{
        private int id;
        private Object drillPlanId;
        private int routeId;
        private SafeDrillRouteBean safeDrillRoute;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getDrillPlanId() {
            return drillPlanId;
        }

        public void setDrillPlanId(Object drillPlanId) {
            this.drillPlanId = drillPlanId;
        }

        public int getRouteId() {
            return routeId;
        }

        public void setRouteId(int routeId) {
            this.routeId = routeId;
        }

        public SafeDrillRouteBean getSafeDrillRoute() {
            return safeDrillRoute;
        }

        public void setSafeDrillRoute(SafeDrillRouteBean safeDrillRoute) {
            this.safeDrillRoute = safeDrillRoute;
        }

        /**
         * img is a plain string with no check, so whatever the route image value is passes through
         * unchanged.
         */
        public static class SafeDrillRouteBean implements Serializable{
            private Object id;
            private Object schoolId;
            /**
             * name and img are the only typed fields in a route; id, schoolId and addTime take any
             * value.
             */
            private String name;
            private String img;
            private Object addTime;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(Object schoolId) {
                this.schoolId = schoolId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public Object getAddTime() {
                return addTime;
            }

            public void setAddTime(Object addTime) {
                this.addTime = addTime;
            }
        }
    }

    /**
     * Same link shape as the route entry, but here the int voiceId sits beside a nested
     * SafeVoiceBean whose own id is also an int, so those two compare directly.
     */
    public static class SafeDrillPlanVoiceBean implements Serializable{
        private int id;
        private Object drillPlanId;
        private int voiceId;
        private SafeVoiceBean safeVoice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getDrillPlanId() {
            return drillPlanId;
        }

        public void setDrillPlanId(Object drillPlanId) {
            this.drillPlanId = drillPlanId;
        }

        public int getVoiceId() {
            return voiceId;
        }

        public void setVoiceId(int voiceId) {
            this.voiceId = voiceId;
        }

        public SafeVoiceBean getSafeVoice() {
            return safeVoice;
        }

        public void setSafeVoice(SafeVoiceBean safeVoice) {
            this.safeVoice = safeVoice;
        }

        /**
         * areaName and typeName are Object even though they sit beside string names. Reading them
         * as text needs a type check or String.valueOf, which turns null into the text "null".
         */
        public static class SafeVoiceBean implements Serializable{
            private String fileId;
            private String catalogId;
            private int id;
            private Object schoolId;
            private Object voiceAreaId;
            private Object voiceGroupId;
            private String voiceName;
            /**
             * An int that defaults to 0 when unset; this class gives its values no meaning.
             */
            private int voiceType;
            private String audioUrl;
            private Object areaName;
            private Object typeName;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getCatalogId() {
                return catalogId;
            }

            public void setCatalogId(String catalogId) {
                this.catalogId = catalogId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(Object schoolId) {
                this.schoolId = schoolId;
            }

            public Object getVoiceAreaId() {
                return voiceAreaId;
            }

            public void setVoiceAreaId(Object voiceAreaId) {
                this.voiceAreaId = voiceAreaId;
            }

            public Object getVoiceGroupId() {
                return voiceGroupId;
            }

            public void setVoiceGroupId(Object voiceGroupId) {
                this.voiceGroupId = voiceGroupId;
            }

            public String getVoiceName() {
                return voiceName;
            }

            public void setVoiceName(String voiceName) {
                this.voiceName = voiceName;
            }

            public int getVoiceType() {
                return voiceType;
            }

            public void setVoiceType(int voiceType) {
                this.voiceType = voiceType;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public Object getAreaName() {
                return areaName;
            }

            public void setAreaName(Object areaName) {
                this.areaName = areaName;
            }

            public Object getTypeName() {
                return typeName;
            }

            public void setTypeName(Object typeName) {
                this.typeName = typeName;
            }
        }
    }

    /**
     * Links one device to the plan, with an int deviceId beside a nested SafeDrillDeviceBean whose
     * own id is Object.
     */
    public static class SafeDrillPlanDeviceBean implements Serializable{
        private int id;
        private Object drillPlanId;
        private int deviceId;
        private SafeDrillDeviceBean safeDrillDevice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getDrillPlanId() {
            return drillPlanId;
        }

        public void setDrillPlanId(Object drillPlanId) {
            this.drillPlanId = drillPlanId;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public SafeDrillDeviceBean getSafeDrillDevice() {
            return safeDrillDevice;
        }

        public void setSafeDrillDevice(SafeDrillDeviceBean safeDrillDevice) {
            this.safeDrillDevice = safeDrillDevice;
        }

        public static class SafeDrillDeviceBean implements Serializable{
            private Object id;
            private Object schoolId;
            private String name;
            private Object model;
            /**
             * No lower bound here, so 0 and negative counts are stored as given. Unit is a
             * separate string, so amount 3 with unit null reads back unchanged as 3 and null.
             */
            private int amount;
            private String unit;
            /**
             * status, model, remark and addTime are Object, storing any runtime value. Java
             * serialization of an instance fails with NotSerializableException if one of them
             * holds a non-serializable object.
             */
            private Object status;
            private String position;
            private Object remark;
            private Object addTime;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(Object schoolId) {
                this.schoolId = schoolId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getModel() {
                return model;
            }

            public void setModel(Object model) {
                this.model = model;
            }

            /**
             * Returns the raw count; it is never combined with unit here.
             */
            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getAddTime() {
                return addTime;
            }

            public void setAddTime(Object addTime) {
                this.addTime = addTime;
            }
        }
    }
}
