/*
 * Binds each row of the image list. The row at layout position 0 always shows the bundled
 * module_img_add_word_img8 picture and ignores its string. Every other row appends its string to
 * ConstantUtil.HTTPS_URL_PREFIX and loads that address into the same image view with Glide.
 */
package com.example.module_img_add_word.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_img_add_word.R;
import com.example.module_img_add_word.utils.ConstantUtil;

public class ImgAddWordImg1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImgAddWordImg1Adapter() {
        super(R.layout.item_img_add_word_list_img1);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The branch is chosen by position, not by the item, so whatever string sits first in the
        // data is never loaded.
        if (helper.getLayoutPosition() == 0){
            helper.setImageResource(R.id.item_chunk_img, R.mipmap.module_img_add_word_img8);
        }else {
            ImageView imageView = helper.getView(R.id.item_chunk_img);
            Glide.with(imageView.getContext()).load(ConstantUtil.HTTPS_URL_PREFIX+item).into(imageView);
        }
    }
}
