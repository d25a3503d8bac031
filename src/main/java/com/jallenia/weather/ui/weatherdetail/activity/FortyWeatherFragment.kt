/*
 * Shows a city's 40-day outlook: it reads the city arguments, sets up a title bar with a share
 * button and per-flavor header views, then fills the UI from the view model's LiveData. The day
 * list is cut into week-aligned three-week pages for a ViewPager, while the trend text and chart
 * data come from their own observers. EventBus subscribers keep a single selected day and refresh
 * every registered page adapter. Sharing hides the ad container, waits 300 ms, captures
 * `shareView` as a bitmap, then opens a share dialog or activity.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.util.ViewUtil
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseFragment
import com.jallenia.weather.databinding.FragmentFortyWeatherBinding
import com.jallenia.weather.dialog.ShareDialog
import com.jallenia.weather.extension.dp
import com.jallenia.weather.extension.format
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhctweather
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.isWhszmweather
import com.jallenia.weather.extension.isWhxmjsweather
import com.jallenia.weather.ui.calendar.activity.OldAlmanacActivity
import com.jallenia.weather.ui.city.activity.EditCityActivity
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.share.ShareActivity
import com.jallenia.weather.ui.weatherdetail.adapter.FortyWeatherAdapter
import com.jallenia.weather.ui.weatherdetail.adapter.FortyWeatherViewPageAdapter
import com.jallenia.weather.ui.weatherdetail.viewmodel.FortyWeatherViewModel
import com.jallenia.weather.util.ScreenCaptureUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.util.clickDelay
import androidx.core.text.buildSpannedString
import com.gyf.immersionbar.ImmersionBar
import com.nlf.calendar.Lunar
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

class FortyWeatherFragment : AdBaseFragment<FortyWeatherViewModel, FragmentFortyWeatherBinding>() {

    /**
     * Title used when the arguments carry no "city" entry.
     */
    var cityName: String = "40日天气"

    /**
     * 城市code
     */
    var cityCode: Int = 0

    /**
     * 经度
     */
    var lon: String = ""

    /**
     * 纬度
     */
    var lat: String = ""

    private val mainShareVM: MainShareViewModel by activityViewModels()
    override fun getLayoutId(): Int {
        return R.layout.fragment_forty_weather
    }

    /**
     * Keys missing from the bundle leave `cityCode` at 0 or the coordinates empty, and `getData`
     * then requests nothing.
     */
    override fun initVar() {
        arguments?.let { bundle ->
            cityName = bundle.getString("city", cityName)
            cityCode = bundle.getInt("code", 0)
            lon = bundle.getString("lon", "")
            lat = bundle.getString("lat", "")
        }
    }

    /**
     * Up to three pages of 21 days each. It is cleared and rebuilt on every emission of
     * `mFortyDataList`.
     */
    private val dataList: ArrayList<List<LunarDate>> = ArrayList()
    private var pageAdapter: FortyWeatherViewPageAdapter = FortyWeatherViewPageAdapter()
    private val xValue: MutableList<String> = ArrayList()
    private val yValue: MutableList<String> = ArrayList()
    private val value: MutableList<Int> = ArrayList()
    private val boxValue: MutableList<String> = ArrayList()
    /**
     * Filled through `addAdapterEvent`. Each adapter is redrawn when the selected day changes.
     */
    private val adapterList = ArrayList<FortyWeatherAdapter>()
    /**
     * Placeholder until the current day is found, so `selectLunarDate` always has a previous item
     * to unmark.
     */
    private var selectItem = LunarDate()
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(fv<View>(R.id.clTitleBar)).init()

        fv<TextView>(R.id.tvTitle)?.text = cityName
        fv<ImageView>(R.id.ivBack)?.visibility = View.GONE
        val rightIcon = fv<ImageView>(R.id.ivRight)
        if (rightIcon != null) {
            rightIcon.setImageResource(R.drawable.icon_share_black)
            ViewUtil.show(rightIcon)
            val params = rightIcon.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = 6.dp
            rightIcon.layoutParams = params
            // The ad container is hidden first, and the 300 ms delay lets the layout drop it
            // before `shareView` is captured. The ad is shown again once the share UI is opened.
            rightIcon.setOnClickListener {
                ViewUtil.hide(mDataBinding.llAdContent)
                mDataBinding.root.postDelayed({
                    ScreenCaptureUtil.getScrollViewBitmap(mDataBinding.shareView)
                    // These two flavors share through an in-fragment dialog. All the others open
                    // `ShareActivity`.
                    if (isWeatherforecastking() || isWhhmcWeather()) {
                        ShareDialog().show(childFragmentManager)
                    } else {
                        startActivity(Intent(requireContext(), ShareActivity::class.java))
                    }
                    ViewUtil.show(mDataBinding.llAdContent)
                }, 300)
            }
        }
        // Header content depends on the app flavor. One flavor gets a city picker and another gets
        // an almanac header, while the rest keep only the title bar.
        if (isWhxmjsweather()) {
            fv<TextView>(R.id.tv_city)?.text = cityName
            fv<View>(R.id.iv_city)?.clickDelay {
                val intent = Intent(requireActivity(), EditCityActivity::class.java)
                getAdActivity().startActivity(intent)
                requireActivity().overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            }
        } else if (isWhszmweather()) {
            fv<View>(R.id.cl_yiji)?.clickDelay {
                val intent = Intent(context, OldAlmanacActivity::class.java)
                startActivity(intent)
            }
            fv<TextView>(R.id.tv_date)?.text =
                Calendar.getInstance().timeInMillis.format(
                    "yyyy年MM月"
                )
            // The lunar fields are computed from the device's current time, not from the loaded
            // weather data.
            val lunarCompat = Lunar.fromDate(Calendar.getInstance().time)
            fv<TextView>(R.id.tv_year)?.text = "${lunarCompat.yearInGanZhi}年"
            fv<TextView>(R.id.tv_month)?.text = "${lunarCompat.monthInChinese}月${lunarCompat.dayInChinese}"
            fv<TextView>(R.id.tv_date_detail)?.text = "${lunarCompat.yearGan}${lunarCompat.yearZhi}年｜${lunarCompat.monthGan}${lunarCompat.monthZhi}月｜${lunarCompat.dayGan}${lunarCompat.dayZhi}日"
            fv<TextView>(R.id.tv_yi)?.text = lunarCompat.dayYi.joinToString(" ") { it.toString() }
            fv<TextView>(R.id.tv_ji)?.text = lunarCompat.dayJi.joinToString(" ") { it.toString() }
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        adStartFeed(mDataBinding.llAdContent)
    }


    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
        lifecycleScope.launch {
            // `collectLatest` cancels the previous handler when a new city arrives. The launch is
            // tied to the fragment's `lifecycleScope`.
            mainShareVM.setCurrentCityFlow.collectLatest(CurrentCityObserver(this@FortyWeatherFragment))
        }


        //获取数据
        mViewModel.mFortyDataList.observe(this) { lunarList: List<LunarDate> ->
            dataList.clear()
            val data1: MutableList<LunarDate> = ArrayList()
            val data2: MutableList<LunarDate> = ArrayList()
            val data3: MutableList<LunarDate> = ArrayList()
            var indexTemp = 0
            // Finds the current day and steps back to the Sunday that starts its week, with "日"
            // meaning Sunday. For example, if today is "三" at index 10, then `indexTemp` = 7. If
            // no day is flagged as current, paging starts at index 0.
            for (i in lunarList.indices) {
                if (lunarList[i].isCurrentDay) {
                    when (lunarList[i].week) {
                        "一" -> {
                            indexTemp = i - 1
                        }

                        "二" -> {
                            indexTemp = i - 2
                        }

                        "三" -> {
                            indexTemp = i - 3
                        }

                        "四" -> {
                            indexTemp = i - 4
                        }

                        "五" -> {
                            indexTemp = i - 5
                        }

                        "六" -> {
                            indexTemp = i - 6
                        }

                        "日" -> {
                            indexTemp = i
                        }
                    }
                    break
                }
            }
            // Expects `mTimeLiveData` to hold a year-month-day string with the fields at offsets
            // 0–4, 5–7 and 8–10. If the value is null, all three are null and no day matches
            // below.
            val year: String? = mViewModel.mTimeLiveData.value?.substring(0, 4)
            val month: String? = mViewModel.mTimeLiveData.value?.substring(5, 7)
            val day: String? = mViewModel.mTimeLiveData.value?.substring(8, 10)
            //处理本周日期
            val lunarListTemp = lunarList.slice(indexTemp until lunarList.size)
            var nextMonth = false
            var nextDay = 0
            // Entries 0–20 fill page one, entries 21–41 fill page two, and 42–62 fill page three.
            // `nextDay` counts days from the `mTimeLiveData` match through page one, plus all of
            // page two, and page three is skipped once 40 is reached. For example, a match at i=2
            // gives 19+21=40, so there is no third page, while a match at i=3 gives 39 and page
            // three gets up to 21 days.
            for (i in lunarListTemp.indices) {
                if (i < 21) { //取三周数据
                    if (lunarListTemp[i].isCurrentDay) {
                        selectItem = lunarListTemp[i]
                        selectItem.isSelect = true
                    }
                    data1.add(lunarListTemp[i])
                    if (lunarListTemp[i].year == year && lunarListTemp[i].month == month && lunarListTemp[i].day == day) {
                        nextMonth = true
                    }
                    if (nextMonth) {
                        nextDay += 1
                    }
                } else if (21 <= i && i < 42) {
                    nextDay += 1
                    data2.add(lunarListTemp[i])
                } else {
                    if (i < 63) {
                        if (nextDay >= 40) {
                            break
                        }
                        data3.add(lunarListTemp[i])
                    }
                }
            }

            dataList.add(data1)
            dataList.add(data2)
            //如果不为 0 则添加第三个数据集合 有可能数据只有两个
            if (data3.size > 0) {
                dataList.add(data3)
            }
            pageAdapter.setData(dataList)
            // The adapter, its click listener and a new page-change listener are all applied again
            // on each emission.
            pageAdapter.setOnItemClickListener(DayItemClickListener(this))
            mDataBinding.myViewPager.adapter = pageAdapter //mDataBinding.myViewPager绑定的viewpager
            mDataBinding.myViewPager.setCurrentItem(0, false) //默认选中第一个
            mDataBinding.indicatorFortyView.setupWithViewPager(mDataBinding.myViewPager)
            mDataBinding.myViewPager.addOnPageChangeListener(PageChangeListener(this))
        }

        // Every flavor sets the average-temperature text. Only three flavors fill the temperature
        // and rain trend views, each from different bean fields.
        mViewModel.mFortyDayTrendDate.observe(this) { bean ->
            mDataBinding.tvFortyTempDay.text =
                buildSpannedString { append("${bean.avgTemp}") }
            if (isWhctweather()) {
                mDataBinding.root.findViewById<TextView>(R.id.tv_temperature_trend)?.text =
                    buildSpannedString { append("${bean.temp}") }
                mDataBinding.root.findViewById<TextView>(R.id.tv_rain_trend)?.text =
                    buildSpannedString { append("${bean.precip}") }
            } else if (isWhxmjsweather()) {
                mDataBinding.root.findViewById<TextView>(R.id.tv_temperature_trend)?.text =
                    buildSpannedString { append("${bean.maxTem}") }
                mDataBinding.root.findViewById<TextView>(R.id.tv_rain_trend)?.text =
                    buildSpannedString { append("${bean.trendMsg}") }
            } else if (isWhszmweather()) {
                mDataBinding.root.findViewById<TextView>(R.id.tv_temperature_trend)?.text =
                    buildSpannedString { append("${bean.temp}${bean.min}°~${bean.max}°") }
                mDataBinding.root.findViewById<TextView>(R.id.tv_rain_trend)?.text =
                    buildSpannedString { append("${bean.description}") }
            }
        }


        //图表数据
        mViewModel.mFortyWeatherLiveData.observe(
            this
        ) { fortyWeatherBean: FortyWeatherBean ->
            value.clear()
            xValue.clear()
            yValue.clear()
            boxValue.clear()
            // Sentinel bounds let the first item set both extremes. With an empty list they stay
            // at ±100000, and the average is 0.
            var maxTemp = -100000
            var minTemp = 100000
            for (i: Int in fortyWeatherBean.list.indices) {
                maxTemp = maxOf(maxTemp, fortyWeatherBean.list.get(i).c)
                minTemp = minOf(minTemp, fortyWeatherBean.list.get(i).c)
                var payWeatherContinuity: String =
                    WeatherStatusUtil.getStringEntityByDesc(fortyWeatherBean.list.get(i).a)
                val nightWeatherContinuity: String =
                    WeatherStatusUtil.getStringEntityByDesc(fortyWeatherBean.list.get(i).b)
                // If the night forecast has rain but the day forecast does not, the night label is
                // used, so a rainy day is not shown as dry.
                if (!payWeatherContinuity.contains("雨") && nightWeatherContinuity.contains("雨")) {
                    payWeatherContinuity = nightWeatherContinuity
                }
                xValue.add(payWeatherContinuity)
                value.add(fortyWeatherBean.list.get(i).c)
                boxValue.add("${fortyWeatherBean.list.get(i).date} ${payWeatherContinuity} 最高${fortyWeatherBean.list.get(i).c}°")
            }
            // Integer midpoint, so max 30 and min 15 give 22.
            val averageTemp: Int = (maxTemp + minTemp) / 2
            // The axis labels run in this order: the rain label, then min, average and max.
            yValue.add("雨")
            yValue.add(minTemp.toString())
            yValue.add(averageTemp.toString())
            yValue.add(maxTemp.toString())
            mDataBinding.chartView.setValue(value, xValue, yValue, boxValue)
        }
    }

    open override fun regEvent(): Boolean {
        return true
    }

    /**
     * EventBus handler for a tapped day. It unmarks the previous day, marks the new one, then
     * redraws every registered adapter so only one day shows as selected across all pages.
     */
    @Subscribe
    fun selectLunarDate(item: LunarDate) {
        selectItem.isSelect = false
        item.isSelect = true
        selectItem = item
        for (i: FortyWeatherAdapter in adapterList) {
            i.notifyDataSetChanged()
        }
    }

    /**
     * `i` must be a valid index into `dataList`. The work is posted to the pager so it runs after
     * pending layout, and it only affects one flavor. It shows the month of the page's selected
     * day, or else the middle day, for example index 10 of a 21-day page.
     */
    fun setDate(i: Int) {
        mDataBinding.myViewPager.post {
            if (!isWhszmweather()) {
                return@post
            }
            val list: List<LunarDate> = dataList.get(i)
            val temp: LunarDate? = list.firstOrNull { it.isSelect }
            val lunarDate: LunarDate? = if (temp != null) temp else list.get(list.size / 2)
            fv<TextView>(R.id.tv_date)?.text = "${lunarDate?.year}年${lunarDate?.month}月"
        }
    }

    /**
     * Ignores an adapter that is already registered, so a page posting twice is not refreshed
     * twice.
     */
    @Subscribe
    fun addAdapterEvent(adapter: FortyWeatherAdapter) {
        if (!adapterList.contains(adapter)) {
            adapterList.add(adapter)
        }
    }

    /***
     * 获取数据
     */
    fun getData() {
        // Both requests run only when the city code and both coordinates are present.
        if (cityCode != 0 && lon.isNotEmpty() && lat.isNotEmpty()) {
            mViewModel.getCurrentLunar(cityCode, lon, lat)
            mViewModel.getFortyDayTrend(cityCode, lon, lat)
        }
    }

    override fun loadData() {
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the dark status-bar font on every resume for this flavor.
        if(isWhhmcWeather()){
            ImmersionBar.with(this).statusBarDarkFont(true).init()

        }
    }

    /**
     * Same capture sequence as the title-bar button, but it always uses `ShareDialog` whatever the
     * flavor.
     */
    fun share(){
        ViewUtil.hide(mDataBinding.llAdContent)
        mDataBinding.root.postDelayed({
            ScreenCaptureUtil.getScrollViewBitmap(mDataBinding.shareView)
            ShareDialog().show(
                childFragmentManager
            )
            ViewUtil.show(mDataBinding.llAdContent)
        }, 300)
    }


}
