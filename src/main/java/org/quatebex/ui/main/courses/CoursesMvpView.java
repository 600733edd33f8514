/*
 * Receives the list of courses the presenter loaded for one category.
 */
package org.quatebex.ui.main.courses;

import java.util.List;

import org.quatebex.data.network.model.CoursesResponse;
import org.quatebex.ui.base.MvpView;

public interface CoursesMvpView extends MvpView {

    void updateCourses(List<CoursesResponse.ContentBean> courses);
}
