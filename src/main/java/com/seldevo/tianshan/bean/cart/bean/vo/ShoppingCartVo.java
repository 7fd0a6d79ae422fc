/*
 * Holds one cart entry: the product and optional spec, its prices, count, stock, owner and checked
 * flag. It is Parcelable, so it can be passed in an Intent or Bundle. Its fields match the columns
 * that ShoppingCartDBUtils.saveOne writes as one row per entry. The parcel constructor and
 * writeToParcel must handle the fields in exactly the same order, or values land in the wrong
 * fields.
 */
package com.seldevo.tianshan.bean.cart.bean.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购物车商品
 */
public class ShoppingCartVo implements Parcelable {
    private String shopId;
    private String specId;
    /**
     * 0 for a spec item, -1 for a plain product
     */
    private int isSpec;
    private String shopName;
    private String shopIcon;
    private double price;
    private double diKouPrice;
    /**
     * The number of this product in the cart; getTotalCount sums this column across all saved
     * rows.
     */
    private int shopNum;
    private int shopStock;
    private String userId;
    /**
     * Travels through the parcel as one byte, 1 for true and 0 for false.
     */
    private boolean isChecked;

    public ShoppingCartVo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. For example, moving shopName after
     * shopIcon here alone would swap the two values on the way back.
     */
    protected ShoppingCartVo(Parcel in) {
        shopId = in.readString();
        specId = in.readString();
        isSpec = in.readInt();
        shopName = in.readString();
        shopIcon = in.readString();
        price = in.readDouble();
        diKouPrice = in.readDouble();
        shopNum = in.readInt();
        shopStock = in.readInt();
        userId = in.readString();
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopId);
        dest.writeString(specId);
        dest.writeInt(isSpec);
        dest.writeString(shopName);
        dest.writeString(shopIcon);
        dest.writeDouble(price);
        dest.writeDouble(diKouPrice);
        dest.writeInt(shopNum);
        dest.writeInt(shopStock);
        dest.writeString(userId);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    /**
     * Zero because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable machinery looks this field up by the name CREATOR, so it must stay public,
     * static and named this way.
     */
    public static final Creator<ShoppingCartVo> CREATOR = new Creator<ShoppingCartVo>() {
        @Override
        public ShoppingCartVo createFromParcel(Parcel in) {
            return new ShoppingCartVo(in);
        }

        @Override
        public ShoppingCartVo[] newArray(int size) {
            // Allocates the typed array the framework fills when unparcelling an array of entries.
            return new ShoppingCartVo[size];
        }
    };

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public int getIsSpec() {
        return isSpec;
    }

    public void setIsSpec(int isSpec) {
        this.isSpec = isSpec;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDiKouPrice() {
        return diKouPrice;
    }

    public void setDiKouPrice(double diKouPrice) {
        this.diKouPrice = diKouPrice;
    }

    public int getShopNum() {
        return shopNum;
    }

    public void setShopNum(int shopNum) {
        this.shopNum = shopNum;
    }

    public int getShopStock() {
        return shopStock;
    }

    public void setShopStock(int shopStock) {
        this.shopStock = shopStock;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
