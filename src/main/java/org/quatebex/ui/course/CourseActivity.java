/*
 * Shows one course, with its cover, price, description and ordered content list, and opens video,
 * exam or certificate screens from it. onCreate reads the course id and name from intent extras,
 * and the presenter's answer arrives in updateCourseInfo. That method fills the views and adapter,
 * and for an unowned paid course it starts the in-app billing checkout. A tap goes to onItemClick,
 * which stores the position and reports progress to the presenter; onContentClick then opens the
 * item at that stored position. A confirmed payment or an ExamEvent from the event bus relaunches
 * the activity so the course is loaded again.
 */
package org.quatebex.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.quatebex.MvpApp;
import org.quatebex.R;
import org.quatebex.data.network.model.CourseResponse;
import org.quatebex.data.network.model.LikeResponse;
import org.quatebex.data.network.model.TokenResponse;
import org.quatebex.ui.base.BaseActivity;
import org.quatebex.ui.certification.CertificationActivity;
import org.quatebex.ui.exam.ExamActivity;
import org.quatebex.ui.video.VideoDetailsActivity;
import org.quatebex.utils.event.ExamEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.EmptyRequestListener;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;
import org.solovyev.android.checkout.Purchase;

public class CourseActivity extends BaseActivity implements CourseContentAdapter.Callback, CourseMvpView {
    /**
     * Only a result with this request code and RESULT_OK triggers payment confirmation in
     * onActivityResult.
     */
    private static final int PAYMENT_REQUEST_CODE = 2343;
    private static final int BRAINTREE_REQUEST_CODE = 4949;
    /**
     * Static, so every instance of this activity shares the product id that setUpPayment stored
     * last. Both the purchase flow and the inventory check read it.
     */
    private static String COURSE_SUK = "";
    /**
     * Created only in setUpPayment, which runs only for an unowned course whose price is not "0".
     */
    private ActivityCheckout mCheckout;





    private String clientToken;


    @Inject
    CourseMvpPresenter<CourseMvpView> mPresenter;

    @Inject
    CourseContentAdapter mCourseContentAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    /**
     * Course id from the "id" extra, used for loading, progress, payment confirmation and the
     * restart intent.
     */
    String id;
    String CourseName;

    @BindView(R.id.rvContent)
    RecyclerView mRecyclerView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.btnBuy)
    Button btnBuy;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvDescription)
    TextView tvDescription;

    /**
     * The course last received in updateCourseInfo; the click handlers index its content list
     * directly, so it must be loaded before any item is tapped.
     */
    CourseResponse.ContentBean courseInfo;

    private String author;
    private String courseTitle;
    /**
     * Copied from isUserCourse; when true, the VIP checks on videos and exams are skipped.
     */
    private boolean isMyCourse = false;
    /**
     * Index of the last tapped content item. It stays -1 until onItemClick runs, and
     * onContentClick treats -1 as nothing selected.
     */
    private int position = -1;


    /**
     * Returns an intent with no extras, so callers must add "id" and "name" as restartActivity
     * does, because onCreate reads them from getExtras.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, CourseActivity.class);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        // Injection comes before binding and before attach, so the presenter, adapter and layout
        // manager exist when setUp uses them.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        // getExtras is dereferenced directly, so starting this screen without extras fails here.
        id = getIntent().getExtras().getString("id");

        CourseName = getIntent().getExtras().getString("name");

        // The view is attached before setUp calls onViewPrepared, so the presenter already has a
        // view when it asks for the course.
        mPresenter.onAttach(this);

        mCourseContentAdapter.setCallback(this);

        setUp();
    }

    @Override
    protected void setUp() {
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The list stays hidden until updateCourseInfo has filled the adapter and makes it
        // visible.
        mRecyclerView.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setAdapter(mCourseContentAdapter);

        // With no id, no request is made and the list stays hidden.
        if (id != null) {
            mPresenter.onViewPrepared(id);
        }

        // Records a screen view plus a view-item event carrying the course id and name.
        mFirebaseAnalytics.setCurrentScreen(this, "ViewCourse", null /* class override */);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, CourseName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "course");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

    }

    /**
     * Stores the product id in the static COURSE_SUK, starts a checkout bound to the app's billing
     * instance, then loads all purchases. InventoryCallback reacts once the inventory arrives.
     */
    void setUpPayment(String Ssk_id){
        COURSE_SUK = Ssk_id;
        mCheckout = Checkout.forActivity(this, MvpApp.getInstance().getBilling());
        mCheckout.start();
        // load inventory and set up listener
        mCheckout.loadInventory(Inventory.Request.create()
                        .loadAllPurchases(),
                new InventoryCallback());
    }

    @Override
    public void updateCourseInfo(CourseResponse.ContentBean info) {
        courseInfo = info;
        // Only for status "5", the last content item is read, so the content list must not be
        // empty. If that item's exam has a user exam with pass "1", a Certification item is added
        // to the list returned by getCourseContent, so the adapter gets one extra row.
        if(info.getStatusId().equalsIgnoreCase("5")) {
            CourseResponse.ContentBean.CourseContentBean courseContent = info.getCourseContent().get(info.getCourseContent().size() - 1);
            if (courseContent.getExam() != null) {
                if (courseContent.getExam().getUserexam() != null) {
                    if (courseContent.getExam().getUserexam().getPass().equalsIgnoreCase("1")) {
                        // certificate page

                        CourseResponse.ContentBean.CourseContentBean certification = new CourseResponse.ContentBean.CourseContentBean();
                        certification.setType("Certification");
                        info.getCourseContent().add(certification);

                    }
                }
            }
        }

        // The image path is appended to a fixed base address, and the placeholder is shown while
        // loading and on error.
        if(info.getCourseImage() != null) {
            Glide.with(this).load("http://api.coursehost.example/".replace("example/", "example") + info.getCourseImage()).placeholder(R.mipmap.im_placeholder).error(R.mipmap.im_placeholder).centerCrop().into(ivPic);
        }
        isMyCourse = info.isUserCourse();
        // Price and buy button show only when the user does not own the course and the price
        // string is not "0". For example, price "0" hides both even for an unowned course, and
        // billing is set up only on the visible branch.
        if (!info.isUserCourse() && !courseInfo.getPrice().equalsIgnoreCase("0")) {
            btnBuy.setVisibility(View.VISIBLE);
            tvPrice.setText(info.getPrice() + getString(R.string.currency));
            setUpPayment(info.getgIap());
        } else {
            tvPrice.setVisibility(View.INVISIBLE);
            btnBuy.setVisibility(View.INVISIBLE);
        }
        author = info.getAuthor();
        courseTitle = info.getCourseName();
        tvTitle.setText(info.getCourseName());
        tvAuthor.setText(info.getAuthor());

        tvDescription.setText(Html.fromHtml(info.getDesc()));

        mCourseContentAdapter.setInfo(info.getAuthor(), info.getCourseName());
        mCourseContentAdapter.addItems(info.getCourseContent());


        mPresenter.checkCurrentCoursePosition(id);

        mRecyclerView.setVisibility(View.VISIBLE);
    }


    @Override
    public void updateClientToken(TokenResponse response) {
        clientToken = response.getContent();
    }

    @Override
    public void onPaymentDone(String response) {
        // Logs the raw response, then relaunches so the course is loaded again.
        Log.d("tag", "Output " + response);
        restartActivity();
    }

    /**
     * Finishing before starting replaces this instance with a fresh one carrying the same id and
     * name extras, so onCreate reloads the course from scratch.
     */
    void restartActivity(){
        Intent intent = getStartIntent(this);
        intent.putExtra("id",id);
        intent.putExtra("name",CourseName);
        finish();
        startActivity(intent);
    }

    @Override
    public void updateBuyLikeStatus(LikeResponse response) {

    }

    @Override
    public void updateStateLikeButton(boolean isLiked) {

    }

    @Override
    public void onContentClick() {
        mPresenter.checkCurrentCoursePosition(id);
        // position is the index saved by onItemClick; -1 means no item has been tapped, so nothing
        // opens.
        if(position != -1) {

            // A Video item with vipPlay 1 is blocked by onVipContent unless the course is owned.
            // Otherwise the video bean is serialized with Gson and sent with the author and title.
            if (courseInfo.getCourseContent().get(position).getType().equalsIgnoreCase("Video")) {
                CourseResponse.ContentBean.CourseContentBean.VideoInfoBean video = courseInfo.getCourseContent().get(position).getVideoInfo();
                if (video.getVipPlay() == 1 && !isMyCourse) {
                    // ask user to become vip
                    onVipContent();
                } else {
                    // open video activity
                    Intent intent = new Intent(this, VideoDetailsActivity.class);
                    intent.putExtra("video", new Gson().toJson(video));
                    intent.putExtra("author", author);
                    intent.putExtra("title", courseTitle);
                    startActivity(intent);
                }

            } else if (courseInfo.getCourseContent().get(position).getType().equalsIgnoreCase("Exam")) {
                CourseResponse.ContentBean.CourseContentBean.ExamBean exam = courseInfo.getCourseContent().get(position).getExam();
                if (exam.getIsVip().equalsIgnoreCase("1") && !isMyCourse) {
                    // ask user to become vip
                    onVipContent();
                } else {
                    if (exam.getUserexam() != null) {
                        examError(exam.getUserexam());

                    } else {
                        Intent intent = new Intent(this, ExamActivity.class);
                        intent.putExtra("exam", new Gson().toJson(exam));
                        intent.putExtra("title", courseTitle);
                        startActivity(intent);
                    }
                }

            }
        }

    }

    @Override
    public void setCurrentPosition(int position) {
        mCourseContentAdapter.CurrentItem(position);
    }

    @Override
    public void onCannotCompleteCourse(String msg) {
        // The dialog cannot be cancelled by back or an outside tap, and its only button closes the
        // activity.
        new MaterialDialog.Builder(this)
                .content(msg)
                .neutralText("ok")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                })
                .cancelable(false)
                .show();

    }

    @Override
    public void openCertificationActivity(String msg) {
        // Passes the name given by the presenter along with the course title, last content date
        // and author taken from courseInfo.
        Intent intent = CertificationActivity.getStartIntent(this);
        intent.putExtra("name", msg);
        intent.putExtra("course_name", courseTitle);
        intent.putExtra("last_content_date", courseInfo.getLast_content_date());
        intent.putExtra("author", courseInfo.getAuthor());
        startActivity(intent);

    }

    @Override
    public void examError(CourseResponse.ContentBean.CourseContentBean.ExamBean.UserexamBean userexam) {
        // Pass "1" and "0" each show a fixed message; any other value shows nothing.
        if(userexam.getPass().equalsIgnoreCase("1")){
            showDailogMessage("you have already pass this exam");
        }else if(userexam.getPass().equalsIgnoreCase("0")){
            showDailogMessage("you have already take this exam but not passed");
        }
    }

    @Override
    public void onVipContent() {
        showDailogMessage(R.string.msg_need_vip);
    }

    @Override
    public void onItemClick(int currentPosition) {

        position = currentPosition;
        // Only Video and Exam items report progress, passing the index, content id, course id and
        // the item's next value. Other types do nothing here, though position is still updated.
        if(courseInfo.getCourseContent().get(currentPosition).getType().equalsIgnoreCase("Video")) {
            CourseResponse.ContentBean.CourseContentBean.VideoInfoBean video = courseInfo.getCourseContent().get(currentPosition).getVideoInfo();
            mPresenter.courseProgress(currentPosition, courseInfo.getCourseContent().get(currentPosition).getCourseContentId(), id, video.getNext());
        }else if(courseInfo.getCourseContent().get(currentPosition).getType().equalsIgnoreCase("Exam")) {
            CourseResponse.ContentBean.CourseContentBean.ExamBean exam = courseInfo.getCourseContent().get(currentPosition).getExam();
            mPresenter.courseProgress(currentPosition, courseInfo.getCourseContent().get(currentPosition).getCourseContentId(), id, exam.getNext());
        }

    }

    @Override
    public void onCertificationClick() {
        mPresenter.onCertificationClick();
    }

    @Override
    public void onEmptyViewRetryClick() {
        if (id != null) {
            mPresenter.onViewPrepared(id);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // This local id shadows the course id field inside this method.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // If up navigation needs a new task, the parent stack is built and started and the
                // method returns true through result. Otherwise navigateUpTo returns to the
                // existing parent and the method returns true directly.
                Intent upIntent = NavUtils.getParentActivityIntent(this);
                upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                    TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();

                } else {
                    NavUtils.navigateUpTo(this, upIntent);
                    return true;
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Listener for startPurchaseFlow; only success is overridden, so a failed or cancelled
     * purchase does nothing here.
     */
    private class PurchaseListener extends EmptyRequestListener<Purchase> {
        @Override
        public void onSuccess(@Nonnull Purchase purchase) {
            // purchase was successful, you can use the purchase object the get purchase information
            // (e.g. purchase.state or purchase.orderId) or consume the purchase
            mPresenter.confirmPayment(id);

        }
    }

    /**
     * Receives the inventory requested in setUpPayment, and only the in-app product type is
     * inspected.
     */
    private class InventoryCallback implements Inventory.Callback {
        @Override
        public void onLoaded(@Nonnull Inventory.Products products) {
            Inventory.Product product = products.get(ProductTypes.IN_APP);
            // When in-app billing is unsupported, a dialog says so. When the product is already
            // purchased and isMyCourse is true, payment is confirmed with the presenter.
            if (!product.supported) {
                // billing is not supported, user can't purchase anything
                showDailogMessage("billing is not supported please contact us for more information.");
            }else if(product.isPurchased(COURSE_SUK) && isMyCourse){
                mPresenter.confirmPayment(id);
            }
        }
    }


    @OnClick({R.id.btnBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBuy:
                // Starting the purchase needs courseInfo loaded; the product id comes from
                // COURSE_SUK set in setUpPayment.
                if (courseInfo != null) {
                    mCheckout.startPurchaseFlow(ProductTypes.IN_APP, COURSE_SUK, null, new PurchaseListener());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the checkout first so the billing library can finish its purchase
        // flow. A RESULT_OK for PAYMENT_REQUEST_CODE then also confirms payment.
        mCheckout.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PAYMENT_REQUEST_CODE && RESULT_OK == resultCode) {
            mPresenter.confirmPayment(id);
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExamEvent(ExamEvent examEvent) {
        restartActivity();
    }


    @Override
    protected void onDestroy() {

        // The presenter is detached before super.onDestroy. The event bus is unregistered only if
        // onResume registered this activity.
        mPresenter.onDetach();
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check stops a second registration when onResume runs again, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

}
