/*
 * Holds one news item in seven fields with plain accessors. Every field is an Integer or a String,
 * so any value not set is null.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class NewsBean extends BaseBean {

    //新闻id
    private Integer id;

    //新闻分类（1图文2文章3通知公告）
    private Integer newsCategory;

    //封面图片
    private String coverImage;

    //新闻标题
    private String headlines;

    //新闻内容
    private String newsContent;

    //新闻时间
    private Integer addTime;

    //新闻来源
    private String newsSource;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns the category as stored. Nothing keeps it within the three listed codes, and null
     * comes back when it was never set.
     */
    public Integer getNewsCategory() {
        return newsCategory;
    }

    public void setNewsCategory(Integer newsCategory) {
        this.newsCategory = newsCategory;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getHeadlines() {
        return headlines;
    }

    public void setHeadlines(String headlines) {
        this.headlines = headlines;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    /**
     * Integer, so unboxing a null addTime into an int throws NullPointerException; check for null
     * first.
     */
    public Integer getAddTime() {
        return addTime;
    }

    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }

    public String getNewsSource() {
        return newsSource;
    }

    public void setNewsSource(String newsSource) {
        this.newsSource = newsSource;
    }
}
