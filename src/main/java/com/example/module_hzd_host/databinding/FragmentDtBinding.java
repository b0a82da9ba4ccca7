/*
 * Binding type for the fragment_dt layout, exposing a LinearLayout and two RecyclerViews that the
 * concrete subclass supplies. The inflate overloads build a new tree from R.layout.fragment_dt,
 * and the bind overloads attach to a tree already built from it. Overloads without a component
 * fall back to DataBindingUtil's default one. The fields are final and set only in the
 * constructor, so an instance keeps pointing at the same views.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.R;

public abstract class FragmentDtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout videoRingBox1;

  @NonNull
  public final RecyclerView videoRingListRv1;

  @NonNull
  public final RecyclerView videoRingListRv2;

  /**
   * Calls the base constructor with the component, root and observed-field count before storing
   * the three views.
   */
  protected FragmentDtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout videoRingBox1, RecyclerView videoRingListRv1, RecyclerView videoRingListRv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoRingBox1 = videoRingBox1;
    this.videoRingListRv1 = videoRingListRv1;
    this.videoRingListRv2 = videoRingListRv2;
  }

  @NonNull
  public static FragmentDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDtBinding>inflateInternal(inflater, R.layout.fragment_dt, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the returned root is detached.
    return ViewDataBinding.<FragmentDtBinding>inflateInternal(inflater, R.layout.fragment_dt, null, false, component);
  }

  @NonNull
  public static FragmentDtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDtBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a root that lacks the layout/fragment_dt_0 tag fails in
    // DataBinderMapperImpl.getDataBinder, so pass only the root of this layout.
    return (FragmentDtBinding)bind(component, view, R.layout.fragment_dt);
  }
}
