package com.example.module_video_ring.utils

import com.torvato.lib_base.service.HttpService

object HpVideoRingUtil {
    /** The video list as read from HTTPS_URL; empty until it came. */
    var jsonData = ""

    /** The video list: one object per category, each with its videos in "sub". */
    val HTTPS_URL = HttpService.BASE_URL + "video/list.json"
}
