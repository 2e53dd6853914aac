package com.galsavan.watermark.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.azhon.basic.utils.AnimUtil;
import com.galsavan.dkplayer.VideoView;
import com.galsavan.dkplayer.contriller.StandardVideoController;
import com.galsavan.dkplayer.contriller.component.ClipVodControlView;
import com.galsavan.dkplayer.exo.ExoMediaPlayer;
import com.galsavan.watermark.R;
import com.galsavan.watermark.ffmpeg.FunctionResultListener;
import com.galsavan.watermark.ui.dialog.DownloadProgressDialog;
import com.galsavan.watermark.utils.FileUtils;
import com.galsavan.watermark.utils.MediaScannerConnectionUtils;

import java.io.File;

/**
 * Base of the video screens: the loading dialog with the job's progress, toasts and the status
 * bar; and, for the screens on activity_video_edit, the preview of the "path" extra and the save
 * that runs their job and returns RESULT_OK with the new file under "path".
 */
public abstract class BaseVideoActivity extends AppCompatActivity {

    private DownloadProgressDialog mLoadingDialog;
    protected String mEditVideoPath;
    protected VideoView<ExoMediaPlayer> mEditVideoView;

    public void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public void showVideoLoadingDialog(String text) {
        mLoadingDialog = new DownloadProgressDialog(this);
        mLoadingDialog.show();
        mLoadingDialog.setText(text);
    }

    public void updateVideoLoadingDialog(String text) {
        if (mLoadingDialog != null) {
            mLoadingDialog.setText(text);
        }
    }

    public void dismiss() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToast(View view, String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets up activity_video_edit under the given title and starts the preview.
     */
    protected void initEditView(String title) {
        setStatusBarColor(this, R.color.black);
        setContentView(R.layout.activity_video_edit);
        ((TextView) findViewById(R.id.title_tv)).setText(title);
        View close = findViewById(R.id.close_btn);
        View save = findViewById(R.id.save_btn);
        close.setOnClickListener(v -> finish());
        save.setOnClickListener(v -> {
            new File(FileUtils.APP_DIR).mkdirs();
            startEdit(mEditVideoPath, FileUtils.APP_DIR + System.currentTimeMillis());
        });
        AnimUtil.setAnimView(save);
        AnimUtil.setAnimView(close);

        mEditVideoPath = getIntent().getStringExtra("path");
        mEditVideoView = findViewById(R.id.exo_video);
        StandardVideoController controller = new StandardVideoController(this);
        ClipVodControlView controlView = new ClipVodControlView(this);
        controlView.hideBottomContainer(true);
        controller.addControlComponent(controlView);
        mEditVideoView.setVideoController(controller);
        mEditVideoView.setLooping(false);
        mEditVideoView.setUrl(mEditVideoPath);
        mEditVideoView.start();
    }

    /**
     * Runs the screen's job from videoPath into targetBase (a path without its extension).
     */
    protected void startEdit(String videoPath, String targetBase) {
    }

    /**
     * Reports a job as the loading dialog's text ("tip 42%"), then ends the screen with the new
     * file, or stays with a toast when it failed.
     */
    protected FunctionResultListener editListener(String tip) {
        showVideoLoadingDialog(tip);
        return new FunctionResultListener() {
            @Override
            public void onSuccess(String path) {
                updateVideoLoadingDialog(tip + "成功！");
                new Handler().postDelayed(() -> {
                    dismiss();
                    MediaScannerConnectionUtils.refresh(BaseVideoActivity.this, path);
                    setResult(RESULT_OK, new Intent().putExtra("path", path));
                    finish();
                }, 1000);
            }

            @Override
            public void onProgressUpdated(int progress, String ignored) {
                updateVideoLoadingDialog(String.format("%s %d%%", tip, progress));
            }

            @Override
            public void onFail(String failInfo) {
                updateVideoLoadingDialog(tip + "失败！");
                showToast(null, tip + "失败！");
                new Handler().postDelayed(() -> dismiss(), 1000);
            }
        };
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mEditVideoView != null) {
            mEditVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mEditVideoView != null) {
            mEditVideoView.release();
        }
    }
}
