/*
 * Binds a home-screen weather list in which each item's itemType picks one of fourteen layouts,
 * and convert hands the holder to a matching handle method. Most handlers read shared state that
 * callers set before notifying: weatherTotalData, weatherDetailBean, sunStart/sunEnd and the chart
 * series from setChartValue. Within a handler, the is...() predicates choose which views get
 * filled and how the text is formatted. Ad items are driven by a separate mData list, which must
 * stay index-aligned with the displayed items, and by two flags: mCanLoadAd (set through
 * canLoadAd) and isLoadingAd. Several handlers build a fresh nested adapter on every bind.
 */
package com.jallenia.weather.ui.weather.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.config.AppInfo
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.AdBean
import com.jallenia.base.data.bean.HomeWeatherItemData
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.LifeInfoBean
import com.jallenia.base.data.bean.LotteryData
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.config.DPSdkHelper
import com.jallenia.weather.entity.HomeAirQualityDetailEntity
import com.jallenia.weather.extension.*
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.StubActivity
import com.jallenia.weather.ui.calendar.activity.OldAlmanacActivity
import com.jallenia.weather.ui.feedback.FeedbackWeatherFragment
import com.jallenia.weather.ui.tool.activity.NewFeedBackActivity
import com.jallenia.weather.ui.tool.activity.PromptDetailsActivity
import com.jallenia.weather.ui.weather.adtivity.TemperatureReminderActivity
import com.jallenia.weather.ui.weatherdetail.activity.AirQualityActivity
import com.jallenia.weather.ui.weatherdetail.activity.LifeDetailActivity
import com.jallenia.weather.ui.weatherdetail.activity.WeatherDetailActivity
import com.jallenia.weather.ui.weatherdetail.activity.WeatherWarningActivity
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.CircularProgressBar
import com.jallenia.weather.util.CommonUtil
import com.jallenia.weather.util.LunarDataUtil
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.view.ArcProgressView2
import com.jallenia.weather.view.CustomRecyclerView
import com.jallenia.weather.view.decoration.*
import com.jallenia.weather.view.decoration.GridSpacingItemDecoration
import com.jallenia.weather.weight.ChartView
import com.king.view.circleprogressview.CircleProgressView
import com.umeng.analytics.MobclickAgent
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import java.text.SimpleDateFormat
import java.util.Date
import com.nlf.calendar.Lunar

/**
 * Starts with no items; the base adapter's list setters supply them later. childFragmentManager is
 * only used by handleNews, to add the news fragment.
 */
class HomeWeatherAdapter(val childFragmentManager: FragmentManager) : BaseMultiItemQuickAdapter<HomeWeatherItemData, BaseViewHolder>(null) {

    /**
     * These values must match HomeWeatherItemData.itemType. Value 13 is neither registered in init
     * nor handled in convert.
     */
    private val TYPE_TOP = 0
    private val TYPE_AD = 1
    private val TYPE_TIME_WEATHER = 2
    private val TYPE_FIFTEEN_WEATHER = 3
    private val TYPE_FORTY_WEATHER = 4
    private val TYPE_LIFE_WEATHER = 5
    private val TYPE_NEWS = 6
    private val TYPE_AIR_QUALITY = 7
    private val TYPE_COMFORT = 8
    private val TYPE_WIND = 9
    private val TYPE_SUNRISE_AND_SUNSET = 10
    private val TYPE_LIFE_WEATHER2 = 11
    private val TYPE_YIJI = 12

    private val TYPE_REAL_TIME = 14

    /**
     * Most handlers read this object. While it is null, or a nested bean is null, those handlers
     * return early and leave the recycled views as they were.
     */
    var weatherTotalData: HomeWeatherTotalData? = null

    /**
     * Kept apart from the adapter's own item list. handleAd casts the entry at the holder's layout
     * position to AdBean without checking, so every position showing a TYPE_AD item needs an
     * AdBean here. showAdView, hideAdView and canLoadAd scan it for AdBean entries.
     */
    val mData = ArrayList<Any>()

    /**
     * Replaced on every bind of the fifteen-day item. internal means code elsewhere in the module
     * can reach the current instances.
     */
    internal var mDayWeatherLineAdapter: RecentWeatherLineAdapterV2? = null
    internal var mDayWeatherFormAdapter: RecentWeatherFormAdapterV2? = null
    /**
     * Holds the LiveData from the last fifteen-day bind, so the next bind can remove that bind's
     * observers before it adds its own.
     */
    private var mSelectLineLiveData: MutableLiveData<Boolean>? = null
    /**
     * Recreated each time the life-index item binds. The grid's item clicks look entries up in
     * realtimeData.lifeList by position.
     */
    private var mLifeStatusAdapter: LifeStatusAdapter? = null
    /**
     * Recreated each time the hourly item binds and handed weatherHomeBean.hourlyList.
     */
    private var mTimeWeatherAdapter: HourWeatherAdapter? = null

    var welfarePhoneData: LotteryData.LotteryItem? = null

    /**
     * Supplies visibility, pressure, humidity, ultraviolet, temperatures and wind for the top,
     * life-index and real-time items. While it is null, handleRealTime returns and the life-index
     * slots read "--".
     */
    var weatherDetailBean: WeatherDailyBeanV2.ItemWeatherDailyBeanV2? = null
    private var listener: OnClickListener? = null
    /**
     * Adapter-wide lock, so only one ad request runs at a time across all ad items. handleAd sets
     * it; the second and third ad callbacks clear it.
     */
    internal var isLoadingAd = false

    /**
     * Plain texts that the caller sets. The hourly and life-index items show them, either as they
     * are or with a prefix, so set them before those items bind.
     */
    var sunStart = ""
    var sunEnd = ""

    /**
     * Stores the four series and raises isSetValue. Nothing is notified here, so the caller must
     * rebind the forty-day item before ChartView shows the new values.
     */
    fun setChartValue(
        value: List<Int>,
        xValue: List<String>,
        yValue: List<String>,
        boxValue: List<String>
    ) {
        valueData = value
        this.xValue = xValue
        this.yValue = yValue
        this.boxValue = boxValue
        isSetValue = true
    }

    /**
     * x轴数据
     */
    private var xValue: List<String> = arrayListOf()

    /**
     * y轴数据
     */
    private var yValue: List<String> = arrayListOf()

    /**
     * 数据
     */
    private var valueData: List<Int> = arrayListOf()

    /**
     * Fourth series handed to ChartView.setValue together with valueData, xValue and yValue.
     */
    private var boxValue: List<String> = arrayListOf()

    /**
     * 40天预报的数据是否设值
     */
    private var isSetValue = false

    /**
     * Each itemType is registered to exactly one layout. Registration happens at construction,
     * before any bind can ask for a layout.
     */
    init {
        addItemType(TYPE_TOP, R.layout.item_weather_top)
        addItemType(TYPE_AD, R.layout.item_tools_ad)
        addItemType(TYPE_TIME_WEATHER, R.layout.item_weather_time_weather)
        addItemType(TYPE_FIFTEEN_WEATHER, R.layout.item_weather_fifteen_weather)
        addItemType(TYPE_FORTY_WEATHER, R.layout.item_weather_forty_weather)
        addItemType(TYPE_LIFE_WEATHER, R.layout.item_weather_life)
        addItemType(TYPE_NEWS, R.layout.item_weather_news)
        addItemType(TYPE_AIR_QUALITY, R.layout.item_air_quality)
        addItemType(TYPE_COMFORT, R.layout.item_home_comfort)
        addItemType(TYPE_WIND, R.layout.item_home_wind)
        addItemType(TYPE_SUNRISE_AND_SUNSET, R.layout.item_home_sunrise_and_sunset)
        addItemType(TYPE_LIFE_WEATHER2, R.layout.item_weather_life2)
        addItemType(TYPE_YIJI, R.layout.item_yiji)
        addItemType(TYPE_REAL_TIME, R.layout.item_real_time_weather)
    }

    /**
     * Dispatches by itemType. Every handler re-reads the shared fields, so notifying an item
     * rebinds it from the adapter's current state.
     */
    override fun convert(holder: BaseViewHolder, item: HomeWeatherItemData) {
        when (item.itemType) {
            TYPE_TOP -> handleTop(holder)
            TYPE_AD -> handleAd(holder, item)
            TYPE_TIME_WEATHER -> handleTimeWeather(holder)
            TYPE_FIFTEEN_WEATHER -> handleFifteenWeather(holder)
            TYPE_FORTY_WEATHER -> handleFortyWeather(holder)
            TYPE_LIFE_WEATHER -> handleLifeWeather(holder)
            TYPE_NEWS -> handleNews(holder)
            TYPE_AIR_QUALITY -> handleAirQuality(holder)
            TYPE_COMFORT -> handleComfort(holder)
            TYPE_WIND -> handleWind(holder)
            TYPE_SUNRISE_AND_SUNSET -> handleSunriseAndSunset(holder)
            TYPE_LIFE_WEATHER2 -> handleLifeWeather2(holder)
            TYPE_YIJI -> handleYIJI(holder)
            TYPE_REAL_TIME -> handleRealTime(holder)
        }
    }

    //新闻是否已加载
    private var isNewsLoaded: Boolean = false

    /**
     * 处理广告
     */
    private fun handleAd(holder: BaseViewHolder, data: HomeWeatherItemData) {

        val llAdContent = holder.getView<FrameLayout>(R.id.ll_ad_content)

        // mData can be shorter than the adapter's item list. A position past its end is skipped,
        // and no ad is requested for it.
        if (holder.layoutPosition >= mData.size) return

        // The bean is the per-item state across binds. isLoading, adClosed, isReward and
        // adLoadResult decide whether this bind starts a request.
        val bean = mData[holder.layoutPosition] as AdBean

        //正在加载则跳过
        if (bean.isLoading) return

        //已关闭则不再加载
        if (bean.adClosed) {
            return
        }

        // Once the second callback has set isReward, this item makes no more requests until
        // showAdView clears the flag.
        if (bean.isReward || bean.isLoading) return

        //是否可以刷新广告
        if (!mCanLoadAd) return

        //是否正在刷新
        if (isLoadingAd) return

        // The global lock is raised before the request starts, so other ad items binding in the
        // meantime return at the check above.
        isLoadingAd = true

        // Marks this item so that its own rebinds return early while the request is pending.
        bean.isLoading = true

        (context as AdBaseActivity<*, *>).adStartSQFeed(llAdContent, adCallback1 = {
        }, adCallback2 = {
            //作为免广的判断
            bean.isReward = true
            isLoadingAd = false
        }, adCallback3 = { adViewContent, isSuccess ->
            isLoadingAd = false
            if (isSuccess) {
                // After a success only the per-item flag is cleared. A later bind with loading
                // allowed and isReward still false therefore requests the feed again into the same
                // container.
                bean.isLoading = false
                return@adStartSQFeed
            }
            if (bean.adLoadResult) {
                //已经回调过一次了
                return@adStartSQFeed
            }
            //作为是否加载广告的判断
            bean.adLoadResult = !bean.adLoadResult
            bean.adView = adViewContent
            bean.isLoading = false
        })
    }

    /**
     * 处理顶部
     */
    private fun handleTop(holder: BaseViewHolder) {
        //问题反馈
        holder.getView<View>(R.id.iv_feedback).setOnClickListener {
            // The analytics event is sent before either feedback screen opens.
            MobclickAgentUtil.onEvent("home_feedback")
            // This predicate picks the feedback screen: a fragment hosted by StubActivity, or
            // NewFeedBackActivity.
            if (isMelancholicWeather()) {
                StubActivity.go(context, FeedbackWeatherFragment::class.java.name, true, true)
            } else {
                val intent = Intent(context, NewFeedBackActivity::class.java)
                context.startActivity(intent)
            }
        }
        //语音
        holder.itemView.findViewById<View>(R.id.ll_home_listen).clickDelay {
            // Does nothing until setListener has been called.
            listener?.clickToListenWeather()
        }
        // This branch also binds the air-quality block to goToAirQualityActivity, the listen row
        // to onClickAudio and the ll_main_top1 block to clickToListenWeather.
        if (isPrecisionWeather()) {
            //空气质量
            holder.getView<View>(R.id.ll_air_quality).clickDelay {
                goToAirQualityActivity()
            }
            holder.getView<View>(R.id.ll_home_listen).clickDelay {
                listener?.onClickAudio()
            }
            //天气
            holder.getView<View>(R.id.ll_main_top1).clickDelay {
                listener?.clickToListenWeather()
            }
        }
        // Every text below needs weatherHomeBean. When it is null, the recycled holder keeps its
        // earlier texts.
        weatherTotalData?.weatherHomeBean?.let { weatherHomeBean ->
            val realtimeData = weatherHomeBean.realtimeData
            // This skycon description is reused for tv_desc, tv_home_listen and the tips text in
            // the isPrecisionWeather branch.
            val weatherByStatus = WeatherStatusUtil.getWeatherByStatus(realtimeData.skycon)
            // In this case "°" is appended and the description is joined to the air-quality text.
            // Other cases show the raw temperature and the description alone.
            if (isWhctweather()) {
                holder.setText(R.id.tv_temperature, realtimeData.temperature + "°")
                holder.setText(
                    R.id.tv_desc,
                    "${weatherByStatus}空气${
                        WeatherStatusUtil.getAirQualityDesc(
                            realtimeData.aqiEnum
                        )
                    }"
                )
            } else {
                holder.setText(R.id.tv_temperature, realtimeData.temperature)
                holder.setText(R.id.tv_desc, weatherByStatus)
            }
            //空气质量
            holder.setText(
                R.id.tv_quality,
                WeatherStatusUtil.getAirQualityDesc(realtimeData.aqiEnum)
            )
            // For example, windSpeed 3 gives "3级", and 0 or less gives "微风".
            val realtimeWindSpeed =
                (if (realtimeData.windSpeed > 0) "${realtimeData.windSpeed}级" else "微风")
            // First of two if/else chains in this block; in each chain only the first matching
            // predicate runs. This chain mostly fills wind, humidity and pressure views.
            if (isHnsszyWeather()) {
                // Index 1 of weatherDailyList is what this file treats as today (see the 获取今日信息
                // branch) and index 2 as the day after. getOrNull leaves the range text unchanged
                // when the list has fewer than two entries.
                weatherTotalData?.weatherHomeBean?.weatherDailyList?.getOrNull(1)?.let {
                    holder.setText(R.id.tv_home_temperature_range, "最高${it.maxTemperature}°  最低${it.minTemperature}°")
                }
                // windDirection is parsed as a number to look up its description. A non-numeric
                // value gives an empty direction, for example "：3级".
                holder.setText(R.id.tv_wind_level, "${realtimeData.windDirection.toIntOrNull()?.let { WeatherStatusUtil.getWindDescByNum(it) } ?: ""}：${realtimeWindSpeed}")
                holder.setText(R.id.tv_wet, "湿度：${realtimeData.humidity}")
                holder.setText(R.id.tv_body_temperature, "体感温度：${weatherTotalData?.airQuality?.apparenTemp ?: ""}°")
                // A null or empty visibility shows "--" in place of a value with a "km" unit.
                if (weatherDetailBean?.visibility.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.tv_fifteen_visibility).text = "能见度：--"
                } else {
                    holder.getView<TextView>(R.id.tv_fifteen_visibility).text =
                        "能见度：" + weatherDetailBean?.visibility + "km"
                }
                if (weatherDetailBean?.pressure.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.tv_pressure).text = "气压：--"
                } else {
                    holder.getView<TextView>(R.id.tv_pressure).text =
                        "气压：" + weatherDetailBean?.pressure + "hPa"
                }
            } else if (isWhxmjsweather()) {
                // The date is formatted once, when the item binds. It changes only when the item
                // rebinds.
                holder.setText(R.id.tv_date, format(System.currentTimeMillis(), "MM月dd日/E HH:mm"))
                holder.setText(
                    R.id.tv_wind_level,
                    "${
                        realtimeData.windDirection.toIntOrNull()
                            ?.let { WeatherStatusUtil.getWindDescByNum(it) } ?: ""
                    }$realtimeWindSpeed"
                )
                // getImageEntity maps the skycon to an entity that carries the icon resource id.
                val imageEntity = WeatherStatusUtil.getImageEntity(realtimeData.skycon)
                holder.setImageResource(R.id.iv_home_temperature_icon, imageEntity.iconImageId)
                holder.setText(R.id.tv_wet, realtimeData.humidity)

                if (weatherDetailBean?.pressure.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.tv_pressure).text = "--"
                } else {
                    holder.getView<TextView>(R.id.tv_pressure).text =
                        "" + weatherDetailBean?.pressure + "hPa"
                }
                // This case shows the air-quality word and gives it a matching small circle
                // background.
                holder.setText(R.id.tv_quality_today, WeatherStatusUtil.getAirQualityDesc(realtimeData.aqiEnum))
                holder.setBackgroundResource(R.id.tv_quality_today, WeatherStatusUtil.getAirQualityMiniCircleId(realtimeData.aqiEnum))
            } else if (isWhszmweather()) {
                holder.setText(
                    R.id.tv_wind_level,
                    "${
                        realtimeData.windDirection.toIntOrNull()
                            ?.let { WeatherStatusUtil.getWindDescByNum(it) } ?: ""
                    }$realtimeWindSpeed"
                )
                holder.setText(R.id.tv_wet, realtimeData.humidity)
                holder.setText(
                    R.id.tv_quality_today,
                    realtimeData.aqi + " " + WeatherStatusUtil.getAirQualityDesc(
                        realtimeData.aqiEnum
                    )
                )
            } else if (isWhymweather()) {
                val imageEntity = WeatherStatusUtil.getImageEntity(realtimeData.skycon)
                holder.setImageResource(R.id.iv_home_temperature_icon, imageEntity.iconImageId)
                holder.setText(
                    R.id.tv_wind_level,
                    "${
                        realtimeData.windDirection.toIntOrNull()
                            ?.let { WeatherStatusUtil.getWindDescByNum(it) } ?: ""
                    }  $realtimeWindSpeed"
                )
            } else {
                // This is the fallback when no predicate in the first chain matched: plain wind
                // strength and humidity.
                holder.setText(R.id.tv_wind_level, realtimeWindSpeed)
                holder.setText(R.id.tv_wet, realtimeData.humidity)
            }

            // Runs for every case. The isWeatherforecastking branch below overwrites it with
            // direction plus strength.
            holder.setText(
                R.id.tv_wind,
                realtimeData.windDirection.toIntOrNull()
                    ?.let { WeatherStatusUtil.getWindDescByNum(it) } ?: ""
            )

            // lifeList[1].brief is preferred for the UV text. handleLifeWeather appends
            // placeholder and web entries to this same list, so after it has run the size check
            // usually passes.
            if (realtimeData.lifeList.size > 1) {
                holder.setText(R.id.tv_ul, realtimeData.lifeList[1].brief)
            } else {
                holder.setText(R.id.tv_ul, weatherTotalData?.airQuality?.ultraviolet)
            }
            holder.setText(R.id.tv_home_dressing, weatherTotalData?.lifeIndexDetail?.detail)
            holder.setText(R.id.tv_home_listen, "今天天气 $weatherByStatus")
            // A separate check, apart from both chains.
            if (isWhxmweather()) {
                holder.setText(R.id.tv_address, weatherTotalData?.selectPlace?.areaName ?: "")
            }
            // Second chain, independent of the first. One predicate can match in both chains, as
            // isWhszmweather does.
            if (isMelancholicWeather()) {
                val imageEntity = WeatherStatusUtil.getImageEntity(realtimeData.skycon)
                holder.setImageResource(R.id.iv_home_temperature_icon, imageEntity.iconImageId)
                weatherTotalData?.weatherHomeBean?.weatherDailyList?.getOrNull(1)?.let {
                    holder.setText(
                        R.id.tv_home_temperature_range,
                        it.maxTemperature.toString() + " ℃/" + it.minTemperature + " ℃"
                    )
                }
                // An empty alert title shows default text in place of an empty tip.
                holder.setText(
                    R.id.tv_tip,
                    realtimeData.alertShortTitle.ifEmpty {
                        "暂无预警信息"
                    })
            } else if (isWhctweather()) {
                val imageEntity = WeatherStatusUtil.getImageEntity(realtimeData.skycon)
                holder.setImageResource(R.id.iv_home_temperature_icon, imageEntity.iconImageId)
                weatherTotalData?.weatherHomeBean?.weatherDailyList?.getOrNull(1)?.let {
                    holder.setText(
                        R.id.tv_home_temperature_range,
                        it.maxTemperature.toString() + " ℃/" + it.minTemperature + " ℃"
                    )
                }
                // In this case the tip row is hidden, not given a default, when there is no alert.
                if (realtimeData.alertShortTitle.isEmpty()) {
                    holder.getView<View>(R.id.ll_tip).visibility = View.GONE
                } else {
                    holder.setText(
                        R.id.tv_tip,
                        realtimeData.alertShortTitle
                    )
                    holder.getView<View>(R.id.ll_tip).visibility = View.VISIBLE
                }
            } else if (isWhxmweather()) {
                weatherTotalData?.weatherHomeBean?.weatherDailyList?.getOrNull(1)?.let {
                    holder.setText(
                        R.id.tv_home_temperature_range,
                        it.maxTemperature.toString() + " ℃/" + it.minTemperature + " ℃"
                    )
                }
            } else if (isPrecisionWeather()) {
                val airQualityDesc = WeatherStatusUtil.getAirQualityDesc(realtimeData.aqiEnum)
                // Overwrites the tv_quality text set above with the description and the numeric
                // AQI on two lines.
                holder.setText(R.id.tv_quality, airQualityDesc + "\n" + realtimeData.aqi)
                //天气贴士
                val tips = getTopUlString(weatherByStatus)
                // Requesting focus and setting isSelected lets a TextView with marquee ellipsizing
                // scroll the tip.
                holder.getView<TextView>(R.id.tv_ul_tips).apply {
                    text =tips
                    requestFocus()
                    isSelected = true
                }
                //查看详情
                holder.getView<View>(R.id.ll_main_top2).clickDelay {
                    // Opens the details screen with the same skycon description the tip was chosen
                    // from.
                    PromptDetailsActivity.startActivity(context, weatherByStatus)
                }
            } else if (isWeatherforecastking()) {
                holder.setText(
                    R.id.tv_wind,
                    "${realtimeData.windDirection.toIntOrNull()?.let { WeatherStatusUtil.getWindDescByNum(it) } ?: ""}$realtimeWindSpeed"
                )
            } else if (isHnszmWeather()) {
                weatherTotalData?.weatherHomeBean?.weatherDailyList?.getOrNull(1)?.let {
                    holder.setText(
                        R.id.tv_home_temperature_range,
                        "最高：${it.maxTemperature}°    最低：${it.minTemperature}°"
                    )
                }
                holder.setText(R.id.tv_address, weatherTotalData?.selectPlace?.areaName ?: "")
            } else if (isCsszdEather()) {
                // The rain notice is shown only when skyconDescription has text.
                if (TextUtils.isEmpty(realtimeData.skyconDescription)) {
                    holder.setVisible(R.id.rl_rain_notice, false)
                } else {
                    holder.setVisible(R.id.rl_rain_notice, true)
                    holder.setText(R.id.tv_rain_status, realtimeData.skyconDescription)
                }
                if (realtimeData.alertShortTitle.isEmpty()) {
                    holder.setVisible(R.id.tv_notice, false)
                } else {
                    holder.setVisible(R.id.tv_notice, true)
                    holder.setText(R.id.tv_notice, realtimeData.alertShortTitle)
                }

                holder.setText(
                    R.id.tv_weather_today, WeatherStatusUtil.getWeatherByStatus(realtimeData.skycon)
                )

                val dailyList = weatherHomeBean.weatherDailyList
                // Both index 1 and index 2 are read, so the list needs at least three entries.
                // Shorter lists leave these views as they were.
                if (dailyList.size > 2) {
                    val daily1 = dailyList[1]
                    val daily2 = dailyList[2]
                    // The next day's morning and afternoon descriptions merge into one text: equal
                    // words give one word, different words give "A转B", e.g. "晴转多云".
                    val weatherDescByNum1 =
                        WeatherStatusUtil.getWeatherDescByNum(daily2.morningSkyconNum)
                    val weatherDescByNum2 =
                        WeatherStatusUtil.getWeatherDescByNum(daily2.afternoonSkyconNum)
                    // Equal min and max give a single value, e.g. "20°C". Otherwise the range uses
                    // "/", e.g. "15/22°C".
                    val wendu1 =
                        if (daily1.minTemperature == daily1.maxTemperature) "${daily1.maxTemperature}°C" else "${daily1.minTemperature}/${daily1.maxTemperature}°C"
                    val wendu2 =
                        if (daily2.minTemperature == daily2.maxTemperature) "${daily2.maxTemperature}°C" else "${daily2.minTemperature}/${daily2.maxTemperature}°C"
                    holder.setText(R.id.tv_temperature_section, wendu1)
                    val tvQuality2Content =
                        if (weatherDescByNum1 == weatherDescByNum2) weatherDescByNum1 else "${weatherDescByNum1}转$weatherDescByNum2"
                    holder.setText(R.id.tv_weather_next, tvQuality2Content)
                    holder.setText(R.id.tv_temperature_next, wendu2)
                }
            } else if (isWhhmcWeather()) {

                val imageEntity = WeatherStatusUtil.getImageEntity(realtimeData.skycon)
                holder.setImageResource(R.id.iv_home_temperature_icon, imageEntity.iconImageId)
            } else if (isHnszmFrecast()) {
                // In this case the air-quality block gets the same navigation as in the
                // isPrecisionWeather case.
                holder.getView<View>(R.id.ll_air_quality).clickDelay {
                    goToAirQualityActivity()
                }
                holder.setText(
                    R.id.tv_quality,
                    "空气" + WeatherStatusUtil.getAirQualityDesc(realtimeData.aqiEnum)
                )
                //获取今日信息
                weatherTotalData?.weatherHomeBean?.weatherDailyList?.getOrNull(1)?.let {
                    holder.setText(
                        R.id.tv_home_temperature_range,
                        "最高${it.maxTemperature}°  最低${it.minTemperature}°"
                    )
                }
                val imageEntity = WeatherStatusUtil.getImageEntity(realtimeData.skycon)
                holder.setImageResource(R.id.iv_home_temperature_icon, imageEntity.iconImageId)
                // The "明天·" label goes with the current realtime skycon, not with a daily entry.
                holder.setText(
                    R.id.tv_weather_today,
                    "明天·" + WeatherStatusUtil.getWeatherByStatus(realtimeData.skycon)
                )
                val dailyList = weatherHomeBean.weatherDailyList
                if (dailyList.size > 2) {
                    val daily1 = dailyList[1]
                    val daily2 = dailyList[2]
                    val weatherDescByNum1 =
                        WeatherStatusUtil.getWeatherDescByNum(daily2.morningSkyconNum)
                    val weatherDescByNum2 =
                        WeatherStatusUtil.getWeatherDescByNum(daily2.afternoonSkyconNum)
                    // Same rule as the earlier branch, but with "~" as the separator, e.g.
                    // "15~22°C".
                    val wendu1 =
                        if (daily1.minTemperature == daily1.maxTemperature) "${daily1.maxTemperature}°C" else "${daily1.minTemperature}~${daily1.maxTemperature}°C"
                    val wendu2 =
                        if (daily2.minTemperature == daily2.maxTemperature) "${daily2.maxTemperature}°C" else "${daily2.minTemperature}~${daily2.maxTemperature}°C"
                    holder.setText(R.id.tv_temperature_section, wendu1)
                    val tvQuality2Content =
                        if (weatherDescByNum1 == weatherDescByNum2) weatherDescByNum1 else "${weatherDescByNum1}转$weatherDescByNum2"
                    holder.setText(R.id.tv_weather_next, "后天·$tvQuality2Content")
                    holder.setText(R.id.tv_temperature_next, wendu2)
                    // The icons come from each day's morning skycon number.
                    holder.setImageResource(
                        R.id.iv_weather_today,
                        WeatherStatusUtil.getWeatherIconByNum(daily1.morningSkyconNum)
                    )
                    holder.setImageResource(
                        R.id.iv_weather_next,
                        WeatherStatusUtil.getWeatherIconByNum(daily2.morningSkyconNum)
                    )
                }
            } else if (isWhszmweather()) {
                // Reached only through the second chain. Default text is shown when there is no
                // alert.
                if (realtimeData.alertShortTitle.isEmpty()) {
                    holder.setText(
                        R.id.tv_tip,
                        "暂无预警信息"
                    )
                } else {
                    holder.setText(
                        R.id.tv_tip,
                        realtimeData.alertShortTitle
                    )
                }
            } else if (isWhqtqsWeather()) {
                weatherTotalData?.weatherHomeBean?.weatherDailyList?.getOrNull(1)?.let {
                    holder.setText(
                        R.id.tv_home_temperature_range,
                        it.minTemperature.toString() + "~" + it.maxTemperature + "°"
                    )
                }
                holder.setText(
                    R.id.tv_quality,
                    "空气" + WeatherStatusUtil.getAirQualityDesc(realtimeData.aqiEnum) + " " + realtimeData.aqi
                )

                val imageEntity = WeatherStatusUtil.getImageEntity(realtimeData.skycon)
                holder.setImageResource(R.id.iv_home_temperature_icon, imageEntity.iconImageId)
                // Overwrites the tv_temperature text set at the top of this block, adding the "当前"
                // prefix.
                holder.setText(R.id.tv_temperature, "当前" + realtimeData.temperature)
            } else if (isWhkmtjzweather()) {
                holder.setText(R.id.tv_temperature, realtimeData.temperature + "°")
                weatherTotalData?.weatherHomeBean?.weatherDailyList?.getOrNull(1)?.let {
                    holder.setText(
                        R.id.tv_home_temperature_range,
                        "最高 ${it.maxTemperature}°\n最低 ${it.minTemperature}°"
                    )
                }
                val imageEntity = WeatherStatusUtil.getImageEntity(realtimeData.skycon)
                holder.setImageResource(R.id.iv_home_temperature_icon, imageEntity.iconImageId)

                holder.setText(
                    R.id.tv_quality,
                    WeatherStatusUtil.getAirQualityDesc(realtimeData.aqiEnum) + realtimeData.aqi
                )

                // The air-quality block takes a background colour that follows the AQI level.
                holder.setBackgroundResource(
                    R.id.ll_air_quality,
                    WeatherStatusUtil.getDescBgColorId(realtimeData.aqiEnum)
                )
                // The "%" sign is removed, e.g. "65%" becomes "湿度 65".
                holder.setText(
                    R.id.tv_wet,
                    "湿度 " + realtimeData.humidity.replace("%", "")
                )
                val dailyList = weatherHomeBean.weatherDailyList
                // The size check needs three entries, although only indexes 1 and 2 are read.
                if (dailyList.size > 2) {
                    val daily1 = dailyList[1]
                    holder.setText(
                        R.id.tv_quality_today,
                        WeatherStatusUtil.getAirQualityDesc(daily1.aqiEnum)
                    )
                    holder.setBackgroundResource(
                        R.id.tv_quality_today,
                        WeatherStatusUtil.getDescBgColorId(daily1.aqiEnum)
                    )
                    val wendu1 =
                        if (daily1.minTemperature == daily1.maxTemperature) "${daily1.maxTemperature}°C" else "${daily1.minTemperature}/${daily1.maxTemperature}°C"
                    holder.setText(R.id.tv_temperature_section, wendu1)
                    holder.setImageResource(
                        R.id.iv_weather_today,
                        WeatherStatusUtil.getImageEntityByNum(daily1.morningSkyconNum).iconImageId
                    )
                    holder.setText(
                        R.id.tv_weather_today,
                        WeatherStatusUtil.getWeatherDescByNum(daily1.morningSkyconNum)
                    )

                    val daily2 = dailyList[2]

                    holder.setText(
                        R.id.tv_quality_next,
                        WeatherStatusUtil.getAirQualityDesc(daily2.aqiEnum)
                    )
                    holder.setBackgroundResource(
                        R.id.tv_quality_next,
                        WeatherStatusUtil.getDescBgColorId(daily2.aqiEnum)
                    )
                    val wendu2 =
                        if (daily2.minTemperature == daily2.maxTemperature) "${daily2.maxTemperature}°C" else "${daily2.minTemperature}/${daily2.maxTemperature}°C"
                    holder.setText(R.id.tv_temperature_next, wendu2)

                    holder.setImageResource(
                        R.id.iv_weather_next,
                        WeatherStatusUtil.getImageEntityByNum(daily2.morningSkyconNum).iconImageId
                    )
                    holder.setText(
                        R.id.tv_weather_next,
                        WeatherStatusUtil.getWeatherDescByNum(daily2.morningSkyconNum)
                    )
                }
            }
        }
    }

    /**
     *  生活处理
     */
    private fun handleLifeWeather(holder: BaseViewHolder) {
        // Both beans must exist, otherwise the grid is not rebuilt.
        weatherTotalData?.weatherHomeBean ?: return
        weatherTotalData?.weatherHomeBean?.realtimeData ?: return
        // A fresh adapter per bind. The RecyclerView below is given this new instance each time.
        mLifeStatusAdapter =
            LifeStatusAdapter(ArrayList())
        holder.getView<View>(R.id.life_info).findViewById<RecyclerView>(R.id.recycle_life).apply {
            // Four-column grid.
            layoutManager = GridLayoutManager(holder.itemView.context, 4)

            // The RecyclerView lives as long as the holder, so the spacing decoration is added
            // only once. Otherwise each rebind would add more spacing.
            if (itemDecorationCount <= 0) {
                addItemDecoration(GridSpacingItemDecoration(4, 3, false))
            }

            //点击事件
            mLifeStatusAdapter?.setOnItemClickListener { adapter, view, position ->
                //萌川处理天气不能显示天气指数
                if (isMelancholicWeather() || isWhxmjsweather() || isWhctweather()) return@setOnItemClickListener
                // The position indexes realtimeData.lifeList directly. This works because the
                // adapter was given the leading slice of that same list.
                weatherTotalData?.weatherHomeBean?.realtimeData?.lifeList?.let {
                    if (it.isEmpty()) return@setOnItemClickListener
                    val lifeInfoBean = it[position]
                    // Web entries open their URL in WebViewActivity. The analytics event is sent
                    // only when the entry has a key.
                    if (lifeInfoBean.webPage) {
                        if (!TextUtils.isEmpty(lifeInfoBean.umengKey)) {
                            MobclickAgent.onEvent(Utils.getApp(), lifeInfoBean.umengKey)
                        }
                        val intent = Intent(this@HomeWeatherAdapter.context, WebViewActivity::class.java)
                        intent.putExtra("url", lifeInfoBean.webUrl)
                        this@HomeWeatherAdapter.context.startActivity(intent)
                    } else {
                        // Entries with no brief show a toast in place of the detail screen.
                        if (TextUtils.isEmpty(lifeInfoBean.brief)) {
                            ToastUtil.showShort("暂无数据")
                        } else {
                            toLifeDetail(lifeInfoBean.umengKey)
                        }
                    }
                }
            }
            adapter = mLifeStatusAdapter
        }

        weatherTotalData?.weatherHomeBean?.realtimeData?.let { realtimeData ->
            if (realtimeData.lifeList.isEmpty()) {
                // An empty list is first padded with plain entries: 4 for two of the cases, 8
                // otherwise.
                val range = when {
                    isMelancholicWeather() -> 0 until 4
                    isWhxmjsweather() -> 0 until 4
                    else -> 0 until 8
                }
                for (i in range) {
                    val lifeInfoBean = LifeInfoBean()
                    lifeInfoBean.webPage = false
                    realtimeData.lifeList.add(lifeInfoBean)
                }
            }

            // Skipped only when isWeather() holds and the channel equals "003". Otherwise, each
            // pass appends one web entry per LIFE_WEB_URL after the existing entries of the shared
            // list.
            if (!isWeather() || AppInfo.channel != "003") {
                for (webIndex in Constants.LIFE_WEB_URL.indices) {
                    val lifeInfoBean = LifeInfoBean()
                    lifeInfoBean.webUrl = Constants.LIFE_WEB_URL[webIndex]
                    lifeInfoBean.webPage = true
                    realtimeData.lifeList.add(lifeInfoBean)
                }
            }

            // Assigns keys by position to the leading entries. getOrNull skips any keys beyond the
            // end of the list.
            for (umengKeyIndex in Constants.LIFE_UMENG_KEY.indices) {
                realtimeData.lifeList.getOrNull(umengKeyIndex)?.umengKey =
                    Constants.LIFE_UMENG_KEY[umengKeyIndex]
            }

            // Shows the first 4 or 12 entries. In the isCsszdEather case the adapter keeps its
            // empty list, so the grid stays empty.
            if (isMelancholicWeather() || isWhxmjsweather()) {
                mLifeStatusAdapter?.setList(realtimeData.lifeList.take(4))
            } else if (!isCsszdEather()) {
                mLifeStatusAdapter?.setList(realtimeData.lifeList.take(12))
            }

            mLifeStatusAdapter?.notifyItemInserted(0)

            // In this case the item also shows the calendar block. Storing the date in
            // LocalPlaceManager.currentDate makes it visible beyond this adapter.
            if (isCsszdEather()) {
                weatherTotalData?.lunarDate?.let { lunarDate ->
                    //设置日历和农历信息
                    LocalPlaceManager.currentDate = lunarDate
                    holder.getView<View>(R.id.life_info).apply {
                        findViewById<TextView>(R.id.tv_date).text =
                            "${lunarDate.month}月${lunarDate.day}日"
                        findViewById<TextView>(R.id.tv_date_lunar).text =
                            "${lunarDate.lunarMonth}${lunarDate.lunarDay}"
                        findViewById<TextView>(R.id.tv_yi).text =
                            LunarDataUtil.getYiJiListNoTitle(lunarDate.yi)
                        findViewById<TextView>(R.id.tv_ji).text =
                            LunarDataUtil.getYiJiListNoTitle(lunarDate.ji)
                    }
                }
            }
        }
    }

    /**
     * 舒适度新的UI处理
     */
    private fun handleComfort(helper: BaseViewHolder) {
        weatherTotalData?.weatherHomeBean?.let {
            val realtimeData = it.realtimeData

            // For example, "65%" gives "65". A non-numeric value sets progress 0, and values
            // outside 0–100 are clamped, e.g. "120" becomes 100.
            val split = realtimeData.humidity.substringBefore("%")
            val progressBar = helper.getView<CircleProgressView>(R.id.progressbar)
            val progress = split.toIntOrNull() ?: 0
            progressBar.setProgress(progress.coerceIn(0, 100))

            // Shows the raw text before "%" even when it did not parse as a number.
            helper.setText(R.id.tv_comfort_index, split)

            helper.setText(R.id.tv_body_temperature, "${weatherTotalData?.airQuality?.apparenTemp ?: ""} ℃")

            // Same rule as the top item: lifeList[1].brief, or the ultraviolet value from
            // airQuality.
            if (realtimeData.lifeList.size > 1) {
                helper.setText(R.id.tv_uv_index, realtimeData.lifeList[1].brief)
            } else {
                helper.setText(R.id.tv_uv_index, weatherTotalData?.airQuality?.ultraviolet)
            }
        }
    }

    private fun handleNews(helper: BaseViewHolder) {
        // These two cases use the news item for sunrise and sunset texts and return before the
        // fragment code. Empty texts leave the views unchanged.
        if (isCsszdEather() || isWhhmcWeather()) {
            weatherTotalData?.sunnyBean?.let {
                if (!TextUtils.isEmpty(it.sunrise)) {
                    helper.setText(R.id.tv_raise, it.sunrise.toString())
                }
                if (!TextUtils.isEmpty(it.sunset)) {
                    helper.setText(R.id.tv_low, it.sunset.toString())
                }
            }
            return
        }
        // The flag is adapter-wide, so the news fragment is added at most once for this adapter's
        // life, whatever holder binds later.
        if (isNewsLoaded) return
        // The widget's fragment is placed into the R.id.news container below.
        val fragment = DPSdkHelper.getNewsWidget()
        val newsContainer = helper.itemView

        val beginTransaction =
            childFragmentManager.beginTransaction()

        // The fragment goes into R.id.news at once if the item is attached to a window. Otherwise
        // the add waits for the first attach, and the listener removes itself so it commits only
        // once.
        if (ViewCompat.isAttachedToWindow(newsContainer)) {
            beginTransaction.add(R.id.news, fragment.fragment).commitAllowingStateLoss()
        } else {
            newsContainer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    newsContainer.removeOnAttachStateChangeListener(this)
                    beginTransaction.add(R.id.news, fragment.fragment).commitAllowingStateLoss()
                }
                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
        // Set even when the commit is still pending on attach, so a rebind before attachment does
        // not queue a second add.
        isNewsLoaded = true
    }

    /**
     * 时间天气
     */
    private fun handleTimeWeather(helper: BaseViewHolder) {
        // Nothing is bound without the home bean, not even the hourly list.
        val weatherHomeBean = weatherTotalData?.weatherHomeBean ?: return
        val realtimeData = weatherHomeBean.realtimeData
        val weatherDailyList = weatherHomeBean.weatherDailyList

        // A new adapter on every bind, installed on the RecyclerView below.
        mTimeWeatherAdapter = HourWeatherAdapter(ArrayList())

        helper.getView<CustomRecyclerView>(R.id.recycle_time_weather).apply {
            val weatherLayoutManager = LinearLayoutManager(helper.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // Asks the horizontal list to prefetch seven hourly cells.
            weatherLayoutManager.initialPrefetchItemCount = 7
            layoutManager = weatherLayoutManager
            adapter = mTimeWeatherAdapter

            // Adds a 10dp colour-0 gap between hours once, except in the isWhkmtjzweather case,
            // which gets no gap.
            if (!isWhkmtjzweather() && itemDecorationCount <= 0) {
                val decoration = VerticalDividerItemDecoration.Builder(helper.itemView.context).color(0).size(getDp(10)).build()
                addItemDecoration(decoration)
            }

        }

        // notifyItemInserted(0) follows setting the list, on the new adapter.
        mTimeWeatherAdapter?.setNewInstance(weatherHomeBean.hourlyList)
        mTimeWeatherAdapter?.notifyItemInserted(0)

        // This case returns early so none of the branches below run. Sunrise and sunset are shown
        // without a prefix here.
        if (isPrecisionWeather()) {
            helper.setText(R.id.tv_weather_today, WeatherStatusUtil.getWeatherByStatus(realtimeData.skycon))

            helper.setText(R.id.tv_sun_start, sunStart)
            helper.setText(R.id.tv_sun_end, sunEnd)

            // Needs index 2, so two-day texts are set only when the daily list has at least three
            // entries.
            if (weatherDailyList.size > 2) {
                val daily1 = weatherDailyList[1]
                val daily2 = weatherDailyList[2]
                val wendu1 =
                    if (daily1.minTemperature == daily1.maxTemperature) "${daily1.maxTemperature}°C" else "${daily1.minTemperature}/${daily1.maxTemperature}°C"
                helper.setText(R.id.tv_temperature_section, wendu1)
                helper.setText(R.id.tv_quality_today, WeatherStatusUtil.getAirQualityDesc(daily1.aqiEnum))
                // Same merge rule as the top item: one word when morning and afternoon agree,
                // "A转B" otherwise.
                var weatherDescByNum1 =
                    WeatherStatusUtil.getWeatherDescByNum(daily2.morningSkyconNum)
                var weatherDescByNum2 =
                    WeatherStatusUtil.getWeatherDescByNum(daily2.afternoonSkyconNum)
                var temperature =
                    if (daily2.minTemperature == daily2.maxTemperature) "${daily2.maxTemperature}°C" else "${daily2.minTemperature}/${daily2.maxTemperature}°C"
                val tvQuality2Content =
                    if (weatherDescByNum1 == weatherDescByNum2) weatherDescByNum1 else "${weatherDescByNum1}转$weatherDescByNum2"
                helper.setText(R.id.tv_weather_next, tvQuality2Content)
                helper.setText(R.id.tv_temperature_next, temperature)
                helper.setText(R.id.tv_quality_next, WeatherStatusUtil.getAirQualityDesc(daily2.aqiEnum))

            }
            return
        } else if (isHnszmWeather() || isWhkmtjzweather()) {
            // For example, sunStart "06:12" shows as "日出：06:12".
            helper.setText(R.id.tv_sun_start, "日出：$sunStart")
            helper.setText(R.id.tv_sun_end, "日落：$sunEnd")
        } else if (isWhxmjsweather()) {
            // Today (index 1) and the day after (index 2) are each filled only if that entry
            // exists.
            weatherTotalData?.weatherHomeBean?.weatherDailyList?.getOrNull(1)?.let {
                helper.setText(R.id.tv_temperature_range_today, it.minTemperature.toString() + "°~" + it.maxTemperature + "°C")
                helper.setText(R.id.tv_desc_today, WeatherStatusUtil.getWeatherDescByNum(it.morningSkyconNum))
                helper.setText(R.id.tv_quality_today, WeatherStatusUtil.getAirQualityDesc(it.aqiEnum))
                helper.setBackgroundResource(R.id.tv_quality_today, WeatherStatusUtil.getDescBgColorId(it.aqiEnum))
                WeatherStatusUtil.setIconImageByNum(helper.getView(R.id.iv_status_today), it.morningSkyconNum)
            }
            weatherTotalData?.weatherHomeBean?.weatherDailyList?.getOrNull(2)?.let {
                helper.setText(R.id.tv_temperature_range_tomorrow, it.minTemperature.toString() + "°~" + it.maxTemperature + "°C")
                helper.setText(R.id.tv_desc_tomorrow, WeatherStatusUtil.getWeatherDescByNum(it.morningSkyconNum))
                helper.setText(R.id.tv_quality_tomorrow, WeatherStatusUtil.getAirQualityDesc(it.aqiEnum))
                helper.setBackgroundResource(R.id.tv_quality_tomorrow, WeatherStatusUtil.getDescBgColorId(it.aqiEnum))
                WeatherStatusUtil.setIconImageByNum(helper.getView(R.id.iv_status_tomorrow), it.morningSkyconNum)
            }
        } else if (isWhszmweather()) {
            weatherTotalData?.weatherHomeBean?.weatherDailyList?.getOrNull(1)?.let {
                helper.setText(R.id.tv_temperature_range_today, it.minTemperature.toString() + "°-" + it.maxTemperature + "°")
                helper.setText(R.id.tv_desc_today, WeatherStatusUtil.getWeatherDescByNum(it.morningSkyconNum))
                helper.setText(R.id.tv_quality_today, WeatherStatusUtil.getAirQualityDesc(it.aqiEnum))
                WeatherStatusUtil.setIconImageByNum(helper.getView(R.id.iv_status_today), it.morningSkyconNum)
            }
            weatherTotalData?.weatherHomeBean?.weatherDailyList?.getOrNull(2)?.let {
                helper.setText(R.id.tv_temperature_range_tomorrow, it.minTemperature.toString() + "°-" + it.maxTemperature + "°")
                helper.setText(R.id.tv_desc_tomorrow, WeatherStatusUtil.getWeatherDescByNum(it.morningSkyconNum))
                helper.setText(R.id.tv_quality_tomorrow, WeatherStatusUtil.getAirQualityDesc(it.aqiEnum))
                WeatherStatusUtil.setIconImageByNum(helper.getView(R.id.iv_status_tomorrow), it.morningSkyconNum)
            }
            // Read straight from sunnyBean in this case, not from sunStart/sunEnd.
            helper.setText(R.id.tv_sun_start, "日出 " + weatherTotalData?.sunnyBean?.sunrise)
            helper.setText(R.id.tv_sun_end, "日落 " + weatherTotalData?.sunnyBean?.sunset)
        }
    }

    /**
     * 未来十五日天气
     */
    private fun handleFifteenWeather(holder: BaseViewHolder) {
        // Set before the null check, so the detail link works even without data.
        holder.getView<TextView>(R.id.rl_to_detail).setOnClickListener {
            listener?.clickToWeatherLine()
        }
        val weatherHomeBean = weatherTotalData?.weatherHomeBean ?: return
        val isMelancholicWeather = isMelancholicWeather()//是否萌川天气
        // Fresh LiveData per bind. The tab clicks and the observer below all refer to this
        // instance.
        val selectLineLiveData = MutableLiveData<Boolean>()
        holder.getView<TextView>(R.id.tv_select_line).isSelected = true
        holder.getView<TextView>(R.id.tv_select_form).isSelected = false
        // The line adapter gets the bean's four extremes. These apply to every day this adapter
        // draws.
        mDayWeatherLineAdapter = RecentWeatherLineAdapterV2(ArrayList()).apply {
            setMaxTop(weatherHomeBean.maxTop)
            setMinTop(weatherHomeBean.minTop)
            setMaxBottom(weatherHomeBean.maxBottom)
            setMinBottom(weatherHomeBean.minBottom)
            setOnItemClickListener { _, _, _ ->
                listener?.clickToWeatherLine()
            }
        }
        mDayWeatherFormAdapter = RecentWeatherFormAdapterV2(ArrayList()).apply {
            setOnItemClickListener { _, _, _ ->
                listener?.clickToWeatherLine()
            }
        }
        // A new LiveData and observer are created on every bind, tied to the activity's lifecycle;
        // the previous bind's observer is removed first.
        mSelectLineLiveData?.removeObservers(context as LifecycleOwner)
        mSelectLineLiveData = selectLineLiveData
        // Needs the adapter's context to be a LifecycleOwner, because of the cast. On each value
        // the observer swaps both the RecyclerView's orientation and its adapter, then fills it
        // with the daily list.
        selectLineLiveData.observe(
            context as LifecycleOwner,
            Observer {
                val view = holder.getView<RecyclerView>(R.id.recyclerView)
                // the line cards run across, the form rows down, as in FifteenWeatherBinder
                view.layoutManager = LinearLayoutManager(view.context, if (it) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false)
                if (it) {
                    view.adapter = mDayWeatherLineAdapter
                    mDayWeatherLineAdapter?.setList(weatherHomeBean.weatherDailyList)
                } else {
                    view.adapter = mDayWeatherFormAdapter
                    mDayWeatherFormAdapter?.setList(weatherHomeBean.weatherDailyList)
                }
            }
        )
        // Emits only when switching from the other mode, so tapping the active tab does nothing.
        holder.getView<TextView>(R.id.tv_select_line).setOnClickListener {
            if (!holder.getView<TextView>(R.id.tv_select_line).isSelected) {
                holder.getView<TextView>(R.id.tv_select_line).isSelected = true
                holder.getView<TextView>(R.id.tv_select_form).isSelected = false
                selectLineLiveData.value = true
            }
        }
        holder.getView<TextView>(R.id.tv_select_form).setOnClickListener {
            if (!holder.getView<TextView>(R.id.tv_select_form).isSelected) {
                holder.getView<TextView>(R.id.tv_select_line).isSelected = false
                holder.getView<TextView>(R.id.tv_select_form).isSelected = true
                selectLineLiveData.value = false
            }
        }
        //折线与表格切换
        holder.getView<View>(R.id.tv_home_day_switch).clickDelay {
            // Toggles the mode. A value that was never set counts as false, so the first toggle
            // shows the line view.
            selectLineLiveData.value = selectLineLiveData.value != true
        }
        // The starting value is set after observing, so the observer fills the list on this bind:
        // form view for isMelancholicWeather and isHnszmWeather, line view otherwise.
        selectLineLiveData.value = !isMelancholicWeather && !isHnszmWeather()
        // This case gets an extra toggle that also relabels itself: "图表" while the line view
        // shows, "表格" otherwise.
        if (isWhszmweather()) {
            val view = holder.getView<TextView>(R.id.tv_model)
            view.clickDelay {
                val showLine = selectLineLiveData.value != true
                selectLineLiveData.value = showLine
                view.text = if (showLine) "图表" else "表格"
            }
        }
    }

    /**
     * Picks four ratings by keyword, checking 晴 before 多云 and 阴. For example, "阴" gives 不宜, 易发,
     * 较适宜, 不太适宜; "多云" gives 较适宜, 较易发, 较适宜, 较适宜.
     */
    private fun getLife2String(skycon: String): ArrayList<String> {
        var arrayList = arrayListOf<String>(
            if (skycon.contains("晴")) "适宜" else if (skycon.contains("多云")) "较适宜" else "不宜",
            if (skycon.contains("晴")) "少发" else if (skycon.contains("多云")) "较易发" else "易发",
            if (skycon.contains("晴")) "适宜" else if (skycon.contains("多云") || skycon.contains("阴")) "较适宜" else "不宜",
            if (skycon.contains("晴")) "适宜" else if (skycon.contains("多云")) "较适宜" else if (skycon.contains("阴")) "不太适宜" else "不宜"
        )
        // The two Hnszm cases replace the list with CommonUtil's version. The isWhkmtjzweather
        // case appends a fifth comfort rating, so its list has five entries.
        if (isHnszmWeather() || isHnszmFrecast()) {
            arrayList.clear()
            arrayList = CommonUtil.getLife2String(skycon)
        }else if (isWhkmtjzweather()){
            arrayList.add(if (skycon.contains("晴")) "舒适" else if (skycon.contains("多云")) "较舒适" else if (skycon.contains("阴")) "不太舒适" else "不舒适")
        }
        return arrayList
    }

    /**
     * 根据天气状况返回顶部提示文案
     */
    private fun getTopUlString(skycon: String): String {
        // The first keyword that matches wins, in the order shown; e.g. "多云转晴" contains 晴 and gets
        // the sunny tip. With no keyword the tip is empty.
        return when {
            skycon.contains("晴") -> {
                "天气晴朗，紫外线强，注意防晒哦。"
            }
            skycon.contains("多云") -> {
                "天气多云，注意保暖，气温可能会下降。"
            }
            skycon.contains("阴") -> {
                "天气阴沉，心情可能会受到影响，注意调节情绪。"
            }
            skycon.contains("雨") -> {
                "出门记得带伞，雨天路面湿滑，注意交通安全。"
            }
            skycon.contains("雪") -> {
                "雪天路面容易结冰，请小心行走，避免滑倒。"
            }
            skycon.contains("雾") -> {
                "雾霾天气，请减少外出。"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 生活指数
     */
    @SuppressLint("SetTextI18n")
    private fun handleLifeWeather2(holder: BaseViewHolder) {
        // Defaults for every case. A null value still gets its unit, e.g. "--hPa".
        holder.getView<TextView>(R.id.tv_life2_1).text = weatherDetailBean?.ultraviolet
        holder.getView<TextView>(R.id.tv_life2_2).text = (weatherDetailBean?.pressure ?: "--") + "hPa"
        holder.getView<TextView>(R.id.tv_life2_3).text = (weatherDetailBean?.humidity ?: "--") + "%"
        holder.getView<TextView>(R.id.tv_life2_4).text = (weatherDetailBean?.visibility ?: "--") + "km"
        weatherTotalData?.weatherHomeBean?.realtimeData?.let {
            // The skycon description, used as the keyword source for getLife2String and the
            // ratings below.
            val weatherDescByNum = WeatherStatusUtil.getWeatherByStatus(it.skycon)
            val list = getLife2String(weatherDescByNum)
            // Slots 5–8 take the four base ratings. The branches below may overwrite any slot.
            holder.getView<TextView>(R.id.tv_life2_5).text = list[0]
            holder.getView<TextView>(R.id.tv_life2_6).text = list[1]
            holder.getView<TextView>(R.id.tv_life2_7).text = list[2]
            holder.getView<TextView>(R.id.tv_life2_8).text = list[3]

            // Reads list[4] to list[6], so CommonUtil.getLife2String must return at least seven
            // entries.
            if (isHnszmWeather()) {
                holder.getView<TextView>(R.id.tv_life2_1).text = list[0]
                holder.getView<TextView>(R.id.tv_life2_2).text = list[1]
                holder.getView<TextView>(R.id.tv_life2_3).text = list[2]
                holder.getView<TextView>(R.id.tv_life2_4).text = list[3]
                holder.getView<TextView>(R.id.tv_life2_5).text = list[4]
                holder.getView<TextView>(R.id.tv_life2_6).text = list[5]
                holder.getView<TextView>(R.id.tv_life2_7).text = list[6]
                holder.getView<TextView>(R.id.tv_life2_8).text = weatherDetailBean?.ultraviolet
            } else if (isWhszmweather() || isWhctweather()) {
                // Prefers the real ultraviolet value and falls back to the first rating.
                if (weatherDetailBean?.ultraviolet.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.tv_life2_1).text = list[0]
                } else {
                    holder.getView<TextView>(R.id.tv_life2_1).text = weatherDetailBean?.ultraviolet
                }
                holder.getView<TextView>(R.id.tv_life2_2).text =
                    if (weatherDescByNum.contains("晴")) "少发" else if (weatherDescByNum.contains("多云")) "较易发" else "易发"
                holder.getView<TextView>(R.id.tv_life2_3).text =
                    if (weatherDescByNum.contains("雨")) "带伞" else "不带伞"
                // One rating fills three slots.
                val tempStr = if (weatherDescByNum.contains("晴")) "适宜" else if (weatherDescByNum.contains("多云") || weatherDescByNum.contains(
                        "阴"
                    )
                ) "较适宜" else "不宜"
                holder.getView<TextView>(R.id.tv_life2_4).text = tempStr
                holder.getView<TextView>(R.id.tv_life2_5).text = tempStr
                holder.getView<TextView>(R.id.tv_life2_6).text = tempStr

                // These views exist only in some layouts, hence the null-tolerant lookups.
                holder.getViewOrNull<TextView>(R.id.tv_des)?.text = weatherTotalData?.lifeIndexDetail?.tips
                // Looks up the index entry keyed 体感温度 and shortens "°C" to "°", e.g. "25°C"
                // becomes "25°". A missing entry shows "--".
                val bodyTemp = weatherTotalData?.lifeIndexDetail?.indexList?.firstOrNull { it.key == "体感温度" }?.value
                holder.getViewOrNull<TextView>(R.id.tv_body_temp)?.let {
                    val content = bodyTemp?.replace("°C","°") ?: "--"
                    it.text = content
                }
                holder.getViewOrNull<TextView>(R.id.tv_wet)?.let {
                    val value = weatherTotalData?.lifeIndexDetail?.indexList?.firstOrNull { it.key == "湿度" }?.value ?: "--"
                    it.text = value
                }
            } else if (isHnszmFrecast()) {
                holder.getView<TextView>(R.id.tv_life2_1).text = list[0]
                holder.getView<TextView>(R.id.tv_life2_2).text = list[1]
                holder.getView<TextView>(R.id.tv_life2_3).text = list[2]
                holder.getView<TextView>(R.id.tv_life2_8).text = weatherDetailBean?.ultraviolet
                // The four buttons map to LIFE_UMENG_KEY indexes 4, 7, 1 and 3, so that array
                // needs at least eight keys.
                holder.getView<View>(R.id.btn_life_25).clickDelay {
                    toLifeDetail(Constants.LIFE_UMENG_KEY[4])
                }
                holder.getView<View>(R.id.btn_life_26).clickDelay {
                    toLifeDetail(Constants.LIFE_UMENG_KEY[7])
                }
                holder.getView<View>(R.id.btn_life_27).clickDelay {
                    toLifeDetail(Constants.LIFE_UMENG_KEY[1])
                }
                holder.getView<View>(R.id.btn_life_28).clickDelay {
                    toLifeDetail(Constants.LIFE_UMENG_KEY[3])
                }
                //温度提醒
                holder.itemView.findViewById<View>(R.id.btn_real_time)?.clickDelay {
                    weatherTotalData?.selectPlace?.let { selectPlace ->
                        TemperatureReminderActivity.startActivity(
                            context,
                            selectPlace.areaName,
                            selectPlace.areaId,
                            selectPlace.lon,
                            selectPlace.lat,
                            1
                        )
                    }
                }
                // Replaces the ratings put into slots 3 and 4 with the sunrise and sunset texts.
                holder.setText(R.id.tv_life2_3, sunStart)
                holder.setText(R.id.tv_life2_4, sunEnd)
                weatherDetailBean?.let {
                    // Integer average of min and max, e.g. 15 and 22 give 18. Both must be
                    // non-null integer strings for toInt.
                    val temp =
                        (it.minTemperature!!.toInt() + it.maxTemperature!!.toInt()) / 2
                    holder.getView<TextView>(R.id.tv_real_time2)
                        .setText(temp.toString() + "°")
                    holder.getView<TextView>(R.id.tv_life2_2)
                        .setText(it.humidity + "%")//湿度
                    holder.getView<TextView>(R.id.tv_real_time6)
                        .setText("${WeatherStatusUtil.getWindDescByNum(it.windDescNum)}")
                    // Only min non-zero gives "3级", only max non-zero gives "5级", and anything
                    // else gives a range, e.g. "3~5级". When both are zero the text is "0~0级".
                    val content =
                        if (it.maxWind == 0 && it.minWind != 0) {
                            "${it.minWind}级"
                        } else if (it.maxWind != 0 && it.minWind == 0) {
                            "${it.maxWind}级"
                        } else {
                            "${it.minWind}~${it.maxWind}级"
                        }
                    holder.getView<TextView>(R.id.tv_life2_1).text = content //风力
                }
            } else if (isWhkmtjzweather()) {
                holder.getView<TextView>(R.id.tv_life2_1).text =list[3]
                holder.getView<TextView>(R.id.tv_life2_2).text = list[3]
                holder.getView<TextView>(R.id.tv_life2_3).text = list[4]
                holder.getView<TextView>(R.id.tv_life2_4).text = list[1]

                holder.getView<TextView>(R.id.tv_life2_5).text = list[3]
                holder.getView<TextView>(R.id.tv_life2_6).text = list[3]
                holder.getView<TextView>(R.id.tv_life2_7).text = list[4]
                // A null or empty ultraviolet value shows "正常".
                holder.getView<TextView>(R.id.tv_life2_8).text = weatherDetailBean?.ultraviolet.let { if(it.isNullOrEmpty())"正常" else it }
                // Slots 9 and 10 are filled only in this case.
                holder.getView<TextView>(R.id.tv_life2_9).text = list[3]
                holder.getView<TextView>(R.id.tv_life2_10).text =list[3]
            }
        }
        // Every case except isWhkmtjzweather links three rows to LIFE_WEB_URL entries 0–2.
        if (!isWhkmtjzweather()) {
            holder.getView<View>(R.id.ll_life2_9).clickDelay {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", Constants.LIFE_WEB_URL[0])
                context.startActivity(intent)
            }
            holder.getView<View>(R.id.ll_life2_10).clickDelay {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", Constants.LIFE_WEB_URL[1])
                context.startActivity(intent)
            }
            holder.getView<View>(R.id.ll_life2_11).clickDelay {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", Constants.LIFE_WEB_URL[2])
            context.startActivity(intent)
            }
        }
    }

    /**
     * 处理实时天气
     */
    private fun handleRealTime(holder: BaseViewHolder) {
        weatherDetailBean ?: return
        weatherDetailBean?.let {

            // The two branches differ only in format: this one joins the wind range with "-" and
            // puts no colon after the direction; the other uses "~" and adds ":".
            if (isWhszmweather()) {
                holder.getView<TextView>(R.id.tv_real_time1).text =
                    it.maxTemperature + "°"
                // Integer average, e.g. 15 and 22 give 18. Both temperatures must parse as
                // integers.
                val temp =
                    (it.minTemperature.toInt() + it.maxTemperature.toInt()) / 2
                holder.getView<TextView>(R.id.tv_real_time2)
                    .setText(temp.toString() + "°")
                holder.getView<TextView>(R.id.tv_real_time3)
                    .setText(it.humidity + "%")//湿度
                holder.getView<TextView>(R.id.tv_real_time4).text = it.pressure + "hPa"
                holder.getView<TextView>(R.id.tv_real_time5).text = it.visibility + "km"//能见度
                holder.getView<TextView>(R.id.tv_real_time6)
                    .setText("${WeatherStatusUtil.getWindDescByNum(it.windDescNum)}")
                // Same one-sided rule as in the life-index item, but with "-" as the range
                // separator, e.g. "3-5级".
                val content =
                    if (it.maxWind == 0 && it.minWind != 0) {
                        "${it.minWind}级"
                    } else if (it.maxWind != 0 && it.minWind == 0) {
                        "${it.maxWind}级"
                    } else {
                        "${it.minWind}-${it.maxWind}级"
                    }
                holder.getView<TextView>(R.id.tv_real_time7).setText(content)//风力
            } else {
                holder.getView<TextView>(R.id.tv_real_time1).text =
                    it.maxTemperature + "°"
                val temp =
                    (it.minTemperature!!.toInt() + it.maxTemperature.toInt()) / 2
                holder.getView<TextView>(R.id.tv_real_time2)
                    .setText(temp.toString() + "°")
                holder.getView<TextView>(R.id.tv_real_time3)
                    .setText(it.humidity + "%")//湿度
                holder.getView<TextView>(R.id.tv_real_time4).text = it.pressure + "hPa"
                holder.getView<TextView>(R.id.tv_real_time5).text = it.visibility + "km"//能见度
                holder.getView<TextView>(R.id.tv_real_time6)
                    .setText(
                        "${WeatherStatusUtil.getWindDescByNum(it.windDescNum)}:"
                    )
                // "~" separator, e.g. "3~5级". Both zero gives "0~0级".
                val content =
                    if (it.maxWind == 0 && it.minWind != 0) {
                        "${it.minWind}级"
                    } else if (it.maxWind != 0 && it.minWind == 0) {
                        "${it.maxWind}级"
                    } else {
                        "${it.minWind}~${it.maxWind}级"
                    }
                holder.getView<TextView>(R.id.tv_real_time7).setText(content)//风力
            }
        }
    }

    /**
     * 日出日落信息
     */
    private fun handleSunriseAndSunset(helper: BaseViewHolder) {
        // Sets the texts only while sunnyBean exists.
        weatherTotalData?.sunnyBean?.let {
            helper.setText(R.id.tv_sunrise, it.sunrise)
            helper.setText(R.id.tv_sunset, it.sunset)
        }
    }

    /**
     * 空气质量
     */
    private fun handleAirQuality(holder: BaseViewHolder) {

        // Bound on every rebind. The isMelancholicWeather case opens a fragment by class name, and
        // a toast appears when its callback's argument is empty.
        holder.itemView.findViewById<View>(R.id.ll_air_quality).clickDelay {
            if (isMelancholicWeather()) {
                StubActivity.go(context, "com.jallenia.weather.melancholic.ui.ServiceDetailFragment", true, true) {
                    if (it.isEmpty) {
                        Toast.makeText(context, "需要开启定位权限", Toast.LENGTH_SHORT).show()
                    }
                }
                return@clickDelay
            }
            // These four cases have no navigation from this block.
            if (isHnszmWeather() || isHnsszyWeather()|| isWhxmjsweather() || isWhszmweather()) return@clickDelay
            goToAirQualityActivity()
        }
        weatherTotalData?.let {
            it.airQuality?.let { airQuality ->
                holder.setText(R.id.tv_air_aqiSuggestDesc, airQuality.aqiSuggestDesc)
                // The icon follows the AQI level.
                holder.setImageResource(R.id.iv_air_quality, WeatherStatusUtil.getAirMiniCircleId(airQuality.aqiEnum))
                holder.setText(R.id.tv_air_number, airQuality.aqi)
                if (isHnsszyWeather()) {
                    // safeToInt turns a blank or non-numeric AQI into 0.
                    holder.getView<CircularProgressBar>(R.id.pb)
                        ?.setProgress(safeToInt(airQuality.aqi))
                    holder.setText(R.id.tv_air_desc,"空气质量：" + WeatherStatusUtil.getAirQualityDesc(airQuality.aqiEnum))
                } else if (isWhctweather()) {
                    holder.getView<ArcProgressView2>(R.id.pb)
                        ?.setAngle(safeToInt(airQuality.aqi) / 5 * 2.7f)
                    holder.setText(R.id.tv_air_desc, WeatherStatusUtil.getAirQualityDesc(airQuality.aqiEnum))
                    holder.setText(R.id.tv_air_aqiSuggestDesc, "当前AQI指数为"+airQuality.aqi)
                    holder.setText(R.id.tv_more, airQuality.aqiSuggestDesc)
                } else {
                    holder.setText(R.id.tv_air_desc, WeatherStatusUtil.getAirQualityDesc(airQuality.aqiEnum))
                }
                if (isMelancholicWeather()) {
                    // The AQI is clamped to 0–500. A non-numeric value gives 0.
                    holder.getView<CircleProgressView>(R.id.progressbar).setProgress(
                        airQuality.aqi.toIntOrNull()?.coerceIn(0, 500) ?: 0
                    )
                    // The layout manager is replaced on each bind. The divider and the detail
                    // adapter are installed only while no adapter is set, and later binds only
                    // replace the rows.
                    val rvList = holder.getView<RecyclerView>(R.id.rv_list)
                    rvList.removeAnimator()
                    rvList.layoutManager = LinearLayoutManager(rvList.context)
                    if (rvList.adapter == null) {
                        rvList.divider { }
                        rvList.adapter = HomeAirQualityDetailAdapter()
                    }
                    (rvList.adapter as HomeAirQualityDetailAdapter).setList(listOf(
                        HomeAirQualityDetailEntity("PM10", airQuality.pm10),
                        HomeAirQualityDetailEntity("PM2.5", airQuality.pm25),
                        HomeAirQualityDetailEntity("NO₂", airQuality.no2),
                        HomeAirQualityDetailEntity("SO₂", airQuality.so2),
                        HomeAirQualityDetailEntity("O₃", airQuality.o3),
                        HomeAirQualityDetailEntity("CO", airQuality.co),
                    ))
                } else if (isWhxmjsweather()) {
                    holder.getView<CircleProgressView>(R.id.progressbar).setProgress(
                        airQuality.aqi.toIntOrNull()?.coerceIn(0, 500) ?: 0
                    )
                    val rvList = holder.getView<RecyclerView>(R.id.rv_list)
                    rvList.removeAnimator()
                    rvList.layoutManager = LinearLayoutManager(rvList.context)
                    if (rvList.adapter == null) {
                        rvList.divider { }
                        rvList.adapter = HomeAirQualityDetailAdapter()
                    }
                    (rvList.adapter as HomeAirQualityDetailAdapter).setList(listOf(
                        HomeAirQualityDetailEntity("CO/H", airQuality.co),
                        HomeAirQualityDetailEntity("NO₂/H", airQuality.no2),
                        HomeAirQualityDetailEntity("O₃/H", airQuality.o3),
                        HomeAirQualityDetailEntity("PM2.5/H", airQuality.pm25),
                        HomeAirQualityDetailEntity("SO₂/H", airQuality.so2),
                    ))
                } else if (isWhszmweather()) {
                    holder.setText(
                        R.id.tv_air_desc2,
                        airQuality.aqi + " " + WeatherStatusUtil.getAirQualityDesc(
                            airQuality.aqiEnum
                        )
                    )
                    holder.getView<CircleProgressView>(R.id.progressbar).setProgress(
                        airQuality.aqi.toIntOrNull()?.coerceIn(0, 500) ?: 0
                    )
                    val rvList = holder.getView<RecyclerView>(R.id.rv_list)
                    rvList.removeAnimator()
                    rvList.layoutManager = LinearLayoutManager(rvList.context)
                    if (rvList.adapter == null) {
                        rvList.divider { }
                        rvList.adapter = HomeAirQualityDetailAdapter()
                    }
                    (rvList.adapter as HomeAirQualityDetailAdapter).setList(listOf(
                        HomeAirQualityDetailEntity("PM10", airQuality.pm10),
                        HomeAirQualityDetailEntity("PM2.5", airQuality.pm25),
                        HomeAirQualityDetailEntity("NO₂", airQuality.no2),
                        HomeAirQualityDetailEntity("SO₂", airQuality.so2),
                        HomeAirQualityDetailEntity("O₃", airQuality.o3),
                        HomeAirQualityDetailEntity("CO", airQuality.co),
                    ))
                } else if (isWhymweather()) {
                    holder.getView<CircleProgressView>(R.id.progressbar).setProgress(
                        airQuality.aqi.toIntOrNull()?.coerceIn(0, 500) ?: 0
                    )
                }
            }
        }
    }

    /**
     * 黄历宜忌
     */
    private fun handleYIJI(holder: BaseViewHolder) {
        // Uses the device's current date, not weatherTotalData. The lunar date and the yi/ji lists
        // come from the lunar calendar library for that date.
        val date = Date()
        val lunar = Lunar.fromDate(date)
        holder.getView<TextView>(R.id.tv_date).text = SimpleDateFormat("MM月dd日").format(date)
        holder.getView<TextView>(R.id.tv_lunar_date).text = lunar.monthInChinese + "月" + lunar.dayInChinese
        // The yi and ji words are each joined with single spaces.
        holder.getView<TextView>(R.id.tv_yi).text = lunar.dayYi.joinToString(" ") { it }
        holder.getView<TextView>(R.id.tv_ji).text = lunar.dayJi.joinToString(" ") { it }
        holder.itemView.clickDelay {
            val intent = Intent(context, OldAlmanacActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 跳转天气详情
     */
    fun toWeatherDetail() {
        // Nothing opens while no place is selected.
        weatherTotalData?.selectPlace?.let {
            val intent = Intent(context, WeatherDetailActivity::class.java)
            intent.putExtra("city", it.areaName)
            intent.putExtra("code", it.areaId)
            intent.putExtra("lat", it.lat)
            intent.putExtra("lon", it.lon)
            context.startActivity(intent)
        }
    }

    /**
     * 跳转空气质量
     */
    fun goToAirQualityActivity() {
        // The intent is built first but started only when a place is selected. The home bean
        // travels along as an extra.
        val intent = Intent(context, AirQualityActivity::class.java)
        weatherTotalData?.selectPlace?.let {
            intent.putExtra("city", it.areaName)
            intent.putExtra("code", it.areaId)
            intent.putExtra("lat", it.lat)
            intent.putExtra("lon", it.lon)
            intent.putExtra("weatherHomeBean", weatherTotalData?.weatherHomeBean)
            context.startActivity(intent)
        }
    }

    /**
     * 查看详情
     */
    private fun toLifeDetail(indexType: String?) {
        // Logs the analytics event only when it actually navigates. The area id is passed as a
        // string.
        weatherTotalData?.selectPlace?.let {
            MobclickAgentUtil.onEvent("home_life_index")
            val intent = Intent(context, LifeDetailActivity::class.java)
            intent.putExtra("areaName", it.areaName)
            intent.putExtra("code", "${it.areaId}")
            intent.putExtra("lat", it.lat)
            intent.putExtra("lon", it.lon)
            intent.putExtra("lifeIndexType", indexType)
            intent.putExtra("tem", weatherTotalData?.weatherHomeBean?.realtimeData?.temperature)
            context.startActivity(intent)
        }
    }

    private fun toWeatherWarning() {
        weatherTotalData?.selectPlace?.let {
            val intent = Intent(context, WeatherWarningActivity::class.java)
            intent.putExtra("city", it.areaName)
            intent.putExtra("code", it.areaId)
            intent.putExtra("lat", it.lat)
            intent.putExtra("lon", it.lon)
            context.startActivity(intent)
        }
    }

    /**
     * 未来40天天气趋势
     */
    private fun handleFortyWeather(helper: BaseViewHolder) {
        // Trend text cases: both counts zero show the average temperature; for example, 3 drops
        // and 2 rises give "3天降温/2天升温", and 3 drops alone give "3天降温".
        weatherTotalData?.fortyDayTrendBean?.let {
            if (it.dropTempDay == 0 && it.upTempDay == 0) {
                //保留平均温度
                helper.setText(R.id.tv_temperature_trend, "平均温度" + it.avgTemp)
            } else if (it.dropTempDay != 0 && it.upTempDay != 0) {
                helper.setText(
                    R.id.tv_temperature_trend,
                    "${it.dropTempDay}天降温/${it.upTempDay}天升温"
                )
            } else if (it.dropTempDay != 0 && it.upTempDay == 0) {
                helper.setText(R.id.tv_temperature_trend, "${it.dropTempDay}天降温")
            } else if (it.upTempDay != 0 && it.dropTempDay == 0) {
                helper.setText(R.id.tv_temperature_trend, "${it.upTempDay}天升温")
            }

            // A rain day count of zero has its own text.
            if (it.rainDay == 0) {
                helper.setText(R.id.tv_rain_trend, "无雨雪天")
            } else {
                helper.setText(R.id.tv_rain_trend, "${it.rainDay}天降雨")
            }
        }

        // Draws the chart only in these two cases, and only after setChartValue has been called at
        // least once.
        if (isHnszmWeather() || isWhqtqsWeather()) {
            helper.getView<ChartView>(R.id.chart_view).apply {
                if (isSetValue) {
                    setValue(valueData, xValue, yValue, boxValue)
                }
            }
        }

    }

    private fun handleCYZS(holder: BaseViewHolder) {

    }

    /**
     * 风力风向
     */
    private fun handleWind(holder: BaseViewHolder) {
        // Shows the wind direction from its numeric code and the wind strength, using the same
        // "微风" rule as the top item.
        weatherTotalData?.weatherHomeBean?.realtimeData?.let {
            holder.setText(
                R.id.tv_wind_direction,
                it.windDirection.toIntOrNull()
                    ?.let { it1 -> WeatherStatusUtil.getWindDescByNum(it1) } ?: "")
            holder.setText(R.id.tv_wind_power, if (it.windSpeed > 0) "${it.windSpeed}级" else "微风")
        }
    }

    /**
     * 重置广告状态并刷新
     */
    fun showAdView() {
        // Clears the in-progress and reward flags on every ad bean and turns loading back on. The
        // full rebind then lets each visible ad item request again. adClosed and adLoadResult are
        // kept, so closed ads stay closed.
        for (any in mData) {
            if (any is AdBean) {
                any.isLoading = false
                any.isReward = false
            }
        }
        mCanLoadAd = true
        notifyDataSetChanged()
    }

    /**
     * 清空广告视图并刷新
     */
    fun hideAdView() {
        // Drops the stored ad views without touching any flags, then rebinds everything.
        for (any in mData) {
            if (any is AdBean) {
                any.adView = null
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 是否可以刷新广告
     */
    private var mCanLoadAd = true

    /**
     * Sets the gate that handleAd checks. false only blocks new requests. true with both bounds
     * set rebinds the eligible ad positions in start..end inclusive; e.g. start 2, end 6 and ads
     * at 3 and 9 rebind only position 3.
     */
    fun canLoadAd(isRefresh: Boolean, start: Int = -1, end: Int = -1) {
        mCanLoadAd = isRefresh
        if (!isRefresh) return
        LogUtil.d("zl", "canLoadAd = $isRefresh  start = $start  end = $end")
        if (start == -1) return
        if (end == -1) return
        val ids = ArrayList<Int>()
        mData.forEachIndexed { index, any ->
            if (index in start..end && any is AdBean && !any.isReward && !any.isLoading && !any.adClosed) {
                ids.add(index)
            }
        }

        ids.forEach {
            LogUtil.d("zl", "i = $it")
            notifyItemChanged(it)
        }
    }

    fun onDestroy() {
    }

    /**
     * 设置监听器
     */
    fun setListener(listener: OnClickListener) {
        // Replaces any earlier listener. Clicks that fire before this call do nothing.
        this.listener = listener
    }

    /**
     * handleTop and handleFifteenWeather call these methods on clicks.
     */
    interface OnClickListener {
        fun onClickAudio()
        fun clickToWeatherLine()
        fun clickToListenWeather()
    }

    interface ToAirQualityListener {
        fun toAirQuality()
    }

    /**
     * 安全转换为int类型
     */
    fun safeToInt(string: String?, defaultValue: Int = 0): Int {
        // Null or blank input gives the default. Text that toInt rejects also gives the default,
        // e.g. " 12", "12.5" or "12a".
        return try {
            if (string != null && string.isNotBlank()) string.toInt() else defaultValue
        } catch(e: NumberFormatException) {
            defaultValue
        }
    }
}
