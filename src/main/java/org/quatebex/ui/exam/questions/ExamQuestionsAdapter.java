/*
 * Renders each question with one radio button per choice, built at bind time, and records every
 * selection in an answer map that outlives the row views. On rebind the saved choice is re-checked
 * before the change listener is attached. clear detaches the listener before unchecking and
 * removing buttons, so emptying a row does not alter the map. getAnswers gives the activity a copy
 * for submission.
 */
package org.quatebex.ui.exam.questions;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.List;

import org.quatebex.R;
import org.quatebex.data.network.model.ExamQuestionsResponse;
import org.quatebex.ui.base.BaseViewHolder;

/**
 * One row per question: its text and a radio group of its choices. The chosen ChoiceId of each
 * question is kept under the key "q_&lt;QuestionId&gt;".
 */
public class ExamQuestionsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<ExamQuestionsResponse.QuestionBean> mQuestionList;

    /**
     * Kept on the adapter, not the holders, so answers survive scrolling. Only the change listener
     * writes to it, and a later pick for the same question overwrites the earlier one.
     */
    private HashMap<String, String> mAnswers = new HashMap<>();

    /**
     * The list is kept, not copied, and addItems grows it.
     */
    public ExamQuestionsAdapter(List<ExamQuestionsResponse.QuestionBean> questionList) {
        this.mQuestionList = questionList;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_question, parent, false));
    }

    @Override
    public int getItemCount() {
        return mQuestionList.size();
    }

    public void addItems(List<ExamQuestionsResponse.QuestionBean> questionList) {
        mQuestionList.addAll(questionList);
        notifyDataSetChanged();
    }

    /**
     * A copy of the chosen answers: "q_&lt;QuestionId&gt;" → ChoiceId.
     */
    public HashMap<String, String> getAnswers() {
        // Returning a copy lets callers add keys, as the activity adds ExamId, without touching
        // this map.
        return new HashMap<>(mAnswers);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvQuestion)
        TextView tvQuestion;

        @BindView(R.id.rgChoices)
        RadioGroup rgChoices;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
            // Detached first so that none of the resets below report to the answer map.
            rgChoices.setOnCheckedChangeListener(null);
            rgChoices.clearCheck();
            // onBind only adds buttons, so the previous question's buttons are removed here.
            rgChoices.removeAllViews();
            tvQuestion.setText("");
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            ExamQuestionsResponse.QuestionBean question = mQuestionList.get(position);
            // Example: QuestionId 7 gives the key "q_7".
            final String key = "q_" + question.getQuestionId();

            tvQuestion.setText(question.getQuestion());

            if (question.getChoices() != null) {
                for (ExamQuestionsResponse.QuestionBean.ChoiceBean choice : question.getChoices()) {
                    RadioButton radioButton = new RadioButton(itemView.getContext());
                    // A generated id gives each button a distinct id, which RadioGroup needs for
                    // check and single selection; the ChoiceId itself travels in the tag.
                    radioButton.setId(View.generateViewId());
                    radioButton.setText(choice.getChoiceText());
                    radioButton.setTag(choice.getChoiceId());
                    rgChoices.addView(radioButton);
                    // A choice whose ChoiceId is null is never restored.
                    if (choice.getChoiceId() != null && choice.getChoiceId().equals(mAnswers.get(key))) {
                        rgChoices.check(radioButton.getId());
                    }
                }
            }

            // Set after restoring the saved choice, so a recycled row keeps the answers it shows.
            rgChoices.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The checked button is looked up to read its ChoiceId tag. When no button is
                    // found, for example because the group reports no selection, nothing is
                    // recorded.
                    View checked = group.findViewById(checkedId);
                    if (checked != null) {
                        mAnswers.put(key, (String) checked.getTag());
                    }
                }
            });
        }
    }
}
