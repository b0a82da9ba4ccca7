/*
 * Wraps only the root LinearLayout of the item_img_add_word_list_head1 layout, built either by
 * inflating the layout or from a view that already exists.
 */
package com.example.module_img_add_word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.module_img_add_word.R;

public final class ItemImgAddWordListHead1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemImgAddWordListHead1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgAddWordListHead1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgAddWordListHead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout parameters. The view is
    // then added by hand only when attachToParent is true, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.item_img_add_word_list_head1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgAddWordListHead1Binding bind(@NonNull View rootView) {
    // A null argument fails here with an exception naming rootView. A root that is not a
    // LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemImgAddWordListHead1Binding((LinearLayout) rootView);
  }
}
