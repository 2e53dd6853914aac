package com.galsavan.watermark.bean;

import org.json.JSONObject;

/**
 * The logged-in user as the sign-in server returns it.
 */
public class UserBean {

    private final String id;
    private final String name;
    private final String avatar;
    private final String phone;

    public UserBean(JSONObject json) {
        id = json.optString("id");
        name = json.optString("name");
        avatar = json.optString("avatar");
        phone = json.optString("phone");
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

    public String getPhone() {
        return phone;
    }
}
