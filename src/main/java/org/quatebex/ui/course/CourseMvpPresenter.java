/*
 * Declares the actions a course screen's view can ask its presenter for: loading course content,
 * payment steps, like status, deciding which content item may open, reporting progress and opening
 * the certificate. It is scoped per activity and typed by the view it drives.
 */
package org.quatebex.ui.course;

import org.quatebex.data.models.CourseNextContent;
import org.quatebex.di.PerActivity;
import org.quatebex.ui.base.MvpPresenter;

@PerActivity
public interface CourseMvpPresenter<V extends CourseMvpView>  extends MvpPresenter<V> {

    void onViewPrepared(String course_id);

    void getClientToken();

    void sendPayment(String payment_method_nonce, String course_id);

    void confirmPayment(String course_id);

    void onGetBuyLikeStatus(String course_id);

    void doLike(String course_id);

    void checkNextContent(CourseNextContent.NextContent nextContent,int position);

    void checkCurrentCoursePosition(String course_id);

    void courseProgress(int position, String content_id, String course_id, String time_next);

    void onCertificationClick();
}
