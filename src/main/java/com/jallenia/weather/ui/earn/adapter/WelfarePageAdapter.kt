/*
 * Pages a list of lottery item groups, where each page shows one inner list as a vertical list of
 * rows. instantiateItem inflates a page, binds a LotteryAdapter whose row clicks open the prize
 * detail screen with that item's id, and records the adapter. destroyItem detaches the page, stops
 * its adapter's timers and drops it from the record. cancel stops the timers of every adapter
 * still recorded, and the page count follows the size of the outer list.
 */
package com.jallenia.weather.ui.earn.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.jallenia.base.data.bean.LotteryData
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.ui.earn.activity.PrizeDetailActivity

class WelfarePageAdapter : PagerAdapter() {
    /**
     * The outer index is the page position, and each inner list holds the items shown on that
     * page.
     */
    private var dataList = ArrayList<ArrayList<LotteryData.LotteryItem>>()

    fun setList(dataList: ArrayList<ArrayList<LotteryData.LotteryItem>>) {
        this.dataList = dataList
    }

    /**
     * Holds the adapters of pages that are currently instantiated; destroyItem removes entries,
     * and cancel walks them.
     */
    private var lotteryAdapter: MutableList<LotteryAdapter>? = mutableListOf()

    //销毁View
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        // the page's adapter goes with it, its timers stopped
        (`object`.findViewById<RecyclerView>(R.id.recyclerView).adapter as? LotteryAdapter)?.let {
            it.cancelAllTimers()
            lotteryAdapter?.remove(it)
        }
    }

    //创建View
    @SuppressLint("NewApi")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(container.context).inflate(R.layout.page_welfare, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(container.context)

        val lotteryAdapter = LotteryAdapter(R.layout.item_welfare, dataList[position]).apply {
            setOnItemClickListener { base, view, itemPosition ->
                var stringId = dataList[position][itemPosition].id ?: ""
                val intent = Intent(container.context, PrizeDetailActivity::class.java)
                intent.putExtra("id",stringId)
                (container.context as AdBaseActivity<*, *>).startActivity(intent)
            }
        }
        recyclerView.adapter = lotteryAdapter
        container.addView(view)
        // Recording the adapter lets destroyItem and cancel reach its timers later.
        lotteryAdapter.let {
            this.lotteryAdapter?.add(it)
        }
        return view
    }

    /**
     * Stops the timers on every adapter of a page this pager still holds.
     */
    fun cancel(){
        if (lotteryAdapter == null) {
            return
        }
        for (index in 0 until lotteryAdapter!!.size) {
            lotteryAdapter!![index].cancelAllTimers()
        }
    }

    override fun getCount() = dataList.size

    /**
     * instantiateItem returns the page view itself as the key object, so a reference equality
     * check pairs them.
     */
    override fun isViewFromObject(view: View, data: Any) = view == data
}
