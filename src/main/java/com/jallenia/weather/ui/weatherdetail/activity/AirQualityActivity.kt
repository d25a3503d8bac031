/*
 * Shows air quality for one city: the current AQI and pollutant readings, an hourly AQI strip, a
 * daily forecast strip and, when isWhctweather() is true, a 7- or 30-day history chart. loadData
 * reads the city, code, coordinates and a WeatherHomeBean from the intent extras, starts requests
 * on mViewModel and loads stored history through airModel. Results come back through LiveData
 * observers and lifecycle-bound flow collectors registered in initDataObserver, which fill the
 * bindings, the adapters and the chart. The day-count buttons call airModel.switchDays, and its
 * currentDays flow drives both the chart redraws and, through updateButtonStyle, which button is
 * highlighted.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.SizeUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.database.AirQualityRepository
import com.jallenia.weather.database.AirQualityViewModel2
import com.jallenia.weather.database.AirQualityViewModelFactory
import com.jallenia.weather.database.AppDatabase
import com.jallenia.weather.databinding.ActivityAirQualityBinding
import com.jallenia.weather.dialog.ShareDialog
import com.jallenia.weather.extension.isHnszmFrecast
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWhctweather
import com.jallenia.weather.extension.isWhymweather
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.ui.share.ShareActivity
import com.jallenia.weather.ui.tool.activity.WeatherChangeActivity
import com.jallenia.weather.ui.weatherdetail.adapter.AirQualityHourAdapter
import com.jallenia.weather.ui.weather.adapter.RecentWeatherLineAdapterV2
import com.jallenia.weather.ui.weatherdetail.viewmodel.AirQualityViewModel
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.ChartDataManager
import com.jallenia.weather.util.ScreenCaptureUtil
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.util.WeatherStatusUtil
import com.github.mikephil.charting.charts.LineChart
import com.gyf.immersionbar.ImmersionBar
import com.king.view.circleprogressview.CircleProgressView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AirQualityActivity : AdBaseActivity<AirQualityViewModel, ActivityAirQualityBinding>() {

    /**
     * Both adapters are created in loadData. lineHourAdapter must be assigned before
     * mAirQualityHourData delivers a value, because that observer uses it directly.
     */
    private lateinit var lineHourAdapter: AirQualityHourAdapter
    private lateinit var lineDayAdapter: RecentWeatherLineAdapterV2


    /**
     * A second view model, separate from mViewModel. viewModels creates it through a factory that
     * wraps a repository over the database's air quality DAO. It holds the history, the selected
     * day count and the operation result.
     */
    internal val airModel: AirQualityViewModel2 by viewModels {
        AirQualityViewModelFactory(AirQualityRepository(AppDatabase.getInstance(this).airQualityDao()))
    }
    /**
     * Built on first use, which happens only when setupChart runs or updateChart has points to
     * plot.
     */
    private val chartManager by lazy { ChartDataManager() }

    /**
     * Called only in the isWhctweather() branch of loadData. It styles the line_chart view found
     * under the binding root.
     */
    private fun setupChart() {
        chartManager.setupChartStyle(mDataBinding.root.findViewById(R.id.line_chart))
    }
    /**
     * Reads currentDays when it is called, so it must run after switchDays has updated the value.
     * A value of 7 highlights the 7-day button and any other value highlights the 30-day one; for
     * example, 30 gives must_30_shape_tv the bg_air_select background and white text.
     */
    private fun updateButtonStyle() {
        val currentDays = airModel.currentDays.value

        if (currentDays == 7) {
            mDataBinding.root.findViewById<TextView>(R.id.must_7_shape_tv)?.setBackgroundResource(R.drawable.bg_air_select)
            mDataBinding.root.findViewById<TextView>(R.id.must_7_shape_tv)?.setTextColor(Color.WHITE)
            mDataBinding.root.findViewById<TextView>(R.id.must_30_shape_tv)?.setBackgroundResource(R.color.transparent)
            mDataBinding.root.findViewById<TextView>(R.id.must_30_shape_tv)?.setTextColor(Color.parseColor("#66FFFFFF"))
        } else {
            mDataBinding.root.findViewById<TextView>(R.id.must_7_shape_tv)?.setBackgroundResource(R.color.transparent)
            mDataBinding.root.findViewById<TextView>(R.id.must_7_shape_tv)?.setTextColor(Color.parseColor("#66FFFFFF"))
            mDataBinding.root.findViewById<TextView>(R.id.must_30_shape_tv)?.setBackgroundResource(R.drawable.bg_air_select)
            mDataBinding.root.findViewById<TextView>(R.id.must_30_shape_tv)?.setTextColor(Color.WHITE)
        }
    }
    
    /**
     * Both collectors call this, so it redraws whenever the history or the day count changes.
     * getDisplayData supplies the points for the current selection, and 7 or 30 picks the matching
     * ChartDataManager setter.
     */
    private fun updateChart() {
        val displayData = airModel.getDisplayData()
        val days = airModel.currentDays.value
        
        if (displayData.isNotEmpty()) {
            when (days) {
                7 -> chartManager.set7DaysData(mDataBinding.root.findViewById(R.id.line_chart), displayData)
                30 -> chartManager.set30DaysData(mDataBinding.root.findViewById(R.id.line_chart), displayData)
            }
        } else {
            // Handle empty state
            mDataBinding.root.findViewById<LineChart?>(R.id.line_chart)?.clear()
            mDataBinding.root.findViewById<LineChart?>(R.id.line_chart)?.invalidate()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_air_quality
    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
        // Observe history data changes
        lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the activity drops below STARTED and starts
            // again on return, so the chart is not redrawn while the screen is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                airModel.airQualityHistory.collect { history ->
                    "history: ${history.size}"
                    updateChart()
                }
            }
        }

        // Observe days selection changes
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                airModel.currentDays.collect { days ->
                    updateChart() // Update chart when days selection changes
                }
            }
        }

        // Observe operation result
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each non-null result is consumed by resetting it, so the value does not stay
                // pending for later collections.
                airModel.operationResult.collect { result ->
                    if (result != null) {
                        airModel.resetOperationResult()
                    }
                }
            }
        }

        // Fills the header and the pollutant grid from each current weather value. The observer is
        // tied to this activity's lifecycle.
        mViewModel.mCurrentWeatherData.observe(this) {
            mDataBinding.tvAirNumber.text = it.aqi
            mDataBinding.ivAirView.setImageResource(WeatherStatusUtil.getAirQualityCircleId(it.aqiEnum))
            mDataBinding.tvAirDesc.text = WeatherStatusUtil.getAirQualityDesc(it.aqiEnum)
            mDataBinding.tvAirUpdateTime.text = "${it.updateTime}发布"
            mDataBinding.tvAirAqiSuggestDesc.text = it.aqiSuggestDesc

            mDataBinding.airInfo.tvPm25.text = it.pm25
            mDataBinding.airInfo.tvPm10.text = it.pm10
            mDataBinding.airInfo.tvSo2.text = it.so2
            mDataBinding.airInfo.tvNo2.text = it.no2
            mDataBinding.airInfo.tvCo.text = it.co
            mDataBinding.airInfo.tvO3.text = it.o3

            // findViewById is not null-checked here, so the progress ring must be in the layout
            // whenever isWhctweather() is true. Non-numeric AQI text counts as 0 and the value is
            // clamped; for example, "612" shows 500 and "--" shows 0.
            if (isWhctweather()) {
                mDataBinding.root.findViewById<CircleProgressView>(R.id.progressbar)
                    .setProgress((it.aqi.toIntOrNull() ?: 0).coerceIn(0, 500))
            }
        }
        mViewModel.mAirQualityHourData.observe(this) {
            val listBeans = it.list
            // The scale bounds are set before the new list, so the adapter has them when it binds
            // the items.
            lineHourAdapter.setMaxTop(it.maxTop)
            lineHourAdapter.setMinTop(it.minTop)
            lineHourAdapter.setNewInstance(listBeans)
        }
    }



    override fun initView() {

        val ivBack = findViewById<ImageView>(R.id.ivBack)
        val ivRight = findViewById<ImageView>(R.id.ivRight)
        ivRight.setImageResource(R.drawable.icon_share)
        // The title bar is initialised once, then again with a dark status bar font when
        // isTheForecaster() is true. Otherwise the back icon switches to its white version.
        ImmersionBar.with(this).titleBar(mDataBinding.titleBar).init()

        if (isTheForecaster()){
            ImmersionBar.with(this).titleBar(mDataBinding.titleBar).statusBarDarkFont(true).init()
        }else{
            ivBack.setImageResource(R.drawable.icon_back_white)
        }

        if (isWhctweather()){
            ViewUtil.hide(ivRight)
        }else{
            ViewUtil.show(ivRight)
        }
        ivBack.setOnClickListener {
            finish()
        }
        ivRight.setOnClickListener {
            // Hides the ad container, then waits 500 ms before capturing shareView as a bitmap.
            // The ad is shown again after the share dialog or ShareActivity has been started.
            mDataBinding.flAdContent.visibility = View.GONE
            mDataBinding.root.postDelayed({
                ScreenCaptureUtil.getScrollViewBitmap(mDataBinding.shareView)
                if (isWhymweather()) {
                    ShareDialog().show(supportFragmentManager)
                } else {
                    startActivity(Intent(this, ShareActivity::class.java))
                }
                mDataBinding.flAdContent.visibility = View.VISIBLE
            }, 500)
        }

        // The hourly tab starts out selected, and only its list is made visible here.
        mDataBinding.llHourSelect.isSelected = true
        mDataBinding.recycleHourWeather.visibility = View.VISIBLE
        // The two tab listeners mirror each other. The chosen tab becomes 40 dp tall, bold and
        // selected, the other drops to 34 dp, and only the chosen tab's RecyclerView stays
        // visible.
        mDataBinding.llHourSelect.setOnClickListener {
            mDataBinding.recycleHourWeather.visibility = View.VISIBLE
            mDataBinding.recycleDayWeather.visibility = View.GONE

            mDataBinding.tvSelect.paint.isFakeBoldText = true
            mDataBinding.tvUnSelect.paint.isFakeBoldText = false

            mDataBinding.llHourSelect.isSelected = true
            mDataBinding.llDaySelect.isSelected = false

            val hourParams = mDataBinding.llHourSelect.layoutParams
            hourParams.height = SizeUtil.dp2px(40f)
            // layoutParams is assigned back after the height changes, so the view requests a new
            // layout.
            mDataBinding.llHourSelect.layoutParams = hourParams

            val dayParams = mDataBinding.llDaySelect.layoutParams
            dayParams.height = SizeUtil.dp2px(34f)
            mDataBinding.llDaySelect.layoutParams = dayParams
        }
        mDataBinding.llDaySelect.setOnClickListener {
            mDataBinding.recycleHourWeather.visibility = View.GONE
            mDataBinding.recycleDayWeather.visibility = View.VISIBLE

            mDataBinding.tvSelect.paint.isFakeBoldText = false
            mDataBinding.tvUnSelect.paint.isFakeBoldText = true

            mDataBinding.llHourSelect.isSelected = false
            mDataBinding.llDaySelect.isSelected = true

            val hourParams = mDataBinding.llHourSelect.layoutParams
            hourParams.height = SizeUtil.dp2px(34f)
            mDataBinding.llHourSelect.layoutParams = hourParams

            val dayParams = mDataBinding.llDaySelect.layoutParams
            dayParams.height = SizeUtil.dp2px(40f)
            mDataBinding.llDaySelect.layoutParams = dayParams
        }

        mDataBinding.ivAirQualityRank.clickDelay {
            val intent = Intent(this, WebViewActivity::class.java)
            // Opens WebViewActivity, passing index 1 of Constants.LIFE_WEB_URL as the url extra.
            intent.putExtra("url", Constants.LIFE_WEB_URL[1])
            startActivity(intent)
        }
    }

    override fun loadData() {
        //初始化广告
        if (!isWhymweather()) {
            adStartFeed(mDataBinding.flAdContent)
        }
        // Any extra may be missing. Without an extras bundle every value is null. With one, getInt
        // returns 0 for a missing code, and the bean is null when it is absent.
        val extras = intent.extras
        val city = extras?.getString("city")
        val code = extras?.getInt("code")
        val lon = extras?.getString("lon")
        val lat = extras?.getString("lat")
        val weatherHomeBean = extras?.getSerializable("weatherHomeBean") as WeatherHomeBean?

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        if (city.isNullOrEmpty()) {
            tvTitle.text ="空气质量"
        } else {
            tvTitle.text = city
        }

        // At most one branch runs, and none of them runs when isTheForecaster() is true. Only the
        // isWhctweather() branch sets up the chart and loads history for the city code. The
        // isHnszmFrecast() branch hides the share icon, replaces the title with fixed text even
        // when a city was given, and wires the PM2.5 button to WeatherChangeActivity.
        if (!isTheForecaster()) {

            if (isWhctweather()){
                setupChart()
                airModel.currentCityId = code.toString()
                airModel.loadCurrentCityHistory()
            }else if (isHnszmFrecast()){
                tvTitle.setTextColor(Color.WHITE)
                findViewById<View>(R.id.ivRight).setGone()
                tvTitle.text ="空气质量"
                findViewById<View>(R.id.btn_air_quality_pm25).clickDelay {
                    WeatherChangeActivity.startActivity(this)
                }
            }else{
                tvTitle.setTextColor(Color.WHITE)
            }
        }


        // The requests need a non-zero code and both coordinates. For example, a code of 0, which
        // getInt returns when the key is missing, skips both calls and leaves the current and
        // hourly views unfilled.
        if (code != null && code != 0 && !lon.isNullOrEmpty() && !lat.isNullOrEmpty()) {
            mViewModel.getRealTimeInfo(code.toString(), lon.toString(), lat.toString())
            mViewModel.getAirQualityHour(code.toString(), lon!!, lat!!)
        }


        // Both strips scroll horizontally. The hour adapter starts with no list and is filled by
        // the mAirQualityHourData observer.
        lineHourAdapter = AirQualityHourAdapter(R.layout.item_line_hour_air_quality, null)
        mDataBinding.recycleHourWeather.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBinding.recycleHourWeather.adapter = lineHourAdapter

        lineDayAdapter = RecentWeatherLineAdapterV2(ArrayList())
        mDataBinding.recycleDayWeather.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBinding.recycleDayWeather.adapter = lineDayAdapter

        // Without the bean the daily strip stays empty. With it, all four scale bounds are set
        // before the daily list.
        if (weatherHomeBean != null) {
            lineDayAdapter.setMaxTop(weatherHomeBean.maxTop)
            lineDayAdapter.setMinTop(weatherHomeBean.minTop)
            lineDayAdapter.setMaxBottom(weatherHomeBean.maxBottom)
            lineDayAdapter.setMinBottom(weatherHomeBean.minBottom)
            lineDayAdapter.setNewInstance(weatherHomeBean.weatherDailyList)
        }
        mDataBinding.root.findViewById<View?>(R.id.must_7_shape_tv)?.setOnClickListener {
            // switchDays updates currentDays, which also triggers updateChart through the
            // collector, so only the button style is refreshed here.
            airModel.switchDays(7)
            updateButtonStyle()
        }
        mDataBinding.root.findViewById<View?>(R.id.must_30_shape_tv)?.setOnClickListener {
            airModel.switchDays(30)
            updateButtonStyle()
        }
    }

    override fun onResume() {
        super.onResume()
        // lastResumeDate is refreshed on every resume, including returns from the share screen or
        // the web page.
        lastResumeDate = TimeUtil.getCurrDayString()
    }

}
