package com.seldevo.tianshan.activity;

import android.app.Activity;

/**
 * 用户注册
 */
public class UserRegisterActivity extends Activity {
}
