package org.quatebex.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the login reply: a status code, a message and the signed-in user under content.
 */
public class LoginResponse {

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

    /**
     * The user; token is the access token sent on protected calls.
     */
    public static class ContentBean {

        @SerializedName("id")
        private Long id;
        @SerializedName("token")
        private String token;
        @SerializedName("firstname")
        private String firstname;
        @SerializedName("lastname")
        private String lastname;
        @SerializedName("email")
        private String email;

        public Long getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getEmail() {
            return email;
        }
    }
}
