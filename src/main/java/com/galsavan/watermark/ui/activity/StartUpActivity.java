/*
 * Shows a consent dialog on first launch, then hands off to MainActivity. initView reads a flag
 * persisted through InitApp, and when the flag is set the dialog is skipped entirely. Agreeing
 * stores the flag before moving on. Declining ends the process without storing it, so the dialog
 * appears again on the next launch.
 */
package com.galsavan.watermark.ui.activity;

import android.content.Intent;
import android.view.Gravity;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.galsavan.watermark.InitApp;
import com.galsavan.watermark.R;
import com.galsavan.watermark.databinding.ActivityStartUpBinding;
import com.galsavan.watermark.ui.dialog.FirstDialog;
import com.galsavan.watermark.viewModel.home.MainViewModel;

public class StartUpActivity extends BaseActivity<MainViewModel, ActivityStartUpBinding> {

    private static final int AD_TIME_OUT = 1500;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        boolean firstdialog = InitApp.getBoolean("first_dialog_tag", false);
        if (firstdialog) {
            goToMainActivity();
        } else {
            FirstDialog firstDialog = new FirstDialog(this);
            firstDialog.setTitleText("要打卡剪贴板中的链接嘛？");
            firstDialog.setRightButton("同意并继续", (view) -> {
                InitApp.saveBoolean("first_dialog_tag", true);
                goToMainActivity();
            });
            firstDialog.setLeftButton("不同意", (view) -> {
                firstDialog.dismiss();
                // System.exit(0) ends the whole process rather than just this activity.
                System.exit(0);
            });
            firstDialog.show();
            firstDialog.setContentGravity(Gravity.LEFT);
        }
    }

    /**
     * Finishing here removes the startup screen from the back stack, so Back from MainActivity
     * does not return to it.
     */
    private void goToMainActivity() {
        Intent intent = new Intent(StartUpActivity.this, MainActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    protected void initData() {
        dataBinding.setModel(viewModel);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_start_up;
    }

    @Override
    protected MainViewModel initViewModel() {
        // The ViewModel is scoped to this activity and is bound to the layout in initData.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
