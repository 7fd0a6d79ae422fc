/*
 * Switches an ImageView between its normal colours and a greyscale filter whenever its enabled
 * state changes.
 */
package com.seldevo.tianshan.view;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn in greys while it is disabled, so a disabled button looks disabled
 */
public class TintableImageView extends ImageView {
    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            // Enabling removes any colour filter, including one set by other code.
            clearColorFilter();
        } else {
            ColorMatrix grey = new ColorMatrix();
            // Saturation 0 yields a matrix that maps each colour to a grey of the same luminance.
            grey.setSaturation(0);
            setColorFilter(new ColorMatrixColorFilter(grey));
        }
    }
}
