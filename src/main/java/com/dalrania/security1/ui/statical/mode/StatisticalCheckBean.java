/*
 * Holds inspection statistics in two parts: one InspectionInfoBean of summary counts and a list of
 * InspectionStatisticsBean rows. Each row has the same three counts plus a ym string.
 * MyMarkerView3 reads the list by position, so list order decides which row each chart x value
 * maps to. Every member is a plain field with a getter and a setter. Nothing here checks or
 * derives a value, so this class does not keep inspectionTotal equal to the sum of the counts.
 */
package com.dalrania.security1.ui.statical.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class StatisticalCheckBean extends BaseBean {

    private InspectionInfoBean inspectionInfo;
    /**
     * Null until set; callers that index it, such as the marker view, need it non-null and in
     * chart order.
     */
    private List<InspectionStatisticsBean> inspectionStatistics;

    public List<InspectionStatisticsBean> getInspectionStatistics() {
        return inspectionStatistics;
    }

    public void setInspectionStatistics(List<InspectionStatisticsBean> inspectionStatistics) {
        this.inspectionStatistics = inspectionStatistics;
    }

    public InspectionInfoBean getInspectionInfo() {
        return inspectionInfo;
    }

    public void setInspectionInfo(InspectionInfoBean inspectionInfo) {
        this.inspectionInfo = inspectionInfo;
    }

    /**
     * Summary counts; int fields stay 0 unless set, and inspectionScale and inspectionTotal are
     * stored as given, not computed.
     */
    public static class InspectionInfoBean {

        private int inspectionScale;
        private int inspectioning;
        private int inspectionTotal;
        private int noInspection;
        private int inspectioned;

        public int getInspectionScale() {
            return inspectionScale;
        }

        public void setInspectionScale(int inspectionScale) {
            this.inspectionScale = inspectionScale;
        }

        public int getInspectioning() {
            return inspectioning;
        }

        public void setInspectioning(int inspectioning) {
            this.inspectioning = inspectioning;
        }

        public int getInspectionTotal() {
            return inspectionTotal;
        }

        public void setInspectionTotal(int inspectionTotal) {
            this.inspectionTotal = inspectionTotal;
        }

        public int getNoInspection() {
            return noInspection;
        }

        public void setNoInspection(int noInspection) {
            this.noInspection = noInspection;
        }

        public int getInspectioned() {
            return inspectioned;
        }

        public void setInspectioned(int inspectioned) {
            this.inspectioned = inspectioned;
        }
    }

    public static class InspectionStatisticsBean {

        private int inspectioning;
        private int noInspection;
        private int inspectioned;
        /**
         * Kept as an opaque string; nothing in this class parses or checks it.
         */
        private String ym;

        public int getInspectioning() {
            return inspectioning;
        }

        public void setInspectioning(int inspectioning) {
            this.inspectioning = inspectioning;
        }

        public int getNoInspection() {
            return noInspection;
        }

        public void setNoInspection(int noInspection) {
            this.noInspection = noInspection;
        }

        public int getInspectioned() {
            return inspectioned;
        }

        public void setInspectioned(int inspectioned) {
            this.inspectioned = inspectioned;
        }

        public String getYm() {
            return ym;
        }

        public void setYm(String ym) {
            this.ym = ym;
        }
    }
}
