/*
 * Holds typed references to the views of the activity_img_add_word_main layout, plus the
 * AddWordViewModel bound to it. Static inflate and bind methods create a binding either from a
 * LayoutInflater or from a view that is already inflated. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to an overload that does take one, which hands
 * the layout id to ViewDataBinding. Subclasses implement setData, which stores a new model and
 * asks for the views to be rebound.
 */
package com.example.module_img_add_word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_img_add_word.R;
import com.example.module_img_add_word.view.StickerView;
import com.example.module_img_add_word.viewModel.AddWordViewModel;

public abstract class ActivityImgAddWordMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aiHuiDetailRv;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mDrawImage;

  @NonNull
  public final StickerView mStickerView;

  @NonNull
  public final LinearLayout modeRl;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final RecyclerView tab1Rv;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final RecyclerView textColorRv;

  @NonNull
  public final TextView textType1;

  @NonNull
  public final TextView textType2;

  @NonNull
  public final TextView textType3;

  @NonNull
  public final TextView textType4;

  @NonNull
  public final TextView textType5;

  @NonNull
  public final TextView toGifGenerate;

  /**
   * This is the model the layout expressions read. It stays null until setData runs, so getData
   * can return null.
   */
  @Bindable
  protected AddWordViewModel mData;

  /**
   * A subclass calls this with views it has already found. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass tracks. Each view argument is stored unchanged in the
   * public field with the same name.
   */
  protected ActivityImgAddWordMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aiHuiDetailRv, FrameLayout bannerContainer, TextView customsTbTitle,
      EditText etWord, ImageView imBack, ImageView ivBack, RelativeLayout mDrawImage,
      StickerView mStickerView, LinearLayout modeRl, LinearLayout tab1, RecyclerView tab1Rv,
      LinearLayout tab2, RecyclerView textColorRv, TextView textType1, TextView textType2,
      TextView textType3, TextView textType4, TextView textType5, TextView toGifGenerate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHuiDetailRv = aiHuiDetailRv;
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.etWord = etWord;
    this.imBack = imBack;
    this.ivBack = ivBack;
    this.mDrawImage = mDrawImage;
    this.mStickerView = mStickerView;
    this.modeRl = modeRl;
    this.tab1 = tab1;
    this.tab1Rv = tab1Rv;
    this.tab2 = tab2;
    this.textColorRv = textColorRv;
    this.textType1 = textType1;
    this.textType2 = textType2;
    this.textType3 = textType3;
    this.textType4 = textType4;
    this.textType5 = textType5;
    this.toGifGenerate = toGifGenerate;
  }

  /**
   * Implementations store the model in mData and schedule a rebind. Passing null is allowed.
   */
  public abstract void setData(@Nullable AddWordViewModel data);

  @Nullable
  public AddWordViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImgAddWordMainBinding>inflateInternal(inflater, R.layout.activity_img_add_word_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, because the overload this calls passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImgAddWordMainBinding>inflateInternal(inflater, R.layout.activity_img_add_word_main, null, false, component);
  }

  public static ActivityImgAddWordMainBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from activity_img_add_word_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgAddWordMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout. The layout id is passed so that the
    // binding class for that layout is the one built.
    return (ActivityImgAddWordMainBinding)bind(component, view, R.layout.activity_img_add_word_main);
  }
}
