/*
 * Holds a product as parsed from a server reply: its display and dikou prices, stock, the
 * isTimeout value and its spec list. Only getters exist, so instances come from field-level
 * parsing such as the Gson step in BaseFragment.
 */
package com.seldevo.tianshan.bean.shop.bean.vo;

import java.util.List;

/**
 * 商品信息
 */
public class ShopInfoVo {
    private String shopId;
    private String shopName;
    private String shopIcon;
    private double showPrice;
    private double dikouPrice;
    private int shopStock;
    private int isTimeout;
    /**
     * Null when the parsed reply has no such list, since Gson leaves missing fields unset.
     */
    private List<ShopSpecVo> shopSpecList;

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public double getShowPrice() {
        return showPrice;
    }

    public double getDikouPrice() {
        return dikouPrice;
    }

    public int getShopStock() {
        return shopStock;
    }

    public int getIsTimeout() {
        return isTimeout;
    }

    public List<ShopSpecVo> getShopSpecList() {
        return shopSpecList;
    }
}
