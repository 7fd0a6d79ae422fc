/*
 * Shows a text message as a toast for the given duration.
 */
package com.seldevo.tianshan.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showTextToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
