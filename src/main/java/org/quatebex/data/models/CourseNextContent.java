/*
 * Keeps, for each course, where the learner resumes: a map from course id to a NextContent record
 * holding the next content id, next time string, a time offset, a position and a total, stored and
 * read as one object through AppDataManager.
 */
package org.quatebex.data.models;

import java.util.HashMap;

public class CourseNextContent {
HashMap<String,NextContent> nextContentHashMap=new HashMap<>();


    /**
     * Returns the live field, so changes made through the returned map change this object.
     */
    public HashMap<String, NextContent> getNextContentHashMap() {
        return nextContentHashMap;
    }



    /**
     * Keyed by getCourse_id(), so the id must be set first; a second entry for the same course
     * replaces the earlier one.
     */
    public void addToNextContentHashMap(NextContent nextContent) {
        this.nextContentHashMap.put(nextContent.getCourse_id(), nextContent);
    }

    public static class NextContent {
        String course_id;

        String next_time;
        String course_content_id;
        long timeAfter;
        int position;
        int total;

        public String getNext_time() {
            return next_time;
        }

        public void setNext_time(String next_time) {
            this.next_time = next_time;
        }


        public String getCourse_content_id() {
            return course_content_id;
        }

        public void setCourse_content_id(String course_content_id) {
            this.course_content_id = course_content_id;
        }

        public long getTimeAfter() {
            return timeAfter;
        }

        public void setTimeAfter(long timeAfter) {
            this.timeAfter = timeAfter;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }
    }

}
