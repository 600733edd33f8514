/*
 * Login screen: the button passes the typed email and password to the presenter. On success the
 * presenter calls openMainActivity, which starts the main screen and finishes this one. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package org.quatebex.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.quatebex.R;
import org.quatebex.ui.base.BaseActivity;
import org.quatebex.ui.main.MainActivity;

public class LoginActivity extends BaseActivity implements LoginMvpView {

    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;

    @BindView(R.id.etEmail)
    EditText mEmailEditText;

    @BindView(R.id.etPassword)
    EditText mPasswordEditText;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    /**
     * Nothing to prepare here, because ButterKnife binds the fields in onCreate.
     */
    @Override
    protected void setUp() {
    }

    @OnClick(R.id.btnLogin)
    void onLoginClick() {
        // The text is passed untrimmed and without any local checks.
        mPresenter.onServerLoginClick(
                mEmailEditText.getText().toString(),
                mPasswordEditText.getText().toString());
    }

    @Override
    public void openMainActivity() {
        startActivity(MainActivity.getStartIntent(this));
        // Finishing removes login from the back stack, so going back from the main screen does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
