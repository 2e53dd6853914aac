/*
 * Sets the status bar colour and shows the installed version name with a "V" in front. It wires
 * back to finish, and each of the two agreement entries opens H5WebActivity with its title and a
 * URL from Config. The activity's MainViewModel is bound to the layout and used for nothing else
 * here.
 */
package com.galsavan.watermark.ui.activity;

import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.galsavan.watermark.R;
import com.galsavan.watermark.config.Config;
import com.galsavan.watermark.databinding.ActivityAboutBinding;
import com.galsavan.watermark.viewModel.home.MainViewModel;

/**
 * The app's version and its agreement and privacy pages.
 */
public class AboutActivity extends BaseActivity<MainViewModel, ActivityAboutBinding> {

    @Override
    protected void initView() {
        setStatusBarColor(this, R.color.color_24272E);
        try {
            // Looks up this app's own package. NameNotFoundException is checked, and here it is
            // only logged, so this code then sets no version text.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            dataBinding.appVersion.setText("V" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        dataBinding.backImg.setOnClickListener(view -> finish());
        dataBinding.userTv.setOnClickListener(view ->
                H5WebActivity.startH5WebActivity(this, "用户协议", Config.getUserAgree(this)));
        dataBinding.privateTv.setOnClickListener(view ->
                H5WebActivity.startH5WebActivity(this, "隐私协议", Config.getPravacy(this)));
    }

    @Override
    protected void initData() {
        dataBinding.setModel(viewModel);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected MainViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the MainViewModel to this activity.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
