/*
 * Forwards each message unchanged to the matching static Logger call for debug, error, info,
 * verbose or JSON output, so callers use one class.
 */
package com.norvelio.energy.util;

import com.orhanobut.logger.Logger;

/**
 * Log工具类
 *
 */
public class LogUtil {

    /**
     * 调试开关
     */
    static boolean isDebug = false;

    public static void logD(String msg) {
        Logger.d(msg);
    }

    public static void logE(String msg) {
        Logger.e(msg);
    }

    public static void logI(String msg) {
        Logger.i(msg);
    }

    public static void logV(String msg) {
        Logger.v(msg);
    }

    public static void logJson(String json) {
        Logger.json(json);
    }



}
