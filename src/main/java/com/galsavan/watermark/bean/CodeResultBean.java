package com.galsavan.watermark.bean;

import org.json.JSONObject;

/**
 * The answer to an SMS code request: the phone the code went to.
 */
public class CodeResultBean {

    private final String phone;

    public CodeResultBean(JSONObject json) {
        phone = json.optString("phone");
    }

    public String getPhone() {
        return phone;
    }
}
