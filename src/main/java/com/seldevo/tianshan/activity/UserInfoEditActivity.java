package com.seldevo.tianshan.activity;

import android.app.Activity;

/**
 * 修改个人资料
 */
public class UserInfoEditActivity extends Activity {
}
