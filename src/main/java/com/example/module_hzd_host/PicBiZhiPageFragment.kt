/*
 * Shows two wallpaper pages, static and animated, as swipeable pages with a matching tab strip.
 * initView fills the adapter by pairing each title with the fragment at the same index, then
 * attaches the adapter to the pager and the pager to the tab layout. The two lists must stay the
 * same length and in the same order.
 */
package com.example.module_hzd_host

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.example.module_hzd_host.databinding.FragmentPicBizhipageBinding
import com.example.module_hzd_host.fragment.bizhi.DongTaiBiZhiFragment
import com.example.module_hzd_host.fragment.bizhi.JingTaiBiZhiFragment
import com.example.module_ui_compose.widget.ImgTabFragmentPagerAdapter
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.viewModel.BaseViewModel

class PicBiZhiPageFragment : BaseMvvmFragment<FragmentPicBizhipageBinding?, BaseViewModel?>() {
    val titles: MutableList<String> = mutableListOf<String>("静态壁纸","动态壁纸")
    /**
     * Created lazily on the child fragment manager, so the adapter is tied to this fragment rather
     * than the host activity, and it outlives any recreation of the view.
     */
    val adapter by lazy { ImgTabFragmentPagerAdapter(childFragmentManager) }
    val fragments: MutableList<BaseMvvmFragment<out ViewDataBinding?, out ViewModel?>> = mutableListOf(JingTaiBiZhiFragment(),DongTaiBiZhiFragment())
    override fun initLayout(): Int {
        return R.layout.fragment_pic_bizhipage
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding!!.viewpager.setAdapter(adapter);
        // Called before the pages are added, so running initView again starts from the adapter's
        // cleared state.
        adapter.cleanFrag()
        // Iterates over titles, so a title without a fragment at the same index makes
        // fragments.get throw IndexOutOfBoundsException.
        titles.forEachIndexed { index, title ->
            adapter.addFrag(fragments.get(index),title)
        }
        binding!!.viewpager.adapter = adapter
        // The tab layout is linked only after the adapter is set on the pager.
        binding!!.tablayout.setViewPager(binding!!.viewpager)

    }

    override fun initBR(): Int {
        return 0
    }
}
