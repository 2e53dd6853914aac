/*
 * Reads the user from InitApp.getUserBean when the view is created, on every resume, and when a
 * child screen returns RESULT_OK. It shows that user's name and avatar, or a login prompt and the
 * default logo when none is stored. Login is started for a result under LOGIN_CODE, and
 * cancellation under CANCEL_CODE.
 */
package com.galsavan.watermark.ui.fragment.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.galsavan.watermark.InitApp;
import com.galsavan.watermark.R;
import com.galsavan.watermark.bean.UserBean;
import com.galsavan.watermark.ui.activity.AboutActivity;
import com.galsavan.watermark.ui.activity.CancelActivity;
import com.galsavan.watermark.ui.activity.LoginActivity;
import com.galsavan.watermark.ui.activity.VipActivity;
import com.galsavan.watermark.ui.view.CircleImageView;

/**
 * The me page: the stored user, or a prompt that opens login; and the entries to the member
 * center, about and account cancellation. It refreshes each time it is shown again.
 */
public class MeFragment extends Fragment {

    /**
     * Two distinct request codes, but onActivityResult does not check them, so RESULT_OK from
     * either screen refreshes the user.
     */
    private static final int LOGIN_CODE = 1002;
    private static final int CANCEL_CODE = 1003;
    private CircleImageView avatar;
    private TextView name;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_me, container, false);
        avatar = root.findViewById(R.id.me_avatar);
        name = root.findViewById(R.id.me_name);
        // Shared by the avatar and the name. While a user is stored, a tap on either does nothing.
        View.OnClickListener toLogin = view -> {
            if (InitApp.getUserBean() == null) {
                LoginActivity.startingActivity(getActivity(), this, LOGIN_CODE);
            }
        };
        avatar.setOnClickListener(toLogin);
        name.setOnClickListener(toLogin);
        root.findViewById(R.id.me_vip).setOnClickListener(view -> startActivity(new Intent(getActivity(), VipActivity.class)));
        root.findViewById(R.id.me_about).setOnClickListener(view -> startActivity(new Intent(getActivity(), AboutActivity.class)));
        root.findViewById(R.id.me_cancel).setOnClickListener(view ->
                startActivityForResult(new Intent(getActivity(), CancelActivity.class), CANCEL_CODE));
        // updateUser writes into avatar and name, so it must run only after both views are found.
        updateUser();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume picks up changes to the stored user made while another screen was
        // on top, whatever result code that screen returned.
        updateUser();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            updateUser();
        }
    }

    private void updateUser() {
        UserBean userBean = InitApp.getUserBean();
        if (userBean != null) {
            name.setText(userBean.getName());
            // Glide.with(this) ties the load to this fragment; me_logo shows until the avatar has
            // loaded.
            Glide.with(this).load(userBean.getAvatar()).placeholder(R.mipmap.me_logo).into(avatar);
        } else {
            // With no user stored, the name view shows the login prompt and the avatar goes back
            // to the logo.
            name.setText("点击登录");
            avatar.setImageResource(R.mipmap.me_logo);
        }
    }
}
