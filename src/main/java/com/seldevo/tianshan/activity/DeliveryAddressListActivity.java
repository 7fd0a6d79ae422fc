package com.seldevo.tianshan.activity;

import android.app.Activity;

/**
 * 收货地址
 */
public class DeliveryAddressListActivity extends Activity {
}
