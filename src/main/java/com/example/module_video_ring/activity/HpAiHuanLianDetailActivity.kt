/*
 * Both the title and the address come from the launching intent's extras, and the back view closes
 * the screen. The layout must hold all three views, since each findViewById is forced with !! and
 * throws when one is missing.
 */
package com.example.module_video_ring.activity

import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.example.module_video_ring.R

/** Shows the video named by the extra "videoName" and plays "videoUrl" over and over. */
class HpAiHuanLianDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hp_ai_huan_lian_detail)
        findViewById<TextView>(R.id.video_detail_name)!!.text = intent.getStringExtra("videoName")
        findViewById<android.view.View>(R.id.video_detail_back)!!.setOnClickListener { finish() }
        val video = findViewById<VideoView>(R.id.video_detail_player)!!
        // Looping is set on the MediaPlayer once it is prepared, the first point at which it
        // exists.
        video.setOnPreparedListener { it.isLooping = true }
        video.setVideoURI(Uri.parse(intent.getStringExtra("videoUrl")))
        // Calling start before preparation is allowed; VideoView begins playing once preparation
        // ends.
        video.start()
    }
}
