package org.quatebex.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the comment insert reply: the stored comment under content.
 */
public class ComentInsertResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("content")
    private CommentsResponse.ContentBean content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public CommentsResponse.ContentBean getContent() {
        return content;
    }
}
