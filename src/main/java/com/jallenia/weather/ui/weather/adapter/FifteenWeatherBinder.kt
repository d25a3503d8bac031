/*
 * Binds the shared RecyclerView of the fifteen-day forecast card in one of two styles, chosen by
 * the Boolean argument. Trend style uses a horizontal layout and the home adapter's line adapter.
 * List style uses a vertical layout and its form adapter. Both adapters live on HomeWeatherAdapter
 * and are reused across binds, and calls on either are skipped when it is null. Flavour checks
 * decide how many daily entries appear and whether the detail entry is shown.
 */
package com.jallenia.weather.ui.weather.adapter

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.weather.R
import com.jallenia.weather.extension.getDp
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.isWhctweather
import com.jallenia.weather.extension.isWhqtqsWeather
import com.jallenia.weather.extension.isWhszmweather
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.view.decoration.divider

/**
 * 15天天气图 - 趋势/列表
 */
internal class FifteenWeatherBinder(
        private val holder: BaseViewHolder,
        private val homeAdapter: HomeWeatherAdapter,
        private val bean: WeatherHomeBean
    ) : (Boolean) -> Unit {

        override fun invoke(isLineModel: Boolean) {
            if (isLineModel) {
                // 趋势图样式
                val recyclerView =
                    holder.getView<RecyclerView>(R.id.recycle_line_weather)
                // A new layout manager is built on every call, so switching styles changes the
                // orientation of the same view.
                val layoutManager = LinearLayoutManager(
                    holder.itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                // Lets RecyclerView prefetch seven items when this list is nested inside another
                // scrolling list.
                layoutManager.initialPrefetchItemCount = 7
                recyclerView.layoutManager = layoutManager

                holder.getView<RecyclerView>(R.id.recycle_line_weather).adapter =
                    homeAdapter.mDayWeatherLineAdapter

                // Copies the bean's top and bottom extremes onto the line adapter before it
                // receives the days.
                homeAdapter.mDayWeatherLineAdapter?.apply {
                    setMaxTop(bean.maxTop)
                    setMinTop(bean.minTop)
                    setMaxBottom(bean.maxBottom)
                    setMinBottom(bean.minBottom)
                }
                // Example: with 15 daily entries this flavour shows the first 7, and take returns
                // fewer when the list is shorter.
                if (isWhqtqsWeather()) {
                    homeAdapter.mDayWeatherLineAdapter?.setList(bean.weatherDailyList.take(7))
                } else {
                    homeAdapter.mDayWeatherLineAdapter?.setNewInstance(bean.weatherDailyList)
                }
                homeAdapter.mDayWeatherLineAdapter?.notifyItemInserted(0)

                // 这两个版本在趋势图下保留详情入口
                if (!isWhszmweather() && !isWhctweather()) {
                    // Only these two flavours keep the detail entry in trend style; the list
                    // branch makes it visible again.
                    holder.getView<View>(R.id.rl_to_detail).setGone()
                }
            } else {
                // 列表样式
                val recyclerView =
                    holder.getView<RecyclerView>(R.id.recycle_line_weather)
                val layoutManager = LinearLayoutManager(
                    holder.itemView.context,
                    RecyclerView.VERTICAL,
                    false
                )
                layoutManager.initialPrefetchItemCount = 7
                recyclerView.layoutManager = layoutManager

                // Only this flavour gets a divider line in #EBEBEB with 10 dp margins on both
                // sides.
                if (isMelancholicWeather()) {
                    holder.getView<RecyclerView>(R.id.recycle_line_weather).divider {
                        setDivider(1, true)
                        setColor(Color.parseColor("#EBEBEB"))
                        setMargin(getDp(10), getDp(10), false)
                    }
                }

                holder.getView<RecyclerView>(R.id.recycle_line_weather).adapter =
                    homeAdapter.mDayWeatherFormAdapter
                holder.getView<View>(R.id.rl_to_detail).setVisibility()
                if (isMelancholicWeather()) {
                    // 多愁天气只要6天数据
                    homeAdapter.mDayWeatherFormAdapter?.setList(
                        bean.weatherDailyList.take(6)
                    )
                } else if (isPrecisionWeather()) {
                    // This flavour hides the detail entry right after it was made visible and
                    // shows every daily entry.
                    holder.setGone(R.id.rl_to_detail, true)
                    homeAdapter.mDayWeatherFormAdapter?.setNewInstance(bean.weatherDailyList)
                } else if (isHnszmWeather()) {
                    // Example: 15 entries become 10 here, while the melancholic flavour above
                    // keeps 6.
                    homeAdapter.mDayWeatherFormAdapter?.setList(
                        bean.weatherDailyList.take(10)
                    )
                } else {
                    homeAdapter.mDayWeatherFormAdapter?.setNewInstance(bean.weatherDailyList)
                }

                homeAdapter.mDayWeatherFormAdapter?.notifyItemInserted(0)
            }
        }
    }
