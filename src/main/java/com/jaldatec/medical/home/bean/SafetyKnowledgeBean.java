/*
 * Safety knowledge reply grouped by category: each DataBean carries its category name in
 * fatherNode and that category's articles, each with an id, title, cover picture and release time.
 * Only the article type is Serializable, so a single article can go into an Intent extra, while
 * the outer reply and DataBean cannot be serialized.
 */
package com.jaldatec.medical.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 安全知识分类（每类带文章列表）回复。
 */
public class SafetyKnowledgeBean {
    public int code;
    public List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String fatherNode;
        private List<SafetyKnowledgeListBean> safetyKnowledgeList;

        public String getFatherNode() { return fatherNode; }
        public void setFatherNode(String fatherNode) { this.fatherNode = fatherNode; }
        public List<SafetyKnowledgeListBean> getSafetyKnowledgeList() { return safetyKnowledgeList; }
        public void setSafetyKnowledgeList(List<SafetyKnowledgeListBean> v) { safetyKnowledgeList = v; }

        public static class SafetyKnowledgeListBean implements Serializable {
            /**
             * A primitive int, so it is 0 when the reply omits it.
             */
            private int id;
            private String title;
            private String coverPicture;
            /**
             * A raw number as the reply carries it; callers format it for display.
             */
            private long releaseTime;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getCoverPicture() { return coverPicture; }
            public void setCoverPicture(String coverPicture) { this.coverPicture = coverPicture; }
            public long getReleaseTime() { return releaseTime; }
            public void setReleaseTime(long releaseTime) { this.releaseTime = releaseTime; }
        }
    }
}
