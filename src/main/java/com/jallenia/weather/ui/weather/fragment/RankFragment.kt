/*
 * Shows two ranking web pages in one WebView, switched by two tabs. When isWhszmweather() is true,
 * it also shows native panels with the current weather and air quality for the selected city. The
 * city comes from the activity-scoped setCurrentCityFlow. Each emission stores the city code and
 * coordinates, then calls getRealTimeInfo, which asks the fragment-scoped NewWeatherViewModel to
 * fetch data. Two LiveData observers then write the results into views. initView sets up the
 * WebView before its first load, and lazyLoadData asks the host activity to place a feed ad.
 */
package com.jallenia.weather.ui.weather.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.constants.Constants
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentRankBinding
import com.jallenia.weather.entity.HomeAirQualityDetailEntity
import com.jallenia.weather.extension.isWhszmweather
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.tool.activity.RankActivity
import com.jallenia.weather.ui.weather.adapter.HomeAirQualityDetailAdapter
import com.jallenia.weather.ui.weather.viewmodel.NewWeatherViewModel
import com.jallenia.weather.ui.weatherdetail.viewmodel.AirQualityViewModel
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.view.decoration.divider
import com.jallenia.weather.view.decoration.removeAnimator
import com.king.view.circleprogressview.CircleProgressView
import kotlinx.coroutines.launch

/**
 * The base class is parameterised with AirQualityViewModel and the generated FragmentRankBinding,
 * which provides mDataBinding for the tab and WebView views.
 */
class RankFragment : AdBaseLazyFragment<AirQualityViewModel, FragmentRankBinding>() {

    /**
     * Scoped to the host activity, so the city choice is shared with other screens of that
     * activity.
     */
    private val mainShareVM: MainShareViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the fetched weather LiveData belongs to this screen alone.
     */
    private val mNewWeatherVM : NewWeatherViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_rank

    /**
     * Filled in by each current-city emission. Until the first emission, cityCode is 0 and lon/lat
     * are empty, and getRealTimeInfo sends whatever these fields hold.
     */
    private var city = ""
    /**城市代码*/
    private var cityCode = 0
    private var lon = "" //经度
    private var lat = "" //纬度

    @SuppressLint("SetTextI18n")
    override fun loadData() {

    }

    override fun initDataObserver() {
        // The collector runs in lifecycleScope and keeps receiving every new city until the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            mainShareVM.setCurrentCityFlow.collect { currentCityEntity ->
                city = currentCityEntity.city
                // The fields must be set before getRealTimeInfo below, because that call reads
                // them rather than taking the entity.
                cityCode = currentCityEntity.cityCode
                lon = currentCityEntity.lon
                lat = currentCityEntity.lat
                if (isWhszmweather()){
                    fv<TextView>(R.id.tv_city1)?.text = currentCityEntity.city
                    fv<TextView>(R.id.tv_city2)?.text = currentCityEntity.city
                    getRealTimeInfo()
                }
            }
        }
        // This observer uses the fragment as owner. Each new current-weather value rewrites the
        // AQI text, the ring and the pollutant list.
        mNewWeatherVM.mCurrentWeatherData.observe(this) {
            if (isWhszmweather()){
                fv<TextView>(R.id.tv_air_desc2)?.text = "${it.aqi} ${WeatherStatusUtil.getAirQualityDesc(it.aqiEnum)}"
                fv<TextView>(R.id.tv_air_desc)?.text = WeatherStatusUtil.getAirQualityDesc(it.aqiEnum)
                fv<TextView>(R.id.tv_air_num)?.text = "${it.aqi}"

                fv<CircleProgressView>(R.id.progressbar)?.run {
                    // The ring takes an integer within 0 to 500. For example, "85" gives 85, "620"
                    // is clamped to 500, and non-numeric text such as "-" gives 0.
                    setProgress(it.aqi.toIntOrNull()?.coerceIn(0, 500) ?: 0)
                }
                fv<RecyclerView>(R.id.rv_list)?.run {

                    removeAnimator()

                    // A fresh LinearLayoutManager is assigned on every emission, while the adapter
                    // below is created only once.
                    layoutManager = LinearLayoutManager(context)
                    // The divider is added only together with the first adapter, so repeated
                    // emissions don't stack extra item decorations.
                    if (adapter == null) {

                        divider {
                            setDivider(2, true)
                        }


                        adapter = HomeAirQualityDetailAdapter()
                    }

                    // The cast relies on this block being the only place that sets the adapter.
                    with(adapter as HomeAirQualityDetailAdapter) {
                        // The list always has six rows in this fixed pollutant order, and each row
                        // takes its value from the current weather data.
                        setList(
                            listOf(
                                HomeAirQualityDetailEntity("PM10", it.pm10),
                                HomeAirQualityDetailEntity("PM2.5", it.pm25),
                                HomeAirQualityDetailEntity("NO₂", it.no2),
                                HomeAirQualityDetailEntity("SO₂", it.so2),
                                HomeAirQualityDetailEntity("O₃", it.o3),
                                HomeAirQualityDetailEntity("CO", it.co)
                            )

                        )
                    }
                }
            }

        }

        // Unlike the AQI observer, this one isn't gated by isWhszmweather(). A null value is
        // ignored and leaves the previous texts in place.
        mNewWeatherVM.mHomeWeatherLiveData.observe(this) {
            it ?: return@observe
            val realtimeBean = it.realtimeData
            val weatherDailyList = it.weatherDailyList
            WeatherStatusUtil.setIconImageByStatus(fv<ImageView>(R.id.iv_home_temperature_icon), realtimeBean.skycon)
            fv<TextView>(R.id.tv_temperature)?.text =
                "${realtimeBean.temperature}°"//实时温度
            val desc = WeatherStatusUtil.getWeatherByStatus(realtimeBean.skycon)
            fv<TextView>(R.id.tv_desc)?.text =
                desc//天气描述
            // A positive speed becomes a level label, so 3 gives "3级". Zero or less shows "微风"
            // (light breeze).
            val windLevel = if (realtimeBean.windSpeed > 0) {
                realtimeBean.windSpeed.toString() + "级"
            } else {
                "微风"
            }
            fv<TextView>(R.id.tv_wind_level)?.text =
                windLevel

            // A non-numeric direction shows an empty string instead of a wind description.
            fv<TextView>(R.id.tv_wind)?.text =
                realtimeBean.windDirection.toIntOrNull()?.let { direction -> WeatherStatusUtil.getWindDescByNum(direction) } ?: ""//风向
            fv<TextView>(R.id.tv_wet)?.text =
                realtimeBean.humidity//湿度
            fv<TextView>(R.id.tv_quality)?.text =
                WeatherStatusUtil.getAirQualityDesc(realtimeBean.aqiEnum)//空气质量
            // Reads the second life-index entry, so it needs at least two entries. Otherwise the
            // text keeps its previous value.
            if (realtimeBean.lifeList.size > 1) {
                fv<TextView>(R.id.tv_ul)?.text =
                    realtimeBean.lifeList[1].brief
            }
            // Uses the second daily entry, index 1. For example, min 12 and max 20 gives
            // "12°/20°C", while equal values of 18 collapse to "18°C".
            if (weatherDailyList.size > 1) {
                val item = weatherDailyList[1]
                val tempString = if(item.minTemperature == item.maxTemperature){
                    "${item.maxTemperature}°C"
                }else{
                    "${item.minTemperature}°/${item.maxTemperature}°C"
                }
                fv<TextView>(R.id.tv_temperature_section)?.text = tempString
            }
        }

    }

    /**
     * Starts two fetches with the stored city: real-time data takes the code as a string, while
     * home weather takes it as an Int.
     */
    internal fun getRealTimeInfo() {
        mNewWeatherVM.getRealTimeInfo(cityCode.toString(), lon = lon, lat = lat)
        mNewWeatherVM.getHomeWeatherInfo(cityCode,lon =  lon, lat = lat)
    }


    override fun initView() {
        // Settings must be applied before the first loadUrl, so the initial page uses them.
        setWebViewSetting(mDataBinding.web)
        // The first tab is selected by default, so URL index 0 loads at start.
        mDataBinding.web.loadUrl(Constants.LIFE_WEB_URL[0])

        // Selects the first tab. Both branches load URL index 0 and show viewBg. The
        // isWhszmweather() branch also bolds the active label and swaps the temperature and air
        // panels.
        mDataBinding.llQw.clickDelay {
            if (isWhszmweather()) {
                mDataBinding.tvQw.setTextColor(Color.parseColor("#333333"))
                mDataBinding.tvKq.setTextColor(Color.parseColor("#666666"))
                mDataBinding.tvQw.typeface = Typeface.DEFAULT_BOLD
                mDataBinding.tvKq.typeface = Typeface.DEFAULT
                mDataBinding.viewBg.visibility = View.VISIBLE
                mDataBinding.viewBg2.visibility = View.INVISIBLE
                mDataBinding.web.loadUrl(Constants.LIFE_WEB_URL[0])
                // 更新底部容器的显示状态
                fv<View>(R.id.layout_temp)?.visibility = View.VISIBLE
                fv<View>(R.id.layout_air)?.visibility = View.GONE
                fv<View>(R.id.fl_bottom_temp)?.visibility = View.VISIBLE
                fv<View>(R.id.fl_bottom_air)?.visibility = View.GONE
            } else {
                mDataBinding.tvQw.setTextColor(Color.parseColor("#FF252525"))
                mDataBinding.tvKq.setTextColor(Color.parseColor("#FF8C8C8C"))
                mDataBinding.viewBg.visibility = View.VISIBLE
                mDataBinding.viewBg2.visibility = View.INVISIBLE
                mDataBinding.web.loadUrl(Constants.LIFE_WEB_URL[0])
            }
        }
        // Mirror of the first tab: it loads URL index 1, shows viewBg2 and, in the
        // isWhszmweather() branch, shows the air panels and hides the temperature ones.
        mDataBinding.llKq.clickDelay {
            if (isWhszmweather()) {
                mDataBinding.tvQw.setTextColor(Color.parseColor("#666666"))
                mDataBinding.tvKq.setTextColor(Color.parseColor("#333333"))
                mDataBinding.tvQw.typeface = Typeface.DEFAULT
                mDataBinding.tvKq.typeface = Typeface.DEFAULT_BOLD
                mDataBinding.viewBg.visibility = View.INVISIBLE
                mDataBinding.viewBg2.visibility = View.VISIBLE
                mDataBinding.web.loadUrl(Constants.LIFE_WEB_URL[1])
                // 更新底部容器的显示状态
                fv<View>(R.id.layout_temp)?.visibility = View.GONE
                fv<View>(R.id.layout_air)?.visibility = View.VISIBLE
                fv<View>(R.id.fl_bottom_temp)?.visibility = View.GONE
                fv<View>(R.id.fl_bottom_air)?.visibility = View.VISIBLE
            } else {
                mDataBinding.tvQw.setTextColor(Color.parseColor("#FF8C8C8C"))
                mDataBinding.tvKq.setTextColor(Color.parseColor("#FF252525"))
                mDataBinding.viewBg.visibility = View.INVISIBLE
                mDataBinding.viewBg2.visibility = View.VISIBLE
                mDataBinding.web.loadUrl(Constants.LIFE_WEB_URL[1])
            }
        }

        // Opens RankActivity with the same URL as the first tab and the title "气温排行榜" (temperature
        // ranking).
        fv<View>(R.id.fl_bottom_temp)?.clickDelay {
            startActivity(Intent(requireActivity(), RankActivity::class.java).apply {
                putExtra("url", Constants.LIFE_WEB_URL[0])
                putExtra("title", "气温排行榜")
            })
        }
        // Opens RankActivity with the second tab's URL and the title "空气质量排行榜" (air quality
        // ranking).
        fv<View>(R.id.fl_bottom_air)?.clickDelay {
            startActivity(Intent(requireActivity(), RankActivity::class.java).apply {
                putExtra("url", Constants.LIFE_WEB_URL[1])
                putExtra("title", "空气质量排行榜")
            })
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 可见时加载信息流广告
     */
    override fun lazyLoadData() {
        // The host activity must be an AdBaseActivity, or the cast throws. If ad_container isn't
        // present, nothing is requested.
        if (isWhszmweather()){
            fv<ViewGroup>(R.id.ad_container)?.let {
                (requireActivity() as AdBaseActivity<*, *>).adStartFeed(
                    it
                )
            }
        }

    }
    @SuppressLint("ClickableViewAccessibility")
    private fun setWebViewSetting(mWebView: WebView) {
        mWebView.requestFocusFromTouch()
        val webViewSettings = mWebView.settings
        webViewSettings.setSupportZoom(true)
        // A fixed 100 keeps page text at its own size regardless of the system font scale.
        webViewSettings.textZoom = 100
        // Pinch zoom stays available, while displayZoomControls false hides the on-screen zoom
        // buttons.
        webViewSettings.builtInZoomControls = true
        webViewSettings.displayZoomControls = false
        webViewSettings.javaScriptEnabled = true
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        // Together with loadWithOverviewMode, this lays a wide page out at its viewport width and
        // zooms out to fit the screen.
        webViewSettings.useWideViewPort = true
        webViewSettings.loadWithOverviewMode = true
        webViewSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webViewSettings.supportMultipleWindows()
        // With multiple windows off, links that target a new window load in this same WebView.
        webViewSettings.setSupportMultipleWindows(false)
        webViewSettings.allowFileAccess = true
        webViewSettings.setNeedInitialFocus(true)
        webViewSettings.loadsImagesAutomatically = true
        webViewSettings.databaseEnabled = true//启用或禁用数据库
        webViewSettings.domStorageEnabled = true//是否开启DOM缓存（H5缓存）
        // LOAD_DEFAULT uses cached resources according to their HTTP cache headers.
        webViewSettings.cacheMode = WebSettings.LOAD_DEFAULT

        mWebView.setLayerType(View.LAYER_TYPE_NONE, null)
        webViewSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        mWebView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView, url: String
            ): Boolean {
                var result = false
                try {
                    // The prefix check covers both http and https, so only other schemes reach
                    // ACTION_VIEW.
                    if (!url.startsWith("http")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        // If no app handles the scheme, startActivity throws before result becomes
                        // true. The catch then leaves result false, and the WebView tries the URL
                        // itself.
                        startActivity(intent)
                        result = true
                    }
                } catch (ignored: Exception) {
                }

                // Returning true means an external app took the URL. Returning false lets the
                // WebView load it normally.
                return result
            }
        })
        mWebView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        })
    }
}
