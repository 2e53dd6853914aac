/*
 * Inflates the home layout through view binding and wires each entry. The picture entry opens an
 * image gallery with no type set. Four video entries record a type on MainActivity before opening
 * a video gallery. The link entry opens NetVideoActivity with an empty link and a preference for
 * video, and the member entry opens VipActivity.
 */
package com.galsavan.watermark.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.azhon.basic.utils.AnimUtil;
import com.galsavan.watermark.databinding.FragmentHomeBinding;
import com.galsavan.watermark.ui.activity.MainActivity;
import com.galsavan.watermark.ui.activity.NetVideoActivity;
import com.galsavan.watermark.ui.activity.VipActivity;
import com.luck.picture.lib.PictureSelector;

/**
 * The home page: the entries to every tool. Pickers answer MainActivity under request code 188,
 * and a picked video goes to the screen of the type set here.
 */
public class HomeFragment extends Fragment {

    private FragmentHomeBinding dataBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = FragmentHomeBinding.inflate(inflater, container, false);
        dataBinding.picWater.setOnClickListener(view ->
                PictureSelector.create(getActivity()).openGallery("image/*").forResult(188));
        // Each video entry passes its own type: 2 for compress, 3 for GIF, 4 for speed and 5 for
        // the inverted entry.
        dataBinding.commpressIv.setOnClickListener(view -> pickVideo(2));
        dataBinding.videoToGifIv.setOnClickListener(view -> pickVideo(3));
        dataBinding.videoSpeedIv.setOnClickListener(view -> pickVideo(4));
        dataBinding.invertedIv.setOnClickListener(view -> pickVideo(5));
        dataBinding.videoWater.setOnClickListener(view -> startActivity(new Intent(getActivity(), NetVideoActivity.class)
                .putExtra("bean", "").putExtra("isVideo", true)));
        dataBinding.toVipIv.setOnClickListener(view -> startActivity(new Intent(getActivity(), VipActivity.class)));
        // Every entry gets the same press animation from AnimUtil.
        for (View entry : new View[]{dataBinding.picWater, dataBinding.videoWater, dataBinding.commpressIv,
                dataBinding.videoToGifIv, dataBinding.videoSpeedIv, dataBinding.invertedIv, dataBinding.toVipIv}) {
            AnimUtil.setAnimView(entry);
        }
        return dataBinding.getRoot();
    }

    /**
     * The fragment must be hosted by MainActivity, since the cast throws ClassCastException under
     * any other activity. The type is stored before the gallery opens, so it is already in place
     * when MainActivity receives the 188 result.
     */
    private void pickVideo(int type) {
        ((MainActivity) getActivity()).setToNextType(type);
        PictureSelector.create(getActivity()).openGallery("video/*").forResult(188);
    }
}
