/*
 * Shows the membership screen: the current user's name and avatar, a choice between a monthly and
 * a yearly plan, a buy button and a recharge-history menu. Every action that needs a user id goes
 * through toBuy or toInfo, which open login with request code 1001 when userBean is null and
 * otherwise call MainViewModel's pay or getOrders. Results come back through the LiveData
 * observers registered in initView, as a toast or an order dialog. After a successful login,
 * onActivityResult calls updateUser, which reloads userBean from InitApp so later taps use the new
 * user.
 */
package com.galsavan.watermark.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.utils.AnimUtil;
import com.galsavan.watermark.InitApp;
import com.galsavan.watermark.R;
import com.galsavan.watermark.bean.UserBean;
import com.galsavan.watermark.databinding.ActivityVipBinding;
import com.galsavan.watermark.viewModel.home.MainViewModel;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

public class VipActivity extends BaseActivity<MainViewModel, ActivityVipBinding> {


    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initView() {
        setStatusBarColor(VipActivity.this, R.color.color_24272E);
        dataBinding.layoutActionBar.titleTv.setText("会员中心");
        dataBinding.layoutActionBar.menuTv.setText("充值记录");
        dataBinding.layoutActionBar.menuTv.setVisibility(View.VISIBLE);
        dataBinding.layoutActionBar.backButton.setOnClickListener(view -> finish());
        dataBinding.layoutActionBar.menuTv.setOnClickListener(view -> toInfo());
        // Tapping an option swaps the highlighted background and keeps the chosen type for toBuy.
        dataBinding.nianLy.setOnClickListener(view -> {
            changeVipType(1);
        });
        dataBinding.yueLy.setOnClickListener(view -> {
            changeVipType(0);
        });
        dataBinding.buyTv.setOnClickListener(view -> toBuy());
        AnimUtil.setAnimView(dataBinding.layoutActionBar.menuTv);
        AnimUtil.setAnimView(dataBinding.buyTv);
        AnimUtil.setAnimView(dataBinding.yueLy);
        AnimUtil.setAnimView(dataBinding.nianLy);
        AnimUtil.setAnimView(dataBinding.userName,1.1f);
        AnimUtil.setAnimView(dataBinding.ucAvater,1.1f);
        // Observers are tied to this activity's lifecycle, so results that arrive after it is
        // destroyed are not delivered here.
        viewModel.getErrorMesageMutableLiveData().observe(this, errorMesage -> showToast(errorMesage.errorMessage));
        // The posted order is not read; any value posted counts as a successful purchase.
        viewModel.getPayMutableLiveData().observe(this, order -> showToast("购买成功"));
        viewModel.getOrdersMutableLiveData().observe(this, this::showOrders);
        // Fills the header and sets userBean before any click can reach toBuy or toInfo.
        updateUser();
        dataBinding.ucAvater.setOnClickListener(view -> {
            // Header taps only open login while nobody is logged in; once a user is loaded they do
            // nothing.
            if (userBean == null) LoginActivity.startingActivity(VipActivity.this, 1001);
        });
        dataBinding.userName.setOnClickListener(view -> {
            if (userBean == null) LoginActivity.startingActivity(VipActivity.this, 1001);
        });
    }

    /**
     * Copied from InitApp by updateUser; null means logged out, and toBuy, toInfo and the header
     * listeners check it before they use an id.
     */
    UserBean userBean;
    // 0: month, 1: year, as changeVipType sets it; the month plan is highlighted at first.
    int vipType = 0;

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with RESULT_OK is handled, so a cancelled login leaves the old
        // userBean and header unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    showToast(getString(R.string.login_success_txt));
                    updateUser();
                    break;
                default:

            }
        }
    }

    /**
     * 更新用户信息
     */
    private void updateUser() {
        userBean = InitApp.getUserBean();
        if (userBean != null) {
            dataBinding.userName.setText(userBean.getName());
            Glide.with(VipActivity.this).load(userBean.getAvatar()).into(dataBinding.ucAvater);
        } else {
            dataBinding.userName.setText("立即登录");
            dataBinding.ucAvater.setImageResource(R.mipmap.me_logo);
        }
    }


    /**
     * Any non-zero type highlights the yearly option, and toBuy maps every non-zero vipType to
     * "year" in the same way.
     */
    private void changeVipType(int type) {
        vipType = type;
        if (type == 0) {
            dataBinding.yueLy.setBackgroundResource(R.mipmap.vip_item_true);
            dataBinding.nianLy.setBackgroundResource(R.mipmap.vip_item_false);
        } else {
            dataBinding.yueLy.setBackgroundResource(R.mipmap.vip_item_false);
            dataBinding.nianLy.setBackgroundResource(R.mipmap.vip_item_true);
        }
    }

    /**
     * Asks for the user's orders; with nobody logged in, opens login first.
     */
    private void toInfo() {
        if (userBean == null) {
            LoginActivity.startingActivity(VipActivity.this, 1001);
            return;
        }
        viewModel.getOrders(userBean.getId());
    }

    /**
     * Buys the highlighted plan; with nobody logged in, opens login first.
     */
    private void toBuy() {
        if (userBean == null) {
            LoginActivity.startingActivity(VipActivity.this, 1001);
            return;
        }
        // Example: after a tap on the yearly option vipType is 1, so pay receives the plan "year";
        // with no tap it stays 0 and sends "month".
        viewModel.pay(userBean.getId(), vipType == 0 ? "month" : "year");
    }

    /**
     * An empty array only shows a toast. Otherwise each row is the plan label followed by two
     * spaces and orderId; only a plan of exactly "year" gets the yearly label, and any other or
     * missing plan gets the monthly one.
     */
    private void showOrders(JSONArray orders) {
        if (orders.length() == 0) {
            showToast("暂无充值记录");
            return;
        }
        String[] items = new String[orders.length()];
        for (int i = 0; i < orders.length(); i++) {
            JSONObject order = orders.optJSONObject(i);
            items[i] = ("year".equals(order.optString("plan")) ? "年度会员" : "月度会员") + "  " + order.optString("orderId");
        }
        // The rows have no click listener, so the dialog is only for reading.
        new AlertDialog.Builder(this).setTitle("充值记录").setItems(items, null).setPositiveButton("确定", null).show();
    }


    /**
     * Left empty because errors reach the user through the error LiveData observer instead.
     */
    @Override
    protected void showError(Object o) {

    }

}
