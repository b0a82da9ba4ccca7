/*
 * Builds the static wallpaper screen as a tab strip over a ViewPager, with one tab per subcategory
 * of the first main category. Inside the view lifecycle scope it requests the main types and
 * collects them. It then requests the first type's subcategories and collects those into the
 * titles and fragments lists, which stay parallel by index. Each subcategory emission rebuilds the
 * pager adapter from both full lists and reattaches the tab strip.
 */
package com.example.module_hzd_host.fragment.bizhi

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.FragmentFenleiBinding
import com.example.module_hzd_host.fragment.TabSubFragment
import com.example.module_ui_compose.net.model.WallPaperModel
import com.example.module_ui_compose.widget.ImgTabFragmentPagerAdapter
import com.torvato.lib_base.fragment.BaseMvvmFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JingTaiBiZhiFragment : BaseMvvmFragment<FragmentFenleiBinding, WallPaperModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_fenlei
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getMaintype()
            // collect never returns while the view lives, and each main-type emission starts a
            // nested collect on the first type's subcategories.
            viewModel.dataMainType.collect{
                it?.let {
                    if(it.isNotEmpty()){
                        viewModel.getSpecifictype(it[0].category_id)
                        viewModel.dataSpecificType.collect{
                            for (i in it.withIndex()){
                                // Names are deduplicated across emissions, and because titles and
                                // fragments are appended together, fragments[n] belongs to
                                // titles[n]. Each fragment receives the subcategory's index within
                                // the current emission, not its tab position.
                                if (!titles.contains(i.value.category_name)){
                                    titles.add(i.value.category_name)
                                    fragments.add(TabSubFragment(i.index))
                                }
                            }
                            withContext(Dispatchers.Main) {
                                // The adapter is emptied and refilled from the accumulated lists,
                                // so tabs from earlier emissions remain.
                                adapter.cleanFrag()
                                for (i in titles.withIndex()){
                                    adapter.addFrag(fragments[i.index], i.value)
                                }
                                binding.viewpager.adapter = adapter
                                binding.tablayout.setTextGravity(Gravity.CENTER)
                                binding.tablayout.setViewPager(binding.viewpager)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Created on first access inside the collector, using the child fragment manager so this
     * fragment owns the tab fragments.
     */
    val adapter by lazy {
        ImgTabFragmentPagerAdapter(childFragmentManager)
    }
    val titles = mutableListOf<String>()
    val fragments = mutableListOf<Fragment>()

    override fun initBR(): Int {
        return 0
    }

}
