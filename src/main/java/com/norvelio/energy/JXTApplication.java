/*
 * Sets up process-wide state when the application starts and exposes it through static members:
 * the application context, the logger tag, a shared image loader, screen metrics and a list of
 * activities. onCreate must run before any static getter or disPlayImage is used, because each of
 * them reads a field that only onCreate fills. Until then those fields are null or zero.
 */
package com.norvelio.energy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class JXTApplication extends Application {
    public static ImageLoader imageLoader;
    private static Context context;
    public static int width;
    public static int height;
    public static float density;
    public static int densityDpi;
    public static List<Activity> activityList;
    private static final String TAG = "JXTApplication";
    /**
     * Prefix for image paths that do not start with http. The path is appended as it is, so a path
     * with a leading slash produces a double slash.
     */
    private static final String IMAGE_URL = "http://www.imagehost.example/";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Logger.init(getResources().getString(R.string.app_name));
        activityList = new ArrayList<>();
        initImageLoader();
        getDensity();
    }

    private void initJPush() {
    }

    private void initImageLoader() {
        // RGB_565 uses two bytes per pixel instead of four, which halves bitmap memory but drops
        // alpha. The same placeholder is shown while an image loads and when it fails.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).showImageOnFail(R.drawable.img_holde).showImageOnLoading(R.drawable.img_holde).build();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext()).defaultDisplayImageOptions(options).threadPoolSize(3).build();
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(configuration);
    }

    // Relative image paths are resolved against the image server
    public static void disPlayImage(String imgUrl, ImageView imageView) {
        // A null or empty url is ignored, so the view keeps whatever it already shows.
        if (!TextUtils.isEmpty(imgUrl)) {
            if (!imgUrl.startsWith("http")) {
                imageLoader.displayImage(IMAGE_URL + imgUrl, imageView);
            } else {
                imageLoader.displayImage(imgUrl, imageView);
            }
        }
    }

    /**
     * Copies the display metrics into static fields. The screen getters return this snapshot,
     * which changes only when this method runs again.
     */
    public void getDensity() {
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        density = dm.density;
        densityDpi = dm.densityDpi;
    }

    public static int getScreenWidth() {
        return width;
    }

    public static int getScreenHeight() {
        return height;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Finishes every non-null activity in the list but leaves the entries in it.
     */
    public static void exitActivitys() {
        for (int i = 0; i < activityList.size(); i++) {
            if (activityList.get(i) != null) {
                activityList.get(i).finish();
            }
        }
    }
}
