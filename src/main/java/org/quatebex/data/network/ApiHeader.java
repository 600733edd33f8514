/*
 * Holds the two header sets for outgoing calls as one shared instance. Dagger builds
 * PublicApiHeader from the @ApiInfo key. ProtectedApiHeader has no @Inject constructor, so it can
 * only come from a provides method or from direct construction. Both expose their fields to Gson
 * under the wire names api_key, user_id and access_token. Once built, only the protected access
 * token can change.
 */
package org.quatebex.data.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.quatebex.di.ApiInfo;

/**
 * The headers sent with each request: public calls carry the api key, protected calls also the
 * user id and the access token. The networking layer sends each field as a header.
 */
@Singleton
public class ApiHeader {

    /**
     * ApiHeader is a singleton, so every holder of it reaches this same protected header object,
     * and a change made to it is seen by all later calls.
     */
    private ProtectedApiHeader mProtectedApiHeader;
    private PublicApiHeader mPublicApiHeader;

    @Inject
    public ApiHeader(PublicApiHeader publicApiHeader, ProtectedApiHeader protectedApiHeader) {
        mPublicApiHeader = publicApiHeader;
        mProtectedApiHeader = protectedApiHeader;
    }

    public ProtectedApiHeader getProtectedApiHeader() {
        return mProtectedApiHeader;
    }

    public PublicApiHeader getPublicApiHeader() {
        return mPublicApiHeader;
    }

    public static final class PublicApiHeader {

        @Expose
        @SerializedName("api_key")
        private String mApiKey;

        @Inject
        public PublicApiHeader(@ApiInfo String apiKey) {
            mApiKey = apiKey;
        }
    }

    public static final class ProtectedApiHeader {

        @Expose
        @SerializedName("api_key")
        private String mApiKey;

        @Expose
        @SerializedName("user_id")
        private Long mUserId;

        @Expose
        @SerializedName("access_token")
        private String mAccessToken;

        public ProtectedApiHeader(String apiKey, Long userId, String accessToken) {
            mApiKey = apiKey;
            mUserId = userId;
            mAccessToken = accessToken;
        }

        public void setAccessToken(String accessToken) {
            mAccessToken = accessToken;
        }
    }
}
