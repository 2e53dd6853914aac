/*
 * Builds a centered two-button message dialog. Callers store the title, content and button texts
 * and listeners through the setters, and onCreate reads those fields when it builds the views. For
 * that reason the setters must run before the dialog is first shown. An empty title, content or
 * button text hides the matching view. Taps call only the caller's listener, and the shown code
 * never dismisses the dialog, so each listener has to dismiss it.
 */
package com.galsavan.watermark.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.azhon.basic.utils.AnimUtil;
import com.galsavan.watermark.R;

public class ExitDialog extends Dialog {
	private CharSequence mTitleText = null;
	private CharSequence mContentText = null;
	private TextView mTitleView;
	private TextView mContentView;
	private boolean needPadding = true;
	private boolean isGlobalDialog = false;

	protected TextView mLeftBtn;
	private CharSequence mLeftText = null;
	private int leftColor;
	private View.OnClickListener mLeftListener;

	protected TextView mRightBtn;
	private CharSequence mRightText = null;
	private int rightColor;
	private View.OnClickListener mRightListener;

	public ExitDialog(Context context) {
		super(context, R.style.MaterialDesignDialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_delete_dub);
		if (!needPadding) {
			LinearLayout topLayout = findViewById(R.id.top);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
			params.setMargins(0, 0, 0, 0);
			topLayout.setLayoutParams(params);
		}
		// Init Title
		mTitleView = findViewById(R.id.title);
		if (TextUtils.isEmpty(mTitleText)) {
			mTitleView.setVisibility(View.GONE);
		} else {
			mTitleView.setText(mTitleText);
		}

		// init Content
		mContentView = findViewById(R.id.content);
		if (TextUtils.isEmpty(mContentText)) {
			mContentView.setVisibility(View.GONE);
		} else {
			// LinkMovementMethod lets clickable spans inside the content text respond to taps.
			mContentView.setMovementMethod(LinkMovementMethod.getInstance());
			mContentView.setText(mContentText);

		}
		// Init left button
		mLeftBtn = findViewById(R.id.left_btn);
		if (!TextUtils.isEmpty(mLeftText)) {
			mLeftBtn.setVisibility(View.VISIBLE);
			mLeftBtn.setText(mLeftText);
		} else {
			mLeftBtn.setVisibility(View.GONE);
		}
		// With a null listener the button stays visible but gets no click handler.
		if (mLeftListener != null) {
			mLeftBtn.setOnClickListener(mLeftListener);
		}

		// Init right button
		mRightBtn = findViewById(R.id.right_btn);
		if (!TextUtils.isEmpty(mRightText)) {
			mRightBtn.setVisibility(View.VISIBLE);
			mRightBtn.setText(mRightText);
		} else {
			mRightBtn.setVisibility(View.GONE);
		}
		if (mRightListener != null) {
			mRightBtn.setOnClickListener(mRightListener);
		}

		// Both buttons get the press animation even when they are hidden.
		AnimUtil.setAnimView(mLeftBtn);
		AnimUtil.setAnimView(mRightBtn);
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.CENTER;
		// Both sizes are WRAP_CONTENT, so the layout and the theme decide how big the dialog is.
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setAttributes(lp);
	}

	/**
	 * The string is resolved at once from the dialog's context. Like the other text setters, this
	 * only stores the value, and onCreate shows it.
	 */
	public void setTitleText(int res) {
		mTitleText = getContext().getString(res);
	}

	public void setTitleText(CharSequence text) {
		mTitleText = text;
	}

	public void setContentText(int res) {
		mContentText = getContext().getString(res);
	}

	public void setContentText(CharSequence text) {
		mContentText = text;
	}

	/**
	 * Text and listener are replaced together; a null or empty text hides the left button when the
	 * dialog is created.
	 */
	public void setLeftButton(CharSequence text, View.OnClickListener listener) {
		mLeftText = text;
		mLeftListener = listener;
	}

	/**
	 * Uses mContentView directly, so this and setContentSize must be called after onCreate or
	 * they throw NullPointerException.
	 */
	public void setContentGravity(int gravity) {
		mContentView.setGravity(gravity);
	}

	public void setContentSize(int size) {
		mContentView.setTextSize(size);
	}

	public void setLeftButton(int res, View.OnClickListener listener) {
		mLeftText = getContext().getString(res);
		mLeftListener = listener;
	}

	public void setRightButton(CharSequence text, View.OnClickListener listener) {
		mRightText = text;
		mRightListener = listener;
	}

	public void setRightButton(int res, View.OnClickListener listener) {
		mRightText = getContext().getString(res);
		mRightListener = listener;
	}
}
