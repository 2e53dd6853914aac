/*
 * Declares typed references to the about layout's views and a bindable model slot, and offers
 * static factories that inflate that layout or wrap an existing view of it. Each overload without
 * a component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one. That overload calls inflateInternal or bind with the activity_about layout id. The
 * concrete subclass fills the final view fields once in its constructor and implements setModel.
 */
package com.galsavan.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavan.watermark.R;
import com.galsavan.watermark.ui.view.CircleImageView;
import com.galsavan.watermark.viewModel.home.MainViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final CircleImageView logoImage;

  @NonNull
  public final TextView privateTv;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView userTv;

  /**
   * Returned by getModel; null until setModel stores a model.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * The views arrive in a fixed order, and a subclass must pass them in that same order or the
   * fields will point at the wrong views.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, ImageView backImg, LinearLayout llCenter, CircleImageView logoImage,
      TextView privateTv, RelativeLayout rlTop, TextView userTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.backImg = backImg;
    this.llCenter = llCenter;
    this.logoImage = logoImage;
    this.privateTv = privateTv;
    this.rlTop = rlTop;
    this.userTv = userTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to produce for the view; the result is cast
    // to this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
