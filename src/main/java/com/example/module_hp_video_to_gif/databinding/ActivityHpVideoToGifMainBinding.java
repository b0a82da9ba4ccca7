/*
 * Gives typed access to the three views of the video-to-GIF screen's layout: a back icon, a frame
 * image and a save text. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and bind hands an existing view to ViewDataBinding.bind. Both
 * paths reach the app's mapper, whose module mapper checks the root tag and builds
 * ActivityHpVideoToGifMainBindingImpl, which fills these final fields once through this
 * constructor.
 */
package com.example.module_hp_video_to_gif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_video_to_gif.R;

public abstract class ActivityHpVideoToGifMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGifBack;

  @NonNull
  public final ImageView ivGifFrame;

  @NonNull
  public final TextView tvGifSave;

  /**
   * The subclass passes in the views it found by id. The fields are final and never change
   * afterwards.
   */
  protected ActivityHpVideoToGifMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGifBack, ImageView ivGifFrame, TextView tvGifSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGifBack = ivGifBack;
    this.ivGifFrame = ivGifFrame;
    this.tvGifSave = tvGifSave;
  }

  @NonNull
  public static ActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component use DataBindingUtil's default component and forward to the
    // deprecated forms that take one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpVideoToGifMainBinding>inflateInternal(inflater, R.layout.activity_hp_video_to_gif_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, so the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityHpVideoToGifMainBinding>inflateInternal(inflater, R.layout.activity_hp_video_to_gif_main, null, false, component);
  }

  @NonNull
  public static ActivityHpVideoToGifMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpVideoToGifMainBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from this layout, the mapper returns
    // ActivityHpVideoToGifMainBindingImpl, which this cast accepts.
    return (ActivityHpVideoToGifMainBinding)bind(component, view, R.layout.activity_hp_video_to_gif_main);
  }
}
