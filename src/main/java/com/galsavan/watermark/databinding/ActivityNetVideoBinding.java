/*
 * Holds typed references to the widgets of the activity_net_video layout and to a MainViewModel
 * variable, so screen code can reach each view without looking it up by id. The inflate overloads
 * create the view tree and the bind overloads wrap a tree that already exists. Each of them ends
 * in a ViewDataBinding helper that returns a concrete subclass, and that subclass's constructor
 * fills these final fields once. setModel is abstract, so the subclass decides what storing a
 * model does.
 */
package com.galsavan.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavan.dkplayer.VideoView;
import com.galsavan.watermark.R;
import com.galsavan.watermark.viewModel.home.MainViewModel;
import com.youth.banner.Banner;

public abstract class ActivityNetVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView contTv;

  @NonNull
  public final Button formatBt;

  @NonNull
  public final ImageView helpIv;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final Button outputBt;

  @NonNull
  public final Button qingchuBt;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout showStep1;

  @NonNull
  public final RelativeLayout showStep2;

  @NonNull
  public final RelativeLayout step2AddrRy;

  @NonNull
  public final TextView step2AddrTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final VideoView videoView;

  /**
   * Read through getModel and written only by the subclass's setModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Receives views already located by the subclass. The argument order must match the casts that
   * subclass passes. Several parameters share a type (four ImageViews, four RelativeLayouts, three
   * Buttons, three TextViews), so swapping two of them would still compile and point a field at
   * the wrong widget.
   */
  protected ActivityNetVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEt, ImageView backImg, Banner banner, TextView contTv, Button formatBt,
      ImageView helpIv, ImageView leftIv, Button outputBt, Button qingchuBt, ImageView rightIv,
      RelativeLayout rlTop, RelativeLayout showStep1, RelativeLayout showStep2,
      RelativeLayout step2AddrRy, TextView step2AddrTv, TextView titleTv, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.backImg = backImg;
    this.banner = banner;
    this.contTv = contTv;
    this.formatBt = formatBt;
    this.helpIv = helpIv;
    this.leftIv = leftIv;
    this.outputBt = outputBt;
    this.qingchuBt = qingchuBt;
    this.rightIv = rightIv;
    this.rlTop = rlTop;
    this.showStep1 = showStep1;
    this.showStep2 = showStep2;
    this.step2AddrRy = step2AddrRy;
    this.step2AddrTv = step2AddrTv;
    this.titleTv = titleTv;
    this.videoView = videoView;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityNetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default DataBindingComponent,
    // which is null unless one has been installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as the parent. When attachToRoot is false, root only supplies
    // layout parameters, and the returned binding's root view is not added to it.
    return ViewDataBinding.<ActivityNetVideoBinding>inflateInternal(inflater, R.layout.activity_net_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument form, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated tree is detached and has no
    // parent-derived layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityNetVideoBinding>inflateInternal(inflater, R.layout.activity_net_video, null, false, component);
  }

  public static ActivityNetVideoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_net_video, since the layout id passed here
    // selects which binding class is created.
    return (ActivityNetVideoBinding)bind(component, view, R.layout.activity_net_video);
  }
}
