/*
 * Feeds a RecyclerView from the list given to the constructor, which addItems grows in place. When
 * that list is empty the adapter reports one item, so a single empty-row holder with a retry
 * button is shown instead. setInfo supplies the author and course name used in fallback titles.
 * CurrentItem moves the highlight boundary. addItems and CurrentItem both redraw every row. Taps
 * reach the Callback only if one has been set.
 */
package org.quatebex.ui.course;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.quatebex.R;
import org.quatebex.data.network.model.CourseResponse;
import org.quatebex.ui.base.BaseViewHolder;

/**
 * The content rows of a course ("Video", "Exam" and the "Certification" row of a passed course),
 * or one empty row with a retry button. Rows up to the current item are highlighted.
 */
public class CourseContentAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    private Callback mCallback;
    private List<CourseResponse.ContentBean.CourseContentBean> mContentList;
    private String mAuthor;
    private String mCourseName;
    /**
     * Index of the last highlighted row. It defaults to 0, so until CurrentItem is called only the
     * first row gets the current colour.
     */
    private int mCurrentItem;

    public CourseContentAdapter(List<CourseResponse.ContentBean.CourseContentBean> contentList) {
        mContentList = contentList;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * These values are read only at bind time, and this method does not notify the adapter, so
     * they show on the next redraw.
     */
    public void setInfo(String author, String courseName) {
        mAuthor = author;
        mCourseName = courseName;
    }

    /**
     * Appends to the caller's own list, so that list grows too. The full redraw also covers the
     * switch from the single empty row to normal rows.
     */
    public void addItems(List<CourseResponse.ContentBean.CourseContentBean> contentList) {
        mContentList.addAll(contentList);
        notifyDataSetChanged();
    }

    /**
     * Example: position 2 colours rows 0, 1 and 2 as current and the rest as locked. The whole set
     * is redrawn because any number of rows may change colour.
     */
    public void CurrentItem(int position) {
        mCurrentItem = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position, so every row in a
        // given state shares one type.
        return mContentList.isEmpty() ? VIEW_TYPE_EMPTY : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, which gives the retry row a slot; otherwise there
        // is one row per content item.
        return mContentList.isEmpty() ? 1 : mContentList.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ViewHolder(inflater.inflate(R.layout.item_course_content, parent, false));
        }
        return new EmptyViewHolder(inflater.inflate(R.layout.item_empty_view, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each holder reads its own data by position from the adapter's fields.
        holder.onBind(position);
    }

    /**
     * Certification rows call onCertificationClick, other content rows call onItemClick with their
     * bound position, and the empty row's retry button calls onEmptyViewRetryClick.
     */
    public interface Callback {

        void onItemClick(int position);

        void onCertificationClick();

        void onEmptyViewRetryClick();
    }

    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_retry)
        Button retryButton;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
        }

        @OnClick(R.id.btn_retry)
        void onRetryClick() {
            // The callback is optional; without one the tap is ignored.
            if (mCallback != null) {
                mCallback.onEmptyViewRetryClick();
            }
        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvContentType)
        TextView tvContentType;

        @BindView(R.id.tvContentTitle)
        TextView tvContentTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
            // Only the texts are reset here, because the background and the click listener are
            // overwritten on every bind.
            tvContentType.setText("");
            tvContentTitle.setText("");
        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);
            // Final so the click listener built below can read this row's type.
            final CourseResponse.ContentBean.CourseContentBean content = mContentList.get(position);
            tvContentType.setText(content.getType());
            // Type checks ignore case. A Video with video info shows the video title, and an Exam
            // with exam data shows the exam title. Any other type, or a Video or Exam missing its
            // data, falls back to "course name - author".
            if ("Video".equalsIgnoreCase(content.getType()) && content.getVideoInfo() != null) {
                tvContentTitle.setText(content.getVideoInfo().getTitle());
            } else if ("Exam".equalsIgnoreCase(content.getType()) && content.getExam() != null) {
                tvContentTitle.setText(content.getExam().getExamTitle());
            } else {
                tvContentTitle.setText(mCourseName + " - " + mAuthor);
            }
            // Example: with mCurrentItem 1, rows 0 and 1 get rowCurrent and row 2 gets rowLocked.
            // Locked rows still respond to taps.
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                    position <= mCurrentItem ? R.color.rowCurrent : R.color.rowLocked));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback == null) {
                        return;
                    }
                    // Certification rows use their own callback and report no position. The
                    // position passed to onItemClick is the one captured when the row was bound.
                    if ("Certification".equalsIgnoreCase(content.getType())) {
                        mCallback.onCertificationClick();
                    } else {
                        mCallback.onItemClick(position);
                    }
                }
            });
        }
    }
}
