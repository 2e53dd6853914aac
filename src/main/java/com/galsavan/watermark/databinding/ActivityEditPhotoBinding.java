/*
 * Exposes the photo-editing screen's views as final fields: a mosaic drawing view, a colour list,
 * an opacity seek bar, five size text views, an eraser image and top-bar controls. It also holds a
 * bindable model. Static factories inflate the activity_edit_photo layout or bind an existing view
 * of it, and each default-component overload forwards to the deprecated overload that takes a
 * component. The subclass supplies all fifteen views at construction, so callers can use the
 * fields as soon as inflate returns.
 */
package com.galsavan.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jarlen.photoedit.mosaic.DrawMosaicView;

import com.galsavan.watermark.R;
import com.galsavan.watermark.viewModel.home.MainViewModel;

public abstract class ActivityEditPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eraserIv;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView imgSave;

  /**
   * Mosaic drawing surface from the photoedit library; the implementing class fills it from slot
   * 15.
   */
  @NonNull
  public final DrawMosaicView mosaic;

  @NonNull
  public final RecyclerView shapeColors;

  @NonNull
  public final SeekBar shapeOpacity;

  /**
   * One field per size option; slots 10 to 14 in the implementing class fill them in this order.
   */
  @NonNull
  public final TextView size1Iv;

  @NonNull
  public final TextView size2Iv;

  @NonNull
  public final TextView size3Iv;

  @NonNull
  public final TextView size4Iv;

  @NonNull
  public final TextView size5Iv;

  @NonNull
  public final LinearLayoutCompat step2Ly;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final RelativeLayout topRy;

  @NonNull
  public final TextView toumingTv;

  /**
   * Holds whatever setModel stored; getModel may return null.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Fifteen views in a fixed order, and the implementing class passes its array slots in exactly
   * this order. Swapping two views of the same type, such as two size text views, would still
   * compile but would wire the wrong view.
   */
  protected ActivityEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eraserIv, AppCompatImageView imgClose, TextView imgSave, DrawMosaicView mosaic,
      RecyclerView shapeColors, SeekBar shapeOpacity, TextView size1Iv, TextView size2Iv,
      TextView size3Iv, TextView size4Iv, TextView size5Iv, LinearLayoutCompat step2Ly,
      AppCompatTextView titleTv, RelativeLayout topRy, TextView toumingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eraserIv = eraserIv;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.mosaic = mosaic;
    this.shapeColors = shapeColors;
    this.shapeOpacity = shapeOpacity;
    this.size1Iv = size1Iv;
    this.size2Iv = size2Iv;
    this.size3Iv = size3Iv;
    this.size4Iv = size4Iv;
    this.size5Iv = size5Iv;
    this.step2Ly = step2Ly;
    this.titleTv = titleTv;
    this.topRy = topRy;
    this.toumingTv = toumingTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding from the activity_edit_photo layout id; with attachToRoot true the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityEditPhotoBinding>inflateInternal(inflater, R.layout.activity_edit_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached.
    return ViewDataBinding.<ActivityEditPhotoBinding>inflateInternal(inflater, R.layout.activity_edit_photo, null, false, component);
  }

  public static ActivityEditPhotoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type for the given
    // layout id.
    return (ActivityEditPhotoBinding)bind(component, view, R.layout.activity_edit_photo);
  }
}
