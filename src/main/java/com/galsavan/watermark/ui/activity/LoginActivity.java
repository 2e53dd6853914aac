/*
 * Phone-number login screen: the user asks for an SMS code, types it in and submits, while the
 * shared MainViewModel does the network work and reports back through three LiveData streams.
 * initView routes every clickable view to onClick, starts observing results and reads a device id
 * that is sent with each login. A 60-second countdown locks the code button after each request. A
 * successful login sets RESULT_OK and finishes, so the activity or fragment that launched this
 * screen gets the result under the request code it passed in.
 */
package com.galsavan.watermark.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.utils.AnimUtil;
import com.galsavan.watermark.R;
import com.galsavan.watermark.databinding.ActivityLoginBinding;
import com.galsavan.watermark.ui.fragment.me.MeFragment;
import com.galsavan.watermark.utils.GetAndroidUniqueMark;
import com.galsavan.watermark.utils.Utils;
import com.galsavan.watermark.viewModel.home.MainViewModel;

public class LoginActivity extends BaseActivity<MainViewModel, ActivityLoginBinding> implements View.OnClickListener{

    /**
     * Device identifier read once at the end of initView and passed with every login request; it
     * stays null until initView has run.
     */
    String uuid;
    /**
     * Created in initView, so it exists before any click can start it; cancelled in onDestroy.
     */
    MyCountDownTimer myCountDownTimer;
    private ImageView wechatLoginIv;

    /**
     * Launches the screen for a result; type becomes the request code the caller later receives in
     * onActivityResult.
     */
    public static void startingActivity(Activity activity, int type) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), type);
    }

    /**
     * Starts through the fragment so the result is delivered to that fragment's onActivityResult.
     */
    public static void startingActivity(Activity activity, MeFragment fragment,int type) {
        fragment.startActivityForResult(new Intent(activity, LoginActivity.class), type);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected void initView() {
        // 60 000 ms in total with 1 000 ms ticks gives about sixty label updates before onFinish
        // re-enables the button.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);

        dataBinding.getCode.setOnClickListener(this);
        dataBinding.login.setOnClickListener(this);
        dataBinding.pravacy.setOnClickListener(this);
        dataBinding.userAgree.setOnClickListener(this);
        dataBinding.backImg.setOnClickListener(this);
        dataBinding.wechatLoginIv.setOnClickListener(this);

        // isAgreed follows the agreement checkbox. Both login paths refuse to run while it is
        // false.
        dataBinding.checkIv.setOnCheckedChangeListener((buttonView, isChecked) -> isAgreed = isChecked);

        AnimUtil.setAnimView(dataBinding.login);
        AnimUtil.setAnimView(dataBinding.getCode);
        AnimUtil.setAnimView(dataBinding.userAgree);
        AnimUtil.setAnimView(dataBinding.pravacy);
        AnimUtil.setAnimView(dataBinding.wechatLoginIv);
        AnimUtil.setAnimView(dataBinding.backImg);
        resultObserve();
        uuid = GetAndroidUniqueMark.getUniqueId(this);
    }

    /**
     * Observers are tied to this activity's lifecycle. Any emitted user bean counts as success:
     * the caller is told RESULT_OK and the screen closes. Errors show only a toast and leave the
     * screen open.
     */
    private void resultObserve() {
        viewModel.getCodeResultBeanMutableLiveData().observe(this, codeResultBean -> showToast(getString(R.string.sms_send_success_txt)));

        viewModel.getErrorMesageMutableLiveData().observe(this, errorMesage -> showToast(errorMesage.errorMessage));

        viewModel.getUserBeanMutableLiveData().observe(this, userBean -> {
            setResult(RESULT_OK);
            finish();
        });
    }


    /**
     * Starts false, so both login paths stay blocked until the checkbox is ticked; requesting a
     * code does not check it.
     */
    boolean isAgreed = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.get_code:
                String phone = dataBinding.phoneNumber.getText().toString().trim();
                if (!Utils.isPhone(phone)){
                    showToast("请输入正确的手机号码！");
                    return;
                }
                getVerifyCode(phone);
                break;
            // Checks run in order and stop at the first failure: agreement, phone format,
            // non-empty code, then exactly six characters. A five-character code such as 12345 is
            // therefore rejected before any request is sent.
            case R.id.login:
                if (!isAgreed) {
                    showToast("请先勾选并同意用户协议和隐私政策！");
                    return;
                }
                String phone2 = dataBinding.phoneNumber.getText().toString().trim();
                if (!Utils.isPhone(phone2)){
                    showToast("请输入正确的手机号码！");
                    return;
                }
                String code = dataBinding.verifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)){
                    showToast("验证码不能为空！");
                    return;
                }
                if (code.length() != 6){
                    showToast("请输入正确的验证码！");
                    return;
                }
                login(phone2, code);
                break;
            case R.id.wechat_login_iv:
                if (!isAgreed) {
                    showToast("请先勾选并同意用户协议和隐私政策！");
                    return;
                }
                loginWechat();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.pravacy:
                H5WebActivity.startH5WebActivity(this,"隐私政策","https://wm.demo-host.example/html/app/conceal.html");
                break;
            case R.id.user_agree:
                H5WebActivity.startH5WebActivity(this,"服务协议","https://wm.demo-host.example/html/app/agreement.html");
                break;
        }
    }


    private void loginWechat() {
        if (!Utils.isFastClick()) {
            boolean isInstalled = Utils.isWechatAvailable(this);
            if (!isInstalled)
            {
                showToast("请先安装微信客户端");
                return;
            }
        }
    }


    private void toLoginWechat(String errorType,String errMsg) {
    }

    /**
     * The countdown starts before the request result is known, so the button stays locked for the
     * full minute even if sending fails and an error toast appears.
     */
    private void getVerifyCode(String phone) {
        hideSoftInput();
        myCountDownTimer.start();
        viewModel.getCode(phone);
    }

    private void login(String phone,String code) {
        hideSoftInput();
        viewModel.login(phone,code,uuid);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the binding of a destroyed activity.
        myCountDownTimer.cancel();
    }


    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Clickability is cleared on every tick, so the button cannot start a second request
            // mid-countdown.
            dataBinding.getCode.setClickable(false);
            dataBinding.getCode.setTextColor(getResources().getColor(R.color.color_7B7888));
            // Integer division truncates, so 59 400 ms remaining shows as 59.
            dataBinding.getCode.setText((millisUntilFinished/1000)+"秒");

        }

        @Override
        public void onFinish() {
            dataBinding.getCode.setText(R.string.again_get_code_txt);
            dataBinding.getCode.setClickable(true);
            dataBinding.getCode.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }
}
