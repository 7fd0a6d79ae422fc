package com.seldevo.tianshan.activity;

import android.app.Activity;

/**
 * 设置
 */
public class UserSettingsActivity extends Activity {
}
