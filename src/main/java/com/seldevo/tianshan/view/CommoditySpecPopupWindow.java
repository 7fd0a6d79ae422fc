/*
 * A full-screen popup for picking a product's spec and quantity before either buying it directly
 * or adding it to the shopping cart. The constructor inflates the layout and fills it from the
 * ShopInfoVo. With specs, a grid shows one radio button per spec, and checking one updates the
 * price, the stock and the quantity limit; without specs, the product's own price and stock are
 * shown. The action passed to the five-argument showAtLocation decides what the confirm button
 * does. ACTION_BUY opens the order confirmation screen with a one-item list, while
 * ACTION_SHOPPING_CART saves the item to the cart database and posts it on the EventBus. Both
 * paths build the item in newShoppingCart from the chosen spec or the product, together with the
 * picker's count.
 */
package com.seldevo.tianshan.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldevo.tianshan.R;
import com.seldevo.tianshan.activity.OrderConfirmActivity;
import com.seldevo.tianshan.activity.UserLoginActivity;
import com.seldevo.tianshan.application.BaseApplication;
import com.seldevo.tianshan.bean.cart.bean.vo.ShoppingCartVo;
import com.seldevo.tianshan.bean.shop.bean.vo.ShopInfoVo;
import com.seldevo.tianshan.bean.shop.bean.vo.ShopSpecVo;
import com.seldevo.tianshan.db.ShoppingCartDBUtils;
import com.seldevo.tianshan.utils.ShowShoppingNumberUtil;
import com.seldevo.tianshan.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CommoditySpecPopupWindow extends PopupWindow implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * 购买
     */
    public static final int ACTION_BUY = 0;
    /**
     * 添加到购物车
     */
    public static final int ACTION_SHOPPING_CART = 1;
    /**
     * 加入购物车动画所需要的数据的key值
     */
    public static final String ACTION_SHOPPING_BACK_PARCELABLE = "addCartAnimByCan";
    /**
     * Formats prices with exactly two decimals, for example 12.5 becomes "12.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Either ACTION_BUY or ACTION_SHOPPING_CART; it stays 0, which is ACTION_BUY, when the popup
     * is shown with the four-argument showAtLocation.
     */
    private int action;
    private View popView;
    private Context context;
    private FrameLayout flCommodityPopParent;
    private RelativeLayout llCommodityPopParent;
    private ImageView ivCommodityIcon;
    private Button btn_commodity_pop_confirm;
    private TextView tvCommodityPrice, tvCommodityStock;
    private CommodityCountEditText ccetCommodityCountChange;
    private ShopInfoVo shopInfo;
    /**
     * The spec picked in the grid; it is null until the first radio button has been checked.
     */
    private ShopSpecVo currentShopSpec;
    private List<ShopSpecVo> shopSpecs;
    private GridView grid_one;
    private MyAdapter myAdapter;
    private Handler handler = new Handler();
    /**
     * Index of the checked spec, which is also the id of its radio button; starting at 0 makes the
     * adapter check the first spec when the grid is first built.
     */
    private int radioBtnId = 0;

    @SuppressWarnings("deprecation")
    public CommoditySpecPopupWindow(final Context context, ShopInfoVo shopInfo) {
        super(context);
        this.context = context;
        this.shopInfo = shopInfo;
        if (this.shopInfo != null) {
            shopSpecs = shopInfo.getShopSpecList();
        }
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popView = View.inflate(context, R.layout.layout_commodity_detail_popview, null);
        assignViews(popView);
        // A click on this backdrop reaches onClick and dismisses the popup.
        // 设置点击屏幕其余部分pop消失
        flCommodityPopParent.setOnClickListener(this);

        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimationPreviewForCommodityPop);
        // PopupWindow needs a background drawable, fully transparent here, for setOutsideTouchable
        // to dismiss the popup on outside touches.
        this.setBackgroundDrawable(new ColorDrawable(0x00ffffff));

        this.setContentView(popView);
        this.setOutsideTouchable(true);
        update();
    }

    private void assignViews(View popView) {
        flCommodityPopParent = (FrameLayout) popView.findViewById(R.id.fl_commodity_pop_parent);
        llCommodityPopParent = (RelativeLayout) popView.findViewById(R.id.ll_commodity_pop_parent);
        grid_one = (GridView) popView.findViewById(R.id.grid_one);
        tvCommodityPrice = (TextView) popView.findViewById(R.id.tv_commodity_price);
        tvCommodityStock = (TextView) popView.findViewById(R.id.tv_commodity_stock);
        ccetCommodityCountChange = (CommodityCountEditText) popView.findViewById(R.id.ccet_commodity_count_change);
        ccetCommodityCountChange.setInputBoxEnable(true);
        ivCommodityIcon = (ImageView) popView.findViewById(R.id.iv_commodity_icon);
        btn_commodity_pop_confirm = (Button) popView.findViewById(R.id.btn_commodity_pop_confirm);
        btn_commodity_pop_confirm.setOnClickListener(this);
        ImageLoader.getInstance().displayImage(shopInfo.getShopIcon(), ivCommodityIcon, BaseApplication.options);
        initSpec();
    }

    private void initSpec() {
        // With at least one spec, the price, stock and limits are filled in later by
        // onCheckedChanged, once a spec button is checked.
        if (shopSpecs != null && shopSpecs.size() >= 1) {
            grid_one.setVisibility(View.VISIBLE);
            myAdapter = new MyAdapter();
            grid_one.setAdapter(myAdapter);
        } else {
            int shopStock = shopInfo.getShopStock();
            tvCommodityPrice.setText("￥" + df.format(shopInfo.getShowPrice()));
            tvCommodityStock.setText("库存" + shopStock);
            // The stock becomes the quantity limit; a stock below 1 sets no limit and instead
            // disables the plus button in the picker.
            ccetCommodityCountChange.setCommodityMaxCount(shopInfo.getShopStock());
            if (shopStock < 1) {
                btn_commodity_pop_confirm.setEnabled(false);
                ccetCommodityCountChange.setInputBoxEnable(false);
                btn_commodity_pop_confirm.setText("库存不足");
            } else {
                ccetCommodityCountChange.setInputBoxEnable(true);
                btn_commodity_pop_confirm.setEnabled(true);
                btn_commodity_pop_confirm.setText("确定");
            }

            // When getIsTimeout() is 0, the quantity can't be changed even if there is stock.
            if (shopInfo.getIsTimeout() == 0) {
                ccetCommodityCountChange.setInputBoxEnable(false);
            }
            grid_one.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The icon is repositioned after a 10 ms delay, because llCommodityPopParent reports a
        // height of 0 until it has been laid out.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0, 0);
                layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.image_width_xxxlarge);
                layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.image_height_xxxlarge);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.default_margin);
                // Half of the icon sticks out above the panel: with a 600px panel and a 200px icon
                // the margin is 500px, so the icon spans 500 to 700px above the bottom with its
                // centre at 600px.
                layoutParams.bottomMargin = llCommodityPopParent.getHeight() - layoutParams.height / 2;
                ivCommodityIcon.setLayoutParams(layoutParams);
            }
        }, 10);
    }

    public void showAtLocation(View parent, int gravity, int x, int y, int action) {
        showAtLocation(parent, gravity, x, y);
        // The action is stored after showing, which is enough because it is only read on the
        // confirm click, and that comes later.
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // While specs exist but none has been chosen, every click, including one on the backdrop,
        // only shows a prompt and the popup stays open.
        if (currentShopSpec == null && shopSpecs != null && shopSpecs.size() > 0) {
            ToastUtil.showTextToast(context, "请选择商品规格", Toast.LENGTH_SHORT);// 选择商品的规格
        } else {
            switch (view.getId()) {
                case R.id.fl_commodity_pop_parent:
                    dismiss();
                    break;
                case R.id.btn_commodity_pop_confirm: // 确定按钮
                    if (action == ACTION_BUY) {
                        // A direct purchase needs a logged-in user; otherwise the login screen
                        // opens and the popup stays open, because the break skips dismiss().
                        if (BaseApplication.user == null) {
                            context.startActivity(new Intent(context,UserLoginActivity.class));
                            break;
                        } else {
                            toConfirmOrder(newShoppingCart());
                        }
                    } else if (action == ACTION_SHOPPING_CART) {
                        addToShoppingCart(newShoppingCart());
                    }
                    dismiss();
                    break;
            }
        }
    }

    private ShoppingCartVo newShoppingCart() {
        ShoppingCartVo currentShoppingCart = new ShoppingCartVo();
        // Spec items take their price, DiKou price and stock from the chosen spec and get isSpec
        // 0; items without specs use the product's values and get isSpec -1.
        if (shopSpecs != null && shopSpecs.size() > 0) {
            currentShoppingCart.setSpecId(currentShopSpec.getSpecId());
            currentShoppingCart.setIsSpec(0);
            currentShoppingCart.setPrice(currentShopSpec.getSpecPrice());
            currentShoppingCart.setDiKouPrice(currentShopSpec.getDikouPrice());
            currentShoppingCart.setShopStock(currentShopSpec.getSpecNum());
        } else {
            currentShoppingCart.setIsSpec(-1);
            currentShoppingCart.setPrice(shopInfo.getShowPrice());
            currentShoppingCart.setDiKouPrice(shopInfo.getDikouPrice());
            currentShoppingCart.setShopStock(shopInfo.getShopStock());
        }

        // Only a purchase sets the user id; on that path onClick has already checked that
        // BaseApplication.user is not null.
        if (action == ACTION_BUY) {
            currentShoppingCart.setUserId(BaseApplication.user.getUserId());
        }
        currentShoppingCart.setShopId(shopInfo.getShopId());
        currentShoppingCart.setShopIcon(shopInfo.getShopIcon());
        currentShoppingCart.setShopNum(ccetCommodityCountChange.getCommodityCount());
        currentShoppingCart.setShopName(shopInfo.getShopName());
        return currentShoppingCart;
    }

    private void addToShoppingCart(ShoppingCartVo cart) {
        cart.setIsChecked(true);
        // 保存到购物车数据库
        ShoppingCartDBUtils.saveOne(cart);
        // After the save, the same object is posted on the default EventBus for subscribers to
        // ShoppingCartVo.
        EventBus.getDefault().post(cart);
        ToastUtil.showTextToast(context, "商品已添加到购物车", Toast.LENGTH_SHORT);
        ShowShoppingNumberUtil.showNumber();
    }

    private void toConfirmOrder(ShoppingCartVo cart) { // 提交订单
        ArrayList<ShoppingCartVo> shoppingCarts = new ArrayList<>();
        shoppingCarts.add(cart);
        Bundle data = new Bundle();
        // The order screen receives the getIsTimeout() value and a list that holds this single
        // item.
        data.putInt("OrderByIsTimeOut", shopInfo.getIsTimeout());
        data.putParcelableArrayList("shoppingCarts", shoppingCarts);
        Intent intent = new Intent();
        intent.setClass(context, OrderConfirmActivity.class);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // A rebuilt button of the spec already chosen only takes the checked colour, so a
            // relayout of the grid keeps the quantity and does not notify the adapter again.
            boolean specChanged = currentShopSpec != shopSpecs.get(compoundButton.getId());
            radioBtnId = compoundButton.getId();
            currentShopSpec = shopSpecs.get(compoundButton.getId());
            compoundButton.setTextColor(Color.WHITE);
            if (!specChanged) {
                return;
            }
            // Choosing a different spec makes its stock the new limit, resets the count to 1 and
            // disables confirm when the stock is below 1.
            int specNum = currentShopSpec.getSpecNum();
            tvCommodityPrice.setText("￥" + df.format(currentShopSpec.getSpecPrice()));
            tvCommodityStock.setText("库存" + specNum);
            if (ccetCommodityCountChange != null) {
                ccetCommodityCountChange.setCommodityMaxCount(currentShopSpec.getSpecNum());
                // Setting the count runs the picker's onTextChanged, which brings the buttons in
                // line with the new limit.
                ccetCommodityCountChange.setCommodityCount(1);
            }
            if (specNum < 1) {
                btn_commodity_pop_confirm.setEnabled(false);
                btn_commodity_pop_confirm.setText("库存不足");
            } else {
                if (ccetCommodityCountChange != null) {
                    ccetCommodityCountChange.setInputBoxEnable(true);
                }
                btn_commodity_pop_confirm.setEnabled(true);
                btn_commodity_pop_confirm.setText("确定");
            }
            // Rebuilding the grid recreates every radio button with only index radioBtnId checked,
            // which drops the check from the previous choice. The rebuilt checked button then
            // calls back here and returns early.
            myAdapter.notifyDataSetChanged();
        } else {
            // Unchecked buttons go back to the normal text colour.
            compoundButton.setTextColor(context.getResources().getColor(R.color.text_general_color));
        }
        if (shopInfo.getIsTimeout() == 0) {
            ccetCommodityCountChange.setInputBoxEnable(false);
        }
    }

    /**
     * The adapter always reports one item: that single view holds a radio button for every spec,
     * so the grid shows one cell however many specs there are.
     */
    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Object getItem(int i) {
            return shopSpecs.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh view is inflated on every call and the recycled view is ignored, so each
            // notifyDataSetChanged builds new buttons.
            View specGroupView = LayoutInflater.from(context).inflate(R.layout.item_window_spec, null);
            AutoRadioGroup rl_spec = (AutoRadioGroup) specGroupView.findViewById(R.id.rl_spec);
            for (int g = 0; g < shopSpecs.size(); g++) {
                ShopSpecVo shopSpec = shopSpecs.get(g);
                View specItemView = LayoutInflater.from(context).inflate(R.layout.rb_spec_item2, null);
                RadioButton specButton = (RadioButton) specItemView.findViewById(R.id.rb_temp);
                specButton.setPadding(35, 35, 35, 35);
                // The button id is the spec's index, which onCheckedChanged uses to look the spec
                // up in shopSpecs.
                specButton.setId(g);
                specButton.setText(shopSpec.getSpecName());
                // The listener is attached before setChecked, so checking the button at radioBtnId
                // calls onCheckedChanged during getView; this is how the first spec gets selected
                // on first display.
                specButton.setOnCheckedChangeListener(CommoditySpecPopupWindow.this);
                if (g == radioBtnId) {
                    specButton.setChecked(true);
                } else {
                    specButton.setChecked(false);
                }
                if (shopInfo.getIsTimeout() == 0) {
                    ccetCommodityCountChange.setInputBoxEnable(false);
                }
                rl_spec.addView(specItemView);
            }
            return specGroupView;
        }
    }
}
