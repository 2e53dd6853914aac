/*
 * In onCreate, stores the application as a static context and initialises DeviceUtil. Static
 * getters and setters work over one private SharedPreferences file, and getUserBean rebuilds the
 * logged-in user from JSON kept there. Every helper reaches the file through AppContext, so none
 * of them can be used before onCreate has run.
 */
package com.galsavan.watermark;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galsavan.watermark.bean.UserBean;
import com.galsavan.watermark.config.Config;
import com.galsavan.watermark.utils.DeviceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The application: keeps the app context for code without one and the preference helpers that
 * every screen shares.
 */
public class InitApp extends Application {

    public static Context AppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext = this;
        DeviceUtil.init(this);
    }

    private static SharedPreferences preferences() {
        return AppContext.getSharedPreferences("watermark", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        // apply() writes to disk in the background, but an immediate read already sees the new
        // value.
        preferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /**
     * The user stored at login under Config.USER_INFO, or null when nobody is logged in.
     */
    public static UserBean getUserBean() {
        String json = getString(Config.USER_INFO, "");
        // A missing key reads as the empty default, so a missing value and an empty value both
        // mean nobody is logged in.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new UserBean(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }
}
