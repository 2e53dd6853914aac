/*
 * Shows a full-width, centered dialog with a donut progress ring and a title line, which callers
 * update while a download runs. onCreate looks up both views, so setProgress and setText must only
 * be called after the dialog has been created, or the fields are still null.
 */
package com.galsavan.watermark.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galsavan.watermark.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.Locale;

public class DownloadProgressDialog extends Dialog {
    private DonutProgress downloadProgress;
    private TextView tvTitle;

    public DownloadProgressDialog(Context context) {
        super(context, R.style.DialogTransparentTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the dialog do not close it, so it stays up until the caller dismisses
        // it.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_download_progress);
        downloadProgress = findViewById(R.id.download_progress);
        tvTitle = findViewById(R.id.tv_title);
        setWidth();
    }

    /**
     * 控制dialog宽度全屏
     */
    private void setWidth() {
        Window window = getWindow();
        // With no window the size is left as the theme sets it.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(false);
    }

    public void setProgress(int progress) {
        downloadProgress.setProgress(progress);
        // Example: setProgress(42) moves the ring to 42 and shows "42%"; Locale.CHINA keeps the
        // digits in that locale's format.
        downloadProgress.setText(String.format(Locale.CHINA, "%d%s", progress, "%"));
    }

    public void setText (String content){
        tvTitle.setText(content);
    }

}
