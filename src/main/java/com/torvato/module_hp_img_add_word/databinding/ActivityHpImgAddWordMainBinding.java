package com.torvato.module_hp_img_add_word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_img_add_word.view.StickerView;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.torvato.module_hp_img_add_word.R;

public abstract class ActivityHpImgAddWordMainBinding extends ViewDataBinding {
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

  @Bindable
  protected BaseViewModel mData;

  protected ActivityHpImgAddWordMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customsTbTitle, EditText etWord, ImageView imBack, ImageView ivBack,
      RelativeLayout mDrawImage, StickerView mStickerView, LinearLayout modeRl,
      RecyclerView textColorRv, TextView textType1, TextView textType2, TextView textType3,
      TextView textType4, TextView textType5, TextView toGifGenerate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customsTbTitle = customsTbTitle;
    this.etWord = etWord;
    this.imBack = imBack;
    this.ivBack = ivBack;
    this.mDrawImage = mDrawImage;
    this.mStickerView = mStickerView;
    this.modeRl = modeRl;
    this.textColorRv = textColorRv;
    this.textType1 = textType1;
    this.textType2 = textType2;
    this.textType3 = textType3;
    this.textType4 = textType4;
    this.textType5 = textType5;
    this.toGifGenerate = toGifGenerate;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpImgAddWordMainBinding>inflateInternal(inflater, R.layout.activity_hp_img_add_word_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpImgAddWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHpImgAddWordMainBinding>inflateInternal(inflater, R.layout.activity_hp_img_add_word_main, null, false, component);
  }

  public static ActivityHpImgAddWordMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpImgAddWordMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHpImgAddWordMainBinding)bind(component, view, R.layout.activity_hp_img_add_word_main);
  }
}
