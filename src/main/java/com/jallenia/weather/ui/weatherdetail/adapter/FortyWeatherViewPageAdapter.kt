package com.jallenia.weather.ui.weatherdetail.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.jallenia.base.data.model.LunarDate
import org.greenrobot.eventbus.EventBus

/**
 * The 40-day calendar: one page of three weeks each. Each page's adapter is posted on EventBus
 * when it is made, and a tapped day is posted too, so the page holder can keep one day selected.
 */
class FortyWeatherViewPageAdapter : PagerAdapter() {
    private var data: List<List<LunarDate>> = ArrayList()
    private var listener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, data: LunarDate)
    }

    fun setData(data: ArrayList<List<LunarDate>>) {
        this.data = ArrayList(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getCount(): Int = data.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun getItemPosition(any: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val adapter = FortyWeatherAdapter(data[position].toMutableList())
        adapter.setOnItemClickListener { _, _, index ->
            val day = adapter.data[index]
            EventBus.getDefault().post(day)
            listener?.onItemClick(position, day)
        }
        val page = RecyclerView(container.context).apply {
            layoutManager = GridLayoutManager(container.context, 7)
            this.adapter = adapter
        }
        container.addView(page)
        EventBus.getDefault().post(adapter)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
