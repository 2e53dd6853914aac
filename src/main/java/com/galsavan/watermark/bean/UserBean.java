/*
 * Holds three strings read once from a JSON object, with getters only.
 */
package com.galsavan.watermark.bean;

import org.json.JSONObject;

/**
 * The logged-in user as the sign-in server returns it.
 */
public class UserBean {

    private final String id;
    private final String name;
    private final String avatar;

    /**
     * optString gives an empty string for a missing key, so none of the getters returns null.
     */
    public UserBean(JSONObject json) {
        id = json.optString("id");
        name = json.optString("name");
        avatar = json.optString("avatar");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
