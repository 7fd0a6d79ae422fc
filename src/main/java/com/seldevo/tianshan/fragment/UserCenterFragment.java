/*
 * Shows the user-center screen: a header that switches between a logged-in panel (name,
 * member-grade icon, avatar) and a login/register panel, badges for four order states, and rows
 * that open account pages. assignViews caches the views into fields, and initData wires clicks,
 * picks the header from BaseApplication.user and requests the service phone; onResume asks for
 * order counts. Both network replies return through onRequestSuccess, which fills the badges or
 * stores the phone in tel and sets phoneSuccess, a pair onClick reads before dialing. Results from
 * the profile editor, order list and settings screens adjust the header or the host pager in
 * onActivityResult.
 */
package com.seldevo.tianshan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.seldevo.tianshan.bean.order.bean.vo.OrderCountVo;
import com.seldevo.tianshan.bean.user.bean.vo.UserInfoVo;
import com.seldevo.tianshan.fragment.base.BaseFragment;
import com.seldevo.tianshan.http.entity.RequestAction;
import com.seldevo.tianshan.http.entity.ResponseSuccess;
import com.seldevo.tianshan.utils.SignUtils;
import com.seldevo.tianshan.view.CircularImageView;
import com.seldevo.tianshan.view.MyTitleView;
import com.seldevo.tianshan.view.PhoneNoTextView;

import java.util.Map;

/**
 * 个人中心 Fragment
 */
public class UserCenterFragment extends BaseFragment implements
		View.OnClickListener {

	private ScrollView svUserCenterParent;
	/**
	 * Header shown when a user is present; llUserNotLogged is its counterpart, and enableUserInfo
	 * and disableUserInfo both set the two together, so after either call only one of them shows.
	 */
	private LinearLayout llUserLogged;
	private CircularImageView civUserHeadImg;
	private PhoneNoTextView tvUserName;
	private LinearLayout llUserNotLogged;
	private Button btnUserCenterToLogin;
	private Button btnUserCenterToRegister;
	private FrameLayout flUserCenterOrderWaitPay;
	/**
	 * Badge over the wait-pay tile; like the other three count views, initOrderCount hides it
	 * whenever its count is zero.
	 */
	private TextView tvOrderWaitPayCount;
	private FrameLayout flUserCenterOrderWaitDelivery;
	private TextView tvOrderWaitDeliveryCount;
	private TextView tv_user_center_phone;
	private FrameLayout flUserCenterOrderWaitReceive;
	private TextView tvOrderWaitReceiveCount;
	private FrameLayout flUserCenterOrderWaitComment;
	private TextView tvOrderWaitCommentCount;
	private FrameLayout flUserCenterOrderCompleted;
	private RelativeLayout rlUserCenterMyPoints;
	private RelativeLayout rlUserCenterMyBalance;
	private RelativeLayout rlUserCenterMyCoupons;
	private RelativeLayout rlUserCenterDeliveryAddress;
	private RelativeLayout rlUserCenterMyCollection;
	private RelativeLayout rl_user_center_my_order;
	private RelativeLayout rl_user_center_settings;
	private RelativeLayout rl_user_center_kefu;
	private RelativeLayout rl_user_center_feedback;
	// 我的售后
	private RelativeLayout rl_user_after_service;
	// 关于我们
	private RelativeLayout rl_user_about;
	private LinearLayout user_order_type;
	/**
	 * Service phone text taken from the GET_SERVICE_PHONE_DIAL_ reply; the dial branch of onClick
	 * reads it only once phoneSuccess is true.
	 */
	private String tel;
	/**
	 * Set once a phone reply arrives and never reset in this class; while it is false, tapping the
	 * service row re-sends the request instead of dialing.
	 */
	private boolean phoneSuccess=false;

	/**
	 * Looks up every view from the inflated layout. initData attaches listeners to these fields,
	 * so this must have run first or those calls would hit null references. The last three lines
	 * hide the single my-order row and show the order-type tiles and the after-sales row, whatever
	 * the layout declares.
	 */
	private void assignViews(View view) {
		svUserCenterParent = (ScrollView) view
				.findViewById(R.id.sv_user_center_parent);
		llUserLogged = (LinearLayout) view.findViewById(R.id.ll_user_logged);
		civUserHeadImg = (CircularImageView) view
				.findViewById(R.id.civ_user_head_img);
		tvUserName = (PhoneNoTextView) view.findViewById(R.id.tv_user_name);
		llUserNotLogged = (LinearLayout) view
				.findViewById(R.id.ll_user_not_logged);
		btnUserCenterToLogin = (Button) view
				.findViewById(R.id.btn_user_center_toLogin);
		btnUserCenterToRegister = (Button) view
				.findViewById(R.id.btn_user_center_toRegister);

		flUserCenterOrderWaitPay = (FrameLayout) view
				.findViewById(R.id.fl_user_center_order_wait_pay);
		tvOrderWaitPayCount = (TextView) view
				.findViewById(R.id.tv_order_wait_pay_count);
		flUserCenterOrderWaitDelivery = (FrameLayout) view
				.findViewById(R.id.fl_user_center_order_wait_delivery);
		tvOrderWaitDeliveryCount = (TextView) view
				.findViewById(R.id.tv_order_wait_delivery_count);
	 tv_user_center_phone = (TextView) view
				.findViewById(R.id.tv_user_center_phone);
		flUserCenterOrderWaitReceive = (FrameLayout) view
				.findViewById(R.id.fl_user_center_order_wait_receive);
		tvOrderWaitReceiveCount = (TextView) view
				.findViewById(R.id.tv_order_wait_receive_count);
		flUserCenterOrderWaitComment = (FrameLayout) view
				.findViewById(R.id.fl_user_center_order_wait_comment);
		tvOrderWaitCommentCount = (TextView) view
				.findViewById(R.id.tv_order_wait_comment_count);
		flUserCenterOrderCompleted = (FrameLayout) view
				.findViewById(R.id.fl_user_center_order_completed);

		rlUserCenterMyPoints = (RelativeLayout) view
				.findViewById(R.id.rl_user_center_my_points);
		rlUserCenterMyBalance = (RelativeLayout) view
				.findViewById(R.id.rl_user_center_my_balance);
		rl_user_center_settings = (RelativeLayout) view
				.findViewById(R.id.rl_user_center_settings);
		rlUserCenterMyCoupons = (RelativeLayout) view
				.findViewById(R.id.rl_user_center_my_coupons);
		rlUserCenterDeliveryAddress = (RelativeLayout) view
				.findViewById(R.id.rl_user_center_delivery_address);
		rlUserCenterMyCollection = (RelativeLayout) view
				.findViewById(R.id.rl_user_center_my_collection);
		rl_user_after_service = (RelativeLayout) view
				.findViewById(R.id.rl_user_after_service);
		rl_user_center_my_order = (RelativeLayout) view
				.findViewById(R.id.rl_user_center_my_order);
		rl_user_about = (RelativeLayout) view.findViewById(R.id.rl_user_about);
		rl_user_center_kefu=(RelativeLayout) view.findViewById(R.id.rl_user_center_kefu);
		rl_user_center_feedback = (RelativeLayout) view
				.findViewById(R.id.rl_user_center_feedback);
		user_order_type = (LinearLayout) view
				.findViewById(R.id.user_order_type);
		rl_user_center_my_order.setVisibility(View.GONE);
		user_order_type.setVisibility(View.VISIBLE);
		rl_user_after_service.setVisibility(View.VISIBLE);
	}

	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_user_center;
	}

	@Override
	protected void initView(final View view) {
		// The edit icon on the title bar opens the profile editor only when isLogin() passes, and
		// expects a result under CODE_MODIFY_USER_INFO.
		setTitleMode(MyTitleView.TitleMode.NO_BACK_OPTIONS);
		setTitleText(R.string.title_user_center);
		setOptionsImageResource(R.drawable.ic_user_center_edit);
		setOptionsClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (isLogin()) {
					startActivityForResult(UserInfoEditActivity.class,
							CODE_MODIFY_USER_INFO);
				}
			}
		});
		assignViews(view);
		// Repeats the visibility already set at the end of assignViews.
		rl_user_after_service.setVisibility(View.VISIBLE);
	}

	@Override
	protected void initData() {
		// Every listener is this fragment, so all taps arrive in onClick, which branches on the
		// view id.
		btnUserCenterToLogin.setOnClickListener(this);
		btnUserCenterToRegister.setOnClickListener(this);

		flUserCenterOrderWaitPay.setOnClickListener(this);
		flUserCenterOrderWaitDelivery.setOnClickListener(this);
		flUserCenterOrderWaitReceive.setOnClickListener(this);
		flUserCenterOrderWaitComment.setOnClickListener(this);
		flUserCenterOrderCompleted.setOnClickListener(this);

		rlUserCenterDeliveryAddress.setOnClickListener(this);
		rlUserCenterMyCollection.setOnClickListener(this);
		rlUserCenterMyCoupons.setOnClickListener(this);
		rlUserCenterMyPoints.setOnClickListener(this);
		rl_user_center_settings.setOnClickListener(this);
		rlUserCenterMyBalance.setOnClickListener(this);
		rl_user_after_service.setOnClickListener(this);
		rl_user_center_my_order.setOnClickListener(this);
		rl_user_about.setOnClickListener(this);
		rl_user_center_kefu.setOnClickListener(this);
		rl_user_center_feedback.setOnClickListener(this);

		// At startup the header follows the shared BaseApplication.user; null means the logged-out
		// panel is shown.
		if (BaseApplication.user != null) {
			enableUserInfo(BaseApplication.user);
		} else {
			disableUserInfo();
		}

		// 200毫秒后初始化大小
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// 重置用户头信息部分高度
				final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (getWindowWidth() / 2.28));
				// Both header panels share one params object, with a height equal to the window
				// width divided by 2.28 and truncated to int; for a 720 px window that is 720 /
				// 2.28 ≈ 315.8, so 315 px. The 200 ms delay runs this from the handler after
				// initData has returned.
				llUserNotLogged.setLayoutParams(params);
				llUserLogged.setLayoutParams(params);
			}
		}, 200);
		// The phone is requested once here; until a success reply arrives, phoneSuccess stays
		// false and the service row retries the request on tap.
		loadServicePhone();
	}

	private void loadServicePhone() {

		// No parameters are set for this action; the reply is handled in onRequestSuccess.
		sendPostRequest(RequestAction.GET_SERVICE_PHONE_DIAL_);
	}

	/**
	 * 创建一个Handler
	 */
	private Handler handler = new Handler();

	/**
	 * A null argument does nothing, so the header keeps whatever state it had.
	 */
	private void enableUserInfo(UserInfoVo userInfo) {
		if (userInfo != null) {
			llUserLogged.setVisibility(View.VISIBLE);
			llUserNotLogged.setVisibility(View.GONE);
			// Two spaces are appended to the name, leaving a gap before the grade icon drawn to
			// its right.
			tvUserName.setText(userInfo.getUserName() + " " + " ");

			// 根据用户会员等级显示会员图标
			int memberGrade = userInfo.getMemberGrade();
			Drawable gradeIcon;

			// Grades 1 to 9 map to drawables v1 to v9; any other value, including 0 or a negative,
			// gets v0. Each icon is shrunk from its minimum size by 30 px in width and 15 px in
			// height, so a 100x40 icon is drawn 70x25, then set as the right compound drawable.
			// setCompoundDrawables uses the bounds already on the drawable, which is why setBounds
			// comes first.
			switch (memberGrade) {
			case 1:
				gradeIcon = getResources().getDrawable(R.drawable.v1);
				gradeIcon.setBounds(0, 0, gradeIcon.getMinimumWidth() - 30,
						gradeIcon.getMinimumHeight() - 15);
				tvUserName.setCompoundDrawables(null, null, gradeIcon, null);
				break;
			case 2:
				gradeIcon = getResources().getDrawable(R.drawable.v2);
				gradeIcon.setBounds(0, 0, gradeIcon.getMinimumWidth() - 30,
						gradeIcon.getMinimumHeight() - 15);
				tvUserName.setCompoundDrawables(null, null, gradeIcon, null);
				break;
			case 3:
				gradeIcon = getResources().getDrawable(R.drawable.v3);
				gradeIcon.setBounds(0, 0, gradeIcon.getMinimumWidth() - 30,
						gradeIcon.getMinimumHeight() - 15);
				tvUserName.setCompoundDrawables(null, null, gradeIcon, null);

				break;

			case 4:
				gradeIcon = getResources().getDrawable(R.drawable.v4);
				gradeIcon.setBounds(0, 0, gradeIcon.getMinimumWidth() - 30,
						gradeIcon.getMinimumHeight() - 15);
				tvUserName.setCompoundDrawables(null, null, gradeIcon, null);
				break;
			case 5:
				gradeIcon = getResources().getDrawable(R.drawable.v5);
				gradeIcon.setBounds(0, 0, gradeIcon.getMinimumWidth() - 30,
						gradeIcon.getMinimumHeight() - 15);
				tvUserName.setCompoundDrawables(null, null, gradeIcon, null);

				break;
			case 6:
				gradeIcon = getResources().getDrawable(R.drawable.v6);
				gradeIcon.setBounds(0, 0, gradeIcon.getMinimumWidth() - 30,
						gradeIcon.getMinimumHeight() - 15);
				tvUserName.setCompoundDrawables(null, null, gradeIcon, null);

				break;
			case 7:
				gradeIcon = getResources().getDrawable(R.drawable.v7);
				gradeIcon.setBounds(0, 0, gradeIcon.getMinimumWidth() - 30,
						gradeIcon.getMinimumHeight() - 15);
				tvUserName.setCompoundDrawables(null, null, gradeIcon, null);
				break;
			case 8:
				gradeIcon = getResources().getDrawable(R.drawable.v8);
				gradeIcon.setBounds(0, 0, gradeIcon.getMinimumWidth() - 30,
						gradeIcon.getMinimumHeight() - 15);
				tvUserName.setCompoundDrawables(null, null, gradeIcon, null);
				break;
			case 9:
				gradeIcon = getResources().getDrawable(R.drawable.v9);
				gradeIcon.setBounds(0, 0, gradeIcon.getMinimumWidth() - 30,
						gradeIcon.getMinimumHeight() - 15);
				tvUserName.setCompoundDrawables(null, null, gradeIcon, null);
				break;
			default:
				gradeIcon = getResources().getDrawable(R.drawable.v0);
				gradeIcon.setBounds(0, 0, gradeIcon.getMinimumWidth() - 30,
						gradeIcon.getMinimumHeight() - 15);
				tvUserName.setCompoundDrawables(null, null, gradeIcon, null);
				break;
			}

			// The avatar loads through the shared image loader with the app-wide head-image
			// display options.
			imageLoader.displayImage(userInfo.getUserAvatar(),
					civUserHeadImg, BaseApplication.options_user_headimg);
		}
	}

	private void disableUserInfo() {
		// Only the panel visibility changes; the previous user's name, grade icon and avatar stay
		// in the hidden views until enableUserInfo runs again.
		llUserLogged.setVisibility(View.GONE);
		llUserNotLogged.setVisibility(View.VISIBLE);
	}

	private void getUserOrderCount() {
		// With no user the request is skipped entirely, so the badges keep whatever they last
		// showed.
		if (BaseApplication.user != null) {
			Map<String, Object> parameters = SignUtils.getParameters();
			// The user id is added to the signed base parameters from SignUtils, and the map is
			// stored on the shared GET_USER_ORDER_COUNT action object before sending, so the
			// request carries whatever was last stored there.
			parameters.put("orderInfo.userId", BaseApplication.user.getUserId());
			RequestAction.GET_USER_ORDER_COUNT.parameter.setParameters(parameters);
			sendPostRequest(RequestAction.GET_USER_ORDER_COUNT);
		}
	}

	@Override
	public void onResume() {

		super.onResume();
		// Counts are fetched on every resume, so returning from an order screen refreshes the
		// badges.
		getUserOrderCount();
	}

	public void onEventMainThread(UserInfoVo userInfo) {
		// Re-renders the logged-in header from the given info; a null argument leaves it unchanged
		// because enableUserInfo checks for null.
		enableUserInfo(userInfo);
	}

	@Override
	public void onRequestSuccess(ResponseSuccess result) {
		switch (result.getRequestAction()) {
		case GET_USER_ORDER_COUNT:
			// The result content is cast to OrderCountVo; a null content reaches initOrderCount,
			// which then hides all four badges.
			OrderCountVo orderCountVo = (OrderCountVo) result.getResultContent();
			initOrderCount(orderCountVo);
			break;
			case GET_SERVICE_PHONE_DIAL_:
				// Concatenating with "" turns any content into text, so a null content becomes the
				// string "null", which is not empty for the later TextUtils check.
				tel=result.getResultContent()+"";
				tv_user_center_phone.setText(tel);
				// This case runs on into default, which only breaks.
				phoneSuccess=true;
			default:
				break;
		}

	}

	@Override
	public void onClick(View view) {
		// The bundle is filled only by the order-list branches; every other branch ignores it.
		Bundle bundle = new Bundle();
		switch (view.getId()) {
		case R.id.btn_user_center_toLogin:
			startActivity(UserLoginActivity.class);
			break;
		case R.id.btn_user_center_toRegister:
			startActivity(UserRegisterActivity.class);
			break;
		case R.id.fl_user_center_order_wait_pay:
		case R.id.fl_user_center_order_wait_delivery:
		case R.id.fl_user_center_order_wait_receive:
		case R.id.fl_user_center_order_wait_comment:
		case R.id.fl_user_center_order_completed:
			if (isLogin()) {
				// Each tile maps to a page index: wait-pay 0, wait-delivery 1, wait-receive 2,
				// wait-comment 3, completed 4. For example, tapping the wait-comment tile opens
				// OrderListActivity with currentItem 3.
				int currentItem = 0;
				switch (view.getId()) {
				case R.id.fl_user_center_order_wait_pay:
					currentItem = 0;
					break;
				case R.id.fl_user_center_order_wait_delivery:
					currentItem = 1;
					break;
				case R.id.fl_user_center_order_wait_receive:
					currentItem = 2;
					break;
				case R.id.fl_user_center_order_wait_comment:
					currentItem = 3;
					break;
				case R.id.fl_user_center_order_completed:
					currentItem = 4;
					break;
				default:
					break;
				}
				bundle.putInt("currentItem", currentItem);
				startActivityForResult(OrderListActivity.class, bundle,
						CODE_TO_ORDER_LIST);
			}
			break;
		case R.id.rl_user_center_my_points:
			if (isLogin()) {
				startActivity(UserIntegralActivity.class);
			}
			break;
		case R.id.rl_user_center_my_balance:
			if (isLogin()) {
				startActivity(UserBalanceActivity.class);
			}
			break;
		case R.id.rl_user_center_my_coupons:
			if (isLogin()) {
				startActivity(UserCouponsActivity.class);
			}
			break;
		case R.id.rl_user_center_delivery_address:
			if (isLogin()) {
				startActivity(DeliveryAddressListActivity.class);
			}
			break;
		case R.id.rl_user_center_my_collection:
			if (isLogin()) {
				startActivity(UserCommodityCollectActivity.class);
			}
			break;
		case R.id.rl_user_center_kefu:
			// Dialing needs both a received reply and a non-empty number; with a reply but an
			// empty number the tap does nothing, and with no reply yet it only re-requests the
			// phone.
			if (phoneSuccess==true){
				if (!TextUtils.isEmpty(tel)) {
				// ACTION_DIAL opens the dialer with the number filled in and does not place the
				// call itself.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
						+ tel));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);}
			}else{
				loadServicePhone();
			}

			break;
		// Settings, about, feedback and the my-order row open without an isLogin() check, unlike
		// the other account rows.
		case R.id.rl_user_center_settings:
			startActivityForResult(UserSettingsActivity.class,
					CODE_TO_USER_SETTING);
			break;
		case R.id.rl_user_center_my_order:
			// The my-order row always opens the order list on page 0.
			bundle.putInt("currentItem", 0);
			startActivityForResult(OrderListActivity.class, bundle,
					CODE_TO_ORDER_LIST);
			break;
		case R.id.rl_user_after_service:
			if (isLogin()) {
				startActivity(AfterServiceListActivity.class);
			}
		break;
		case R.id.rl_user_about:
			startActivity(AboutUsActivity.class);
			break;
		case R.id.rl_user_center_feedback:
			startActivity(UserFeedbackActivity.class);
			break;
		default:
			break;
		}
	}

	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult.
	 */
	public static final int CODE_MODIFY_USER_INFO = 0;
	public static final int CODE_TO_ORDER_LIST = 1;
	public static final int CODE_TO_USER_SETTING = 2;

	public static final int USER_REGISTER = 3;

	/**
	 * Fills the four badges; the completed tile has none. A null bean hides all four, which
	 * onActivityResult uses to clear them on sign-out.
	 */
	private void initOrderCount(OrderCountVo bean) {
		if (bean != null) {

			int waitPayNum = bean.getWaitPayNum();
			int waitSendNum = bean.getWaitSendNum();
			int waitTakeNum = bean.getWaitTakeNum();
			int waitCommentNum = bean.getWaitCommentNum();

			// A zero count hides its badge; any other value is shown as text, so a count of 3
			// shows "3".
			if (waitPayNum == 0) {
				tvOrderWaitPayCount.setVisibility(View.GONE);
			} else {
				tvOrderWaitPayCount.setVisibility(View.VISIBLE);
				tvOrderWaitPayCount.setText("" + waitPayNum);
			}

			if (waitSendNum == 0) {
				tvOrderWaitDeliveryCount.setVisibility(View.GONE);
			} else {
				tvOrderWaitDeliveryCount.setVisibility(View.VISIBLE);
				tvOrderWaitDeliveryCount.setText("" + waitSendNum);
			}

			if (waitTakeNum == 0) {
				tvOrderWaitReceiveCount.setVisibility(View.GONE);
			} else {
				tvOrderWaitReceiveCount.setVisibility(View.VISIBLE);
				tvOrderWaitReceiveCount.setText("" + waitTakeNum);
			}

			if (waitCommentNum == 0) {
				tvOrderWaitCommentCount.setVisibility(View.GONE);
			} else {
				tvOrderWaitCommentCount.setVisibility(View.VISIBLE);
				tvOrderWaitCommentCount.setText("" + waitCommentNum);
			}
		} else {
			tvOrderWaitPayCount.setVisibility(View.GONE);
			tvOrderWaitDeliveryCount.setVisibility(View.GONE);
			tvOrderWaitReceiveCount.setVisibility(View.GONE);
			tvOrderWaitCommentCount.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK are ignored, so a cancelled screen leaves the header and
		// the pager as they were.
		if (resultCode == Activity.RESULT_OK) {
			// For CODE_TO_ORDER_LIST the host pager is switched back to page 0, which needs
			// parentActivity to be a BaseViewPagerActivity for the cast to succeed.
			switch (requestCode) {
			// 修改用户信息返回
			case CODE_MODIFY_USER_INFO:
				// A non-null data intent from the editor is handled as a sign-out: the logged-out
				// panel is shown and the badges are cleared. With null data only the avatar is
				// reloaded from BaseApplication.user.
				if (data != null) {
					disableUserInfo();
					initOrderCount(null);
				} else {
					imageLoader.displayImage(BaseApplication.user.getUserAvatar(), civUserHeadImg,
							BaseApplication.options_user_headimg);
				}
				break;
			// 去订单列表
			case CODE_TO_ORDER_LIST:
				((BaseViewPagerActivity) parentActivity).viewPager
						.setCurrentItem(0);
				break;
			// 去设置
			case CODE_TO_USER_SETTING:
				// Any OK result from settings switches to the logged-out panel; the badges are
				// left as they were.
				disableUserInfo();
				break;
			default:
				break;
			}
		}
	}
}
