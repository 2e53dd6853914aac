/*
 * An abstract base for centered dialog fragments that share a title, content text, close and save
 * buttons and a container. A subclass supplies a layout through getCustomView, or -1 for none, and
 * that layout is inflated into the container. The subclass then gets the container in initView,
 * after which the window is sized to two thirds of DeviceUtil.SCREEN_WIDTH. Close dismisses the
 * dialog and then calls onLeftBtnClick, while save only calls onRightBtnClick.
 */
package com.galsavan.watermark.ui.dialog;

import android.os.Bundle;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galsavan.watermark.R;
import com.galsavan.watermark.utils.DeviceUtil;

public abstract class RecordFragmentDialog extends DialogFragment implements View.OnClickListener {
    TextView mSaveBtn;
    ImageView mCloseBtn;
    TextView mTitleView;
    TextView mContentView;
    FrameLayout mContainer;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the platform title bar, so only the layout's own title view
        // shows.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ImportVideoDialog);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.dialog_super_record, container, false);
        mSaveBtn = mRootView.findViewById(R.id.save_btn);
        mTitleView = mRootView.findViewById(R.id.title);
        mContentView = mRootView.findViewById(R.id.content);
        mContainer = mRootView.findViewById(R.id.container);
        mCloseBtn = mRootView.findViewById(R.id.close_btn);
        mCloseBtn.setOnClickListener(this);
        mSaveBtn.setOnClickListener(this);
        int layoutId = getCustomView();
        // -1 means there is no custom layout, and the container stays empty.
        if (layoutId != -1) {
            View customView = inflater.inflate(layoutId, container, false);
            mContainer.addView(customView);
        }
        // This runs after the custom view is added, so subclasses can look up its views inside the
        // container.
        initView(mContainer);
        // getDialog() is already set here because DialogFragment builds its dialog before it
        // inflates the view.
        initConfig();
        return mRootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_btn:
                // The dialog is dismissed before the hook runs, so onLeftBtnClick runs after the
                // close has started.
                dismiss();
                onLeftBtnClick();
                break;
            case R.id.save_btn:
                // Save does not dismiss the dialog; a subclass that wants it closed must call
                // dismiss in onRightBtnClick.
                onRightBtnClick();
                break;
        }
    }

    protected abstract void initView(View parentView);

    protected abstract int getCustomView();

    protected void onLeftBtnClick() {

    }

    protected void onRightBtnClick() {

    }

    /**
     * These setters use views found in onCreateView, so they only work from initView onward.
     */
    protected void setTitle(String title) {
        mTitleView.setText(title);
    }

    protected void setContent(String content) {
        mContentView.setText(content);
    }

    protected void setContent(Spanned content) {
        mContentView.setText(content);
    }

    protected void setContentVisible(int visible) {
        mContentView.setVisibility(visible);
    }

    protected void setSaveText(String text) {
        mSaveBtn.setText(text);
    }

    protected void setSaveColor(int color) {
        mSaveBtn.setTextColor(color);
    }

    private void initConfig() {
        Window dialogWindow = getDialog().getWindow();
        // The decor view's padding is cleared so that the width set below applies to the content
        // without any inset.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Multiplying before dividing keeps integer precision; for example, a SCREEN_WIDTH of 1080
        // gives a width of 720.
        lp.width = DeviceUtil.SCREEN_WIDTH * 2 / 3;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }
}
