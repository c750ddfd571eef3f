/*
 * Holds one patrol record as plain data: three int time values, a supervisor id and status, three
 * text fields, the region that was patrolled, the user, and a list of check results. The nested
 * static classes model the nested parts: RegionalPatrolBean describes the site, and
 * PatrolRecordChecksListBean describes one check, which holds a RoutineInspectionBean with the
 * checked content. No method computes or validates anything, because each accessor reads or writes
 * exactly one field. Callers can therefore fill the object with setters in any order and read it
 * back with getters.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;
import com.dalrania.security1.model.UserBean;

import java.util.List;

public class SecurityScanBean extends BaseBean  {

    /**
     * As an int, id reads as 0 until it is set, so an unset record and a record with id 0 look the
     * same.
     */
    private int id;
    /**
     * The three time fields are independent ints with no unit or order enforced, and nothing
     * checks that start comes before end.
     */
    private int startPatrolTime;
    private int endPatrolTime;
    /**
     * actualPatrolTime is stored as given and is never derived from the other two: after
     * setStartPatrolTime(100) and setEndPatrolTime(160) it still reads 0 until setActualPatrolTime
     * is called.
     */
    private int actualPatrolTime;
    /**
     * supervisorsId and supervisorsStatus accept any int, and no range is checked.
     */
    private int supervisorsId;
    private int supervisorsStatus;
    /**
     * These three String fields stay null until set, so readers must handle null before calling
     * String methods.
     */
    private String takePhotosRetained;
    private String searchPositioning;
    private String patrolNote;
    /**
     * This stays null until setRegionalPatrol is called, so a chained call such as
     * getRegionalPatrol().getRegionalPatrolSite() throws NullPointerException on a bean that was
     * never filled.
     */
    private RegionalPatrolBean regionalPatrol;
    private UserBean user;
    /**
     * This stays null until set; the bean never creates an empty list itself.
     */
    private List<PatrolRecordChecksListBean> patrolRecordChecksList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStartPatrolTime() {
        return startPatrolTime;
    }

    public void setStartPatrolTime(int startPatrolTime) {
        this.startPatrolTime = startPatrolTime;
    }

    public int getEndPatrolTime() {
        return endPatrolTime;
    }

    public void setEndPatrolTime(int endPatrolTime) {
        this.endPatrolTime = endPatrolTime;
    }

    public int getActualPatrolTime() {
        return actualPatrolTime;
    }

    public void setActualPatrolTime(int actualPatrolTime) {
        this.actualPatrolTime = actualPatrolTime;
    }

    public int getSupervisorsId() {
        return supervisorsId;
    }

    public void setSupervisorsId(int supervisorsId) {
        this.supervisorsId = supervisorsId;
    }

    public int getSupervisorsStatus() {
        return supervisorsStatus;
    }

    public void setSupervisorsStatus(int supervisorsStatus) {
        this.supervisorsStatus = supervisorsStatus;
    }

    public String getTakePhotosRetained() {
        return takePhotosRetained;
    }

    public void setTakePhotosRetained(String takePhotosRetained) {
        this.takePhotosRetained = takePhotosRetained;
    }

    public String getSearchPositioning() {
        return searchPositioning;
    }

    public void setSearchPositioning(String searchPositioning) {
        this.searchPositioning = searchPositioning;
    }

    public String getPatrolNote() {
        return patrolNote;
    }

    public void setPatrolNote(String patrolNote) {
        this.patrolNote = patrolNote;
    }

    public RegionalPatrolBean getRegionalPatrol() {
        return regionalPatrol;
    }

    public void setRegionalPatrol(RegionalPatrolBean regionalPatrol) {
        this.regionalPatrol = regionalPatrol;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * The stored list reference is returned as is, so it may be null, and changes made through it
     * change this bean's list.
     */
    public List<PatrolRecordChecksListBean> getPatrolRecordChecksList() {
        return patrolRecordChecksList;
    }

    /**
     * The caller's list is stored without a copy, so later edits to that list show up here.
     */
    public void setPatrolRecordChecksList(List<PatrolRecordChecksListBean> patrolRecordChecksList) {
        this.patrolRecordChecksList = patrolRecordChecksList;
    }

    /**
     * Every field except the site is typed Object, so any value type can be stored, and readers
     * must cast or check with instanceof before use.
     */
    public static class RegionalPatrolBean {

        private Object regionalPatrolId;
        /**
         * regionalPatrolSite is the only String field in this class; the rest stay null until set.
         */
        private String regionalPatrolSite;
        private Object taskType;
        private Object codePictureUrl;
        private Object codePictureNumber;
        private Object qrCodeType;
        private Object addtime;
        private Object schoolId;
        private Object nfc;
        private Object routineInspectionContent;
        private Object nfcContent;
        private Object flexTime;

        public Object getRegionalPatrolId() {
            return regionalPatrolId;
        }

        public void setRegionalPatrolId(Object regionalPatrolId) {
            this.regionalPatrolId = regionalPatrolId;
        }

        public String getRegionalPatrolSite() {
            return regionalPatrolSite;
        }

        public void setRegionalPatrolSite(String regionalPatrolSite) {
            this.regionalPatrolSite = regionalPatrolSite;
        }

        public Object getTaskType() {
            return taskType;
        }

        public void setTaskType(Object taskType) {
            this.taskType = taskType;
        }

        public Object getCodePictureUrl() {
            return codePictureUrl;
        }

        public void setCodePictureUrl(Object codePictureUrl) {
            this.codePictureUrl = codePictureUrl;
        }

        public Object getCodePictureNumber() {
            return codePictureNumber;
        }

        public void setCodePictureNumber(Object codePictureNumber) {
            this.codePictureNumber = codePictureNumber;
        }

        public Object getQrCodeType() {
            return qrCodeType;
        }

        public void setQrCodeType(Object qrCodeType) {
            this.qrCodeType = qrCodeType;
        }

        public Object getAddtime() {
            return addtime;
        }

        public void setAddtime(Object addtime) {
            this.addtime = addtime;
        }

        public Object getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(Object schoolId) {
            this.schoolId = schoolId;
        }

        public Object getNfc() {
            return nfc;
        }

        public void setNfc(Object nfc) {
            this.nfc = nfc;
        }

        public Object getRoutineInspectionContent() {
            return routineInspectionContent;
        }

        public void setRoutineInspectionContent(Object routineInspectionContent) {
            this.routineInspectionContent = routineInspectionContent;
        }

        public Object getNfcContent() {
            return nfcContent;
        }

        public void setNfcContent(Object nfcContent) {
            this.nfcContent = nfcContent;
        }

        public Object getFlexTime() {
            return flexTime;
        }

        public void setFlexTime(Object flexTime) {
            this.flexTime = flexTime;
        }
    }

    /**
     * One check in the record's list. routineInspectionId and the routineInspection object are set
     * separately, so nothing keeps the id equal to the linked object's id.
     */
    public static class PatrolRecordChecksListBean {

        private int checksId;
        /**
         * patrolRecordId is an Object here, while the parent record's id is an int, so comparing
         * them needs a conversion.
         */
        private Object patrolRecordId;
        private int routineInspectionId;
        /**
         * status reads 0 until set, and any int is accepted.
         */
        private int status;
        private RoutineInspectionBean routineInspection;

        public int getChecksId() {
            return checksId;
        }

        public void setChecksId(int checksId) {
            this.checksId = checksId;
        }

        public Object getPatrolRecordId() {
            return patrolRecordId;
        }

        public void setPatrolRecordId(Object patrolRecordId) {
            this.patrolRecordId = patrolRecordId;
        }

        public int getRoutineInspectionId() {
            return routineInspectionId;
        }

        public void setRoutineInspectionId(int routineInspectionId) {
            this.routineInspectionId = routineInspectionId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public RoutineInspectionBean getRoutineInspection() {
            return routineInspection;
        }

        public void setRoutineInspection(RoutineInspectionBean routineInspection) {
            this.routineInspection = routineInspection;
        }

        /**
         * id and regionalPatrolId are Object while content is a String, so only content can be
         * used as text without a cast.
         */
        public static class RoutineInspectionBean {

            private Object id;
            private Object regionalPatrolId;
            private Object addTime;
            private Object updateTime;
            private String content;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getRegionalPatrolId() {
                return regionalPatrolId;
            }

            public void setRegionalPatrolId(Object regionalPatrolId) {
                this.regionalPatrolId = regionalPatrolId;
            }

            public Object getAddTime() {
                return addTime;
            }

            public void setAddTime(Object addTime) {
                this.addTime = addTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
