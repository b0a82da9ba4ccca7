/*
 * Gives typed access to the item_img_add_word_list_img1 row: its LinearLayout root and the
 * ShapeableImageView with id item_chunk_img, which ImgAddWordImg1Adapter fills. Both inflate
 * overloads end in bind. bind looks the image up and throws instead of building a binding when the
 * image is absent.
 */
package com.example.module_img_add_word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_img_add_word.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImgAddWordListImg1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView itemChunkImg;

  private ItemImgAddWordListImg1Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView itemChunkImg) {
    this.rootView = rootView;
    this.itemChunkImg = itemChunkImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgAddWordListImg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgAddWordListImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters. The row is attached only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img_add_word_list_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgAddWordListImg1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path. id is kept outside
    // the block so the message can name the missing view.
    missingId: {
      id = R.id.item_chunk_img;
      ShapeableImageView itemChunkImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChunkImg == null) {
        break missingId;
      }

      // This line is reached only when the image was found. The root is cast on the assumption
      // that it is a LinearLayout.
      return new ItemImgAddWordListImg1Binding((LinearLayout) rootView, itemChunkImg);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
