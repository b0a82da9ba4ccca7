/*
 * Gives typed access to the five views of the picture-details layout: the detail_pager image, the
 * back icon, and the download, set-screen and set-wallpaper texts. inflate passes the layout id to
 * ViewDataBinding.inflateInternal, and bind hands a ready view to ViewDataBinding.bind. Either
 * way, the app's mapper yields ActivityPictureDetailsBindingImpl, which sets these final fields
 * once through this constructor.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

public abstract class ActivityPictureDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailPager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView pictureJsDownload;

  @NonNull
  public final TextView setScreen;

  @NonNull
  public final TextView setWallpaper;

  /**
   * The parameters follow the alphabetical order of the fields, not the order of the view slots.
   * The subclass maps its slots onto them in its own order.
   */
  protected ActivityPictureDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailPager, ImageView ivBack, TextView pictureJsDownload, TextView setScreen,
      TextView setWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPager = detailPager;
    this.ivBack = ivBack;
    this.pictureJsDownload = pictureJsDownload;
    this.setScreen = setScreen;
    this.setWallpaper = setWallpaper;
  }

  @NonNull
  public static ActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component use DataBindingUtil's default component and forward to the
    // deprecated forms.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureDetailsBinding>inflateInternal(inflater, R.layout.activity_picture_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached, so the caller adds getRoot() to a container or
    // sets it as content.
    return ViewDataBinding.<ActivityPictureDetailsBinding>inflateInternal(inflater, R.layout.activity_picture_details, null, false, component);
  }

  @NonNull
  public static ActivityPictureDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictureDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the mapper's binding for this layout. The cast expects the view to come from
    // activity_picture_details.
    return (ActivityPictureDetailsBinding)bind(component, view, R.layout.activity_picture_details);
  }
}
