/*
 * Refreshes the cart badge on the main screen from the total in the cart database.
 */
package com.seldevo.tianshan.utils;

import android.view.View;
import android.widget.TextView;

import com.seldevo.tianshan.activity.base.BaseViewPagerActivity;
import com.seldevo.tianshan.db.ShoppingCartDBUtils;

public class ShowShoppingNumberUtil {
    /**
     * Shows the cart total on the main screen's cart badge, hidden at zero.
     */
    public static void showNumber() {
        TextView badge = BaseViewPagerActivity.tvShoppingCartNumber;
        // The badge is null until the main activity's onCreate sets it, and while it is null
        // nothing is read or shown.
        if (badge != null) {
            int total = ShoppingCartDBUtils.getTotalCount();
            badge.setText(String.valueOf(total));
            // For example, a total of 3 shows "3", while 0 hides the badge and frees its space.
            badge.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
