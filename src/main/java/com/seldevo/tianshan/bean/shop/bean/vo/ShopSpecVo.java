/*
 * Holds one spec of a product: its id, name, spec price, dikou price and specNum. These are
 * read-only values filled in by field-level parsing such as Gson.
 */
package com.seldevo.tianshan.bean.shop.bean.vo;

/**
 * 商品规格
 */
public class ShopSpecVo {
    private String specId;
    private String specName;
    private double specPrice;
    private double dikouPrice;
    private int specNum;

    public String getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    public double getSpecPrice() {
        return specPrice;
    }

    public double getDikouPrice() {
        return dikouPrice;
    }

    public int getSpecNum() {
        return specNum;
    }
}
