package com.seldevo.tianshan.activity;

import android.app.Activity;

/**
 * 用户登录
 */
public class UserLoginActivity extends Activity {
}
