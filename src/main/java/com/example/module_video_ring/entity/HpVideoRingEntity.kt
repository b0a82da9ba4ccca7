package com.example.module_video_ring.entity

/** A video of the video list; position is its index in its category. */
data class HpVideoRingEntity(
    val position: Int,
    val imgUrl: String,
    val videoUrl: String,
    val taglist: String,
    val name: String,
)
