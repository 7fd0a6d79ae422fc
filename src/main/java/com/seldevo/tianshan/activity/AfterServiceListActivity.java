package com.seldevo.tianshan.activity;

import android.app.Activity;

/**
 * 我的售后
 */
public class AfterServiceListActivity extends Activity {
}
