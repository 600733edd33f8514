/*
 * Shows comment rows with user name, text and date. The adapter keeps the list it was given and
 * changes it in place: addItems appends a batch and redraws all rows, while addItem inserts one
 * comment at the top and animates only that row. Each bind clears the row, then fills it from the
 * comment at that position.
 */
package org.quatebex.ui.comments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.quatebex.R;
import org.quatebex.data.network.model.CommentsResponse;
import org.quatebex.ui.base.BaseViewHolder;

public class CommentsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<CommentsResponse.ContentBean> mCommentList;

    public CommentsAdapter(List<CommentsResponse.ContentBean> commentList) {
        // Kept, not copied, so the caller's list changes with the adapter's.
        this.mCommentList = commentList;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public int getItemCount() {
        return mCommentList.size();
    }

    public void addItems(List<CommentsResponse.ContentBean> commentList) {
        mCommentList.addAll(commentList);
        // Every row is redrawn after the append.
        notifyDataSetChanged();
    }

    /**
     * A new comment goes to the top, where the newest comments are.
     */
    public void addItem(CommentsResponse.ContentBean comment) {
        mCommentList.add(0, comment);
        // Only the inserted row is announced, so the rows below shift down with an animation
        // instead of a full redraw.
        notifyItemInserted(0);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvUserName)
        TextView tvUserName;

        @BindView(R.id.tvComment)
        TextView tvComment;

        @BindView(R.id.tvDate)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
            // Resets the texts so a recycled row shows nothing of its earlier comment.
            tvUserName.setText("");
            tvComment.setText("");
            tvDate.setText("");
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // The position comes from onBindViewHolder and indexes the same list that getItemCount
            // measures.
            CommentsResponse.ContentBean comment = mCommentList.get(position);
            tvUserName.setText(comment.getUserName());
            tvComment.setText(comment.getCommentText());
            tvDate.setText(comment.getCreatedAt());
        }
    }
}
