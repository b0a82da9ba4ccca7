package com.example.module_video_ring.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_video_ring.R

/** The category names in a row; the one at [position] is marked as selected. */
class HpVideoRingTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hp_video_ring_type) {
    var position = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val selected = holder.layoutPosition == position
        holder.setText(R.id.video_ring_type_name, item)
            .setTextColor(R.id.video_ring_type_name, if (selected) 0xFFFF5722.toInt() else 0xFF666666.toInt())
        holder.itemView.isSelected = selected
    }
}
