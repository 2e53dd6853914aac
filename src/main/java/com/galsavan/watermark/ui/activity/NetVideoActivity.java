/*
 * Works in two steps over one layout. parse pulls the first web link out of the pasted text and
 * sends it to MainViewModel.parse. The view model's parse LiveData then hands a JSON object to
 * showMedia, which hides step 1, shows step 2 and fills mediaUrls. The page arrows, the page
 * counter and download all read mediaUrls. View model errors appear as toasts.
 */
package com.galsavan.watermark.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.utils.AnimUtil;
import com.bumptech.glide.Glide;
import com.galsavan.watermark.R;
import com.galsavan.watermark.databinding.ActivityNetVideoBinding;
import com.galsavan.watermark.down.PicVideoLoadManger;
import com.galsavan.watermark.ui.dialog.DownloadProgressDialog;
import com.galsavan.watermark.utils.MediaScannerConnectionUtils;
import com.galsavan.watermark.viewModel.home.MainViewModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Link extraction. Step 1 takes a share link ("bean" extra) and asks the parse server for the media
 * behind it; step 2 plays the video ("isVideo") or shows the pictures, and saves them.
 */
public class NetVideoActivity extends BaseActivity<MainViewModel, ActivityNetVideoBinding> {

    private static final Pattern LINK = Pattern.compile("https?://[^\\s，。]+");
    /**
     * Defaults to true when the extra is missing, and decides which media showMedia prefers.
     */
    private boolean isVideo;
    /**
     * Holds either one video URL or every picture URL, in order; download saves a copy of this
     * list.
     */
    private final List<String> mediaUrls = new ArrayList<>();

    @Override
    protected void initView() {
        setStatusBarColor(this, R.color.color_24272E);
        isVideo = getIntent().getBooleanExtra("isVideo", true);
        String bean = getIntent().getStringExtra("bean");
        // HomeFragment passes an empty bean; a missing extra also leaves the field empty.
        dataBinding.addressEt.setText(bean == null ? "" : bean);
        dataBinding.backImg.setOnClickListener(view -> finish());
        dataBinding.qingchuBt.setOnClickListener(view -> dataBinding.addressEt.setText(""));
        dataBinding.formatBt.setOnClickListener(view -> parse());
        dataBinding.outputBt.setOnClickListener(view -> download());
        // The arrows step one page through showPicture, which ignores positions outside the list,
        // so neither end wraps around.
        dataBinding.leftIv.setOnClickListener(view -> showPicture(dataBinding.banner.getCurrentItem() - 1));
        dataBinding.rightIv.setOnClickListener(view -> showPicture(dataBinding.banner.getCurrentItem() + 1));
        AnimUtil.setAnimView(dataBinding.formatBt);
        AnimUtil.setAnimView(dataBinding.qingchuBt);
        AnimUtil.setAnimView(dataBinding.outputBt);
        viewModel.getErrorMesageMutableLiveData().observe(this, errorMesage -> showToast(errorMesage.errorMessage));
        viewModel.getParseMutableLiveData().observe(this, this::showMedia);
    }

    private void parse() {
        String text = dataBinding.addressEt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showToast("请先粘贴分享链接！");
            return;
        }
        // find() takes only the first link, and any later links in the text are ignored.
        Matcher link = LINK.matcher(text);
        if (!link.find()) {
            showToast("没有找到链接，请检查后重试！");
            return;
        }
        hideSoftInput();
        // group() returns the last match found, so the link shown is the same one sent to the view
        // model.
        dataBinding.step2AddrTv.setText(link.group());
        viewModel.parse(link.group());
    }

    /**
     * The video when one was asked for and found, else the pictures, else whatever video there is.
     */
    private void showMedia(JSONObject media) {
        JSONArray videos = media.optJSONArray("videos");
        JSONArray pictures = media.optJSONArray("pictures");
        // With isVideo true, 1 video and 3 pictures, the video shows. With isVideo false, 1 video
        // and 3 pictures, the pictures show. With isVideo false, 1 video and 0 pictures, it falls
        // back to the video.
        boolean showVideo = (isVideo && videos.length() > 0) || pictures.length() == 0;
        JSONArray shown = showVideo ? videos : pictures;
        mediaUrls.clear();
        // For a video only the first URL is kept; for pictures every URL is kept.
        for (int i = 0; i < (showVideo ? 1 : shown.length()); i++) {
            mediaUrls.add(shown.optString(i));
        }
        dataBinding.showStep1.setVisibility(View.GONE);
        dataBinding.showStep2.setVisibility(View.VISIBLE);
        dataBinding.videoView.setVisibility(showVideo ? View.VISIBLE : View.GONE);
        // One visibility value makes the banner, arrows and counter appear and hide together,
        // always opposite the video view.
        int pictureViews = showVideo ? View.GONE : View.VISIBLE;
        dataBinding.banner.setVisibility(pictureViews);
        dataBinding.leftIv.setVisibility(pictureViews);
        dataBinding.rightIv.setVisibility(pictureViews);
        dataBinding.contTv.setVisibility(pictureViews);
        if (showVideo) {
            dataBinding.videoView.setUrl(mediaUrls.get(0));
            dataBinding.videoView.start();
            return;
        }
        dataBinding.banner.setAdapter(new BannerImageAdapter<String>(mediaUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                Glide.with(holder.itemView).load(url).into(holder.imageView);
            }
        }, false);
        // Keeps the counter in step with swipes; selecting index 2 of 5 pictures reads "3/5".
        dataBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                dataBinding.contTv.setText((position + 1) + "/" + mediaUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The banner starts on the first picture, so the counter is set before any page event
        // arrives.
        dataBinding.contTv.setText("1/" + mediaUrls.size());
    }

    private void showPicture(int position) {
        // Ignores -1 and mediaUrls.size(), the two values the arrows produce at the ends.
        if (position >= 0 && position < mediaUrls.size()) {
            dataBinding.banner.setCurrentItem(position);
            dataBinding.contTv.setText((position + 1) + "/" + mediaUrls.size());
        }
    }

    private void download() {
        DownloadProgressDialog dialog = new DownloadProgressDialog(this);
        dialog.show();
        dialog.setText("正在保存");
        // A fresh copy is passed, so a later showMedia clearing mediaUrls does not change a
        // download already running.
        PicVideoLoadManger.download(new ArrayList<>(mediaUrls), PicVideoLoadManger.getDirectoryPath(false),
                new PicVideoLoadManger.DownloadListener() {
                    @Override
                    public void onProgress(int progress) {
                        dialog.setProgress(progress);
                    }

                    @Override
                    public void onSuccess(List<String> paths) {
                        // Each saved path is handed to MediaScannerConnectionUtils.refresh before
                        // the dialog closes and the toast appears.
                        for (String path : paths) {
                            MediaScannerConnectionUtils.refresh(NetVideoActivity.this, path);
                        }
                        dialog.dismiss();
                        showToast("保存成功，请前往手机图库查看！");
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure the dialog closes and the listener's message is shown as it
                        // is.
                        dialog.dismiss();
                        showToast(message);
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The video view sits in the layout even when pictures are shown, so pause and release run
        // in both modes.
        dataBinding.videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataBinding.videoView.release();
    }

    @Override
    protected void initData() {
        dataBinding.setModel(viewModel);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_net_video;
    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
