/*
 * Home page with two tags that each switch the banner image and record which tool the user picked.
 * Tapping either the banner or the start button calls the reward video ad pop-up, then routes with
 * ARouter to the image-add-word screen or the video-to-GIF screen. The route depends on the state
 * value at the moment the ad callback runs. The banner and start handlers hold the same routing
 * code.
 */
package com.example.module_hzd_host

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_hzd_host.databinding.FragmentPicHomepageBinding
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.viewModel.BaseViewModel

class PicHomePageFragment: BaseMvvmFragment<FragmentPicHomepageBinding?, BaseViewModel?>() {
    /**
     * Choice shared by the tag listeners and both routing callbacks: 0 picks the image-add-word
     * route, 1 picks the video-to-GIF route. It starts at 0, so tapping the banner before any tag
     * opens the image route.
     */
    private var state:Int=0
    override fun initLayout(): Int {
        return R.layout.fragment_pic_homepage
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding!!.viewTag1.setOnClickListener {
            binding!!.ivBanner.setImageResource(R.mipmap.a_shouye_ban_2)
            state=0
        }
        binding!!.viewTag2.setOnClickListener {
            binding!!.ivBanner.setImageResource(R.mipmap.a_shouye_ban_3)
            state=1
        }
        binding!!.ivBanner.setOnClickListener {
            // Navigation happens only inside the callback passed to the ad call, not directly on
            // the tap.
            AdUtils.getInstance().loadRewardVideoAdPop(requireActivity()){
                if (state==0){
                    ARouter.getInstance().build("/hpImgAddWord/route/HpImgAddWordMainActivity").navigation()
                }else{
                    ARouter.getInstance().build("/hpVideoToGif/route/HpVideoToGifMainActivity").navigation()
                }
            }

        }

        // Holds the same logic as the banner listener, so any change to the routes or state values
        // must be made in both places.
        binding!!.tvStart.setOnClickListener {
            AdUtils.getInstance().loadRewardVideoAdPop(requireActivity()){
                if (state==0){
                    ARouter.getInstance().build("/hpImgAddWord/route/HpImgAddWordMainActivity").navigation()
                }else{
                    ARouter.getInstance().build("/hpVideoToGif/route/HpVideoToGifMainActivity").navigation()
                }
            }

        }
    }

    override fun initBR(): Int {
        return 0
    }
}
