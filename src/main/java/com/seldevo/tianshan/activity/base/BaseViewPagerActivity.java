/*
 * Sets up the main screen. It inflates the layout, publishes the cart badge view through a static
 * field and fills the pager with a single user-centre page. It then draws the current cart total
 * on the badge, and it does this last because the badge must already be set.
 */
package com.seldevo.tianshan.activity.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.seldevo.tianshan.R;
import com.seldevo.tianshan.fragment.UserCenterFragment;
import com.seldevo.tianshan.utils.ShowShoppingNumberUtil;

/**
 * 主界面: the pager of the app's pages and the cart badge
 */
public class BaseViewPagerActivity extends FragmentActivity {
    public ViewPager viewPager;
    /**
     * 购物车数量角标, filled by ShowShoppingNumberUtil
     */
    public static TextView tvShoppingCartNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_view_pager);
        // This must be assigned before showNumber runs at the end of onCreate, because showNumber
        // skips the update while the field is null.
        tvShoppingCartNumber = (TextView) findViewById(R.id.tv_shopping_cart_number);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only position 0 exists. The adapter keeps the fragments it has already made, so
                // a new one is built only when the page's fragment is not present.
                return new UserCenterFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        ShowShoppingNumberUtil.showNumber();
    }
}
