/*
 * Lists comments for one item and posts new ones. onCreate injects and binds, keeps the "id"
 * extra, attaches the presenter, then runs setUp. setUp enables the up arrow, wires the list and
 * asks the presenter for comments. Loaded comments are appended through updateComments, while a
 * new comment arrives through onInsertComment and goes to the top. That field must stay set: both
 * loading and sending use it.
 */
package org.quatebex.ui.comments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import org.quatebex.R;
import org.quatebex.data.network.model.CommentsResponse;
import org.quatebex.ui.base.BaseActivity;

public class CommentsActivity extends BaseActivity implements CommentsMvpView {

    @Inject
    CommentsMvpPresenter<CommentsMvpView> mPresenter;

    @Inject
    CommentsAdapter mCommentsAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.rvComments)
    RecyclerView mRecyclerView;

    @BindView(R.id.etComment)
    EditText etComment;

    /**
     * The id from the "id" extra. Both loading and posting use it.
     */
    String id;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, CommentsActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        // Read before setUp and any send click, since both pass it to the presenter.
        id = getIntent().getStringExtra("id");

        mPresenter.onAttach(this);

        setUp();
    }

    @Override
    protected void setUp() {
        setSupportActionBar(mToolbar);

        // getSupportActionBar() can return null, so the up arrow is only enabled when a bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mCommentsAdapter);

        // The 0 and false arguments are passed as given to the presenter.
        mPresenter.getCommentsList(id, 0, false);
    }

    @OnClick(R.id.btnSend)
    void onSendClick() {
        mPresenter.postComment(id, etComment.getText().toString(), false);
        // The field is cleared at once, before the presenter reports a result, so the typed text
        // is not kept if posting fails.
        etComment.setText("");
    }

    @Override
    public void updateComments(List<CommentsResponse.ContentBean> comments) {
        mCommentsAdapter.addItems(comments);
    }

    @Override
    public void onInsertComment(CommentsResponse.ContentBean comment) {
        mCommentsAdapter.addItem(comment);
        // The adapter puts new comments at position 0, so scrolling there brings the posted
        // comment into view.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow arrives as android.R.id.home and just closes this screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Detaching disposes the presenter's subscriptions before the activity goes away.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
