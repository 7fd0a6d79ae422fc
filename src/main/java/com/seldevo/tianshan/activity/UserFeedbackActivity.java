package com.seldevo.tianshan.activity;

import android.app.Activity;

/**
 * 意见反馈
 */
public class UserFeedbackActivity extends Activity {
}
