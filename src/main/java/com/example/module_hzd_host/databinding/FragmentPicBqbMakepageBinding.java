/*
 * Exposes the views of the fragment_pic_bqb_makepage layout as typed fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and passes it
 * to the overload that takes one. That overload hands the layout id to ViewDataBinding, which
 * produces the concrete binding subclass. The fields are final and set only in the constructor, so
 * a subclass must supply every view when it calls it.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.R;

public abstract class FragmentPicBqbMakepageBinding extends ViewDataBinding {
  /**
   * Flow is a ConstraintLayout helper that lays out the views it references, so its children are
   * positioned by it rather than held in it.
   */
  @NonNull
  public final Flow flowTag;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields; the
   * views arrive already cast by the subclass.
   */
  protected FragmentPicBqbMakepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flowTag, ImageView ivBanner, ImageView ivTab1, ImageView ivTab2, ImageView ivTab3,
      RecyclerView rvList, TextView tvMore, TextView tvTitle, TextView tvTitle2,
      TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTag = flowTag;
    this.ivBanner = ivBanner;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static FragmentPicBqbMakepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component makes this call behave the same as the deprecated overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pic_bqb_makepage, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPicBqbMakepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_pic_bqb_makepage with the given root and attach flag and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentPicBqbMakepageBinding>inflateInternal(inflater, R.layout.fragment_pic_bqb_makepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPicBqbMakepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pic_bqb_makepage, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPicBqbMakepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and attach false means the root element's layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentPicBqbMakepageBinding>inflateInternal(inflater, R.layout.fragment_pic_bqb_makepage, null, false, component);
  }

  @NonNull
  public static FragmentPicBqbMakepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPicBqbMakepageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_pic_bqb_makepage, since the layout
    // id decides which binding class is returned.
    return (FragmentPicBqbMakepageBinding)bind(component, view, R.layout.fragment_pic_bqb_makepage);
  }
}
