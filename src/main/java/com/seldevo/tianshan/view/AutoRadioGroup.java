/*
 * A RadioGroup whose measure and layout both go through arrangeRows, so the height it reports
 * matches the rows it later places. Each child keeps its measured size, and a child that would
 * cross the right padding starts a new row.
 */
package com.seldevo.tianshan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * A RadioGroup that lays its buttons out left to right in rows that wrap at its width
 */
public class AutoRadioGroup extends RadioGroup {
    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width has no limit, so all the children fit in one row.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Children are measured against the group's own specs before the rows are arranged
            // from their sizes.
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
        // arrangeRows returns the bottom of the last row, which already includes the top padding,
        // so only the bottom padding is added.
        int height = arrangeRows(width, false) + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width given at layout, which can differ from the measured one.
        arrangeRows(r - l, true);
    }

    /**
     * Places the visible children in rows within the given width, laying them out when asked,
     * and returns the bottom of the last row.
     */
    private int arrangeRows(int width, boolean layout) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            // Wraps only when the row already holds a child, so a child wider than the group sits
            // alone on its own row. For example, with width 300, no padding and children 120 wide,
            // the first two sit at x 0 and 120. The third would end at 360, so it starts at x 0 on
            // the next row.
            if (x > getPaddingLeft() && x + childWidth > width - getPaddingRight()) {
                x = getPaddingLeft();
                // The next row starts below the tallest child of the current one.
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            }
            x += childWidth;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        return y + rowHeight;
    }
}
