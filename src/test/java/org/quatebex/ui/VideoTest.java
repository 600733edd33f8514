package org.quatebex.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.quatebex.ServerRule.clickRow;
import static org.quatebex.ServerRule.dataManager;
import static org.quatebex.ServerRule.dialogText;
import static org.quatebex.ServerRule.login;
import static org.quatebex.ServerRule.startNext;
import static org.quatebex.ServerRule.text;
import static org.quatebex.ServerRule.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatebex.R;
import org.quatebex.ServerRule;
import org.quatebex.ui.comments.CommentsActivity;
import org.quatebex.ui.course.CourseActivity;
import org.quatebex.ui.login.LoginActivity;
import org.quatebex.ui.video.VideoDetailsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private static final String URL = "http://api.learning.example/apps/edu/assets/uploads/videos/lesson1.mp4";

    private static VideoDetailsActivity openVideo() {
        CourseActivity course = CourseScreenTest.openCourse("1");
        clickRow(course.findViewById(R.id.rvContent), 0);
        return startNext(course, VideoDetailsActivity.class);
    }

    private static String views() {
        return dataManager().getCoursesContentApiCall(dataManager().getCurrentUserId(), "1").blockingFirst()
                .getContent().getCourseContent().get(0).getVideoInfo().getViews();
    }

    @Test
    public void videoShowsLikesPlaysAndDownloads() throws Exception {
        long user = login("alice@example.com", "alice123").getId();
        dataManager().doLikeVideoApiCall(user, "1").blockingFirst();
        VideoDetailsActivity video = openVideo();
        assertEquals("Getting started", text(video, R.id.tvTitle));
        assertEquals("Dana White", text(video, R.id.tvAuthor));
        assertEquals("Java Basics", text(video, R.id.tvCourseName));
        assertEquals("12 views", text(video, R.id.tvViewNumber));

        waitFor(() -> video.findViewById(R.id.ivLike).isSelected());
        video.findViewById(R.id.ivLike).performClick();
        waitFor(() -> !video.findViewById(R.id.ivLike).isSelected());
        assertFalse(dataManager().getLikeVideoApiCall(user, "1").blockingFirst().getContent().isLiked());
        video.findViewById(R.id.ivLike).performClick();
        waitFor(() -> video.findViewById(R.id.ivLike).isSelected());
        assertTrue(dataManager().getLikeVideoApiCall(user, "1").blockingFirst().getContent().isLiked());

        video.findViewById(R.id.relativePlay).performClick();
        Intent play = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(URL, play.getDataString());
        waitFor(() -> "13".equals(views()));

        video.findViewById(R.id.tvDownload).performClick();
        waitFor(() -> video.getString(R.string.msg_video_saved).equals(dialogText()));
        File saved = new File(video.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "lesson1.mp4");
        assertArrayEquals(getClass().getResourceAsStream("/stub-video.mp4").readAllBytes(),
                Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void commentsAreListedAndPosted() {
        login("alice@example.com", "alice123");
        VideoDetailsActivity video = openVideo();
        dataManager().doInserCommentApiCall("1", "first", String.valueOf(dataManager().getCurrentUserId()))
                .blockingFirst();
        video.findViewById(R.id.imvComment).performClick();
        CommentsActivity comments = startNext(video, CommentsActivity.class);
        RecyclerView list = comments.findViewById(R.id.rvComments);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        ((EditText) comments.findViewById(R.id.etComment)).setText("Nice lesson");
        comments.findViewById(R.id.btnSend).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Nice lesson", commentAt(list, 0));
        assertEquals("", text(comments, R.id.etComment));

        CommentsActivity again = Robolectric.buildActivity(CommentsActivity.class, comments.getIntent()).setup().get();
        RecyclerView list2 = again.findViewById(R.id.rvComments);
        waitFor(() -> list2.getAdapter().getItemCount() == 2);
        assertEquals("Nice lesson", commentAt(list2, 0));
        assertEquals("first", commentAt(list2, 1));
    }

    private static String commentAt(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvComment))
                .getText().toString();
    }

    @Test
    public void anExpiredSessionOnTheLikeLogsOut() {
        dataManager().doLikeVideoApiCall(login("alice@example.com", "alice123").getId(), "1").blockingFirst();
        VideoDetailsActivity video = openVideo();
        waitFor(() -> video.findViewById(R.id.ivLike).isSelected());
        dataManager().updateApiHeader(dataManager().getCurrentUserId(), "expired");
        video.findViewById(R.id.ivLike).performClick();
        waitFor(video::isFinishing);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, dataManager().getCurrentUserLoggedInMode());
    }
}
