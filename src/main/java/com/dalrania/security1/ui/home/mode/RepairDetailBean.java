/*
 * Holds the detail of one repair order as plain data, plus the ordered history of that order in a
 * nested list type. The numeric fields use Integer rather than int, so an absent value stays null
 * instead of becoming 0. Reading one of them into an int while it is null throws a
 * NullPointerException. The class adds only getters and setters to what it inherits from BaseBean.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class RepairDetailBean extends BaseBean {

    /**
     * Nullable, unlike a primitive int, so "not set" can be told apart from 0.
     */
    private Integer id;
    private String repairSerialNumber;
    private String repairPictures;
    private String pictureAfterRepair;
    private String repairLocation;
    /**
     * The time fields and repairStatus are Integer, and nothing here fixes their units or allowed
     * values. For example, if repairTime was never set, then int t = getRepairTime() fails with a
     * NullPointerException, while Integer t = getRepairTime() simply holds null.
     */
    private Integer repairTime;
    private Integer lastOperationTime;
    private Integer repairStatus;
    private Integer requestProcessingCompletionTime;
    private String repairer;
    /**
     * Each person appears twice, as a display string and as a separate String id
     * (personinCharge/personinChargeId, repairMan/repairManId). The setters update only one field
     * each, so nothing keeps a name and its id in agreement. Change both together.
     */
    private String personinCharge;
    private String personinChargeId;
    private String repairMan;
    private String repairManId;
    private Integer schoolId;
    /**
     * This is the order-level note. Each history entry in the nested type has its own
     * processNotes, and the two are independent fields.
     */
    private String processNotes;
    /**
     * Null until set. The setter stores the caller's list reference without copying it, so the
     * bean and the caller share one list.
     */
    private List<RepairOrderRecordListDTO> repairOrderRecordList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRepairSerialNumber() {
        return repairSerialNumber;
    }

    public void setRepairSerialNumber(String repairSerialNumber) {
        this.repairSerialNumber = repairSerialNumber;
    }

    public String getRepairPictures() {
        return repairPictures;
    }

    public void setRepairPictures(String repairPictures) {
        this.repairPictures = repairPictures;
    }

    public String getPictureAfterRepair() {
        return pictureAfterRepair;
    }

    public void setPictureAfterRepair(String pictureAfterRepair) {
        this.pictureAfterRepair = pictureAfterRepair;
    }

    public String getRepairLocation() {
        return repairLocation;
    }

    public void setRepairLocation(String repairLocation) {
        this.repairLocation = repairLocation;
    }

    public Integer getRepairTime() {
        return repairTime;
    }

    public void setRepairTime(Integer repairTime) {
        this.repairTime = repairTime;
    }

    public Integer getLastOperationTime() {
        return lastOperationTime;
    }

    public void setLastOperationTime(Integer lastOperationTime) {
        this.lastOperationTime = lastOperationTime;
    }

    public Integer getRepairStatus() {
        return repairStatus;
    }

    public void setRepairStatus(Integer repairStatus) {
        this.repairStatus = repairStatus;
    }

    public Integer getRequestProcessingCompletionTime() {
        return requestProcessingCompletionTime;
    }

    public void setRequestProcessingCompletionTime(Integer requestProcessingCompletionTime) {
        this.requestProcessingCompletionTime = requestProcessingCompletionTime;
    }

    public String getRepairer() {
        return repairer;
    }

    public void setRepairer(String repairer) {
        this.repairer = repairer;
    }

    public String getPersoninCharge() {
        return personinCharge;
    }

    public void setPersoninCharge(String personinCharge) {
        this.personinCharge = personinCharge;
    }

    public String getPersoninChargeId() {
        return personinChargeId;
    }

    public void setPersoninChargeId(String personinChargeId) {
        this.personinChargeId = personinChargeId;
    }

    public String getRepairMan() {
        return repairMan;
    }

    public void setRepairMan(String repairMan) {
        this.repairMan = repairMan;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public String getProcessNotes() {
        return processNotes;
    }

    public void setProcessNotes(String processNotes) {
        this.processNotes = processNotes;
    }

    public String getRepairManId() {
        return repairManId;
    }

    public void setRepairManId(String repairManId) {
        this.repairManId = repairManId;
    }

    public List<RepairOrderRecordListDTO> getRepairOrderRecordList() {
        return repairOrderRecordList;
    }

    public void setRepairOrderRecordList(List<RepairOrderRecordListDTO> repairOrderRecordList) {
        this.repairOrderRecordList = repairOrderRecordList;
    }

    /**
     * One entry of the order's history. It is a static nested class, so it can be created without
     * an outer RepairDetailBean instance.
     */
    public static class RepairOrderRecordListDTO {

        private Integer id;
        /**
         * Nothing here checks that this id matches the id of the outer RepairDetailBean that holds
         * the entry.
         */
        private Integer repairOrderId;
        private String processContent;
        /**
         * An Integer like the outer time fields, so it is null when absent and needs a null check
         * before unboxing.
         */
        private Integer buildTime;
        private String processNotes;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getRepairOrderId() {
            return repairOrderId;
        }

        public void setRepairOrderId(Integer repairOrderId) {
            this.repairOrderId = repairOrderId;
        }

        public String getProcessContent() {
            return processContent;
        }

        public void setProcessContent(String processContent) {
            this.processContent = processContent;
        }

        public Integer getBuildTime() {
            return buildTime;
        }

        public void setBuildTime(Integer buildTime) {
            this.buildTime = buildTime;
        }

        public String getProcessNotes() {
            return processNotes;
        }

        public void setProcessNotes(String processNotes) {
            this.processNotes = processNotes;
        }
    }
}
