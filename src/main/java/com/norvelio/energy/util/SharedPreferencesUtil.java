/*
 * Keeps app data in one private SharedPreferences file: a key string, a user object stored as Gson
 * JSON, and string arrays joined with # under keys the caller chooses. getInstance must be called
 * first, because it lazily creates the single instance and opens the file. Every instance method
 * then works on that static SharedPreferences.
 */
package com.norvelio.energy.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norvelio.energy.model.UserInfoModel;

/**
 * SharedPreferences工具类
 */
public class SharedPreferencesUtil {

    private static final String JXT = "JXTSHAREDPREFERENCES";
    private static final String PMS_KEY = "PMS_KEY";
    private static final String PMS_USER = "PMS_USER";
    private static final String JXT_AUTO_LOGIN = "JXT_AUTO_LOGIN";
    private static final String JXT_DONT_SHOW_PROTOCAL = "JXT_DONT_SHOW_PROTOCAL";
    private static final String JXT_AGREE_PROTOCAL = "JXT_AGREE_PROTOCAL";
    private static SharedPreferencesUtil instance;
    private static SharedPreferences mSharedpreferences;
    static Context mContext;

    /**
     * Both the instance and the preferences are created once. Later calls only replace the stored
     * context, so the file opened through the first caller's context stays in use.
     */
    public static SharedPreferencesUtil getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new SharedPreferencesUtil();
        }
        if (mSharedpreferences == null) {
            mSharedpreferences = context.getSharedPreferences(JXT, Context.MODE_PRIVATE);
        }
        return instance;
    }

    // 保存key
    public void saveKey(String key){

        SharedPreferences.Editor editor = mSharedpreferences.edit();
        editor.putString(PMS_KEY, key);
        editor.apply();
    }

    // 获取key
    public String getKey(){
        return mSharedpreferences.getString(PMS_KEY, null);
    }




    /**
     * 读取SharedPreferences数据
     *
     * @param key
     * @return
     */
    public String[] getSharedPreference(String key) {
        String[] result = null;
        //分隔符
        final String regularEx = "#";
        String value = mSharedpreferences.getString(key, null);
        if (value != null) {
            // Each value is stored with a trailing #, and split drops trailing empty strings. So
            // a#b# reads back as [a, b], and a missing key gives null.
            result = value.split(regularEx);
        }
        return result;
    }

    /**
     * 存储SharedPreferences
     *
     * @param key
     * @param value
     */
    public void setSharedPreference(String key, Object[] value) {
        //分隔符
        final String regularEx = "#";
        String result = "";
        // A null or empty array stores null. SharedPreferences treats that as removing the key, so
        // a later read returns null.
        if (value != null && value.length > 0) {
            //转换为字符串
            for (Object string : value) {
                result += string;
                result += regularEx;
            }
            SharedPreferences.Editor editor = mSharedpreferences.edit();
            //多个值以#分割
            editor.putString(key, result);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = mSharedpreferences.edit();
            editor.putString(key, null);
            editor.commit();
        }
    }

    // 保存UserInfoModel
    public void saveUser(UserInfoModel userInfoModel){
        Gson gson = new Gson();
        String gsonString = gson.toJson(userInfoModel);

        SharedPreferences.Editor editor = mSharedpreferences.edit();
        editor.putString(PMS_USER, gsonString);
        editor.apply();
    }

    // 获取UserInfoModel
    public UserInfoModel getUser(){
        Gson gson = new Gson();
        // With nothing saved, getString returns null, and Gson's fromJson returns null for a null
        // string, so the caller gets null.
        return gson.fromJson(mSharedpreferences.getString(PMS_USER, null), UserInfoModel.class);
    }
}
