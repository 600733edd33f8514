/*
 * Gson model of the client token reply; unlike most replies here it has no message, only code and
 * the token text in content.
 */
package org.quatebex.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the client token reply.
 */
public class TokenResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("content")
    private String content;

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }
}
