/*
 * Binding for the fragment_tab layout, whose single bound view is the RecyclerView rvList, set
 * once by the concrete subclass's constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_tab. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so callers normally use
 * inflate(inflater) or bind(view).
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.R;

public abstract class FragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The local field count is the number of observable fields the subclass watches; the subclass
   * passes 0.
   */
  protected FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal looks the concrete binding up by the layout id, so the layout named here
    // must be the one this class binds.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, null, false, component);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view tree of this layout to its binding instead of inflating a new
    // one.
    return (FragmentTabBinding)bind(component, view, R.layout.fragment_tab);
  }
}
