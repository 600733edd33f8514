/*
 * Shows a passed course's certificate. onCreate lays out the screen and binds its four text views,
 * then setUp copies the "name", "course_name", "last_content_date" and "author" string extras into
 * them. Nothing is injected, and there is no presenter.
 */
package org.quatebex.ui.certification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.quatebex.R;
import org.quatebex.ui.base.BaseActivity;

/**
 * The certificate of a passed course: extras "name", "course_name", "last_content_date", "author".
 */
public class CertificationActivity extends BaseActivity {

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvCourseName)
    TextView tvCourseName;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvAuthor)
    TextView tvAuthor;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CertificationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        // Binding must happen before setUp, which writes to the bound views.
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        Intent intent = getIntent();
        // A missing extra yields null, which TextView shows as empty text.
        tvName.setText(intent.getStringExtra("name"));
        tvCourseName.setText(intent.getStringExtra("course_name"));
        tvDate.setText(intent.getStringExtra("last_content_date"));
        tvAuthor.setText(intent.getStringExtra("author"));
    }
}
