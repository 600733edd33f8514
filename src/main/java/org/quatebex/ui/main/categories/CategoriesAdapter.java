/*
 * Feeds a RecyclerView with category rows from a list of CategoryBean, or with a single retry row
 * when the list is null or empty. getItemCount and getItemViewType apply the same emptiness test,
 * so onCreateViewHolder builds either a ViewHolder or an EmptyViewHolder, and onBindViewHolder
 * hands the position to that holder. The retry row reports taps to an optional Callback, while a
 * category row loads its image with Glide, fills in the name and count, and opens CategoryActivity
 * on tap.
 */
package org.quatebex.ui.main.categories;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.List;

import org.quatebex.R;
import org.quatebex.data.network.model.CategoriesResponse;
import org.quatebex.ui.base.BaseViewHolder;
import org.quatebex.ui.category.CategoryActivity;

public class CategoriesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_EMPTY = 0;
    /**
     * Optional listener; retry taps do nothing while it is null.
     */
    private Callback mCallback;

    /**
     * Held by reference from the constructor, so addItems mutates this same list.
     */
    private List<CategoriesResponse.ContentBean.CategoryBean> mCategoryBeanList;

    public CategoriesAdapter(List<CategoriesResponse.ContentBean.CategoryBean> categoryBeanList) {
        this.mCategoryBeanList = categoryBeanList;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories, parent, false));
                break;
            case VIEW_TYPE_EMPTY:
            default:
                viewHolder = new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // With a null or empty list every position is VIEW_TYPE_EMPTY; otherwise every position is
        // VIEW_TYPE_NORMAL.
        if (mCategoryBeanList != null && mCategoryBeanList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (mCategoryBeanList != null && mCategoryBeanList.size() > 0) {
            return mCategoryBeanList.size();
        } else {
            // One row for the empty view and its retry button: an empty list gives a count of 1,
            // and position 0 maps to VIEW_TYPE_EMPTY.
            return 1;
        }
    }

    /**
     * Requires the constructor's list to be non-null and to support addAll; the full-data notify
     * rebinds every visible row.
     */
    public void addItems(List<CategoriesResponse.ContentBean.CategoryBean> categoryBeanList) {
        mCategoryBeanList.addAll(categoryBeanList);
        notifyDataSetChanged();
    }

    public interface Callback {

        void onEmptyViewRetryClick();
    }

    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_retry)
        Button retryButton;

        @BindView(R.id.tv_message)
        TextView messageTextView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }

        @OnClick(R.id.btn_retry)
        void onRetryClick() {
            if (mCallback != null)
                mCallback.onEmptyViewRetryClick();
        }

    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.ivCategoryImage)
        ImageView ivCategoryImage;

        @BindView(R.id.tvCategoryName)
        TextView tvCategoryName;

        @BindView(R.id.tvCoursesCount)
        TextView tvCoursesCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

            ivCategoryImage.setImageDrawable(null);
            tvCategoryName.setText("");
            tvCoursesCount.setText("");

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // Only reached for VIEW_TYPE_NORMAL, so the list is non-empty and position is within
            // its size.
            final CategoriesResponse.ContentBean.CategoryBean categoryBean = mCategoryBeanList.get(position);
            // A null image, name or count skips that view's update and leaves whatever it
            // currently shows.
            if (categoryBean.getImage() != null) {
                // The replace strips the base address's trailing slash, so the image path is
                // appended directly and must carry its own leading separator.
                String imageUrl = "http://apiapp.learning.example/".replace("example/", "example")+ categoryBean.getImage();
                Glide.with(itemView.getContext())
                        .load(imageUrl)
                        .asBitmap()
                        .centerCrop()
                        .placeholder(R.mipmap.im_placeholder)
                        .into(ivCategoryImage);
            }
            if (categoryBean.getName() != null)
                tvCategoryName.setText(categoryBean.getName());
            if (categoryBean.getCoursesCount() != null)
                tvCoursesCount.setText(categoryBean.getCoursesCount() + " Course");

            // Each bind replaces the previous listener; it captures this row's bean, so a tap
            // opens the category bound most recently.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent categoryIntent = CategoryActivity.getStartIntent(itemView.getContext());
                    categoryIntent.putExtra("id", "" + categoryBean.getId());
                    categoryIntent.putExtra("name", categoryBean.getName());
                    itemView.getContext().startActivity(categoryIntent);
                }
            });
        }

    }

}
