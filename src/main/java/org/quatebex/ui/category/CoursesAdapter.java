/*
 * Shows course rows in a RecyclerView. The adapter holds the list it was given and grows it
 * through addItems. Each bind clears the row, then fills image, name, author and price from the
 * course at that position. A tap starts CourseActivity with the course id and name as extras.
 * Holders are inner classes, so they read the adapter's list directly.
 */
package org.quatebex.ui.category;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import org.quatebex.R;
import org.quatebex.data.network.model.CoursesResponse;
import org.quatebex.ui.base.BaseViewHolder;
import org.quatebex.ui.course.CourseActivity;

/**
 * One row per course of a category; a tap opens the course screen.
 */
public class CoursesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<CoursesResponse.ContentBean> mCourses;

    public CoursesAdapter(List<CoursesResponse.ContentBean> courses) {
        // The given list is kept, not copied, and addItems mutates it, so the caller's list grows
        // too.
        mCourses = courses;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mCourses.size();
    }

    public void addItems(List<CoursesResponse.ContentBean> courses) {
        // notifyDataSetChanged redraws every row, not just the appended ones.
        mCourses.addAll(courses);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.ivCourseImage)
        ImageView ivCourseImage;

        @BindView(R.id.tvCourseName)
        TextView tvCourseName;

        @BindView(R.id.tvCourseAuthor)
        TextView tvCourseAuthor;

        @BindView(R.id.tvCoursePrice)
        TextView tvCoursePrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the row's views once per holder; later binds reuse them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
            ivCourseImage.setImageDrawable(null);
            tvCourseName.setText("");
            tvCourseAuthor.setText("");
            tvCoursePrice.setText("");
        }

        @Override
        public void onBind(int position) {
            // Runs clear() first, so a field left unset below shows empty, not the previous item's
            // value.
            super.onBind(position);
            final CoursesResponse.ContentBean course = mCourses.get(position);
            // With no image path the cleared view stays empty, not showing the placeholder.
            if (course.getCourseImage() != null) {
                // The image path is appended directly after the fixed host prefix, so a path such
                // as "/img/a.png" must carry its own leading slash.
                Glide.with(itemView.getContext())
                        .load("http://api.coursehost.example" + course.getCourseImage())
                        .asBitmap()
                        .centerCrop()
                        .placeholder(R.mipmap.im_placeholder)
                        .into(ivCourseImage);
            }
            tvCourseName.setText(course.getCourseName());
            tvCourseAuthor.setText(course.getAuthor());
            // Price and currency string are joined with no space between them.
            tvCoursePrice.setText(course.getPrice() + itemView.getContext().getString(R.string.currency));
            // A new listener replaces the old one on each bind. The final course captured here
            // makes a tap open the course bound last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = CourseActivity.getStartIntent(itemView.getContext());
                    // Same "id" and "name" key names as this category screen's own extras.
                    intent.putExtra("id", course.getCourseId());
                    intent.putExtra("name", course.getCourseName());
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }
}
