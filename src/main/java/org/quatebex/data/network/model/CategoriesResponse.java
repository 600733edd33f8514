/*
 * Gson fills this from the categories reply: code and message sit at the top level, and the
 * categories one level down in ContentBean. Any key missing from the JSON leaves its field at the
 * default, which is null for objects and lists and 0 for code.
 */
package org.quatebex.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the categories reply: the category list sits under content.all_category.
 */
public class CategoriesResponse {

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
         * Null, not an empty list, when all_category is absent, so check it before iterating.
         */
        @SerializedName("all_category")
        private List<CategoryBean> all_category;

        public List<CategoryBean> getAll_category() {
            return all_category;
        }

        public static class CategoryBean {

            @SerializedName("id")
            private Long id;
            @SerializedName("name")
            private String name;
            @SerializedName("image")
            private String image;
            /**
             * Boxed, so a missing courses_count reads as null rather than 0, and unboxing it into
             * an int would then throw.
             */
            @SerializedName("courses_count")
            private Integer coursesCount;

            public Long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public Integer getCoursesCount() {
                return coursesCount;
            }
        }
    }
}
