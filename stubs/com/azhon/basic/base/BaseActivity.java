/*
 * Stand-in for the com.azhon.basic library's BaseActivity (not served on Maven Central): binds the
 * layout that initLayout names, takes the ViewModel from initViewModel, then runs initView and
 * initData; plus the toast, status bar and keyboard helpers that the screens call.
 */
package com.azhon.basic.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public abstract class BaseActivity<VM extends ViewModel, DB extends ViewDataBinding> extends AppCompatActivity {
    protected VM viewModel;
    protected DB dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, initLayout());
        dataBinding.setLifecycleOwner(this);
        viewModel = initViewModel();
        initView();
        initData();
    }

    protected abstract int initLayout();

    protected abstract VM initViewModel();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void showError(Object errorMsg);

    public void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    protected void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** The colour is the hint's background; the text is what the user reads. */
    protected void showToast(String text, int color) {
        showToast(text);
    }

    protected void showToast(View anchor, String text) {
        showToast(text);
    }

    protected void hideSoftInput() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
