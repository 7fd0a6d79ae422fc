package com.seldevo.tianshan.activity;

import android.app.Activity;

/**
 * 订单列表
 */
public class OrderListActivity extends Activity {
}
