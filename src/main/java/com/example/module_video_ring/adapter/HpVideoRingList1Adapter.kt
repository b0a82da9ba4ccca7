/*
 * Binds each HpVideoRingEntity to a list row: its name becomes the row's text and its imgUrl is
 * loaded as the cover with Glide. The entity's other fields are not used here.
 */
package com.example.module_video_ring.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_video_ring.R
import com.example.module_video_ring.entity.HpVideoRingEntity

/** A video's cover and name. */
class HpVideoRingList1Adapter : BaseQuickAdapter<HpVideoRingEntity, BaseViewHolder>(R.layout.item_hp_video_ring_list1) {
    override fun convert(holder: BaseViewHolder, item: HpVideoRingEntity) {
        holder.setText(R.id.video_ring_name, item.name)
        // Glide follows the row view's lifecycle; when a row is recycled, the new load replaces
        // the one pending on the same ImageView.
        Glide.with(holder.itemView).load(item.imgUrl).into(holder.getView<ImageView>(R.id.video_ring_cover))
    }
}
