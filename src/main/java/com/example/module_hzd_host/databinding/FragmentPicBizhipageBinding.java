/*
 * Binding type for fragment_pic_bizhipage, holding the same two view types as the fenlei binding:
 * an ImgTabLayout and a ViewPager. Instances come from inflate, which builds the tree from
 * R.layout.fragment_pic_bizhipage, or from bind on an existing root. The mapper creates
 * FragmentPicBizhipageBindingImpl only when the root tag is exactly
 * layout/fragment_pic_bizhipage_0.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.module_hzd_host.R;
import com.example.module_ui_compose.widget.ImgTabLayout;

public abstract class FragmentPicBizhipageBinding extends ViewDataBinding {
  @NonNull
  public final ImgTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * tablayout and viewpager are set once here and never change for the life of the binding.
   */
  protected FragmentPicBizhipageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImgTabLayout tablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentPicBizhipageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPicBizhipageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPicBizhipageBinding>inflateInternal(inflater, R.layout.fragment_pic_bizhipage, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPicBizhipageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPicBizhipageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return ViewDataBinding.<FragmentPicBizhipageBinding>inflateInternal(inflater, R.layout.fragment_pic_bizhipage, null, false, component);
  }

  @NonNull
  public static FragmentPicBizhipageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPicBizhipageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component through unchanged; the one-argument bind is the entry point that is not
    // deprecated.
    return (FragmentPicBizhipageBinding)bind(component, view, R.layout.fragment_pic_bizhipage);
  }
}
