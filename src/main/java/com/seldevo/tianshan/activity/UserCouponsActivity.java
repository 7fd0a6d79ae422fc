package com.seldevo.tianshan.activity;

import android.app.Activity;

/**
 * 我的优惠券
 */
public class UserCouponsActivity extends Activity {
}
