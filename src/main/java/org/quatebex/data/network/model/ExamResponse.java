/*
 * Models the JSON reply to an exam request for Gson: a numeric status code, a message string and a
 * content object holding one exam's fields. Gson fills the private fields directly by reflection,
 * matching each @SerializedName key, so the setters are not needed for parsing and the getters are
 * how callers read the result. A key missing from the JSON leaves its field at the default, null
 * for objects and 0 for code.
 */
package org.quatebex.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ExamResponse {

    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change parsing;
     * removing it would make Gson match on the field name instead.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("content")
    private ContentBean content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested so Gson can create it without an enclosing ExamResponse; every field is a
     * String, so values such as ExamDuration, PassingPerc or the dates stay as text and any
     * arithmetic or comparison needs parsing by the caller.
     */
    public static class ContentBean {

        @SerializedName("ExamId")
        private String ExamId;
        @SerializedName("CourseId")
        private String CourseId;
        /**
         * The only snake-case key here, which is why the field name differs from its key; the
         * other fields reuse the key spelling as their names.
         */
        @SerializedName("category_id")
        private String categoryId;
        @SerializedName("ExamTitle")
        private String ExamTitle;
        @SerializedName("StatusId")
        private String StatusId;
        @SerializedName("ExamDuration")
        private String ExamDuration;
        @SerializedName("CrDateTime")
        private String CrDateTime;
        @SerializedName("UpdateDate")
        private String UpdateDate;
        @SerializedName("CrUserId")
        private String CrUserId;
        @SerializedName("ExamDesc")
        private String ExamDesc;
        @SerializedName("PassingPerc")
        private String PassingPerc;
        @SerializedName("StartDate")
        private String StartDate;
        @SerializedName("EndDate")
        private String EndDate;

        public String getExamId() {
            return ExamId;
        }

        public void setExamId(String ExamId) {
            this.ExamId = ExamId;
        }

        public String getCourseId() {
            return CourseId;
        }

        public void setCourseId(String CourseId) {
            this.CourseId = CourseId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getExamTitle() {
            return ExamTitle;
        }

        public void setExamTitle(String ExamTitle) {
            this.ExamTitle = ExamTitle;
        }

        public String getStatusId() {
            return StatusId;
        }

        public void setStatusId(String StatusId) {
            this.StatusId = StatusId;
        }

        public String getExamDuration() {
            return ExamDuration;
        }

        public void setExamDuration(String ExamDuration) {
            this.ExamDuration = ExamDuration;
        }

        public String getCrDateTime() {
            return CrDateTime;
        }

        public void setCrDateTime(String CrDateTime) {
            this.CrDateTime = CrDateTime;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public String getCrUserId() {
            return CrUserId;
        }

        public void setCrUserId(String CrUserId) {
            this.CrUserId = CrUserId;
        }

        public String getExamDesc() {
            return ExamDesc;
        }

        public void setExamDesc(String ExamDesc) {
            this.ExamDesc = ExamDesc;
        }

        public String getPassingPerc() {
            return PassingPerc;
        }

        public void setPassingPerc(String PassingPerc) {
            this.PassingPerc = PassingPerc;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }
    }
}
