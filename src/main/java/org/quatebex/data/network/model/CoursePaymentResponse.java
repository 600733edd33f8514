package org.quatebex.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the buy reply: a status code, a message and a text content.
 */
public class CoursePaymentResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("content")
    private String content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getContent() {
        return content;
    }
}
