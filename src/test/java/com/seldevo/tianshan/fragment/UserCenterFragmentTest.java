/*
 * Drives the user-centre fragment, the first fragment of the launched BaseViewPagerActivity,
 * against the server from AppTestBase. It checks the fragment in both the logged-out and logged-in
 * states: its header, order badges, service-phone row, navigation targets and request callbacks.
 * Each test sets the static BaseApplication.user before launch() or before the action it tests,
 * since the fragment reads that field for the header, the order counts and the click gates. The
 * helpers find views through the activity field, so launch() must come first. Clicks are judged by
 * Robolectric's queue of activities started for result, which yields null when nothing was
 * started.
 */
package com.seldevo.tianshan.fragment;

import static com.seldevo.tianshan.AppTestBase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seldevo.tianshan.AppTestBase;
import com.seldevo.tianshan.R;
import com.seldevo.tianshan.activity.AboutUsActivity;
import com.seldevo.tianshan.activity.AfterServiceListActivity;
import com.seldevo.tianshan.activity.DeliveryAddressListActivity;
import com.seldevo.tianshan.activity.OrderListActivity;
import com.seldevo.tianshan.activity.UserBalanceActivity;
import com.seldevo.tianshan.activity.UserCommodityCollectActivity;
import com.seldevo.tianshan.activity.UserCouponsActivity;
import com.seldevo.tianshan.activity.UserFeedbackActivity;
import com.seldevo.tianshan.activity.UserInfoEditActivity;
import com.seldevo.tianshan.activity.UserIntegralActivity;
import com.seldevo.tianshan.activity.UserLoginActivity;
import com.seldevo.tianshan.activity.UserRegisterActivity;
import com.seldevo.tianshan.activity.UserSettingsActivity;
import com.seldevo.tianshan.activity.base.BaseViewPagerActivity;
import com.seldevo.tianshan.application.BaseApplication;
import com.seldevo.tianshan.bean.user.bean.vo.UserInfoVo;
import com.seldevo.tianshan.http.entity.RequestAction;
import com.seldevo.tianshan.http.entity.ResponseComplete;
import com.seldevo.tianshan.http.entity.ResponseFailure;
import com.seldevo.tianshan.http.entity.ResponseResult;
import com.seldevo.tianshan.http.entity.ResponseSuccess;
import com.seldevo.tianshan.stubs.ShopServer;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest extends AppTestBase {
    /**
     * Paired by index with GATED_SCREENS: the row at index i must open the screen at index i. Both
     * arrays must change together.
     */
    private static final int[] GATED_ROWS = {R.id.rl_user_center_my_points, R.id.rl_user_center_my_balance,
            R.id.rl_user_center_my_coupons, R.id.rl_user_center_delivery_address,
            R.id.rl_user_center_my_collection, R.id.rl_user_after_service};
    private static final Class<?>[] GATED_SCREENS = {UserIntegralActivity.class, UserBalanceActivity.class,
            UserCouponsActivity.class, DeliveryAddressListActivity.class, UserCommodityCollectActivity.class,
            AfterServiceListActivity.class};
    /**
     * Listed in tab order. A click on index i is expected to open OrderListActivity with
     * currentItem i, from waiting payment at 0 to completed at 4.
     */
    private static final int[] BADGES = {R.id.fl_user_center_order_wait_pay, R.id.fl_user_center_order_wait_delivery,
            R.id.fl_user_center_order_wait_receive, R.id.fl_user_center_order_wait_comment,
            R.id.fl_user_center_order_completed};
    /**
     * Count labels for the first four badges only. The completed badge has no count label here.
     */
    private static final int[] COUNTS = {R.id.tv_order_wait_pay_count, R.id.tv_order_wait_delivery_count,
            R.id.tv_order_wait_receive_count, R.id.tv_order_wait_comment_count};

    /**
     * Set by each test from launch(). Every view and click helper reads it.
     */
    private BaseViewPagerActivity activity;

    private static UserInfoVo user(String json) {
        return new Gson().fromJson(json, UserInfoVo.class);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private Drawable gradeIcon() {
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the grade icon sits
        // after the name.
        return ((TextView) view(R.id.tv_user_name)).getCompoundDrawables()[2];
    }

    /**
     * Each call takes one entry from the queue of started activities. A start left over from an
     * earlier click would therefore be returned here, and null means nothing was started.
     */
    private ShadowActivity.IntentForResult click(int id) {
        view(id).performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private UserCenterFragment fragment() {
        // Assumes the user centre is the first fragment held by the activity's fragment manager.
        return (UserCenterFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** The title bar that BaseFragment puts above the page: the title, then the options image */
    private ViewGroup titleBar() {
        return (ViewGroup) ((ViewGroup) fragment().getView()).getChildAt(0);
    }

    @Test
    public void startShowsTheUserCentreWithEveryRowAndTheServicePhone() throws Exception {
        // No user is set in this test, so the logged-out header with its login button is expected.
        // The phone label only fills once the server replies, hence the waitFor at the end.
        activity = launch();
        assertSame(UserCenterFragment.class, fragment().getClass());
        ViewGroup title = titleBar();
        assertEquals("个人中心", ((TextView) title.getChildAt(0)).getText().toString());
        ImageView options = (ImageView) title.getChildAt(1);
        assertEquals(View.VISIBLE, options.getVisibility());
        assertEquals(R.drawable.ic_user_center_edit, shadowOf(options.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, view(R.id.rl_user_center_my_order).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.user_order_type).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.rl_user_after_service).getVisibility());
        assertEquals("登录", text(R.id.btn_user_center_toLogin));
        waitFor(() -> text(R.id.tv_user_center_phone).equals("400-000-1234"));
    }

    @Test
    public void loggedOutHeaderShowsTheButtonsAndTakesItsHeightAfter200ms() {
        activity = launch();
        assertEquals(View.VISIBLE, view(R.id.ll_user_not_logged).getVisibility());
        assertEquals(View.GONE, view(R.id.ll_user_logged).getVisibility());
        // The expected height is the screen width divided by 2.28 and truncated. For example, 720
        // px wide gives (int) 315.79 = 315.
        int height = (int) (activity.getResources().getDisplayMetrics().widthPixels / 2.28);
        // Idling 150 ms and then 50 ms more shows the height comes from delayed main-thread work
        // that runs between 150 and 200 ms after launch, not from the first layout. Both header
        // variants receive the same height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(view(R.id.ll_user_not_logged).getLayoutParams().height != height);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(height, view(R.id.ll_user_not_logged).getLayoutParams().height);
        assertEquals(height, view(R.id.ll_user_logged).getLayoutParams().height);
    }

    @Test
    public void loggedInHeaderShowsNameGradeAndAvatarFromTheUserAndFromPostedEvents() throws Exception {
        BaseApplication.user = user("{userId:'1001',userName:'Lin',memberGrade:3,userAvatar:'drawable://"
                + R.drawable.v5 + "'}");
        activity = launch();
        assertEquals(View.VISIBLE, view(R.id.ll_user_logged).getVisibility());
        assertEquals(View.GONE, view(R.id.ll_user_not_logged).getVisibility());
        // The name is shown with two trailing spaces before the grade icon.
        assertEquals("Lin  ", text(R.id.tv_user_name));
        assertEquals(R.drawable.v3, shadowOf(gradeIcon()).getCreatedFromResId());
        // The icon is drawn 30 px narrower and 15 px shorter than its minimum size.
        assertEquals(gradeIcon().getMinimumWidth() - 30, gradeIcon().getBounds().width());
        assertEquals(gradeIcon().getMinimumHeight() - 15, gradeIcon().getBounds().height());
        ImageView avatar = (ImageView) view(R.id.civ_user_head_img);
        waitFor(() -> avatar.getDrawable() != null);

        // Posting a UserInfoVo on the default EventBus updates the header at once, with no
        // relaunch. Grade 9 maps to the v9 icon.
        EventBus.getDefault().post(user("{userName:'Wu',memberGrade:9}"));
        assertEquals("Wu  ", text(R.id.tv_user_name));
        assertEquals(R.drawable.v9, shadowOf(gradeIcon()).getCreatedFromResId());
        // Grade 10 shows the v0 icon rather than an icon of its own.
        EventBus.getDefault().post(user("{userName:'Ma',memberGrade:10}"));
        assertEquals(R.drawable.v0, shadowOf(gradeIcon()).getCreatedFromResId());
    }

    @Test
    public void orderBadgesShowTheServersCountsForTheUserOnEveryResume() throws Exception {
        // On the server, user 1001 has counts 2, 1 and 3 for the first three badges. The
        // waiting-comment label stays gone, so a badge with nothing to count keeps its label
        // hidden.
        BaseApplication.user = user("{userId:'1001',userName:'Lin',memberGrade:1}");
        activity = launch();
        waitFor(() -> view(COUNTS[0]).getVisibility() == View.VISIBLE);
        assertEquals("2", text(COUNTS[0]));
        assertEquals("1", text(COUNTS[1]));
        assertEquals("3", text(COUNTS[2]));
        assertEquals(View.GONE, view(COUNTS[3]).getVisibility());

        BaseApplication.user = user("{userId:'1002',userName:'Wu',memberGrade:1}");
        // The user is swapped and the activity paused and resumed. This shows the counts are
        // fetched again on each resume for the current user: user 1002 has no waiting-payment
        // orders but one to comment on.
        controller.pause().resume();
        waitFor(() -> view(COUNTS[0]).getVisibility() == View.GONE);
        assertEquals("1", text(COUNTS[3]));
    }

    @Test
    public void serviceRowDialsTheLoadedNumber() throws Exception {
        activity = launch();
        // The dial intent uses the number loaded from the server, so the row is clicked only after
        // the label is filled.
        waitFor(() -> text(R.id.tv_user_center_phone).length() > 0);
        Intent dial = click(R.id.rl_user_center_kefu).intent;
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-1234", dial.getDataString());
        // assertEquals on the whole flag field also shows that NEW_TASK is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, dial.getFlags());
    }

    @Test
    public void serviceRowAsksAgainWhenTheNumberFailedToLoad() throws Exception {
        // The port is kept so that a new server can later listen on the address the app already
        // uses.
        int port = URI.create(server.getRoot()).getPort();
        server.stop();
        activity = launch();
        // The sleep lets the failed request come back before the idle delivers its result to the
        // main thread.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // With no number loaded, the click starts nothing and the label stays empty.
        assertNull(click(R.id.rl_user_center_kefu));
        assertEquals("", text(R.id.tv_user_center_phone));

        server = new ShopServer(ShopServer.DATA, port);
        // This click still starts nothing but asks the server for the number again. Only after the
        // label fills does the next click dial.
        assertNull(click(R.id.rl_user_center_kefu));
        waitFor(() -> text(R.id.tv_user_center_phone).equals("400-000-1234"));
        assertEquals(Intent.ACTION_DIAL, click(R.id.rl_user_center_kefu).intent.getAction());
    }

    /** The user centre with its request hooks recorded */
    static class RecordingFragment extends UserCenterFragment {
        /**
         * Callbacks are recorded in arrival order. Each request adds two entries: a success or
         * failure, then its complete.
         */
        final List<ResponseResult> results = new ArrayList<>();

        /**
         * Opens sendPostRequest to the test. This fragment is created with new and never attached
         * to the activity.
         */
        void send(RequestAction action) {
            sendPostRequest(action);
        }

        @Override
        public void onRequestSuccess(ResponseSuccess result) {
            // Checks that success is delivered on the main looper's thread.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            results.add(result);
        }

        @Override
        public void onRequestFailure(ResponseFailure result) {
            results.add(result);
        }

        @Override
        public void onRequestComplete(ResponseComplete result) {
            results.add(result);
        }
    }

    @Test
    public void requestsEndInSuccessOrFailureThenCompleteOnTheMainThread() throws Exception {
        activity = launch();
        RecordingFragment fragment = new RecordingFragment();
        List<ResponseResult> results = fragment.results;
        fragment.send(RequestAction.GET_SERVICE_PHONE_DIAL_);
        waitFor(() -> results.size() == 2);
        assertEquals("400-000-1234", results.get(0).getResultContent());
        assertSame(RequestAction.GET_SERVICE_PHONE_DIAL_, results.get(1).getRequestAction());
        assertTrue(results.get(1) instanceof ResponseComplete);

        // The server answers this action with code 500 and the message "unknown action". That
        // still arrives as the first entry of the pair, followed by complete.
        fragment.send(RequestAction.GET_INDEX_CONTENT);
        waitFor(() -> results.size() == 4);
        assertEquals(500, results.get(2).getCode());
        assertEquals("unknown action", results.get(2).getMessage());
        assertTrue(results.get(3) instanceof ResponseComplete);

        // With the server down, the first callback is a ResponseFailure that still carries the
        // request's action.
        server.stop();
        fragment.send(RequestAction.GET_SERVICE_PHONE_DIAL_);
        waitFor(() -> results.size() == 6);
        assertTrue(results.get(4) instanceof ResponseFailure);
        assertSame(RequestAction.GET_SERVICE_PHONE_DIAL_, results.get(4).getRequestAction());
    }

    @Test
    public void everyActionIsSentToTheServerOverHttps() {
        for (RequestAction action : RequestAction.values()) {
            // The action's name is the assertion message, so a failure names the offending action.
            assertTrue(action.name(), action.parameter.getUrl().startsWith("https://"));
        }
    }

    @Test
    public void alwaysOpenRowsStartTheirScreensForAnyUser() {
        activity = launch();
        // No user is set in this test, yet login, register, about, feedback and settings all open.
        assertEquals(UserLoginActivity.class.getName(), click(R.id.btn_user_center_toLogin).intent.getComponent().getClassName());
        assertEquals(UserRegisterActivity.class.getName(), click(R.id.btn_user_center_toRegister).intent.getComponent().getClassName());
        assertEquals(AboutUsActivity.class.getName(), click(R.id.rl_user_about).intent.getComponent().getClassName());
        assertEquals(UserFeedbackActivity.class.getName(), click(R.id.rl_user_center_feedback).intent.getComponent().getClassName());
        ShadowActivity.IntentForResult settings = click(R.id.rl_user_center_settings);
        assertEquals(UserSettingsActivity.class.getName(), settings.intent.getComponent().getClassName());
        // Only the low 16 bits are compared. A request started from a support fragment carries the
        // fragment's index in the bits above them.
        assertEquals(UserCenterFragment.CODE_TO_USER_SETTING, settings.requestCode & 0xffff);
    }

    @Test
    public void gatedRowsAndBadgesOpenOnlyForALoggedInUser() {
        activity = launch();
        // The options image in the title bar is gated like the rows. It opens the user editor only
        // for a logged-in user.
        View options = titleBar().getChildAt(1);
        for (int id : GATED_ROWS) {
            assertNull(click(id));
        }
        for (int id : BADGES) {
            assertNull(click(id));
        }
        options.performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Setting the user after launch is enough. The gate reads BaseApplication.user on each
        // click, not a value taken at start.
        BaseApplication.user = user("{userId:'1001',userName:'Lin',memberGrade:1}");
        for (int i = 0; i < GATED_ROWS.length; i++) {
            assertEquals(GATED_SCREENS[i].getName(), click(GATED_ROWS[i]).intent.getComponent().getClassName());
        }
        for (int i = 0; i < BADGES.length; i++) {
            ShadowActivity.IntentForResult orders = click(BADGES[i]);
            assertEquals(OrderListActivity.class.getName(), orders.intent.getComponent().getClassName());
            // The default of -1 makes a missing extra fail against every index.
            assertEquals(i, orders.intent.getIntExtra("currentItem", -1));
            assertEquals(UserCenterFragment.CODE_TO_ORDER_LIST, orders.requestCode & 0xffff);
        }
        options.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UserInfoEditActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(UserCenterFragment.CODE_MODIFY_USER_INFO, edit.requestCode & 0xffff);
    }

    @Test
    public void resultsFromEditorOrderListAndSettingsUpdateTheScreen() throws Exception {
        BaseApplication.user = user("{userId:'1001',userName:'Lin',memberGrade:1}");
        activity = launch();
        waitFor(() -> view(COUNTS[0]).getVisibility() == View.VISIBLE);
        View options = titleBar().getChildAt(1);
        // The editor's return is simulated: the user is swapped for one with an avatar, then
        // RESULT_OK is delivered with null data. The header then reloads from
        // BaseApplication.user.
        options.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        BaseApplication.user = user("{userId:'1001',userAvatar:'drawable://" + R.drawable.v2 + "'}");
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, null);
        ImageView avatar = (ImageView) view(R.id.civ_user_head_img);
        waitFor(() -> avatar.getDrawable() != null);
        assertEquals(View.VISIBLE, view(R.id.ll_user_logged).getVisibility());

        // This time RESULT_OK comes with a non-null empty Intent. Unlike the null-data result
        // above, it returns the header to logged out and hides every count.
        options.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent());
        assertEquals(View.VISIBLE, view(R.id.ll_user_not_logged).getVisibility());
        for (int id : COUNTS) {
            assertEquals(View.GONE, view(id).getVisibility());
        }

        // A RESULT_OK from the order list with no data leaves the pager on page 0.
        shadowOf(activity).receiveResult(click(BADGES[1]).intent, Activity.RESULT_OK, null);
        assertEquals(0, activity.viewPager.getCurrentItem());

        // Re-posting the current user brings back the logged-in header. The settings result below
        // can then be seen to log out from a logged-in state.
        EventBus.getDefault().post(BaseApplication.user);
        assertEquals(View.VISIBLE, view(R.id.ll_user_logged).getVisibility());
        shadowOf(activity).receiveResult(click(R.id.rl_user_center_settings).intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, view(R.id.ll_user_not_logged).getVisibility());
        assertEquals(View.GONE, view(R.id.ll_user_logged).getVisibility());
    }
}
