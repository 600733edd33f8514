package org.quatebex.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the progress reply: whether the row may open, else an error key.
 */
public class CourseProgressResponse {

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
     * timeToNext is the unlock time in epoch seconds, set with the wait_to_time error.
     */
    public static class ContentBean {

        @SerializedName("show_content")
        private boolean showContent;
        @SerializedName("error")
        private String error;
        @SerializedName("time_to_next")
        private long timeToNext;

        public boolean isShowContent() {
            return showContent;
        }

        public String getError() {
            return error;
        }

        public long getTimeToNext() {
            return timeToNext;
        }
    }
}
