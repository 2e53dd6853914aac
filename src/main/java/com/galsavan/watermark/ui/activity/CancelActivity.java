/*
 * Drives account cancellation through MainViewModel. The cancel button asks the view model to
 * cancel only after the terms box is checked. Errors come back as toasts through one LiveData, and
 * success through a second one, which ends the screen.
 */
package com.galsavan.watermark.ui.activity;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.galsavan.watermark.R;
import com.galsavan.watermark.config.Config;
import com.galsavan.watermark.databinding.ActivityCancelBinding;
import com.galsavan.watermark.viewModel.home.MainViewModel;

/**
 * Account cancellation: refused until the terms are ticked; on success the stored user is cleared
 * and the screen finishes with RESULT_OK.
 */
public class CancelActivity extends BaseActivity<MainViewModel, ActivityCancelBinding> {

    @Override
    protected void initView() {
        setStatusBarColor(this, R.color.color_24272E);
        dataBinding.backImg.setOnClickListener(view -> finish());
        dataBinding.cancelAgree.setOnClickListener(view ->
                H5WebActivity.startH5WebActivity(this, "注销协议", Config.CANCEL_AGREE));
        dataBinding.cancelAcc.setOnClickListener(view -> {
            // The check happens before any request; with the box clear nothing is sent to the view
            // model.
            if (!dataBinding.cancelBox.isChecked()) {
                showToast("请先阅读并勾选注销协议！");
                return;
            }
            viewModel.cancelAccount();
        });
        // Observing with this activity as owner ties both observers to its lifecycle, so they stop
        // when it is destroyed.
        viewModel.getErrorMesageMutableLiveData().observe(this, errorMesage -> showToast(errorMesage.errorMessage));
        // Any value posted to the cancel LiveData counts as success, and its content is ignored.
        // The RESULT_OK set here is what MeFragment waits for to refresh its user.
        viewModel.getCancelMutableLiveData().observe(this, cancelled -> {
            showToast("账号已注销");
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void initData() {
        dataBinding.setModel(viewModel);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_cancel;
    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
