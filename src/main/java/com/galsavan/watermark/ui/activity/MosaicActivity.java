/*
 * Lets the user paint an obscuring layer over a photo and save the result to the gallery. initView
 * decodes the file named by the "camera_path" extra. It gives the mosaic view that path as its
 * background and a blurred copy as the paint layer. It then wires the brush-size buttons, eraser,
 * save and close buttons, the layer picker and the opacity bar. mColorCode, srcBitmap and the
 * source dimensions are shared by the picker and opacity listeners, so either can rebuild the
 * layer. Saving runs saveImage, which checks the target directory and then writes a PNG through
 * MediaStore.
 */
package com.galsavan.watermark.ui.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jarlen.photoedit.mosaic.MosaicUtil;
import cn.jarlen.photoedit.utils.FileUtils;

import com.azhon.basic.base.BaseActivity;
import com.galsavan.watermark.InitApp;
import com.galsavan.watermark.R;
import com.galsavan.watermark.databinding.ActivityEditPhotoBinding;
import com.galsavan.watermark.down.PicVideoLoadManger;
import com.galsavan.watermark.photoediting.ColorPickerAdapter;
import com.galsavan.watermark.viewModel.home.MainViewModel;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class MosaicActivity extends BaseActivity<MainViewModel, ActivityEditPhotoBinding> implements View.OnClickListener {

    Bitmap srcBitmap = null;
    /**
     * Source image size in pixels; every texture layer is resized to it so it lines up with the
     * background.
     */
    private int mWidth;
    private int mHeight;
    // -777: blur, -776: mosaic, anything else: a texture color code
    int mColorCode = -777;
    int size = 5;
    String mPath;

    @Override
    protected void initView() {
        setStatusBarColor(this, R.color.black);
        Intent intent = getIntent();
        mPath = intent.getStringExtra("camera_path");
        dataBinding.mosaic.setMosaicBackgroundResource(mPath);
        // The extra must name a decodable image file, because its width and height are read right
        // away and later size every texture layer.
        srcBitmap = BitmapFactory.decodeFile(mPath);
        mWidth = srcBitmap.getWidth();
        mHeight = srcBitmap.getHeight();
        // The starting layer is the blur, which matches the initial value of mColorCode.
        Bitmap blur = MosaicUtil.getBlur(srcBitmap);
        dataBinding.mosaic.setMosaicResource(blur);
        dataBinding.imgClose.setOnClickListener(this);
        // Starts on the 15 size, which also highlights the third size button.
        changeSize(15);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        dataBinding.shapeColors.setLayoutManager(layoutManager);
        dataBinding.shapeColors.setHasFixedSize(true);

        ColorPickerAdapter adapter = new ColorPickerAdapter(this, ColorPickerAdapter.Companion.getDefaultColors1(this));
        adapter.setOnColorPickerClickListener(colorCode -> {
            mColorCode = colorCode;
            // Picking any layer swaps the eraser button back to its xiangpica_f image.
            dataBinding.eraserIv.setImageResource(R.mipmap.xiangpica_f);
            if (colorCode == -777) {
                Bitmap blur1 = MosaicUtil.getBlur(srcBitmap);
                dataBinding.mosaic.setMosaicResource(blur1);
            } else if (colorCode == -776) {
                Bitmap mosaic = MosaicUtil.getMosaic(srcBitmap);
                dataBinding.mosaic.setMosaicResource(mosaic);
            } else {
                Bitmap icon = BitmapFactory.decodeResource(getResources(),
                        ColorPickerAdapter.Companion.getDefaultColorsMipMap(this, colorCode));
                // Opacity is the bar's progress plus 20, so progress 0 gives 20 and progress 60
                // gives 80, the same value shown in toumingTv.
                Bitmap bitmap = FileUtils.ResizeBitmap(icon, mWidth, mHeight, dataBinding.shapeOpacity.getProgress() + 20);
                dataBinding.mosaic.setMosaicResource(bitmap);
            }
        });
        dataBinding.shapeColors.setAdapter(adapter);
        dataBinding.size1Iv.setOnClickListener(this);
        dataBinding.size2Iv.setOnClickListener(this);
        dataBinding.size3Iv.setOnClickListener(this);
        dataBinding.size4Iv.setOnClickListener(this);
        dataBinding.size5Iv.setOnClickListener(this);
        dataBinding.eraserIv.setOnClickListener(this);
        dataBinding.imgSave.setOnClickListener(this);

        dataBinding.shapeOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dataBinding.eraserIv.setImageResource(R.mipmap.xiangpica_f);
                dataBinding.toumingTv.setText((dataBinding.shapeOpacity.getProgress() + 20) + "%");
                // Blur and mosaic layers take no opacity, so only a texture layer is rebuilt here,
                // from the last code the picker stored.
                if (mColorCode != -777 && mColorCode != -776) {
                    Bitmap icon = BitmapFactory.decodeResource(getResources(),
                            ColorPickerAdapter.Companion.getDefaultColorsMipMap(MosaicActivity.this, mColorCode));
                    Bitmap bitmap = FileUtils.ResizeBitmap(icon, mWidth, mHeight, dataBinding.shapeOpacity.getProgress() + 20);
                    dataBinding.mosaic.setMosaicResource(bitmap);
                }
            }
        });
    }

    /**
     * Clears all five size buttons and then selects the one whose case matches the width, so at
     * most one stays highlighted.
     */
    private void changeSize(int size) {
        dataBinding.size1Iv.setSelected(false);
        dataBinding.size2Iv.setSelected(false);
        dataBinding.size3Iv.setSelected(false);
        dataBinding.size4Iv.setSelected(false);
        dataBinding.size5Iv.setSelected(false);

        switch (size) {
            case 5:
                dataBinding.size1Iv.setSelected(true);
                break;
            case 10:
                dataBinding.size2Iv.setSelected(true);
                break;
            case 15:
                dataBinding.size3Iv.setSelected(true);
                break;
            case 20:
                dataBinding.size4Iv.setSelected(true);
                break;
            case 30:
                dataBinding.size5Iv.setSelected(true);
                break;
        }
        // The width is applied even when size matches no case, and then no button is left
        // selected.
        dataBinding.mosaic.setMosaicBrushWidth(size);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_edit_photo;
    }

    @Override
    protected MainViewModel initViewModel() {
        return null;
    }

    @Override
    protected void showError(Object errorMsg) {

    }


    @Override
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.size_1_iv:
                changeSize(5);
                break;
            case R.id.size_2_iv:
                changeSize(10);
                break;
            case R.id.size_3_iv:
                changeSize(15);
                break;
            case R.id.size_4_iv:
                changeSize(20);
                break;
            case R.id.size_5_iv:
                changeSize(30);
                break;
            case R.id.eraser_iv:
                dataBinding.eraserIv.setImageResource(R.mipmap.xiangpica_t);
                dataBinding.mosaic.setMosaicType(MosaicUtil.MosaicType.ERASER);
                break;
            case R.id.imgSave:
                saveImage(dataBinding.mosaic.getMosaicBitmap());
                break;

            case R.id.imgClose:
                // Closing reports RESULT_CANCELED and releases the source bitmap before finishing.
                setResult(RESULT_CANCELED, new Intent());
                recycle();
                finish();
                break;

        }
    }

    /**
     * Nulling the field after recycling makes a second call a no-op. srcBitmap is unusable
     * afterwards, so this runs only just before finish.
     */
    private void recycle() {
        if (srcBitmap != null) {
            srcBitmap.recycle();
            srcBitmap = null;
        }
    }


    /**
     * Returns false when external storage is unavailable, true when the directory already exists,
     * and otherwise whether mkdirs managed to create it.
     */
    public boolean createDirectoryFile(boolean history) {
        if (com.galsavan.watermark.utils.FileUtils.isExternalStorageEnable()) {
            String directoryPath = PicVideoLoadManger.getDirectoryPath(history);
            File targetDirector = new File(directoryPath);
            if (!targetDirector.exists()) {
                return targetDirector.mkdirs();
            }
        } else {
            return false;
        }
        return true;
    }

    private void saveImage(Bitmap bitmap) {
        // A directory failure stops the save before any file name or MediaStore row is made.
        if (!createDirectoryFile(false)) {
            showToast(dataBinding.imgSave, "创建文件目录失败");
            return;
        }
        // The millisecond timestamp keeps file names distinct between saves.
        String name = "watermake_" + System.currentTimeMillis() + ".png";
        try {
            if (bitmap != null) {
                saveBitmap2Gallery(name, bitmap);
            } else {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveBitmap2Gallery(String displayName, Bitmap bitmap) {
        File appDir = new File(PicVideoLoadManger.getDirectoryPath(false));
        OutputStream fos = null;
        String[] paths = null;
        String[] mimeTypeFilters = null;
        try {
            appDir.mkdirs();
            File file = new File(appDir, displayName);
            String absolutePath = file.getAbsolutePath();
            paths = new String[1];
            paths[0] = file.getAbsolutePath();
            mimeTypeFilters = new String[1];
            //指定为image/png
            mimeTypeFilters[0] = "image/png";
            ContentValues newValues = new ContentValues();
            ContentResolver resolver = InitApp.AppContext.getContentResolver();
            // The DATA column points the new row at a file inside the app directory, and the same
            // path is later passed to the media scanner.
            newValues.put(MediaStore.MediaColumns.DATA, absolutePath);
            newValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            newValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            newValues.put(MediaStore.MediaColumns.DATE_TAKEN, "" + System.currentTimeMillis());
            // A null uri means the row was not inserted. In that case nothing is written, and the
            // failure toast is shown.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newValues);
            if (uri != null) {
                fos = resolver.openOutputStream(uri);
                // PNG is lossless, so the quality argument of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            Toast.makeText(this, uri != null ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        } finally {

            // Finishing with RESULT_OK happens only after an output stream was opened and then
            // flushed and closed without an IOException. Otherwise the activity stays open.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                    // Scanning the absolute path with the image/png filter asks the system to
                    // index the new file. The callback only logs the scanned path.
                    MediaScannerConnection.scanFile(InitApp.AppContext, paths, mimeTypeFilters, (s, uri2) -> {
                        Log.d("ImageUtils", "onScanCompleted  s->" + s);
                    });
                    setResult(RESULT_OK);
                    recycle();
                    finish();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
