package com.seldevo.tianshan.activity;

import android.app.Activity;

/**
 * 我的余额
 */
public class UserBalanceActivity extends Activity {
}
