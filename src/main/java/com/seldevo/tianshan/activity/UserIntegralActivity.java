package com.seldevo.tianshan.activity;

import android.app.Activity;

/**
 * 我的积分
 */
public class UserIntegralActivity extends Activity {
}
