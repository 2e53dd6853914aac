/*
 * Gives typed access to the activity_vip layout: its plain views, the binding of the included
 * action bar layout, and a MainViewModel variable. Instances come from inflate or bind, which
 * delegate to ViewDataBinding helpers that return the concrete subclass. That subclass passes in
 * the located views and the nested binding it has already created. The action bar binding is
 * registered as contained, so work done through this outer binding can reach it.
 */
package com.galsavan.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavan.watermark.R;
import com.galsavan.watermark.ui.view.CircleImageView;
import com.galsavan.watermark.viewModel.home.MainViewModel;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final Button buyTv;

  /**
   * Holds a nested binding rather than a view. Its own fields reach the included layout's widgets,
   * and its root view sits inside this layout.
   */
  @NonNull
  public final LayoutActionBarBinding layoutActionBar;

  @NonNull
  public final ConstraintLayout middleCy;

  @NonNull
  public final LinearLayoutCompat nianLy;

  @NonNull
  public final TextView nianTv;

  @NonNull
  public final TextView nianTv1;

  @NonNull
  public final TextView nianTv2;

  @NonNull
  public final CircleImageView ucAvater;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayoutCompat yueLy;

  @NonNull
  public final TextView yueTv;

  @NonNull
  public final TextView yueTv1;

  @NonNull
  public final TextView yueTv2;

  /**
   * Null until the subclass's setModel stores a value.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * The argument order must match the subclass's casts. Eight of the parameters are TextViews, so
   * a swapped pair would compile and bind the wrong text field.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyTv, LayoutActionBarBinding layoutActionBar, ConstraintLayout middleCy,
      LinearLayoutCompat nianLy, TextView nianTv, TextView nianTv1, TextView nianTv2,
      CircleImageView ucAvater, TextView userId, TextView userName, LinearLayoutCompat yueLy,
      TextView yueTv, TextView yueTv1, TextView yueTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTv = buyTv;
    this.layoutActionBar = layoutActionBar;
    // Registers the nested binding as contained by this one. This comes right after the
    // assignment, so the outer binding knows about it before the subclass schedules its first
    // rebind.
    setContainedBinding(this.layoutActionBar);
    this.middleCy = middleCy;
    this.nianLy = nianLy;
    this.nianTv = nianTv;
    this.nianTv1 = nianTv1;
    this.nianTv2 = nianTv2;
    this.ucAvater = ucAvater;
    this.userId = userId;
    this.userName = userName;
    this.yueLy = yueLy;
    this.yueTv = yueTv;
    this.yueTv1 = yueTv1;
    this.yueTv2 = yueTv2;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_vip; the include is expanded as part of this inflation, so the nested
    // binding exists when the constructor runs.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_vip.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
