/*
 * Holder for the login request bodies; only the server form carries fields, sent under the keys
 * email and password.
 */
package org.quatebex.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login request bodies; their fields are sent as form parameters.
 */
public class LoginRequest {

    public static class ServerLoginRequest {

        @SerializedName("email")
        private String email;
        @SerializedName("password")
        private String password;

        /**
         * Both values are set once here and only read afterwards, since the class has getters and
         * no setters.
         */
        public ServerLoginRequest(String email, String password) {
            this.email = email;
            this.password = password;
        }

        public String getEmail() {
            return email;
        }

        public String getPassword() {
            return password;
        }
    }

    public static class GoogleLoginRequest {
    }

    public static class FacebookLoginRequest {
    }
}
