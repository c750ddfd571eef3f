/*
 * Holds notice statistics as one NoticeInfoBean of summary counts plus a list of
 * NoticeStatisticsBean rows. MyMarkerView4 indexes that list by chart x value and adds inside and
 * external for its total. The fields are plain, with getters and setters, and none is checked or
 * derived.
 */
package com.dalrania.security1.ui.statical.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class StatisticalNoticeBean extends BaseBean {

    private NoticeInfoBean noticeInfo;
    /**
     * Null until set; its order must match the chart's x positions, since rows are fetched by
     * index.
     */
    private List<NoticeStatisticsBean> noticeStatistics;

    public List<NoticeStatisticsBean> getNoticeStatistics() {
        return noticeStatistics;
    }

    public void setNoticeStatistics(List<NoticeStatisticsBean> noticeStatistics) {
        this.noticeStatistics = noticeStatistics;
    }

    public NoticeInfoBean getNoticeInfo() {
        return noticeInfo;
    }

    public void setNoticeInfo(NoticeInfoBean noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    /**
     * noticeTotal is stored as given, not computed here from external plus inside; ints stay 0
     * unless set.
     */
    public static class NoticeInfoBean {

        private int external;
        private int inside;
        private int noticeTotal;

        public int getExternal() {
            return external;
        }

        public void setExternal(int external) {
            this.external = external;
        }

        public int getInside() {
            return inside;
        }

        public void setInside(int inside) {
            this.inside = inside;
        }

        public int getNoticeTotal() {
            return noticeTotal;
        }

        public void setNoticeTotal(int noticeTotal) {
            this.noticeTotal = noticeTotal;
        }
    }

    /**
     * One row per chart position; the marker shows inside, external and their sum, and ignores ym.
     */
    public static class NoticeStatisticsBean {

        private int external;
        private int inside;
        /**
         * Kept as an opaque string and never parsed here.
         */
        private String ym;

        public int getExternal() {
            return external;
        }

        public void setExternal(int external) {
            this.external = external;
        }

        public int getInside() {
            return inside;
        }

        public void setInside(int inside) {
            this.inside = inside;
        }

        public String getYm() {
            return ym;
        }

        public void setYm(String ym) {
            this.ym = ym;
        }
    }
}
