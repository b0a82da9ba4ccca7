/*
 * Binds the item_biaoqingnbao_layout row, a RelativeLayout holding two ImageViews, through view
 * binding, so it has no component, no rebinding and no state beyond the three views. inflate
 * always inflates detached and adds the view to parent itself when asked. Both inflate paths end
 * in bind, which looks up each required child and fails fast if one is absent.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;

public final class ItemBiaoqingnbaoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemBiaoqingbaoDown;

  @NonNull
  public final ImageView ivItemBiaoqingbaoIcon;

  private ItemBiaoqingnbaoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemBiaoqingbaoDown, @NonNull ImageView ivItemBiaoqingbaoIcon) {
    this.rootView = rootView;
    this.ivItemBiaoqingbaoDown = ivItemBiaoqingbaoDown;
    this.ivItemBiaoqingbaoIcon = ivItemBiaoqingbaoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiaoqingnbaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiaoqingnbaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the parent supply layout params; the view is
    // added manually below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_biaoqingnbao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiaoqingnbaoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path while id still holds the id
    // that was not found.
    missingId: {
      id = R.id.iv_item_biaoqingbao_down;
      ImageView ivItemBiaoqingbaoDown = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBiaoqingbaoDown == null) {
        break missingId;
      }

      id = R.id.iv_item_biaoqingbao_icon;
      ImageView ivItemBiaoqingbaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBiaoqingbaoIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemBiaoqingnbaoLayoutBinding((RelativeLayout) rootView, ivItemBiaoqingbaoDown,
          ivItemBiaoqingbaoIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
