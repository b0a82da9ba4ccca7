/*
 * Declares the binding for the activity_more_bqb layout: four view fields that the constructor
 * fills once, plus static factories. Every factory ends either in inflateInternal or in the base
 * bind method, both with R.layout.activity_more_bqb. The shorter overloads supply
 * DataBindingUtil's default component. ActivityMoreBqbBindingImpl provides the actual views when
 * the mapper builds it.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.R;

public abstract class ActivityMoreBqbBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to the base class as the number of observed fields, and the subclass
   * passes 0.
   */
  protected ActivityMoreBqbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout informationFlowContainer, ImageView ivBack, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationFlowContainer = informationFlowContainer;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMoreBqbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreBqbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreBqbBinding>inflateInternal(inflater, R.layout.activity_more_bqb, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMoreBqbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreBqbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a tree that is not attached to any parent.
    return ViewDataBinding.<ActivityMoreBqbBinding>inflateInternal(inflater, R.layout.activity_more_bqb, null, false, component);
  }

  @NonNull
  public static ActivityMoreBqbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreBqbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the activity_more_bqb binding; a root whose tag is
    // not layout/activity_more_bqb_0 makes getDataBinder throw IllegalArgumentException first.
    return (ActivityMoreBqbBinding)bind(component, view, R.layout.activity_more_bqb);
  }
}
