/*
 * Gson model of a category's course list, a lighter form of the course reply. Each ContentBean
 * carries the same CourseId, CourseName, CourseImage, Author and Price keys as
 * CourseResponse.ContentBean, but none of its content rows or user state.
 */
package org.quatebex.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a category's course list: one ContentBean per course under content.
 */
public class CoursesResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Null when content is absent; an empty category arrives as an empty list only if the server
     * sends [].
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

        @SerializedName("CourseId")
        private String CourseId;
        @SerializedName("CourseName")
        private String CourseName;
        @SerializedName("CourseImage")
        private String CourseImage;
        @SerializedName("Author")
        private String Author;
        /**
         * Price stays text here too, as in the full course reply.
         */
        @SerializedName("Price")
        private String Price;

        public String getCourseId() {
            return CourseId;
        }

        public String getCourseName() {
            return CourseName;
        }

        public String getCourseImage() {
            return CourseImage;
        }

        public String getAuthor() {
            return Author;
        }

        public String getPrice() {
            return Price;
        }
    }
}
