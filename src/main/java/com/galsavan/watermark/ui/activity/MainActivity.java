/*
 * Hosts two fragments in a ViewPager2 that only the bottom navigation can switch. Whenever the
 * window regains focus it reads the clipboard and offers to open a new link in NetVideoActivity.
 * Media-picker results arrive under request code 188: images go to MosaicActivity, and videos go
 * to the editor chosen by toNextType, which must be set through setToNextType before the picker
 * returns. Each editor reports back under its own request code and gets a success toast. Two back
 * presses within two seconds end the process.
 */
package com.galsavan.watermark.ui.activity;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.azhon.basic.base.BaseActivity;
import com.galsavan.watermark.InitApp;
import com.galsavan.watermark.R;
import com.galsavan.watermark.config.Config;
import com.galsavan.watermark.databinding.ActivityMainBinding;
import com.galsavan.watermark.ui.dialog.ExitDialog;
import com.galsavan.watermark.ui.fragment.home.HomeFragment;
import com.galsavan.watermark.ui.fragment.me.MeFragment;
import com.galsavan.watermark.utils.LogUtils;
import com.galsavan.watermark.viewModel.home.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding>{

    /**
     * Page list in navigation order: index 0 is the home fragment and 1 the me fragment, matching
     * the indices initNav selects.
     */
    private List<Fragment> mList;
    private HomeFragment homeFragment;
    private MeFragment meFragment;

    private List<LocalMedia> selectList;
    String photoPath;
    /**
     * Picks the video editor in toVideoEdit. The default 0 matches no branch, so a picked video
     * opens nothing until a caller sets 2, 3, 4 or 5.
     */
    private int toNextType = 0;

    @Override
    protected void initView() {
        setStatusBarColor(this, R.color.color_24272E);
        dataBinding.navView.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
        initNav();
        initList();
    }

    Handler handler = new Handler();

    //当前界面在window中具有焦点，只有当前界面处于前台并且正常运行，不弹出系统对话框时，才会触发这个方法
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            //在获得焦点时读取系统剪贴板数据
            initClip();
        }
    }

    /**
     * On Android 10 and later only the focused app may read the clipboard, which is why this runs
     * from onWindowFocusChanged. The read is posted to the decor view so it runs in a later
     * message on the UI thread.
     */
    private void initClip() {
        try {
            getWindow().getDecorView().post(()->{
                ClipboardManager clipboard = (ClipboardManager)getSystemService(Service.CLIPBOARD_SERVICE);
                //判断剪贴板是否有内容
                if (clipboard.hasPrimaryClip()){
                    try {
                        ClipData cData = clipboard.getPrimaryClip();
                        int count = cData.getItemCount();
                        // Items are checked in turn. A match with the stored last_clip value
                        // returns from the whole lambda, so any later items are skipped.
                        for (int i = 0; i < count; i++) {
                            ClipData.Item item = cData.getItemAt(i);
                            String content = null;
                            if (item != null) {
                                // getText can be null for non-text items. The resulting
                                // NullPointerException is caught below and ends the scan.
                                content = item.getText().toString();
                                LogUtils.i("剪贴板上的内容：" + content);
                                if (content.equals(InitApp.getString("last_clip",""))){
                                    return;
                                }
                                // Only text containing http prompts, and it is stored before the
                                // dialog opens. A copied link therefore prompts on the first focus
                                // and is ignored on later focuses until the clipboard text
                                // changes.
                                if (content.contains("http")){
                                    InitApp.saveString("last_clip",content);
                                    showNextDialog(content);
                                }
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The right button opens the link in video mode; the left button only closes the dialog.
     */
    private void showNextDialog(String content) {
        ExitDialog dialog = new ExitDialog(MainActivity.this);
        dialog.setTitleText("要打开剪贴板中的链接嘛？");
        dialog.setContentText(content);
        dialog.setRightButton("去提取", v -> {
            dialog.dismiss();
            toNet(content);
        });
        dialog.setLeftButton("取消", v -> {
            dialog.dismiss();
        });
        dialog.show();
        dialog.setContentGravity(Gravity.LEFT);
    }

    /**
     * Passes the raw clipboard text under bean, with isVideo set to true.
     */
    private void toNet(String content) {
        Intent intent = new Intent(this,NetVideoActivity.class);
        intent.putExtra("bean",content);
        intent.putExtra("isVideo", true);
        startActivity(intent);
    }

    private void toNetPic(String content) {
        Intent intent = new Intent(this,NetVideoActivity.class);
        intent.putExtra("bean",content);
        intent.putExtra("isVideo", false);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initNav() {

        // Returning true marks the tapped item as selected. setCurrentItem with smoothScroll false
        // jumps straight to the page without animating through it.
        dataBinding.navView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    dataBinding.viewPager.setCurrentItem(0,false);
                    break;
                case R.id.navigation_me:
                    dataBinding.viewPager.setCurrentItem(1,false);
                    break;
            }
            return true;
        });
    }


    private void initList() {
        mList = new ArrayList<>();
        mList.add(homeFragment = new HomeFragment());
        mList.add(meFragment = new MeFragment());

        MyAdapter myAdapter = new MyAdapter(this);
        dataBinding.viewPager.setAdapter(myAdapter);
        // A limit of 2 covers both pages, so switching tabs keeps the other page attached.
        dataBinding.viewPager.setOffscreenPageLimit(2);
        dataBinding.viewPager.setUserInputEnabled(false);  //false  禁止viewpage2滑动
    }

    public class MyAdapter extends FragmentStateAdapter {

        public MyAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instances from mList, so page count and order come from that
            // list alone.
            return mList.get(position);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    /**
     * 调整底部icon大小
     */
    private void adjustNavigationIcoSize(BottomNavigationView navigation) {
        // Treats the navigation view's first child as the menu view. Each icon is set to 21 dp
        // converted to pixels for the current density, for example 63 px at density 3.0.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);
        for (int i = 0; i <menuView.getChildCount(); i++) {
            final View iconView = menuView.getChildAt(i).findViewById(R.id.icon);
            final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // set this to adjust the size of the icons
            int size = 21;
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, displayMetrics);
            iconView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void initData() {
        dataBinding.setModel(viewModel);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    public void setToNextType(int type){
        toNextType = type;
    }


    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10 000 ms stores firstTime; another at 11 500 ms comes 1 500 ms
            // later and exits. A press at 13 000 ms only shows the toast again and restarts the
            // window. Because firstTime starts at 0, the first press always shows the toast.
            if (secondTime - firstTime < 2000) {
                System.exit(0);
            } else {
                showToast("再按一次返回键退出",Config.SnackBarColor);
                firstTime = System.currentTimeMillis();
            }
            // Consuming the event keeps the default back handling from finishing the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 图片、视频、音频选择
            case 188:
                if (resultCode == RESULT_OK) {
                    Log.e("-main-","CHOOSE_REQUEST");
                    // Only the first selected item is used. From Android 10 on its path comes from
                    // getRealPath, and earlier versions use getPath. In both branches the MIME
                    // type decides: a type containing image opens the mosaic editor, one
                    // containing video goes through toVideoEdit, and anything else shows a toast.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.isEmpty()){
                        return;
                    }
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                        photoPath = selectList.get(0).getRealPath();
                        if (selectList.get(0).getMimeType().contains("image")){
                            toPicEdit(photoPath);
                        }else if (selectList.get(0).getMimeType().contains("video")){
                            toVideoEdit(photoPath);
                        }else {
                            showToast("啥也不是");
                        }
                    }else {
                        photoPath = selectList.get(0).getPath();
                        if (selectList.get(0).getMimeType().contains("image")){
                            toPicEdit(photoPath);
                        }else if (selectList.get(0).getMimeType().contains("video")){
                            toVideoEdit(photoPath);
                        }else {
                            showToast("啥也不是");
                        }
                    }
                }
                break;
            // Codes 6667, 999, 998 and 997 are the ones this activity passes when it starts the
            // editors. Each shows its toast only on RESULT_OK.
            case 6667:
                if (resultCode == RESULT_OK) {
                    showToast("图片保存成功");
                }
                break;
            case 999:
                if (resultCode == RESULT_OK) {
                    showToast("视频压缩成功！");
                }
                break;
            case 998:
                if (resultCode == RESULT_OK) {
                    showToast("转GIF成功，请前往手机图库查看！");
                }
                break;
            // 997 is shared by BackRunVideoActivity and ChangeSpeedActivity, so both end with the
            // same message.
            case 997:
                if (resultCode == RESULT_OK) {
                    showToast("视频生成成功，请前往手机图库查看！");
                }
                break;
        }
    }

    private void toVideoEdit(String photoPath) {
        // Maps toNextType to an editor and a request code: 2 to 999, 3 to 998, and both 5 and 4 to
        // 997. Any other value starts nothing.
        if (toNextType == 2){
            Intent intent = new Intent(this,CompressMp4VideoActivity.class);
            intent.putExtra("path",photoPath);
            startActivityForResult(intent,999);
        }else if (toNextType == 3){
            Intent intent = new Intent(this,VideoToGifActivity.class);
            intent.putExtra("path",photoPath);
            startActivityForResult(intent,998);
        }else if (toNextType == 5){
            Intent intent = new Intent(this,BackRunVideoActivity.class);
            intent.putExtra("path",photoPath);
            startActivityForResult(intent,997);
        }else if (toNextType == 4){
            Intent intent = new Intent(this,ChangeSpeedActivity.class);
            intent.putExtra("path",photoPath);
            startActivityForResult(intent,997);
        }
    }

    /**
     * The picked image path is passed under camera_path, and request code 6667 brings the save
     * result back to onActivityResult.
     */
    private void toPicEdit(String photoPath) {
        Intent intent = new Intent(this, MosaicActivity.class);
        intent.putExtra("camera_path", photoPath);
        startActivityForResult(intent, 6667);
    }

}
