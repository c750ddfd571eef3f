/*
 * Models a questionnaire as a three-level tree: the outer class holds a list of ContentsBean
 * questions, and each question holds its own list of ContentOptionsBean options. All three levels
 * are Serializable, and the nested ones are static, so options can be built without a question
 * instance. Per-option state such as answer and isclick sits on the option objects themselves, so
 * marking an option means setting its fields in place.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 问卷详情：题目及选项 */
public class QuestionnaireDetailBean implements Serializable {

    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

    public static class ContentsBean implements Serializable {

        private int contentId;
        private String contentTitle;
        /**
         * Int question type; no values are defined here.
         */
        private int type;
        private List<ContentOptionsBean> contentOptions;

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<ContentOptionsBean> getContentOptions() {
            return contentOptions;
        }

        public void setContentOptions(List<ContentOptionsBean> contentOptions) {
            this.contentOptions = contentOptions;
        }

        public static class ContentOptionsBean implements Serializable {

            private int optionId;
            private String option;
            /**
             * Boxed Integer, null until set, unlike the int fields that default to 0; unboxing it
             * while null throws NullPointerException.
             */
            private Integer orecordId;
            private int isOption;
            private String answer;
            /**
             * Plain boolean defaulting to false; its accessor is named isIsclick, following the
             * JavaBean is-prefix for boolean getters.
             */
            private boolean isclick;

            public int getOptionId() {
                return optionId;
            }

            public void setOptionId(int optionId) {
                this.optionId = optionId;
            }

            public String getOption() {
                return option;
            }

            public void setOption(String option) {
                this.option = option;
            }

            public Integer getOrecordId() {
                return orecordId;
            }

            public void setOrecordId(Integer orecordId) {
                this.orecordId = orecordId;
            }

            public int getIsOption() {
                return isOption;
            }

            public void setIsOption(int isOption) {
                this.isOption = isOption;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public boolean isIsclick() {
                return isclick;
            }

            public void setIsclick(boolean isclick) {
                this.isclick = isclick;
            }
        }
    }
}
