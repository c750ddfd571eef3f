/*
 * Pairs the attendance rule with the day's record in two nested Serializable beans. Either part
 * can be null if it is never set, so readers must check both before use.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 考勤规则与当天打卡记录 */
public class AttendanceBean implements Serializable {

    /**
     * The rule side gives the allowed check-in window and location; the record side gives the
     * actual check-in and check-out.
     */
    private RuleInfoBean ruleInfo;
    private RecordInfoBean recordInfo;

    public RuleInfoBean getRuleInfo() {
        return ruleInfo;
    }

    public void setRuleInfo(RuleInfoBean ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public RecordInfoBean getRecordInfo() {
        return recordInfo;
    }

    public void setRecordInfo(RecordInfoBean recordInfo) {
        this.recordInfo = recordInfo;
    }

    /**
     * The rule's times are Strings, unlike the int times in RecordInfoBean, so the two cannot be
     * compared without converting one of them.
     */
    public static class RuleInfoBean implements Serializable {

        private String startTime;
        private String endTime;
        /**
         * coordinate is raw text and coordinateName is its display label; nothing here parses the
         * coordinate.
         */
        private String coordinate;
        private String coordinateName;
        /**
         * A double with no unit fixed in this class; it stays 0.0 when unset.
         */
        private double coordinateScope;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public String getCoordinateName() {
            return coordinateName;
        }

        public void setCoordinateName(String coordinateName) {
            this.coordinateName = coordinateName;
        }

        public double getCoordinateScope() {
            return coordinateScope;
        }

        public void setCoordinateScope(double coordinateScope) {
            this.coordinateScope = coordinateScope;
        }
    }

    /**
     * The record fields stay 0 or null until set, so a 0 inTime or outTime cannot be told apart
     * from a value that was never set.
     */
    public static class RecordInfoBean implements Serializable {

        private int id;
        /**
         * inTime and outTime are ints, each with its own coordinate name string below.
         */
        private int inTime;
        private int outTime;
        private String inCoordinateName;
        private String outCoordinateName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInTime() {
            return inTime;
        }

        public void setInTime(int inTime) {
            this.inTime = inTime;
        }

        public int getOutTime() {
            return outTime;
        }

        public void setOutTime(int outTime) {
            this.outTime = outTime;
        }

        public String getInCoordinateName() {
            return inCoordinateName;
        }

        public void setInCoordinateName(String inCoordinateName) {
            this.inCoordinateName = inCoordinateName;
        }

        public String getOutCoordinateName() {
            return outCoordinateName;
        }

        public void setOutCoordinateName(String outCoordinateName) {
            this.outCoordinateName = outCoordinateName;
        }
    }
}
