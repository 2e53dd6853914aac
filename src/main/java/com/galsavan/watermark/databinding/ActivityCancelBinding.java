/*
 * Holds final references to the five views of the cancel layout: a back image, two text views, a
 * check box and a top bar. It also holds a bindable model that getModel returns. The static
 * inflate and bind helpers end in ViewDataBinding calls that name the activity_cancel layout, and
 * the overloads without a component pass DataBindingUtil's default one. The views are fixed at
 * construction, so callers read them straight from the returned binding.
 */
package com.galsavan.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavan.watermark.R;
import com.galsavan.watermark.viewModel.home.MainViewModel;

public abstract class ActivityCancelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView cancelAcc;

  @NonNull
  public final TextView cancelAgree;

  @NonNull
  public final CheckBox cancelBox;

  @NonNull
  public final RelativeLayout rlTop;

  @Bindable
  protected MainViewModel mModel;

  /**
   * Parameter order decides which view lands in which field; the implementing class casts its
   * array slots in this same order.
   */
  protected ActivityCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView cancelAcc, TextView cancelAgree, CheckBox cancelBox,
      RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.cancelAcc = cancelAcc;
    this.cancelAgree = cancelAgree;
    this.cancelBox = cancelBox;
    this.rlTop = rlTop;
  }

  /**
   * Abstract here; the implementing class decides what storing a model does.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers of the
    // non-deprecated overloads need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelBinding>inflateInternal(inflater, R.layout.activity_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached to any view
    // hierarchy.
    return ViewDataBinding.<ActivityCancelBinding>inflateInternal(inflater, R.layout.activity_cancel, null, false, component);
  }

  public static ActivityCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated view by its activity_cancel layout id and casts it
    // to this type.
    return (ActivityCancelBinding)bind(component, view, R.layout.activity_cancel);
  }
}
