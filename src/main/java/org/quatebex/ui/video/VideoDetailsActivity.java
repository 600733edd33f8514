/*
 * Shows one video's details and actions. The video arrives as JSON in the launching intent, and
 * the course name and author arrive as plain extras. setUp fills the views, loads the thumbnail
 * and asks the presenter for the like state. Taps on play, like, download and comments go through
 * one click handler, which either calls the presenter or starts another screen. The class
 * implements VideoMvpView so the presenter can set the like icon and get the download folder.
 */
package org.quatebex.ui.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;

import javax.inject.Inject;

import org.quatebex.R;
import org.quatebex.data.network.model.CourseResponse;
import org.quatebex.data.network.model.LikeResponse;
import org.quatebex.ui.base.BaseActivity;
import org.quatebex.ui.comments.CommentsActivity;

/**
 * Kept out of the annotation processors (see pom.xml): its binding, VideoDetailsActivity_ViewBinding,
 * is committed, and the annotations here only document it.
 */
public class VideoDetailsActivity extends BaseActivity implements VideoMvpView {

    @Inject
    VideoMvpPresenter<VideoMvpView> mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.imvThumbnail)
    ImageView imvThumbnail;
    @BindView(R.id.imvPlay)
    ImageView imvPlay;
    @BindView(R.id.tvnTime)
    TextView tvnTime;
    @BindView(R.id.relativePlay)
    RelativeLayout relativePlay;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCourseName)
    TextView tvnCourseName;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvViewNumber)
    TextView tvViewNumber;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.tvDownload)
    TextView tvDownload;

    CourseResponse.ContentBean.CourseContentBean.VideoInfoBean video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        getActivityComponent().inject(this);
        // Binding needs the content view set above.
        setUnBinder(ButterKnife.bind(this));

        // The caller must put the video under the "video" extra as JSON of VideoInfoBean; setUp
        // and every click read fields from this object.
        video = new Gson().fromJson(getIntent().getStringExtra("video"),
                CourseResponse.ContentBean.CourseContentBean.VideoInfoBean.class);

        // Attached before setUp, which already calls the presenter.
        mPresenter.onAttach(this);

        setUp();
    }

    @Override
    protected void setUp() {
        setSupportActionBar(mToolbar);

        // Guarded because getSupportActionBar can return null. With an action bar, the up arrow is
        // shown and is handled in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        tvTitle.setText(video.getTitle());
        tvnCourseName.setText(getIntent().getStringExtra("title"));
        tvAuthor.setText(getIntent().getStringExtra("author"));
        tvDescription.setText(video.getDescription());
        // The view count is formatted into the video_views string resource.
        tvViewNumber.setText(getString(R.string.video_views, video.getViews()));
        tvnTime.setText(video.getDuration());

        // Without a thumbnail path no load is made, and the image view keeps what the layout gives
        // it. Otherwise the path is appended to the fixed host, and the placeholder shows while
        // loading and on error.
        if (video.getThumbnail() != null) {
            Glide.with(this).load("http://api.coursehost.example" + video.getThumbnail()).placeholder(R.mipmap.im_placeholder).error(R.mipmap.im_placeholder).centerCrop().into(imvThumbnail);
        }

        mPresenter.onGetLikeStatusVideo(video.getVideoId());
    }

    /**
     * imvComment has no field here but is still wired for clicks through its id.
     */
    @OnClick({R.id.relativePlay, R.id.ivLike, R.id.tvDownload, R.id.imvComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativePlay:
                mPresenter.onUpdateVideoStatic(video.getVideoId(), "views");
                Intent playIntent = new Intent(Intent.ACTION_VIEW);
                playIntent.setDataAndType(Uri.parse(video.getVideoUrl()), "video/*");
                startActivity(playIntent);
                break;
            case R.id.ivLike:
                mPresenter.doVideoLike(video.getVideoId());
                break;
            case R.id.tvDownload:
                mPresenter.doDownloadFile(video.getVideoUrl());
                break;
            case R.id.imvComment:
                Intent commentsIntent = CommentsActivity.getStartIntent(this);
                // The comments screen gets the video id under the "id" extra.
                commentsIntent.putExtra("id", video.getVideoId());
                startActivity(commentsIntent);
                break;
        }
    }

    @Override
    public void updateStateLikeButton(boolean likeState) {
        ivLike.setSelected(likeState);
    }

    @Override
    public void updateVideoStatic() {

    }

    @Override
    public void updateVideoLikeStatus(LikeResponse likeResponse) {
        // A null response or null content leaves the icon as it is.
        if (likeResponse != null && likeResponse.getContent() != null) {
            updateStateLikeButton(likeResponse.getContent().isLiked());
        }
    }

    @Override
    public File getDownloadDir() {
        // App-specific external downloads folder; Android returns null when shared storage is
        // unavailable.
        return getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Detached before the base class tears the screen down.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
