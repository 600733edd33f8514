/*
 * Gson model of the comment list reply. ContentBean is shared with ComentInsertResponse, which
 * holds a single one as its content, so a field added here appears in both replies.
 */
package org.quatebex.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a comment page: one ContentBean per comment, newest first.
 */
public class CommentsResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Null when content is absent; an empty page is an empty list only if the server sends [].
     */
    @SerializedName("content")
    private List<ContentBean> content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * All four fields are strings, created_at included, so any date handling must parse it
         * first.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("comment_text")
        private String commentText;
        @SerializedName("created_at")
        private String createdAt;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getCommentText() {
            return commentText;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
