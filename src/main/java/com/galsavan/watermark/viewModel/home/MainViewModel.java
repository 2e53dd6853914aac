package com.galsavan.watermark.viewModel.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galsavan.watermark.InitApp;
import com.galsavan.watermark.bean.CodeResultBean;
import com.galsavan.watermark.bean.ErrorMesage;
import com.galsavan.watermark.bean.UserBean;
import com.galsavan.watermark.config.Config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/**
 * The model every screen shares. Each request runs on its own thread against the server whose base
 * address is kept under Config.NETWORK_IP; answers arrive on the LiveData getters, failures on the
 * error LiveData with the server's message.
 */
public class MainViewModel extends ViewModel {

    private static final String DEFAULT_SERVER = "http://127.0.0.1:8866";

    private final MutableLiveData<CodeResultBean> codeResultBeanMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<ErrorMesage> errorMesageMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<UserBean> userBeanMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> cancelMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<JSONObject> parseMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<JSONObject> payMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<JSONArray> ordersMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<CodeResultBean> getCodeResultBeanMutableLiveData() {
        return codeResultBeanMutableLiveData;
    }

    public MutableLiveData<ErrorMesage> getErrorMesageMutableLiveData() {
        return errorMesageMutableLiveData;
    }

    public MutableLiveData<UserBean> getUserBeanMutableLiveData() {
        return userBeanMutableLiveData;
    }

    public MutableLiveData<Boolean> getCancelMutableLiveData() {
        return cancelMutableLiveData;
    }

    public MutableLiveData<JSONObject> getParseMutableLiveData() {
        return parseMutableLiveData;
    }

    public MutableLiveData<JSONObject> getPayMutableLiveData() {
        return payMutableLiveData;
    }

    public MutableLiveData<JSONArray> getOrdersMutableLiveData() {
        return ordersMutableLiveData;
    }

    public void getCode(String phone) {
        request("/api/sms/send", data -> codeResultBeanMutableLiveData.postValue(new CodeResultBean((JSONObject) data)),
                "phone", phone);
    }

    /**
     * On success the user is stored under Config.USER_INFO before it is published, so
     * InitApp.getUserBean reads it back at once.
     */
    public void login(String phone, String code, String uuid) {
        request("/api/login", data -> {
            InitApp.saveString(Config.USER_INFO, data.toString());
            userBeanMutableLiveData.postValue(new UserBean((JSONObject) data));
        }, "phone", phone, "code", code, "uuid", uuid);
    }

    /**
     * Cancels the stored user's account; on success the stored user is cleared.
     */
    public void cancelAccount() {
        UserBean user = InitApp.getUserBean();
        request("/api/account/cancel", data -> {
            InitApp.saveString(Config.USER_INFO, "");
            cancelMutableLiveData.postValue(true);
        }, "userId", user == null ? "" : user.getId());
    }

    /**
     * Asks the parse server for the media behind a share link: {"videos": [...], "pictures": [...]}.
     */
    public void parse(String url) {
        request("/api/parse", data -> parseMutableLiveData.postValue((JSONObject) data), "url", url);
    }

    /**
     * Buys a plan ("month" or "year") for the user; an unpaid answer comes as an error.
     */
    public void pay(String userId, String plan) {
        request("/api/pay", data -> payMutableLiveData.postValue((JSONObject) data), "userId", userId, "plan", plan);
    }

    public void getOrders(String userId) {
        request("/api/orders", data -> ordersMutableLiveData.postValue((JSONArray) data), "userId", userId);
    }

    /**
     * Posts the pairs in keyValues as a form and hands the answer's data to onData when its code is
     * 200; any other answer, or no answer, goes to the error LiveData.
     */
    private void request(String path, Consumer<Object> onData, String... keyValues) {
        new Thread(() -> {
            try {
                JSONObject answer = post(path, keyValues);
                if (answer.optInt("code") == 200) {
                    onData.accept(answer.opt("data"));
                } else {
                    errorMesageMutableLiveData.postValue(new ErrorMesage(answer.optInt("code"), answer.optString("msg")));
                }
            } catch (Exception e) {
                errorMesageMutableLiveData.postValue(new ErrorMesage(-1, "网络连接失败，请稍后重试"));
            }
        }).start();
    }

    private static JSONObject post(String path, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(InitApp.getString(Config.NETWORK_IP, DEFAULT_SERVER) + path).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(60000);
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            conn.disconnect();
        }
    }
}
