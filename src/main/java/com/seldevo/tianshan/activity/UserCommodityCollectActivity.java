package com.seldevo.tianshan.activity;

import android.app.Activity;

/**
 * 我的收藏
 */
public class UserCommodityCollectActivity extends Activity {
}
