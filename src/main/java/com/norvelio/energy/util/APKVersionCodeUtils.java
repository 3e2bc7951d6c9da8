/*
 * Returns the app's versionName from PackageManager. If the package is not found, it returns ""
 * instead of throwing.
 */
package com.norvelio.energy.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class APKVersionCodeUtils {
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
