package com.seldevo.tianshan.activity;

import android.app.Activity;

/**
 * 确认订单
 */
public class OrderConfirmActivity extends Activity {
}
