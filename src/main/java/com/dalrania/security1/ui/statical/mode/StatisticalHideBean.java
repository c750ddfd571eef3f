/*
 * Holds hazard statistics in two parts: one TroubleInfoBean of summary counts and a list of
 * TroubleStatisticsBean rows. MyMarkerView1 reads that list by position, so list order decides
 * which row each chart x value maps to. Every member is a plain field with a getter and a setter,
 * and none checks or derives a value. Any relation between hiddenTotal and the other counts
 * therefore depends on whoever fills the bean.
 */
package com.dalrania.security1.ui.statical.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class StatisticalHideBean extends BaseBean {

    private TroubleInfoBean troubleInfo;
    /**
     * Null until set; a marker view given this list needs it non-null with one row per chart x
     * position.
     */
    private List<TroubleStatisticsBean> troubleStatistics;

    public List<TroubleStatisticsBean> getTroubleStatistics() {
        return troubleStatistics;
    }

    public void setTroubleStatistics(List<TroubleStatisticsBean> troubleStatistics) {
        this.troubleStatistics = troubleStatistics;
    }

    public TroubleInfoBean getTroubleInfo() {
        return troubleInfo;
    }

    public void setTroubleInfo(TroubleInfoBean troubleInfo) {
        this.troubleInfo = troubleInfo;
    }

    /**
     * Summary counts; ints stay 0 unless set, and hiddenScale and hiddenTotal are stored as given,
     * not computed from noHidden, hiddening or hiddened.
     */
    public static class TroubleInfoBean {

        private int hiddenScale;
        private int hiddened;
        private int hiddening;
        private int hiddenTotal;
        private int noHidden;


        public int getNoHidden() {
            return noHidden;
        }

        public void setNoHidden(int noHidden) {
            this.noHidden = noHidden;
        }

        public int getHiddenScale() {
            return hiddenScale;
        }

        public void setHiddenScale(int hiddenScale) {
            this.hiddenScale = hiddenScale;
        }

        public int getHiddened() {
            return hiddened;
        }

        public void setHiddened(int hiddened) {
            this.hiddened = hiddened;
        }

        public int getHiddening() {
            return hiddening;
        }

        public void setHiddening(int hiddening) {
            this.hiddening = hiddening;
        }

        public int getHiddenTotal() {
            return hiddenTotal;
        }

        public void setHiddenTotal(int hiddenTotal) {
            this.hiddenTotal = hiddenTotal;
        }
    }

    /**
     * The marker sums reported, assigned, handleed and checked; revokeed is held here but left out
     * of that total.
     */
    public static class TroubleStatisticsBean {

        private int handleed;
        private int checked;
        private int reported;
        private int assigned;
        /**
         * Read by no marker shown; its getter and setter only store and return it.
         */
        private int revokeed;
        /**
         * Kept as an opaque string; nothing in this class parses it.
         */
        private String ym;

        public int getRevokeed() {
            return revokeed;
        }

        public void setRevokeed(int revokeed) {
            this.revokeed = revokeed;
        }

        public int getReported() {
            return reported;
        }

        public void setReported(int reported) {
            this.reported = reported;
        }

        public int getHandleed() {
            return handleed;
        }

        public void setHandleed(int handleed) {
            this.handleed = handleed;
        }

        public int getAssigned() {
            return assigned;
        }

        public void setAssigned(int assigned) {
            this.assigned = assigned;
        }

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public String getYm() {
            return ym;
        }

        public void setYm(String ym) {
            this.ym = ym;
        }
    }
}
