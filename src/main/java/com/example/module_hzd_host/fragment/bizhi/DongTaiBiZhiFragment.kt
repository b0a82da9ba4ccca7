/*
 * Shows dynamic wallpaper videos as a horizontal row of category labels above a two-column grid.
 * On creation it fetches a JSON configuration through HttpService. A main-looper Handler stores
 * the response text in the shared HpVideoRingUtil.jsonData and fills the grid from category 0.
 * Tapping a category rebuilds the grid from that element of the JSON array, but only once jsonData
 * is non-empty. Tapping a grid item shows a reward ad and, in the ad's callback, opens the detail
 * activity with that item's data.
 */
package com.example.module_hzd_host.fragment.bizhi

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.FragmentDtBinding
import com.example.module_video_ring.activity.HpAiHuanLianDetailActivity
import com.example.module_video_ring.adapter.HpVideoRingList1Adapter
import com.example.module_video_ring.adapter.HpVideoRingTypeAdapter
import com.example.module_video_ring.entity.HpVideoRingEntity
import com.example.module_video_ring.utils.HpVideoRingUtil
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.service.HttpService
import com.torvato.lib_base.viewModel.BaseViewModel
import com.mediamodule.app.MediaConfig

import java.util.Collections

import org.json.JSONArray
import org.json.JSONException

class DongTaiBiZhiFragment : BaseMvvmFragment<FragmentDtBinding, BaseViewModel>() {
    private var hpVideoRingList1Adapter: HpVideoRingList1Adapter? = null
    private var hpVideoRingTypeAdapter: HpVideoRingTypeAdapter? = null
    private var mDataTypeList: List<String>? = null
    /**
     * Items currently in the grid, in the same shuffled order the adapter shows, so the click
     * handler can index it by grid position. It is replaced on every setDataList call.
     */
    private var mDataList1: ArrayList<HpVideoRingEntity>? = null
    /**
     * A label's position is used as the index into the top-level JSON array, so the order of these
     * labels must match the order of that array in the fetched data.
     */
    private val typeName = arrayOf(
            "热门精选", "唯美风景", "卡通动漫",
            "可爱萌宠", "炫酷特效", "影视片段",
            "节日祝福", "抖音神曲", "情景彩铃",
    )
    override fun initLayout(): Int {
        return R.layout.fragment_dt
    }

    /**
     * Both adapters are wired before the request starts, so the response handler always finds them
     * in place.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        MediaConfig.getInstance().init(mContext.application).setDebug(true)
        hpVideoRingTypeAdapter = HpVideoRingTypeAdapter()
        binding.videoRingListRv1.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.videoRingListRv1.adapter = hpVideoRingTypeAdapter
        hpVideoRingTypeAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Without this check, the selection would move while setDataList returned early
                // and left the grid stale.
                if (HpVideoRingUtil.jsonData.isEmpty()) {
                    ToastUtils.showShort("网络资源数据加载未完成，请稍等")
                    return
                }
                hpVideoRingTypeAdapter?.position = position
                hpVideoRingTypeAdapter?.notifyDataSetChanged()
                setDataList(position)
            }
        })
        hpVideoRingList1Adapter = HpVideoRingList1Adapter()
        binding.videoRingListRv2.layoutManager = GridLayoutManager(mContext, 2)
        binding.videoRingListRv2.adapter = hpVideoRingList1Adapter
        hpVideoRingList1Adapter?.setOnItemClickListener { adapter, view, position ->
            AdUtils.getInstance().loadRewardVideoAdPop(requireActivity()) {
                val bundle = Bundle()
                bundle.putInt("videoPosition",mDataList1!![position].position)
                bundle.putString("videoUrl",mDataList1!![position].videoUrl)
                bundle.putString("videoName",mDataList1!![position].name)
                navigateToWithBundle(HpAiHuanLianDetailActivity::class.java,bundle)
            }
        }
        initTypeData()
        // 获取网络资源配置数据
        val httpService = HttpService(
            HpVideoRingUtil.HTTPS_URL,
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                            // Only a message with what equal to 1 carries a result; its body is
                            // read from the "msg" key, and a missing key is ignored.
                            if (msg.what == 1) {
                                val objString = msg.data.getString("msg")
                                if (objString != null) {
                                    initDataJson(objString)
                                }
                            }
                }
            }
        )
        httpService.start()
    }

    private fun initTypeData() {
        val list = listOf(*typeName)
        mDataTypeList = list
        hpVideoRingTypeAdapter?.setNewInstance(list as MutableList<String>)
        hpVideoRingTypeAdapter?.notifyDataSetChanged()
    }

    /**
     * The stored text is what both the category tap check and setDataList read, so it must be set
     * before showing category 0.
     */
    private fun initDataJson(objString: String) {
        HpVideoRingUtil.jsonData = objString
        setDataList(0)
    }

    /**
     * Builds the grid from jsonData[index].sub. For example, if that sub array holds three
     * objects, the entities get positions 0, 1 and 2 before the shuffle, so afterwards the item at
     * grid position 0 may carry position 2.
     */
    private fun setDataList(index: Int) {
        // 每个 "sub" 条目包含 taglist、imgUrl、videoUrl、name
        if (HpVideoRingUtil.jsonData.isEmpty()) return
        mDataList1 = ArrayList<HpVideoRingEntity>()
        // An index past the end of the top-level array, or a missing key, raises JSONException.
        // Entries added before the failure are kept, so the grid can end up empty or partial.
        try {
            val jsonArray = JSONArray(HpVideoRingUtil.jsonData).getJSONObject(index)
                .getJSONArray("sub")
            for (i in 0 until jsonArray.length()) {
                val videoJson = jsonArray.getJSONObject(i)
                mDataList1?.add(
                    HpVideoRingEntity(
                        i,
                        videoJson.getString("imgUrl"),
                        videoJson.getString("videoUrl"),
                        videoJson.getString("taglist"),
                        videoJson.getString("name")
                    )
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // 随机排序
        Collections.shuffle(mDataList1)
        hpVideoRingList1Adapter?.setNewInstance(mDataList1)
        // Jumps back to the top so a newly chosen category is not shown at the old scroll offset.
        binding.videoRingListRv2.scrollToPosition(0)
        hpVideoRingList1Adapter?.notifyDataSetChanged()
    }

    override fun initBR(): Int {
        return 0
    }

}
