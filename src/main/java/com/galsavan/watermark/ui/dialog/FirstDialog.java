/*
 * Shows the first-run notice that asks the user to read the user agreement and the privacy
 * agreement. The dialog has two buttons and the same store-then-build setter pattern as
 * ExitDialog, so setters must run before it is first shown. Its content does not come from a
 * setter. setPrivacyContent builds a fixed text that holds the app name and two clickable spans,
 * and each span opens H5WebActivity with a page title and a URL from Config. An empty title keeps
 * the layout's own text instead of hiding the view.
 */
package com.galsavan.watermark.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;
import cn.iwgang.simplifyspan.other.CustomLinkMovementMethod;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

import com.azhon.basic.utils.AnimUtil;
import com.galsavan.watermark.R;
import com.galsavan.watermark.config.Config;
import com.galsavan.watermark.ui.activity.H5WebActivity;

public class FirstDialog extends Dialog {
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
	private Context mContext;

	public FirstDialog(Context context) {
		super(context, R.style.MaterialDesignDialog);
		// Kept for setPrivacyContent, which reads the app name from it and launches H5WebActivity
		// with it.
		mContext=context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_first_tips);
		if (!needPadding) {
			LinearLayout topLayout = findViewById(R.id.top);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
			params.setMargins(0, 0, 0, 0);
			topLayout.setLayoutParams(params);
		}
		// Init Title
		mTitleView = findViewById(R.id.title);
		// Unlike ExitDialog, an empty title leaves the layout's text visible rather than hiding
		// the view.
		if (!TextUtils.isEmpty(mTitleText)) {
			mTitleView.setText(mTitleText);
		}
		// init Content
		mContentView = findViewById(R.id.content);
		mContentView.setMovementMethod(LinkMovementMethod.getInstance());
		// The content is always the fixed privacy text, whatever was given to setContentText.
		setPrivacyContent(mContentView);
		// Init left button
		mLeftBtn = findViewById(R.id.left_btn);
		if (!TextUtils.isEmpty(mLeftText)) {
			mLeftBtn.setVisibility(View.VISIBLE);
			mLeftBtn.setText(mLeftText);
		} else {
			mLeftBtn.setVisibility(View.GONE);
		}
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

		AnimUtil.setAnimView(mLeftBtn);
		AnimUtil.setAnimView(mRightBtn);
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setAttributes(lp);
	}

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

	/**
	 * Builds the text in order: a greeting with the app name, the clickable user agreement, a
	 * joining word, the clickable privacy agreement, then three numbered points. Each span starts
	 * at the length captured before its title is appended and ends at the length after it.
	 */
	private void setPrivacyContent(TextView mInfo) {
		SpannableStringBuilder privacyHint = new SpannableStringBuilder("尊敬的用户：\n欢迎您使用" + mContext.getResources().getString(R.string.app_name) + "APP，请你仔细阅读并确认");
		// Example: if the greeting is n characters long, the span covers n to n+6, which is
		// exactly the six characters of the bracketed title.
		int start = privacyHint.length();
		privacyHint.append("《用户协议》");
		SpecialClickableUnit userAgreement = new SpecialClickableUnit(mInfo, (tv, clickableSpan) -> {
            // A tap opens the agreement page through H5WebActivity with the URL that Config gives
            // for mContext.
            H5WebActivity.startH5WebActivity(mContext, "用户协议", Config.getUserAgree(mContext));
        });
		// The normal and pressed colors are the same, so the link does not change color when
		// pressed.
		userAgreement.setNormalTextColor(ContextCompat.getColor(mInfo.getContext(), R.color.color_3376EA));
		userAgreement.setPressTextColor(ContextCompat.getColor(mInfo.getContext(), R.color.color_3376EA));
		// SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after the title out of the clickable
		// range.
		privacyHint.setSpan(new CustomClickableSpan(userAgreement), start, privacyHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		privacyHint.append("及");
		int start2 = privacyHint.length();
		privacyHint.append("《隐私协议》");
		SpecialClickableUnit privacyAgreement = new SpecialClickableUnit(mInfo, (tv, clickableSpan) -> {
            H5WebActivity.startH5WebActivity(mContext, "隐私协议", Config.getPravacy(mContext));
        });
		privacyAgreement.setNormalTextColor(ContextCompat.getColor(mInfo.getContext(), R.color.color_3376EA));
		privacyAgreement.setPressTextColor(ContextCompat.getColor(mInfo.getContext(), R.color.color_3376EA));
		privacyHint.setSpan(new CustomClickableSpan(privacyAgreement), start2, privacyHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		privacyHint.append("\n1.为了安全风控所需，我们会申请系统权限，我们会申请系统权限收集设备信息，日志信息。\n" +
				"2.为了让您更好的使用核心功能，我们会收集相册权限。您有权利拒绝提供这些信息，但这将导致您无法使用特定功能。\n" +
				"3.我们尊重您的选择权，我们也为您提供注销，投诉渠道。");
		mInfo.setText(privacyHint);
		mInfo.setClickable(false);
		mInfo.setMovementMethod(CustomLinkMovementMethod.getInstance());
		// A highlight color of 0 is transparent, so a tap shows no highlight behind the link.
		mInfo.setHighlightColor(0);
		// The last movement method set is the one in effect, so taps on the spans are routed by
		// LinkMovementMethod.
		mInfo.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
