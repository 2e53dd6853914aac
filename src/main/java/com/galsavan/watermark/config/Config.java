/*
 * Gathers app-wide settings as static fields: ad and app identifiers, string keys, policy page
 * addresses, a result code and a colour. Almost every field is public and not final, so any code
 * can reassign it at run time and all later readers see the new value. The two methods read the
 * app_name resource and choose between two variants of each policy page, so the page a user gets
 * depends on the build's app name.
 */
package com.galsavan.watermark.config;

import android.content.Context;

import com.galsavan.watermark.R;

public class Config {
    /**
     * Both switches can be changed at run time because neither is final.
     */
    public static boolean IS_DEBUG = false;
    public static boolean showAd = true;
    public static String CSJAPPID = "YOUR_CSJ_APP_ID";
    public static String CSJHOMEADID = "YOUR_CSJ_HOME_AD_ID";
    public static String CSJHOMEADIDCHAPING = "YOUR_CSJ_HOME_INTERSTITIAL_AD_ID";
    public static String CSJHOMEADIDPIANKU = "YOUR_CSJ_HOME_LIBRARY_AD_ID";
    public static String CSJMEADID = "YOUR_CSJ_ME_AD_ID";
    public static String CSJMEADID1 = "YOUR_CSJ_ME_AD_ID_1";
    public static String CSJLAUCHADID = "YOUR_CSJ_LAUNCH_AD_ID";
    public static String CSJLITTLEVIDEOADID = "YOUR_CSJ_LITTLE_VIDEO_AD_ID";
    public static String CSJJILIPLAYERADID = "YOUR_CSJ_REWARD_PLAYER_AD_ID";
    public static String CSJCHAPINGADID = "YOUR_CSJ_INTERSTITIAL_AD_ID";
    public static String CSJCHAPINGADID1 = "YOUR_CSJ_INTERSTITIAL_AD_ID_1";

    public static String TXAPPID = "YOUR_TX_APP_ID";
    public static String TXHOMEADID = "YOUR_TX_HOME_AD_ID";
    public static String TXMEADID = "YOUR_TX_ME_AD_ID";
    public static String TXLAUCHADID = "YOUR_TX_LAUNCH_AD_ID";
    public static String TXLITTLEVIDEOADID = "YOUR_CSJ_LITTLE_VIDEO_AD_ID";
    /**
     * From here on most values are plain key strings; data stored under a key can only be read
     * back with the same string, so changing a value cuts off anything stored under the old one.
     */
    public static String NETWORK_IP = "network_ip";
    public static String TXJILIPLAYERADID = "YOUR_TX_REWARD_PLAYER_AD_ID";
    public static String USER_INFO = "user_info";
    public static String CATEGORYALLRESULTBEAN = "CategoryAllResultBean";
    public static String AD_TODAY_TAG = "ad_flag";
    public static String LOOK_AD_COUNT_TAG = "look_aad_cont_tag";
    public static String LOOK_AD_FULI_COUNT_TAG = "look_aad_fuli_cont_tag";
    public static String API_TOKEN_TAG = "api_token";
    public static String API_USER_NAME_TAG = "api_userName";
    public static String CONVERSION_LIST = "conversion_list";
    public static String WITHDRAW_MIN = "withdraw_min";
    public static String NETWORK_TOAST_FLAG = "is_wifi_toast";
    public static String NETWORK_TUISONG_FLAG = "is_tuisong_toast";
    public static String NETWORK_TOUWEI_FLAG = "is_touwei_toast";
    public static String USER_LEVEL_DATA = "user_level_data";
    public static String PLAYER_COUNT_TAG = "player_count_tag";
    public static String PLAYER_TIME_TAG = "player_time_tag";
    public static String TASK_DAY_TAG = "task_day_flag";
    public static String CSJ_KAIPING = "YOUR_CSJ_SPLASH_AD_ID";
    public static String SOURCE_TAG = "source_tag";
    public static String INVITE_CODE = "invite_code";
    public static String TOP_INVITE_CODE = "top_invite_code";
    public static String SEARCH_TAG = "search_tag";
    public static String BUGYLY_ID = "YOUR_BUGLY_APP_ID";
    /**
     * RESULT_CODE is a compile-time constant, so it can appear in switch cases, unlike the
     * non-final fields around it.
     */
    public static final int RESULT_CODE = 2134;
    /**
     * Packed ARGB int: the alpha byte 0xCC is 204 of 255, about 80% opacity, over the RGB part
     * 0x1771E3.
     */
    public static int SnackBarColor = 0xCC1771E3;
    public static String SPEED_TAG = "speed_tag";
    public static String BITRATE_TAG = "bitrate_tag";
    public static String MOVIES_SHARE = "movies_share";
    public static String BEISU_CODE_TAG = "beisu_code_tag";
    public static String BANNER = "video_banner";
    /**
     * Each policy page has a default and a second variant; the methods below choose which one to
     * return.
     */
    public static final String USER_AGREE = "https://app.example/html/policy/agreement.html";
    public static final String USER_AGREE_ONEKEY = "https://app.example/html/policy/agreement_v1.html";
    public static final String PRAVACY = "https://app.example/html/policy/conceal.html";
    public static final String PRAVACY_ONEKEY = "https://app.example/html/policy/conceal_v1.html";
    public static final String CANCEL_AGREE = "https://app.example/html/logout.html";
    public static String PLAY_TO_INSTENTEL_APPNAME = "play_to_instentel_app_name";

    /**
     * Returns the variant agreement page only when app_name equals the literal exactly, character
     * for character. Any other name, including a translated one, gets the default page. A null
     * context throws NullPointerException.
     */
    public static String getUserAgree(Context context){
        if (context.getString(R.string.app_name).equals("视频去水印极速版")){
            return USER_AGREE_ONEKEY;
        }else {
            return USER_AGREE;
        }
    }

    /**
     * Applies the same exact app_name test as getUserAgree, so the privacy and agreement pages
     * always switch together.
     */
    public static String getPravacy(Context context ){
        if (context.getString(R.string.app_name).equals("视频去水印极速版")){
            return PRAVACY_ONEKEY;
        }else {
            return PRAVACY;
        }
    }
}
