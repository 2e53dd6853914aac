/*
 * An abstract holder for the login layout. Its constructor receives nine views that a concrete
 * subclass has already found and keeps them in final public fields. The static inflate and bind
 * methods create that subclass through ViewDataBinding for R.layout.activity_login. The
 * MainViewModel sits in mModel, where only a subclass's setModel writes it and getModel reads it.
 */
package com.galsavan.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Typed holder for the views of R.layout.activity_login, plus the bindable mModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CheckBox checkIv;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView pravacy;

  @NonNull
  public final TextView userAgree;

  @NonNull
  public final EditText verifyCode;

  @NonNull
  public final ImageView wechatLoginIv;

  @Bindable
  protected MainViewModel mModel;

  /**
   * The views arrive in the same order as the fields, and a subclass must keep that order when it
   * passes views from its binding array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, CheckBox checkIv, TextView getCode, TextView login, EditText phoneNumber, TextView pravacy, TextView userAgree, EditText verifyCode, ImageView wechatLoginIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.checkIv = checkIv;
    this.getCode = getCode;
    this.login = login;
    this.phoneNumber = phoneNumber;
    this.pravacy = pravacy;
    this.userAgree = userAgree;
    this.verifyCode = verifyCode;
    this.wechatLoginIv = wechatLoginIv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies the layout params and
   * the inflated view is not added to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Meant for a view already inflated from R.layout.activity_login; the library's result is cast
   * to this type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
