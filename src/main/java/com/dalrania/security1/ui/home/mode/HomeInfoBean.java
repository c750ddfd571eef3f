/*
 * Groups four Integer counts, three typed lists (PatrolRankBean, NewsBean, BannerBean) and one
 * headName string, each behind a plain getter and setter. Every field is an object type, so any
 * field left unset reads as null. Unboxing a null count into an int throws NullPointerException.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class HomeInfoBean extends BaseBean {

    /**
     * Integer rather than int, so a missing count is null instead of 0; check for null before
     * using it in arithmetic or comparisons.
     */
    private Integer myPatrol;

    private Integer myHid;

    private Integer myConfood;

    private Integer numberOfAnnouncements;

    private List<PatrolRankBean> patrolRanks;

    private List<NewsBean> newsBack;

    private List<BannerBean> theCarousel;

    private String headName;

    public Integer getMyPatrol() {
        return myPatrol;
    }

    public void setMyPatrol(Integer myPatrol) {
        this.myPatrol = myPatrol;
    }

    public Integer getMyHid() {
        return myHid;
    }

    public void setMyHid(Integer myHid) {
        this.myHid = myHid;
    }

    public Integer getMyConfood() {
        return myConfood;
    }

    public void setMyConfood(Integer myConfood) {
        this.myConfood = myConfood;
    }

    public Integer getNumberOfAnnouncements() {
        return numberOfAnnouncements;
    }

    public void setNumberOfAnnouncements(Integer numberOfAnnouncements) {
        this.numberOfAnnouncements = numberOfAnnouncements;
    }

    public List<PatrolRankBean> getPatrolRanks() {
        return patrolRanks;
    }

    /**
     * The list setters keep the caller's reference rather than copying it, so the bean and the
     * caller share one list and later edits to either show in both.
     */
    public void setPatrolRanks(List<PatrolRankBean> patrolRanks) {
        this.patrolRanks = patrolRanks;
    }

    public List<NewsBean> getNewsBack() {
        return newsBack;
    }

    public void setNewsBack(List<NewsBean> newsBack) {
        this.newsBack = newsBack;
    }

    public List<BannerBean> getTheCarousel() {
        return theCarousel;
    }

    public void setTheCarousel(List<BannerBean> theCarousel) {
        this.theCarousel = theCarousel;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }
}
