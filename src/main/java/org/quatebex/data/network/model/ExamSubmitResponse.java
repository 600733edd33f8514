/*
 * Gson model of the exam result reply; both score and pass arrive as text.
 */
package org.quatebex.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the exam result reply: score in percent and pass "1" or "0".
 */
public class ExamSubmitResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no content key.
     */
    @SerializedName("content")
    private ContentBean content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        @SerializedName("score")
        private String score;
        /**
         * Compare with "1".equals(pass) so that a missing pass, left null, reads as not passed
         * instead of throwing.
         */
        @SerializedName("pass")
        private String pass;

        public String getScore() {
            return score;
        }

        public String getPass() {
            return pass;
        }
    }
}
