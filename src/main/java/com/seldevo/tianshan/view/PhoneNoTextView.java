/*
 * Declares a TextView subclass with only the constructor that layout inflation uses.
 */
package com.seldevo.tianshan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 用户名 (手机号) 文本
 */
public class PhoneNoTextView extends TextView {
    public PhoneNoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
