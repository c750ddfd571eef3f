/*
 * Reply listing the articles under one safety knowledge category: each entry has a cover picture,
 * the parent category name, a release time and a subcategory name. Unlike SafetyKnowledgeBean's
 * articles, these entries have no id or title and are not Serializable.
 */
package com.jaldatec.medical.home.bean;

import java.util.List;

/**
 * 安全知识分类下的文章列表回复。
 */
public class SafetyKnowledgeMoreListBean {
    public int code;
    public List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String coverPicture;
        private String fatherNode;
        /**
         * A primitive long, so it is 0 when the reply leaves it out.
         */
        private long releaseTime;
        private String subclassificationName;

        public String getCoverPicture() { return coverPicture; }
        public void setCoverPicture(String coverPicture) { this.coverPicture = coverPicture; }
        public String getFatherNode() { return fatherNode; }
        public void setFatherNode(String fatherNode) { this.fatherNode = fatherNode; }
        public long getReleaseTime() { return releaseTime; }
        public void setReleaseTime(long releaseTime) { this.releaseTime = releaseTime; }
        public String getSubclassificationName() { return subclassificationName; }
        public void setSubclassificationName(String v) { subclassificationName = v; }
    }
}
