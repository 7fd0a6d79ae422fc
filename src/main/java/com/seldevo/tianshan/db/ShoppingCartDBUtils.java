/*
 * Stores cart entries in a local SQLite table and reports the total item count. init must run
 * first, which BaseApplication does at start-up. After that, saveOne inserts a row per call and
 * getTotalCount sums the counts for the cart badge.
 */
package com.seldevo.tianshan.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.seldevo.tianshan.bean.cart.bean.vo.ShoppingCartVo;

/**
 * 购物车数据库: one row of the cart table per saved entry
 */
public class ShoppingCartDBUtils {
    private static final String TABLE = "shopping_cart";
    /**
     * Null until init runs, and saveOne and getTotalCount use it without a check.
     */
    private static SQLiteOpenHelper helper;

    public static void init(Context context) {
        // Taking the application context keeps the helper from holding on to whatever activity
        // passed the context.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "shopping_cart.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the database file is first created. The columns mirror
                // ShoppingCartVo's fields, plus an auto-increment _id.
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, shopId TEXT,"
                        + " specId TEXT, isSpec INTEGER, shopName TEXT, shopIcon TEXT, price REAL, diKouPrice REAL,"
                        + " shopNum INTEGER, shopStock INTEGER, userId TEXT, isChecked INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Always inserts a new row, so saving the same product and spec twice yields two rows whose
     * counts both add to the total.
     */
    public static void saveOne(ShoppingCartVo cart) {
        ContentValues values = new ContentValues();
        values.put("shopId", cart.getShopId());
        values.put("specId", cart.getSpecId());
        values.put("isSpec", cart.getIsSpec());
        values.put("shopName", cart.getShopName());
        values.put("shopIcon", cart.getShopIcon());
        values.put("price", cart.getPrice());
        values.put("diKouPrice", cart.getDiKouPrice());
        values.put("shopNum", cart.getShopNum());
        values.put("shopStock", cart.getShopStock());
        values.put("userId", cart.getUserId());
        values.put("isChecked", cart.getIsChecked());
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * 购物车商品总数: the sum of the entries' counts
     */
    public static int getTotalCount() {
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT SUM(shopNum) FROM " + TABLE, null);
        try {
            // An aggregate query yields one row even for an empty table, where SUM is NULL. The
            // cursor is closed in finally even if reading fails.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
