/*
 * Builds the title bar in code: a horizontal row in the theme colour holding a white, centred
 * title that takes the free width. A square options image sits at the right end and stays hidden
 * until setTitleMode shows it.
 */
package com.seldevo.tianshan.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldevo.tianshan.R;

/**
 * 标题栏: the title text and, on the right, the options image
 */
public class MyTitleView extends LinearLayout {

    public enum TitleMode {
        /**
         * 无返回按钮, 显示选项按钮
         */
        NO_BACK_OPTIONS
    }

    private TextView tvTitle;
    private ImageView ivOptions;

    public MyTitleView(Context context) {
        super(context);
        // 48 dip converted to pixels, used as the bar's row height and as both sides of the
        // options image; at density 2 this is 96 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.theme_color));
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(18);
        tvTitle.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 lets the title take whatever width the options image leaves.
        addView(tvTitle, new LayoutParams(0, height, 1));
        ivOptions = new ImageView(context);
        ivOptions.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Hidden with GONE, so the title spans the whole bar until the image is shown.
        ivOptions.setVisibility(GONE);
        addView(ivOptions, new LayoutParams(height, height));
    }

    /**
     * Only NO_BACK_OPTIONS changes anything, and it only shows the image; nothing here hides it
     * again.
     */
    public void setTitleMode(TitleMode titleMode) {
        if (titleMode == TitleMode.NO_BACK_OPTIONS) {
            ivOptions.setVisibility(VISIBLE);
        }
    }

    public void setTitleText(int resId) {
        tvTitle.setText(resId);
    }

    public void setOptionsImageResource(int resId) {
        ivOptions.setImageResource(resId);
    }

    public void setOptionsClickListener(OnClickListener listener) {
        ivOptions.setOnClickListener(listener);
    }
}
