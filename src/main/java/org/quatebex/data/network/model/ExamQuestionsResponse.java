/*
 * Gson model of an exam's questions. Each QuestionBean pairs its QuestionId and text with an
 * ordered ChoiceBean list. Each choice has its own ChoiceId, so a picked choice can be named by
 * the two ids alone.
 */
package org.quatebex.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of an exam's questions with their choices; the right answers are not sent.
 */
public class ExamQuestionsResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Questions keep the server's order; null when content is absent.
     */
    @SerializedName("content")
    private List<QuestionBean> content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<QuestionBean> getContent() {
        return content;
    }

    public static class QuestionBean {

        @SerializedName("QuestionId")
        private String QuestionId;
        @SerializedName("Question")
        private String Question;
        /**
         * Null when a question has no choices key, so check it before building the options.
         */
        @SerializedName("choices")
        private List<ChoiceBean> choices;

        public String getQuestionId() {
            return QuestionId;
        }

        public String getQuestion() {
            return Question;
        }

        public List<ChoiceBean> getChoices() {
            return choices;
        }

        public static class ChoiceBean {

            @SerializedName("ChoiceId")
            private String ChoiceId;
            @SerializedName("ChoiceText")
            private String ChoiceText;

            public String getChoiceId() {
                return ChoiceId;
            }

            public String getChoiceText() {
                return ChoiceText;
            }
        }
    }
}
