/*
 * Gives typed access to the five id-bearing views of fragment_pic_homepage, together with factory
 * methods that inflate that layout or bind to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts.
 * Those counterparts hand the layout id to ViewDataBinding, which creates the concrete binding. A
 * subclass must pass every view to the constructor, because the final fields are set only there.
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

public abstract class FragmentPicHomepageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on viewTag1 and viewTag2 without a
   * cast.
   */
  @NonNull
  public final View viewTag1;

  @NonNull
  public final View viewTag2;

  /**
   * The views arrive already cast by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentPicHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, TextView tvStart, TextView tvTitle, View viewTag1, View viewTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.viewTag1 = viewTag1;
    this.viewTag2 = viewTag2;
  }

  @NonNull
  public static FragmentPicHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pic_homepage, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPicHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_pic_homepage under root when attachToRoot is true and
    // returns the binding for the new view.
    return ViewDataBinding.<FragmentPicHomepageBinding>inflateInternal(inflater, R.layout.fragment_pic_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPicHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pic_homepage, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPicHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the new view has no parent and its root layout params are
    // not resolved against a container.
    return ViewDataBinding.<FragmentPicHomepageBinding>inflateInternal(inflater, R.layout.fragment_pic_homepage, null, false, component);
  }

  @NonNull
  public static FragmentPicHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPicHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_pic_homepage, since the layout id
    // selects the binding class.
    return (FragmentPicHomepageBinding)bind(component, view, R.layout.fragment_pic_homepage);
  }
}
