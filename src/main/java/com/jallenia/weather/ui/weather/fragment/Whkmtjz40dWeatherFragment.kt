/*
 * Shows a weather summary for the selected place: temperature and rain trends, current and
 * apparent temperature, sunrise and sunset, wind, humidity, pressure and visibility, plus an ad
 * slot and a reward-gated link to the forty-day screen. On lazy load it reads the cached
 * home-weather JSON keyed by the selected place id, seeds the daily list, fills the four location
 * fields and fires four requests across three view models. Observers set up in initDataObserver
 * turn each result into view text. Two EventBus handlers overwrite the same location fields and
 * fire the same requests, so whichever source ran last decides where toFortyActivity points.
 */
package com.jallenia.weather.ui.weather.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.util.CacheUtil
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentWhkmtjz40dWeatherBinding
import com.jallenia.weather.event.Weather40dRefreshEvent
import com.jallenia.weather.event.WeatherDataRefreshEvent
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.weather.viewmodel.ListenWeatherViewModel
import com.jallenia.weather.ui.weather.viewmodel.WeatherLineViewModel
import com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherActivity
import com.jallenia.weather.ui.weatherdetail.viewmodel.FortyWeatherViewModel
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.UMengEventUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.util.WeatherStatusUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Whkmtjz40dWeatherFragment :
    AdBaseLazyFragment<WeatherLineViewModel, FragmentWhkmtjz40dWeatherBinding>() {


    /**
     * Both are activity-scoped, so every fragment in the host activity that asks for them shares
     * one instance and its LiveData.
     */
    private val mFortyWeatherViewModel: FortyWeatherViewModel by activityViewModels()
    private val mListenWeatherViewModel: ListenWeatherViewModel by activityViewModels()


    /**
     * Kept only so onDestroy can dismiss it; the field stays set after the dialog closes.
     */
    private var mFortyWeatherDialog: Dialog? = null

    /**
     * These four fields are the location shared by the loaders and toFortyActivity; cityCode must
     * hold decimal digits before any toInt() call, or that call throws NumberFormatException.
     */
    private var city = ""

    private var cityCode = ""

    private var lon = ""

    private var lat = ""

    companion object {
        fun newInstance(): Whkmtjz40dWeatherFragment {
            val fragment = Whkmtjz40dWeatherFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_whkmtjz_40d_weather
    }

    override fun initDataObserver() {
        mFortyWeatherViewModel.mFortyDayTrendDate.observe(this) {
            it?.let {
                // dropTempDay (cooling days) goes into dropCount and upTempDay (warming days) into
                // upCount. For example, 3 and 0 give "3天降温", and 3 and 2 give "3天降温/2天升温".
                val dropCount = it.dropTempDay
                val upCount = it.upTempDay
                val rainDay = it.rainDay


                var content = if (dropCount == 0) {
                    if (upCount == 0) {
                        "预计近期气温平稳"
                    } else {
                        "${upCount}天升温"
                    }
                } else {
                    if (upCount == 0) {
                        "${dropCount}天降温"
                    } else {
                        "${dropCount}天降温/${upCount}天升温"
                    }
                }

                mDataBinding.mustTemperatureTrendTv.text = content


                // A rainDay of 5 gives "未来5天有雨"; only exactly zero gives the no-rain text.
                if (rainDay == 0) {
                    mDataBinding.mustRainTrendTv.text = "无雨雪天"
                } else {
                    mDataBinding.mustRainTrendTv.text = "未来${rainDay}天有雨"
                }
            }
        }



        mListenWeatherViewModel.mHomeWeatherLiveData.observe(this) {
            if (it != null) {

                mDataBinding.mustTemperatureTv.text = "${it.realtimeData.temperature}°"

            }
        }


        mListenWeatherViewModel.mListenerWeatherBeanLiveData.observe(this) {

            if (it != null) {
                //体感
                mDataBinding.mustTemperatureBodyTv.text = "${it.apparenTemp}°"
                mDataBinding.mustSunStartTv.text = it.astroVo.sunrise
                mDataBinding.mustSunEndTv.text = it.astroVo.sunset

            }


        }


        mViewModel.selectDayData.observe(this) {
            if (it != null) {

                // The wind range is built by comparing the text forms with "0": max 5 and min 3
                // gives "3~5级", max 0 and min 2 gives "2级", and both 0 gives "微风".
                var maxPower = it.maxWind.toString()
                var minPower = it.minWind.toString()


                mDataBinding.mustWindTv.text = WeatherStatusUtil.getWindDescByNum(it.windDescNum)

                if ("0" == maxPower && "0" == it.minWind.toString()) {
                    mDataBinding.mustWindLevelTv.text = "微风"
                } else if ("0" == maxPower && "0" != minPower) {
                    mDataBinding.mustWindLevelTv.text = minPower + "级"
                } else if ("0" != maxPower && "0" == minPower) {
                    mDataBinding.mustWindLevelTv.text = maxPower + "级"
                } else {
                    mDataBinding.mustWindLevelTv.text = "${minPower}~${maxPower}级"
                }



                mDataBinding.mustWetTv.text = "${it.humidity}%"

                mDataBinding.mustPressureTv.text = it.pressure

                mDataBinding.mustVisibilityTv.text = "${it.visibility}km"


            }
        }

    }


    override fun initView() {

        mDataBinding.mustDescAny.clickDelay {
            showFortyWeatherDialog()
        }
    }

    override fun lazyLoadData() {

        // The ad is requested before the early returns below, so it runs even when no place or
        // cached data exists; its success callback hides the container.
        requireActivity().showAd(mDataBinding.mustAdFl, success = {

            mDataBinding.mustAdFl.setGone()

        })

        // Zero means no place is selected, so nothing is requested and the views keep their layout
        // defaults.
        var selectPlace = LocalPlaceManager.getSelectPlace()
        if (selectPlace == 0) {
            return
        }

        var datas = CacheUtil.getSharedPreferences(selectPlace.toString())

        if (datas.isNullOrEmpty() || datas.isEmpty()) {
            return
        }

        val gson = Gson()
        // fromJson can still return null, for example for a literal null document, hence the
        // check.
        val mInfo = gson.fromJson(datas, HomeWeatherTotalData::class.java)

        if (mInfo == null) {
            return
        }

        // A new bean replaces any previous one, and each cached daily item carries over only
        // morningSkyconNum; all other daily fields keep their defaults. The value must be set
        // first, since the list writes below go through value?.
        mViewModel.weatherDailyBean.value = WeatherDailyBeanV2()
        mViewModel.weatherDailyBean.value?.weatherDailyList = ArrayList()
        for (item in mInfo.weatherHomeBean.weatherDailyList) {
            var daily = WeatherDailyBeanV2.ItemWeatherDailyBeanV2()
            daily.morningSkyconNum = item.morningSkyconNum
            mViewModel.weatherDailyBean.value?.weatherDailyList!!.add(daily)
        }

        city = mInfo.selectPlace.areaName
        cityCode = mInfo.selectPlace.areaId.toString()
        lon = mInfo.selectPlace.lon
        lat = mInfo.selectPlace.lat

        // The results come back asynchronously through the observers registered in
        // initDataObserver. getDailyWeatherDetail takes the code as text, while the other three
        // calls take it as an Int.
        mFortyWeatherViewModel.getFortyDayTrend(cityCode.toInt(), lon, lat)


        mViewModel.getDailyWeatherDetail(cityCode, lon, lat, 1)

        mListenWeatherViewModel.getHomeWeatherInfo(cityCode.toInt(), lon, lat)

        mListenWeatherViewModel.getHearWeather(cityCode.toInt(), lon, lat)
    }


    private fun showFortyWeatherDialog() {
        // In the reward flow the dialog closes and the event is logged first; the forty-day screen
        // opens only if the rewarded video's reward callback fires.
        mFortyWeatherDialog = DialogHelper.showCommonDialog(requireActivity(),
            clickRewardListener = {
                it.dismiss()
                UMengEventUtil.addEvent("see_forty_reward")
                adActivity.startRewardVideoAD(true, reward = {
                    toFortyActivity()
                })
            }, type = 1)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving the fragment that created it.
        if (mFortyWeatherDialog != null) {
            mFortyWeatherDialog?.dismiss()
        }
    }

    fun toFortyActivity() {
        MobclickAgentUtil.onEvent("home_forty_weather")
        val intent = Intent(requireContext(), FortyWeatherActivity::class.java)
        intent.putExtra("city", city)
        // A code that is not numeric, such as an empty string, is sent as 0.
        intent.putExtra("code", cityCode.toIntOrNull() ?: 0)
        intent.putExtra("lat", lat)
        intent.putExtra("lon", lon)
        requireContext().startActivity(intent)
    }

    /**
     * Runs on the main thread because it writes the location fields and starts view-model
     * requests; a null address is ignored and the previous location stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeather40dRefreshEvent(event: Weather40dRefreshEvent) {
        val mSelectPlace = event.itemAddressBean
        if (mSelectPlace != null) {

            city = mSelectPlace.areaName

            cityCode = mSelectPlace.areaId.toString()

            lat = mSelectPlace.lat

            lon = mSelectPlace.lon

            mFortyWeatherViewModel.getFortyDayTrend(cityCode.toInt(), lon, lat)


            mViewModel.getDailyWeatherDetail(cityCode, lon, lat, 1)

            mListenWeatherViewModel.getHomeWeatherInfo(cityCode.toInt(), lon, lat)

            mListenWeatherViewModel.getHearWeather(cityCode.toInt(), lon, lat)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeatherDataRefreshEvent(event: WeatherDataRefreshEvent) {
        // A null city or city code becomes an empty string, and the numeric calls then receive 0
        // through toIntOrNull. Coordinates are stored as the text form of the doubles.
        val mSelectPlace = event.aMapLocation
        if (mSelectPlace != null) {

            city = mSelectPlace.city ?: ""

            cityCode = mSelectPlace.cityCode ?: ""

            lat = mSelectPlace.latitude.toString()

            lon = mSelectPlace.longitude.toString()


            mFortyWeatherViewModel.getFortyDayTrend(cityCode.toIntOrNull() ?: 0, lon, lat)


            // Receives the raw cityCode text, which may be empty, unlike the other three calls.
            mViewModel.getDailyWeatherDetail(cityCode, lon, lat, 1)

            mListenWeatherViewModel.getHomeWeatherInfo(cityCode.toIntOrNull() ?: 0, lon, lat)

            mListenWeatherViewModel.getHearWeather(cityCode.toIntOrNull() ?: 0, lon, lat)
        }
    }



    override fun onResume() {
        super.onResume()
           // Runs on every resume, so dark status-bar icons are restored whenever this fragment
           // returns to the foreground.
           ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
    }

    override fun regEvent(): Boolean {
        return true
    }

}
