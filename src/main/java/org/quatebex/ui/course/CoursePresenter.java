/*
 * Drives the course screen: it fetches course content, runs the buy flow and decides whether a
 * tapped content item may open. Each network call shows loading, runs on the io scheduler and
 * delivers results on the ui scheduler. It is added to the shared CompositeDisposable held by the
 * base presenter. Where a reply carries a code, -2 logs the user out. checkNextContent gates items
 * locally against a per-course record of the furthest opened position and its unlock time. The
 * DataManager stores that record, and saveNext updates it.
 */
package org.quatebex.ui.course;

import com.androidnetworking.error.ANError;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import org.quatebex.data.DataManager;
import org.quatebex.data.models.CourseNextContent;
import org.quatebex.data.network.model.CoursePaymentResponse;
import org.quatebex.data.network.model.CourseProgressResponse;
import org.quatebex.data.network.model.CourseResponse;
import org.quatebex.ui.base.BasePresenter;
import org.quatebex.utils.rx.SchedulerProvider;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class CoursePresenter<V extends CourseMvpView> extends BasePresenter<V>
        implements CourseMvpPresenter<V> {
    @Inject
    public CoursePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void onViewPrepared(String course_id) {
        getMvpView().showLoading();
        // Content is requested for the stored current user id. Subscribing on io keeps the request
        // off the main thread, and observing on ui lets the callbacks touch views.
        getCompositeDisposable().add(getDataManager().getCoursesContentApiCall(getDataManager().getCurrentUserId(),course_id).subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<CourseResponse>() {
                            @Override
                            public void accept(@NonNull CourseResponse response) throws Exception {
                                getMvpView().hideLoading();
                                // Code 1 passes the content bean to the view. Code -1 shows the
                                // server message, or "Error" when it is null. Code -2 logs out,
                                // and -3 reports that the course cannot be completed. Any other
                                // code, or a null response, only hides loading.
                                if (response != null && response.getCode() == 1) {
                                    getMvpView().updateCourseInfo(response.getContent());
                                } else if(response != null && response.getCode() == -1) {
                                    if(response.getMessage() != null) {
                                        getMvpView().showDailogMessage(response.getMessage());
                                    } else {
                                        getMvpView().showDailogMessage("Error");
                                    }
                                }  else if (response != null && response.getCode() == -2) {
                                    getMvpView().logout();
                                } else if (response != null && response.getCode() == -3) {
                                    getMvpView().onCannotCompleteCourse(response.getMessage());

                                } else if (response != null && response.getContent() != null) {
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // An error that arrives after the view has detached is dropped,
                                // because there is no screen left to update.
                                if (!isViewAttached()) {
                                    return;
                                }

                                getMvpView().hideLoading();
                                // Only ANError network failures reach handleApiError; any other
                                // throwable just hides loading.
                                if (throwable instanceof ANError) {
                                    ANError anError = (ANError) throwable;
                                    handleApiError(anError);
                                }
                            }
                        }));
    }

    @Override
    public void getClientToken() {
    }


    @Override
    public void sendPayment(String payment_method_nonce, String course_id) {
        getMvpView().showLoading();
        // The nonce and course id are sent as given, and the raw string reply goes to
        // onPaymentDone without any code check.
        getCompositeDisposable().add(getDataManager().doPaymentApiCall(payment_method_nonce, course_id).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        getMvpView().onPaymentDone(s);
                        getMvpView().hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    @Override
    public void confirmPayment(String course_id) {
        getMvpView().showLoading();
        // The user id is turned into text by concatenating it with an empty string before the buy
        // request.
        getCompositeDisposable().add(getDataManager().doBuyCourseApiCall(""+getDataManager().getCurrentUserId(),course_id).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CoursePaymentResponse>() {
                    @Override
                    public void accept(@NonNull CoursePaymentResponse s) throws Exception {
                        // Code -2 logs out without hiding loading. Every other code, failure codes
                        // included, passes the response content to onPaymentDone.
                        if (s != null && s.getCode() == -2) {
                            getMvpView().logout();
                        } else {
                            getMvpView().onPaymentDone(s.getContent());
                            getMvpView().hideLoading();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    @Override
    public void onGetBuyLikeStatus(String course_id) {

    }

    @Override
    public void doLike(String course_id) {

    }

    @Override
    public void checkNextContent(CourseNextContent.NextContent nextContent,int position) {
        // Trace with a saved record for this course at position 2: taps on 0 to 2 open directly, a
        // tap on 3 opens only once its unlock time has passed, and a tap on 4 or beyond is
        // refused.
        CourseNextContent course_next = getDataManager().getCurrentCourseNext();
        // With no record at all, only the first item can open, and opening it starts a fresh
        // record through saveNext.
        if (course_next == null) {
            if (position == 0) {
                saveNext(nextContent, new CourseNextContent());
                getMvpView().onContentClick();
            } else {
                getMvpView().onError("Please open the course content first item");
            }
        } else {
            // The record is keyed by course id. The first item of a course not yet in it adds that
            // course's entry to the existing record, keeping other courses' entries.
            if (position == 0 && !course_next.getNextContentHashMap().containsKey(nextContent.getCourse_id())) {
                saveNext(nextContent, course_next);
                getMvpView().onContentClick();
            }  else if (!course_next.getNextContentHashMap().containsKey(nextContent.getCourse_id())) {
                getMvpView().onError("Please open the course content first item");
            } else if (position <= course_next.getNextContentHashMap().get(nextContent.getCourse_id()).getPosition()) {
                getMvpView().onContentClick();
            } else if (position == course_next.getNextContentHashMap().get(nextContent.getCourse_id()).getPosition() + 1) {
                // The next item unlocks only once the saved waiting time has passed
                DateTime now = DateTime.now();
                // The unlock time is epoch milliseconds, as stamped by saveNext.
                Long saved_time = course_next.getNextContentHashMap().get(nextContent.getCourse_id()).getTimeAfter();
                DateTime settedTimeInPref = new DateTime(saved_time);
                // Once the wait has passed, the item is saved through saveNext, which stamps a
                // fresh unlock time from this item's next_time before opening.
                if (now.isAfter(settedTimeInPref)) {
                    saveNext(nextContent, course_next);
                    getMvpView().onContentClick();
                } else {
                    // The remaining wait is printed from months down to seconds. By default Joda
                    // leaves zero fields out. For example, 65 minutes left becomes 1 hour and 5
                    // minutes, printed as "1 hour and 5 minutes".
                    Period period = new Period(now, settedTimeInPref);
                    PeriodFormatter formatter = new PeriodFormatterBuilder()
                            .appendMonths().appendSuffix(" month", " months")
                            .appendSeparator(" and ")
                            .appendWeeks().appendSuffix(" week", " weeks")
                            .appendSeparator(" and ")
                            .appendDays().appendSuffix(" day", " days")
                            .appendSeparator(" and ")
                            .appendHours().appendSuffix(" hour", " hours")
                            .appendSeparator(" and ")
                            .appendMinutes().appendSuffix(" minute", " minutes")
                            .appendSeparator(" and ")
                            .appendSeconds().appendSuffix(" second", " seconds")
                            .toFormatter();
                    getMvpView().showDailogMessage("You have to wait " + formatter.print(period) + " to open next content.");
                }
            } else if (position > course_next.getNextContentHashMap().get(nextContent.getCourse_id()).getPosition() + 1) {
                // Items more than one step past the saved position stay locked whatever the time.
                getMvpView().onError("You cannot open this content at this time.");
            }
        }
    }

    @Override
    public void checkCurrentCoursePosition(String course_id) {
        CourseNextContent course_next = getDataManager().getCurrentCourseNext();
        // With no record, or no entry for this course id, the view starts at position 0; otherwise
        // it moves to the saved position.
        if (course_next == null) {
            getMvpView().setCurrentPosition(0);
        } else if (course_next.getNextContentHashMap() != null && course_next.getNextContentHashMap().containsKey(course_id)) {
            getMvpView().setCurrentPosition(course_next.getNextContentHashMap().get(course_id).getPosition());
        } else {
            getMvpView().setCurrentPosition(0);
        }
    }

    @Override
    public void courseProgress(int position, String content_id, String course_id, String time_next) {
        getMvpView().showLoading();
        // Progress is reported with the position, the user id as text, the course and content ids
        // and time_next. The server's reply decides whether the item opens.
        getCompositeDisposable().add(getDataManager().userCourseProgress(position,""+ getDataManager().getCurrentUserId(),course_id, content_id, time_next).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CourseProgressResponse>() {
                    @Override
                    public void accept(@NonNull CourseProgressResponse s) throws Exception {
                        getMvpView().hideLoading();
                        if (s != null && s.getCode() == -1){
                            getMvpView().showDailogMessage(s.getMessage());
                        } else if (s != null && s.getCode() == -2) {
                            getMvpView().logout();
                        } else if (s != null && s.getCode() == 1) {
                            // On success the view first moves its current position to the tapped
                            // item, then opens it.
                            if(s.getContent().isShowContent()) {
                                getMvpView().setCurrentPosition(position);
                                getMvpView().onContentClick();
                            } else {
                                // "open_first" is matched case-sensitively, while the other keys
                                // ignore case. An unrecognised key shows nothing to the user.
                                if(s.getContent().getError().contentEquals("open_first")) {
                                    getMvpView().onError("Please open the course content first item");
                                } else if(s.getContent().getError().equalsIgnoreCase("not_avilable")) {
                                    getMvpView().onError("You must play previous videos first.");
                                }    else if(s.getContent().getError().equalsIgnoreCase("performace_show_only_old")) {
                                    getMvpView().showDailogMessage("Due to your performance on exams,You are not allowed to continue this course. You can only open old content");
                                } else if(s.getContent().getError().equalsIgnoreCase("wait_to_time")) {
                                    // Server sends the unlock time in seconds
                                    long millies = s.getContent().getTimeToNext()  * 1000L;
                                    // Multiplying by 1000L is done in long arithmetic. The pattern
                                    // gives a 12-hour time with an AM/PM marker in the device's
                                    // default time zone.
                                    Date date = new Date(millies);
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
                                    format.setTimeZone(TimeZone.getDefault());
                                    String text = format.format(date);
                                    getMvpView().showDailogMessage("You have to wait \n"+ text +" \nto open this content.");
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        }
                    }
                }));
    }

    @Override
    public void onCertificationClick() {
        // The certificate name is the stored user's first and last names joined by a single space.
        getMvpView().openCertificationActivity(getDataManager().getCurrentUser().getFirstname() + " " + getDataManager().getCurrentUser().getLastname());
    }

    private void saveNext(CourseNextContent.NextContent nextContent, CourseNextContent courseNext) {
        // next_time is parsed as whole minutes, so "30" sets the unlock time to now plus 30
        // minutes. A null or non-numeric value throws NumberFormatException before anything is
        // saved.
        DateTime dt = DateTime.now().plusMinutes(Integer.parseInt(nextContent.getNext_time()));
        nextContent.setTimeAfter(dt.getMillis());
        courseNext.addToNextContentHashMap(nextContent);
        // Writing the record back through the DataManager is what lets later checkNextContent and
        // checkCurrentCoursePosition calls see this item.
        getDataManager().setCurrentCourseNext(courseNext);
    }
}
