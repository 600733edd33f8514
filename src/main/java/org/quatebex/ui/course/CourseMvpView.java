/*
 * Declares the callbacks a presenter uses to send course data, payment results, like state, the
 * current content position and error or lock messages back to the course screen. Beyond the base
 * MvpView, it adds entry points for certification, exam errors and VIP content.
 */
package org.quatebex.ui.course;

import org.quatebex.data.network.model.CourseResponse;
import org.quatebex.data.network.model.LikeResponse;
import org.quatebex.data.network.model.TokenResponse;
import org.quatebex.ui.base.MvpView;

public interface CourseMvpView extends MvpView {

    void updateCourseInfo(CourseResponse.ContentBean content);

    void updateClientToken(TokenResponse body);

    void updateBuyLikeStatus(LikeResponse body);

    void setCurrentPosition(int currentSelectedPosition);

    void onContentClick();


    void onPaymentDone(String s);

    void updateStateLikeButton(boolean isLiked);

    void onCannotCompleteCourse(String message);

    void openCertificationActivity(String fullName);

    void examError(CourseResponse.ContentBean.CourseContentBean.ExamBean.UserexamBean userexam);

    void onVipContent();
}
