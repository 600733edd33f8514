/*
 * Gson reads code and message from the top level and the like state from the nested content
 * object.
 */
package org.quatebex.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a like reply: the user's like state and the like count.
 */
public class LikeResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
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

        /**
         * If content omits liked or likes, they read as false and 0, which looks the same as a
         * real unliked state with a zero count.
         */
        @SerializedName("liked")
        private boolean liked;
        @SerializedName("likes")
        private int likes;

        public boolean isLiked() {
            return liked;
        }

        public int getLikes() {
            return likes;
        }
    }
}
