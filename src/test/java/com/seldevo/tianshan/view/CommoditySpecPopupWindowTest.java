/*
 * Tests the popup that picks a spec and quantity, then either buys the product or adds it to the
 * cart. The product comes from ShopInfoVo JSON, and the popup is shown at the bottom of a freshly
 * launched activity. show() launches a new activity and popup each time, replacing the ones the
 * helpers read. Spec buttons are checked only after a main-looper pass, so many checks follow
 * idle(). The tests cover spec choice with its price and stock, quantity locking, the confirm
 * button's states, and what confirm starts, saves, posts and shows.
 */
package com.seldevo.tianshan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seldevo.tianshan.AppTestBase;
import com.seldevo.tianshan.R;
import com.seldevo.tianshan.activity.OrderConfirmActivity;
import com.seldevo.tianshan.activity.UserLoginActivity;
import com.seldevo.tianshan.activity.base.BaseViewPagerActivity;
import com.seldevo.tianshan.application.BaseApplication;
import com.seldevo.tianshan.bean.cart.bean.vo.ShoppingCartVo;
import com.seldevo.tianshan.bean.shop.bean.vo.ShopInfoVo;
import com.seldevo.tianshan.bean.user.bean.vo.UserInfoVo;
import com.seldevo.tianshan.db.ShoppingCartDBUtils;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommoditySpecPopupWindowTest extends AppTestBase {
    /**
     * Spec Small costs 12.5 with a dikouPrice of 1.5 and 3 in stock; spec Large costs 20 with none
     * in stock. The product's own 9.9 and 8 must not show once a spec is chosen.
     */
    private static final String WITH_SPECS = "{shopId:'s1',shopName:'Tea',showPrice:9.9,shopStock:8,isTimeout:1,"
            + "shopSpecList:[{specId:'a',specName:'Small',specPrice:12.5,dikouPrice:1.5,specNum:3},"
            + "{specId:'b',specName:'Large',specPrice:20,specNum:0}]}";

    private BaseViewPagerActivity activity;
    private CommoditySpecPopupWindow popup;

    private void show(String shop, int action) {
        activity = launch();
        popup = new CommoditySpecPopupWindow(activity, new Gson().fromJson(shop, ShopInfoVo.class));
        // The action argument decides whether confirm buys or adds to the cart.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0, action);
    }

    private View view(int id) {
        return popup.getContentView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private RadioButton spec(int index) {
        return (RadioButton) ((AutoRadioGroup) view(R.id.rl_spec)).getChildAt(index);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Public, so that EventBus can call it */
    public static class CartEvents {
        /**
         * Collects every ShoppingCartVo posted while registered, in order.
         */
        final List<ShoppingCartVo> posted = new ArrayList<>();

        public void onEvent(ShoppingCartVo cart) {
            posted.add(cart);
        }
    }

    @Test
    public void specsAreListedWithTheFirstCheckedAndTheChosenSpecsPriceAndStock() {
        show(WITH_SPECS, CommoditySpecPopupWindow.ACTION_BUY);
        idle();
        assertEquals("Small", spec(0).getText().toString());
        assertEquals("Large", spec(1).getText().toString());
        assertTrue(spec(0).isChecked());
        assertFalse(spec(1).isChecked());
        // The price is shown with two decimals after the yen sign. The maximum count follows the
        // chosen spec's stock, 3.
        assertEquals("￥12.50", text(R.id.tv_commodity_price));
        assertEquals("库存3", text(R.id.tv_commodity_stock));
        CommodityCountEditText count = (CommodityCountEditText) view(R.id.ccet_commodity_count_change);
        assertEquals(3, count.getCommodityMaxCount());

        spec(1).performClick();
        idle();
        assertTrue(spec(1).isChecked());
        assertFalse(spec(0).isChecked());
        assertEquals("￥20.00", text(R.id.tv_commodity_price));
        assertEquals("库存0", text(R.id.tv_commodity_stock));
        // Choosing the out-of-stock Large spec disables confirm and changes its label. Choosing
        // Small again restores both.
        assertFalse(view(R.id.btn_commodity_pop_confirm).isEnabled());
        assertEquals("库存不足", text(R.id.btn_commodity_pop_confirm));

        spec(0).performClick();
        idle();
        assertTrue(view(R.id.btn_commodity_pop_confirm).isEnabled());
        assertEquals("确定", text(R.id.btn_commodity_pop_confirm));
    }

    @Test
    public void theChosenQuantityOutlastsARelayoutOfTheSpecs() {
        show(WITH_SPECS, CommoditySpecPopupWindow.ACTION_BUY);
        idle();
        view(R.id.tiv_count_plus).performClick();
        // A new layout of the spec grid must keep the quantity raised by plus from 1 to 2.
        view(R.id.grid_one).requestLayout();
        idle();
        assertEquals(2, ((CommodityCountEditText) view(R.id.ccet_commodity_count_change)).getCommodityCount());
    }

    @Test
    public void productWithoutSpecsShowsItsOwnAndIsTimeoutZeroLocksTheQuantity() {
        show("{showPrice:9.9,shopStock:0,isTimeout:1}", CommoditySpecPopupWindow.ACTION_BUY);
        // Without a spec list the grid is gone, and the product's own price and stock are shown.
        assertEquals(View.GONE, view(R.id.grid_one).getVisibility());
        assertEquals("￥9.90", text(R.id.tv_commodity_price));
        assertEquals("库存0", text(R.id.tv_commodity_stock));
        assertFalse(view(R.id.btn_commodity_pop_confirm).isEnabled());
        assertEquals("库存不足", text(R.id.btn_commodity_pop_confirm));

        // isTimeout 0 locks the count field and plus but leaves confirm usable, with or without
        // specs.
        show("{showPrice:9.9,shopStock:5,isTimeout:0}", CommoditySpecPopupWindow.ACTION_BUY);
        assertTrue(view(R.id.btn_commodity_pop_confirm).isEnabled());
        assertFalse(view(R.id.et_commodity_count).isEnabled());
        assertFalse(view(R.id.tiv_count_plus).isEnabled());

        show(WITH_SPECS.replace("isTimeout:1", "isTimeout:0"), CommoditySpecPopupWindow.ACTION_BUY);
        idle();
        assertTrue(spec(0).isChecked());
        assertFalse(view(R.id.et_commodity_count).isEnabled());
    }

    @Test
    public void beforeASpecIsChosenATapOnlyToastsAndAfterItTheBackdropDismisses() {
        show(WITH_SPECS, CommoditySpecPopupWindow.ACTION_SHOPPING_CART);
        // Before the first idle no spec is checked. Confirm then only shows a toast, a backdrop
        // tap does not close the popup, and nothing reaches the cart database.
        view(R.id.btn_commodity_pop_confirm).performClick();
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        view(R.id.fl_commodity_pop_parent).performClick();
        assertTrue(popup.isShowing());
        assertEquals(0, ShoppingCartDBUtils.getTotalCount());

        // After the idle the first spec is checked, and a backdrop tap dismisses the popup.
        idle();
        view(R.id.fl_commodity_pop_parent).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void buyingOpensLoginWithoutAUserAndTheOrderConfirmationWithOne() {
        show(WITH_SPECS, CommoditySpecPopupWindow.ACTION_BUY);
        idle();
        // With no user, confirm starts login and leaves the popup open.
        view(R.id.btn_commodity_pop_confirm).performClick();
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(popup.isShowing());

        BaseApplication.user = new Gson().fromJson("{userId:'1001'}", UserInfoVo.class);
        view(R.id.tiv_count_plus).performClick();
        view(R.id.btn_commodity_pop_confirm).performClick();
        assertFalse(popup.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), started.getComponent().getClassName());
        // The intent is written to a Parcel and read back, so the cart items go through their
        // Parcelable code as in a real delivery. The class loader lets the extras find
        // ShoppingCartVo.
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        received.setExtrasClassLoader(ShoppingCartVo.class.getClassLoader());
        // The product's isTimeout, 1, is carried to the order screen.
        assertEquals(1, received.getIntExtra("OrderByIsTimeOut", -1));
        ArrayList<ShoppingCartVo> carts = received.getParcelableArrayListExtra("shoppingCarts");
        assertEquals(1, carts.size());
        ShoppingCartVo cart = carts.get(0);
        assertEquals("a", cart.getSpecId());
        // A spec item has isSpec 0, takes price, dikou price and stock from spec a, and has
        // quantity 2 after one plus.
        assertEquals(0, cart.getIsSpec());
        assertEquals(12.5, cart.getPrice(), 0);
        assertEquals(1.5, cart.getDiKouPrice(), 0);
        assertEquals(3, cart.getShopStock());
        assertEquals(2, cart.getShopNum());
        assertEquals("1001", cart.getUserId());
        assertEquals("s1", cart.getShopId());
        assertEquals("Tea", cart.getShopName());
    }

    @Test
    public void addingToTheCartSavesPostsToastsAndShowsTheBadge() {
        CartEvents events = new CartEvents();
        EventBus.getDefault().register(events);
        // No user and no specs: the saved item has no user id and isSpec -1.
        show("{shopId:'s2',showPrice:9.9,shopStock:5,isTimeout:1}", CommoditySpecPopupWindow.ACTION_SHOPPING_CART);
        // The cart badge is a static view of BaseViewPagerActivity, so it is read from the class.
        TextView badge = BaseViewPagerActivity.tvShoppingCartNumber;
        assertEquals(View.GONE, badge.getVisibility());
        view(R.id.tiv_count_plus).performClick();
        view(R.id.btn_commodity_pop_confirm).performClick();
        // Unregistering right after the click counts only the events posted during it.
        EventBus.getDefault().unregister(events);

        assertFalse(popup.isShowing());
        // The quantity added, 2, shows both in the database total and on the badge, and exactly
        // one cart event was posted.
        assertEquals(2, ShoppingCartDBUtils.getTotalCount());
        assertEquals("商品已添加到购物车", ShadowToast.getTextOfLatestToast());
        assertEquals("2", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(1, events.posted.size());
        assertEquals(-1, events.posted.get(0).getIsSpec());
        assertTrue(events.posted.get(0).getIsChecked());
        assertNull(events.posted.get(0).getUserId());
    }
}
