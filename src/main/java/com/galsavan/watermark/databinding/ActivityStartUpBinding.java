/*
 * Exposes the four views of the activity_start_up layout, plus a MainViewModel variable, as typed
 * final fields. Callers get an instance through inflate, which creates the view tree, or through
 * bind, which wraps a view already inflated from that layout. Both paths return the concrete
 * subclass, which supplies the views to the constructor and implements setModel.
 */
package com.galsavan.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavan.watermark.R;
import com.galsavan.watermark.viewModel.home.MainViewModel;

public abstract class ActivityStartUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout showBg;

  @NonNull
  public final ImageView showBottom;

  @NonNull
  public final LinearLayout showName;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * It stays null until the subclass's setModel stores a value; getModel returns it as is.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Each field is assigned once here and never changes, so a binding always refers to the views of
   * the tree it was created for.
   */
  protected ActivityStartUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout showBg, ImageView showBottom, LinearLayout showName,
      FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showBg = showBg;
    this.showBottom = showBottom;
    this.showName = showName;
    this.splashContainer = splashContainer;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only shapes the layout parameters; the caller still adds
    // the root to a container.
    return ViewDataBinding.<ActivityStartUpBinding>inflateInternal(inflater, R.layout.activity_start_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityStartUpBinding>inflateInternal(inflater, R.layout.activity_start_up, null, false, component);
  }

  public static ActivityStartUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_start_up; the cast relies on that layout id.
    return (ActivityStartUpBinding)bind(component, view, R.layout.activity_start_up);
  }
}
