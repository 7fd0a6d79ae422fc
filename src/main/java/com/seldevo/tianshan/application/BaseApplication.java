/*
 * Runs once at process start to configure the image loader and open the cart database helper. It
 * also holds the logged-in user and the shared image display options as static state.
 */
package com.seldevo.tianshan.application;

import android.app.Application;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.seldevo.tianshan.bean.user.bean.vo.UserInfoVo;
import com.seldevo.tianshan.db.ShoppingCartDBUtils;

public class BaseApplication extends Application {
    /**
     * 当前登录用户, null when nobody is logged in
     */
    public static UserInfoVo user;
    public static DisplayImageOptions options, options_user_headimg;

    @Override
    public void onCreate() {
        super.onCreate();
        // Images are cached in memory and on disk, and the avatar options below copy these
        // settings.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        // The avatar is cleared before loading, so a previous user's picture never shows.
        options_user_headimg = new DisplayImageOptions.Builder().cloneFrom(options).resetViewBeforeLoading(true).build();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // This must run before any cart read or write, since ShoppingCartDBUtils has no helper
        // until init.
        ShoppingCartDBUtils.init(this);
    }
}
