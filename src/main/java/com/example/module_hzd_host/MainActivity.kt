package com.example.module_hzd_host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.example.module_ui_compose.widget.ImgTabFragmentPagerAdapter

/** The launcher: the home page, with the wallpaper page beside it in a pager. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager(this).apply { id = R.id.main }
        setContentView(pager)
        pager.adapter = ImgTabFragmentPagerAdapter(supportFragmentManager).apply {
            addFrag(PicHomePageFragment(), "首页")
            addFrag(PicBiZhiPageFragment(), "壁纸")
        }
    }
}
