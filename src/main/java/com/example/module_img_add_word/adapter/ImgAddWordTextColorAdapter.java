/*
 * Binds each colour swatch row by building a drawable name from its integer, looking that name up
 * in the app package at runtime and setting the result as the background of item_tv. For example,
 * item 3 looks up "hp_img_add_word_yuanjiao_3".
 */
package com.example.module_img_add_word.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_img_add_word.R;

public class ImgAddWordTextColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public ImgAddWordTextColorAdapter() {
        super(R.layout.item_img_add_word_text_color);
    }
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        TextView item_tv = helper.getView(R.id.item_tv);
        int backgroundResId = item_tv.getContext().getResources().getIdentifier("hp_img_add_word_yuanjiao_" + item, "drawable", item_tv.getContext().getPackageName());
        helper.setBackgroundResource(R.id.item_tv, backgroundResId);
    }
}
