/*
 * Holds typed references to the ten views of the fragment_home layout, six of them
 * AppCompatImageView fields, plus a MainViewModel variable. Callers create it with inflate,
 * passing a parent or none, or with bind on a view already inflated from that layout. Either way a
 * concrete subclass supplies the views in constructor order and implements setModel, and the
 * fields stay fixed for the life of the binding.
 */
package com.galsavan.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavan.watermark.R;
import com.galsavan.watermark.viewModel.home.MainViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bigBg;

  @NonNull
  public final AppCompatImageView commpressIv;

  @NonNull
  public final AppCompatImageView invertedIv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatImageView picWater;

  @NonNull
  public final ImageFilterView toVipIv;

  @NonNull
  public final ConstraintLayout topCompositionCl;

  @NonNull
  public final AppCompatImageView videoSpeedIv;

  @NonNull
  public final AppCompatImageView videoToGifIv;

  @NonNull
  public final AppCompatImageView videoWater;

  /**
   * Null until setModel stores a value; getModel returns it unchanged.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * The argument order must match what the subclass passes. The six AppCompatImageView parameters
   * share one type, so swapping any two would compile and silently point a field at the wrong
   * image.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bigBg, AppCompatImageView commpressIv, AppCompatImageView invertedIv,
      ImageView logo, AppCompatImageView picWater, ImageFilterView toVipIv,
      ConstraintLayout topCompositionCl, AppCompatImageView videoSpeedIv,
      AppCompatImageView videoToGifIv, AppCompatImageView videoWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.commpressIv = commpressIv;
    this.invertedIv = invertedIv;
    this.logo = logo;
    this.picWater = picWater;
    this.toVipIv = toVipIv;
    this.topCompositionCl = topCompositionCl;
    this.videoSpeedIv = videoSpeedIv;
    this.videoToGifIv = videoToGifIv;
    this.videoWater = videoWater;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the returned root
    // is not added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view comes back detached with no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_home, since that layout id
    // picks the binding class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
