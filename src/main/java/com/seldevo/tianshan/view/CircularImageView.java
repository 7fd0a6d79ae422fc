/*
 * Shows an ImageView through a circular mask that is rebuilt on every draw.
 */
package com.seldevo.tianshan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片: an ImageView drawn, background included, clipped to the circle that fits its bounds
 */
public class CircularImageView extends ImageView {
    private final Path circle = new Path();

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        // The path is rebuilt on every draw, so a change in the view's size takes effect.
        circle.reset();
        // The radius is half the shorter side. For example, a 100 by 60 view gets a circle centred
        // at (50, 30) with radius 30.
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(circle);
        super.draw(canvas);
    }
}
