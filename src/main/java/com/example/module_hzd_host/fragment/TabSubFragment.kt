/*
 * Shows a three-column grid of wallpaper thumbnails for one sub-type, picked by the constructor's
 * index in the parent fragment's WallPaperModel.dataSpecificType. initView builds the adapter and
 * attaches it to the grid, then launches a coroutine that fetches that sub-type's picture URLs and
 * hands them to the adapter. Tapping a picture opens SettingWallPagerActivity with its URL under
 * "url". The model instance is shared with the parent fragment, so the sub-type list has to be
 * loaded there before this view is set up.
 */
package com.example.module_hzd_host.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.SettingWallPagerActivity
import com.example.module_hzd_host.databinding.FragmentTabBinding
import com.example.module_ui_compose.net.model.WallPaperModel
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.viewModel.BaseViewModel
import kotlinx.coroutines.launch

/** The wallpapers of the index-th sub-type that the parent's WallPaperModel holds; a tap opens one. */
class TabSubFragment(private val index: Int) : BaseMvvmFragment<FragmentTabBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_tab
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bz) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // Each item is an image URL, loaded into the row's ivPic.
                Glide.with(holder.itemView).load(item).into(holder.getView<ImageView>(R.id.ivPic))
            }
        }
        // position indexes adapter.data, the list that setNewInstance installs.
        adapter.setOnItemClickListener { _, _, position ->
            navigateToWithBundle(SettingWallPagerActivity::class.java,
                    Bundle().apply { putString("url", adapter.data[position]) })
        }
        binding.rvList.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvList.adapter = adapter
        // Scoped to the parent fragment, so every tab reads the same model and its sub-type list.
        val model = ViewModelProvider(requireParentFragment())[WallPaperModel::class.java]
        lifecycleScope.launch {
            // The current value is read once: if index is past the list's end (e.g. the list is
            // still empty), nothing is loaded, and later updates are not followed.
            model.dataSpecificType.value.getOrNull(index)?.let {
                // getWallpapers gives an empty list when the read fails, so the grid is left empty
                // rather than an error being thrown.
                adapter.setNewInstance(model.getWallpapers(it.category_id).toMutableList())
            }
        }
    }

    override fun initBR(): Int {
        // 0: the layout has no variable to receive the ViewModel.
        return 0
    }
}
