/*
 * Converts a pixel size to dip using the screen density, rounding to the nearest whole value.
 */
package com.seldevo.tianshan.utils;

import android.content.Context;

public class DensityUtil {
    /**
     * 像素 (px) 转为 dip
     */
    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 before truncation rounds the value; at density 2, 31 px gives 15.5 + 0.5 = 16
        // dip.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
