/*
 * An abstract holder for the title bar layout, with its back image, menu text and title text. A
 * concrete subclass finds these three views and passes them in. The static inflate and bind
 * methods create that subclass through ViewDataBinding for R.layout.layout_action_bar. Like the
 * other screen bindings, it also keeps a MainViewModel in mModel.
 */
package com.galsavan.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavan.watermark.R;
import com.galsavan.watermark.viewModel.home.MainViewModel;

/**
 * Typed holder for the views of R.layout.layout_action_bar, the title bar included by other screens.
 */
public abstract class LayoutActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView menuTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Stays null unless a subclass's setModel assigns it.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * The arguments go backButton, menuTv, titleTv, the same order as the fields; the subclass
   * passes its array slots in this order.
   */
  protected LayoutActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView menuTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.menuTv = menuTv;
    this.titleTv = titleTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the bar is added to root; otherwise root only shapes its layout
   * params.
   */
  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionBarBinding>inflateInternal(inflater, R.layout.layout_action_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits an inflate whose root view the caller adds itself.
   */
  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActionBarBinding>inflateInternal(inflater, R.layout.layout_action_bar, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.layout_action_bar; the library's binding is cast to this
   * type.
   */
  public static LayoutActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActionBarBinding)bind(component, view, R.layout.layout_action_bar);
  }
}
