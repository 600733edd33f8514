/*
 * Gson model of one course, with everything a course screen needs in a single reply. ContentBean
 * holds the course data and the user's standing in the course. Each CourseContentBean row holds
 * either a VideoInfoBean or an ExamBean, chosen by Type, and an exam row carries the user's result
 * in UserexamBean once there is one. Numbers and flags mostly arrive as strings, so callers
 * compare text or parse before doing arithmetic. Keys absent from the JSON leave null, 0 or false.
 */
package org.quatebex.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the course content reply: the course and its ordered content rows under content.
 */
public class CourseResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no content key, so check it before reading the course.
     */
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
     * StatusId "5" means the user passed the last exam of the course.
     */
    public static class ContentBean {

        @SerializedName("CourseId")
        private String CourseId;
        @SerializedName("CourseName")
        private String CourseName;
        @SerializedName("CourseImage")
        private String CourseImage;
        @SerializedName("Desc")
        private String Desc;
        /**
         * Price is kept as the server's text, so parse it before any arithmetic.
         */
        @SerializedName("Price")
        private String Price;
        @SerializedName("Author")
        private String Author;
        /**
         * Compare with "5".equals(getStatusId()) so that a null StatusId gives false instead of
         * throwing.
         */
        @SerializedName("StatusId")
        private String StatusId;
        /**
         * Read through getgIap(); it stays null when the reply has no g_iap key.
         */
        @SerializedName("g_iap")
        private String gIap;
        /**
         * Falls back to false when user_course is missing, which looks the same as an explicit
         * false.
         */
        @SerializedName("user_course")
        private boolean userCourse;
        /**
         * The date stays raw text, in whatever format the server sends.
         */
        @SerializedName("last_content_date")
        private String last_content_date;
        /**
         * Rows keep the server's order, which is the order the list is read in; null when
         * course_content is absent.
         */
        @SerializedName("course_content")
        private List<CourseContentBean> courseContent;

        public String getCourseId() {
            return CourseId;
        }

        public String getCourseName() {
            return CourseName;
        }

        public String getCourseImage() {
            return CourseImage;
        }

        public String getDesc() {
            return Desc;
        }

        public String getPrice() {
            return Price;
        }

        public String getAuthor() {
            return Author;
        }

        public String getStatusId() {
            return StatusId;
        }

        public String getgIap() {
            return gIap;
        }

        public boolean isUserCourse() {
            return userCourse;
        }

        public String getLast_content_date() {
            return last_content_date;
        }

        public List<CourseContentBean> getCourseContent() {
            return courseContent;
        }

        /**
         * Type is "Video" or "Exam"; only the matching bean is set.
         */
        public static class CourseContentBean {

            @SerializedName("CourseContentId")
            private String CourseContentId;
            /**
             * Reading the bean that does not match Type returns null, so branch on Type before
             * calling getVideoInfo or getExam.
             */
            @SerializedName("Type")
            private String Type;
            @SerializedName("video_info")
            private VideoInfoBean videoInfo;
            @SerializedName("exam")
            private ExamBean exam;

            /**
             * The explicit no-argument constructor lets Gson create rows through it and lets code
             * build an empty row before calling setType.
             */
            public CourseContentBean() {
            }

            public String getCourseContentId() {
                return CourseContentId;
            }

            public String getType() {
                return Type;
            }

            /**
             * The only setter in this reply model, so Type is the only field that can change after
             * parsing.
             */
            public void setType(String Type) {
                this.Type = Type;
            }

            public VideoInfoBean getVideoInfo() {
                return videoInfo;
            }

            public ExamBean getExam() {
                return exam;
            }

            /**
             * next is the number of minutes until the following row unlocks.
             */
            public static class VideoInfoBean {

                @SerializedName("VideoId")
                private String VideoId;
                @SerializedName("Title")
                private String Title;
                @SerializedName("Description")
                private String Description;
                @SerializedName("VideoUrl")
                private String VideoUrl;
                @SerializedName("Thumbnail")
                private String Thumbnail;
                @SerializedName("Views")
                private String Views;
                @SerializedName("Duration")
                private String Duration;
                /**
                 * Unlike most flags here, this one is an int, which is 0 when vip_play is absent.
                 */
                @SerializedName("vip_play")
                private int vipPlay;
                /**
                 * Minutes as text, so parse before use: "30" becomes 30 × 60 000 = 1 800 000
                 * milliseconds.
                 */
                @SerializedName("next")
                private String next;

                public String getVideoId() {
                    return VideoId;
                }

                public String getTitle() {
                    return Title;
                }

                public String getDescription() {
                    return Description;
                }

                public String getVideoUrl() {
                    return VideoUrl;
                }

                public String getThumbnail() {
                    return Thumbnail;
                }

                public String getViews() {
                    return Views;
                }

                public String getDuration() {
                    return Duration;
                }

                public int getVipPlay() {
                    return vipPlay;
                }

                public String getNext() {
                    return next;
                }
            }

            /**
             * userexam is null until the user has taken the exam.
             */
            public static class ExamBean {

                @SerializedName("ExamId")
                private String ExamId;
                @SerializedName("ExamTitle")
                private String ExamTitle;
                /**
                 * A string, unlike vipPlay on video rows, so any check reads it as text.
                 */
                @SerializedName("is_vip")
                private String isVip;
                /**
                 * Same text form as the video next field; parse it before any arithmetic.
                 */
                @SerializedName("next")
                private String next;
                @SerializedName("userexam")
                private UserexamBean userexam;

                public String getExamId() {
                    return ExamId;
                }

                public String getExamTitle() {
                    return ExamTitle;
                }

                public String getIsVip() {
                    return isVip;
                }

                public String getNext() {
                    return next;
                }

                public UserexamBean getUserexam() {
                    return userexam;
                }

                /**
                 * The user's result: pass is "1" or "0".
                 */
                public static class UserexamBean {

                    @SerializedName("pass")
                    private String pass;
                    /**
                     * Score is text as well: Integer.parseInt("75") gives 75, while a null or
                     * empty score would throw.
                     */
                    @SerializedName("score")
                    private String score;

                    public String getPass() {
                        return pass;
                    }

                    public String getScore() {
                        return score;
                    }
                }
            }
        }
    }
}
