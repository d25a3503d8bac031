/*
 * Shows one city's weather as a list of rows and can read today's weather aloud. The city arrives
 * as a serialized argument, and loadData asks NewWeatherViewModel for the weather and
 * ListenWeatherViewModel for the spoken figures. The observers fill HomeWeatherAdapter with a
 * fixed list of row types, cache the result and post LoadWeatherSuccessEvent. Speech runs from the
 * text, to text2audio, to base64 written into audioPath, to a SoundPool.
 * mWeatherForecastPlayStatus tracks whether playback is on, and soundPool holds at most one pool,
 * released on stop and in onDestroyView.
 */
package com.jallenia.weather.ui.weather.fragment

import android.media.SoundPool
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jallenia.base.data.bean.HomeWeatherItemData
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.FileUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseFragment
import com.jallenia.weather.databinding.FragmentNewWeatherBinding
import com.jallenia.weather.event.LoadWeatherSuccessEvent
import com.jallenia.weather.ui.StubActivity
import com.jallenia.weather.ui.weather.adapter.AirQualityArgsBuilder
import com.jallenia.weather.ui.weather.adapter.HomeWeatherAdapter
import com.jallenia.weather.ui.weather.viewmodel.ListenWeatherViewModel
import com.jallenia.weather.ui.weather.viewmodel.NewWeatherViewModel
import com.jallenia.weather.util.WeatherStatusUtil
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream

/** One page of the home screen: one city's weather list. */
class NewWeatherFragment : AdBaseFragment<NewWeatherViewModel, FragmentNewWeatherBinding>(),
    HomeWeatherAdapter.OnClickListener {

    var address: MyAddressBean.ItemAddressBean? = null
    private lateinit var homeAdapter: HomeWeatherAdapter
    private val listenVM: ListenWeatherViewModel by viewModels()
    private var soundPool: SoundPool? = null
    /**
     * One fixed file is used for every city's mp3, and each download overwrites the last one; that
     * is why playWeatherAudio also compares the text before reusing the file.
     */
    private val audioPath by lazy { Utils.getApp().getExternalFilesDir("/Download/")?.path + "/audio/weatherforecast.mp3" }

    companion object {
        /**
         * The rows this build fills, by HomeWeatherAdapter item type: top, hourly, 15 days,
         * 40 days, air quality, life index, comfort, wind, sunrise/sunset, 宜忌, details, news.
         */
        private val ITEM_TYPES = intArrayOf(0, 2, 3, 4, 7, 5, 8, 9, 10, 12, 14, 6)

        fun newInstance(address: MyAddressBean.ItemAddressBean) = NewWeatherFragment().apply {
            arguments = Bundle().apply { putSerializable(HomeContainerFragment.ADDRESS, address) }
        }
    }

    override fun getLayoutId() = R.layout.fragment_new_weather

    override fun initView() {
        // The address is read here and used by loadData; refresh updates both this field and the
        // arguments.
        address = arguments?.getSerializable(HomeContainerFragment.ADDRESS) as MyAddressBean.ItemAddressBean?
        homeAdapter = HomeWeatherAdapter(childFragmentManager)
        homeAdapter.setListener(this)
        (mDataBinding.root as RecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = homeAdapter
        }
    }

    override fun initDataObserver() {
        // Each new result rebuilds the rows: setList puts one HomeWeatherItemData per entry of
        // ITEM_TYPES, in that order, and mData is refilled with those same items, which
        // noticeAdapterLoadAllFeed counts.
        mViewModel.totalWeatherData.observe(this) { data ->
            homeAdapter.weatherTotalData = data
            homeAdapter.sunStart = data.sunnyBean?.sunrise ?: ""
            homeAdapter.sunEnd = data.sunnyBean?.sunset ?: ""
            homeAdapter.setList(ITEM_TYPES.map { HomeWeatherItemData(it) })
            homeAdapter.mData.clear()
            homeAdapter.mData.addAll(homeAdapter.data)
            // kept under the area id, where the city list and the home header read it
            CacheUtil.updateSharedPreferences(data.selectPlace.areaId.toString(), Gson().toJson(data))
            // The event carries the area id, so a listener can tell which city finished loading.
            EventBus.getDefault().post(LoadWeatherSuccessEvent(data.selectPlace.areaId))
        }
        // The day details come from a separate request, in no fixed order against
        // totalWeatherData, so the whole list is redrawn whenever they arrive.
        mViewModel.weatherDetail.observe(this) {
            homeAdapter.weatherDetailBean = it
            homeAdapter.notifyDataSetChanged()
        }
        mViewModel.loadError.observe(this) { ToastUtil.showShort(it) }
        // Each new base64 mp3 is decoded and written over audioPath, then played; if the file
        // cannot be created, playback is switched off instead.
        listenVM.mWeatherForecastAudioBase64.observe(this) {
            if (FileUtil.createOrExistsFile(audioPath)) {
                FileOutputStream(audioPath).use { out -> out.write(Base64Decoder().decodeBuffer(it)) }
                playAudioFile()
            } else {
                stopAudio()
            }
        }
    }

    /**
     * With no address argument, nothing is requested.
     */
    override fun loadData() {
        address?.let { load(it) }
    }

    /**
     * Both requests start together; playWeatherAudio does nothing until the spoken figures from
     * getHearWeather have arrived.
     */
    private fun load(place: MyAddressBean.ItemAddressBean) {
        mViewModel.loadWeather(place)
        listenVM.getHearWeather(place.areaId, place.lon, place.lat)
    }

    /**
     * The SoundPool is tied to the view: it is released with the view, so no sound from this page
     * keeps playing afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        soundPool?.release()
        soundPool = null
    }

    /** Shows [address] on this page (the located city changed). */
    fun refresh(address: MyAddressBean.ItemAddressBean) {
        this.address = address
        // It is also stored in the arguments, so a recreated fragment reads the new city in
        // initView.
        arguments?.putSerializable(HomeContainerFragment.ADDRESS, address)
        // While the fragment is not added, only the address is stored and no request is made.
        if (isAdded) load(address)
    }

    /** The resident notification of another flavour; here the caller just hears it is done. */
    fun refreshNotification(isFirst: Boolean, callback: () -> Unit) {
        callback()
    }

    fun noticeAdapterLoadAllFeed() {
        // Rows 0 through the last index of mData are offered for ads; before initView has run
        // there is no adapter, and the call does nothing.
        if (::homeAdapter.isInitialized) homeAdapter.canLoadAd(true, 0, homeAdapter.mData.size - 1)
    }

    /** A welfare task carries no data in this build; the page has nothing to do for it. */
    fun doDailyTask(task: TaskCenterData.PointDailyTask) {}

    /** Speaks today's weather as ListenWeatherFragment does: text2audio, then the file plays; a second call stops. */
    fun playWeatherAudio() {
        // The status is set to true before the audio request, so a tap while text2audio is still
        // pending also stops playback.
        if (listenVM.mWeatherForecastPlayStatus.value == true) {
            stopAudio()
            return
        }
        // Nothing plays until the figures have arrived and a city is set.
        val bean = listenVM.mListenerWeatherBeanLiveData.value ?: return
        val place = address ?: return
        listenVM.mWeatherForecastPlayStatus.value = true
        // A wind speed that parses above 0 is spoken as that level, e.g. "3" gives 3级; zero, empty
        // or non-numeric text gives 微风.
        val wind = if ((bean.windSpeed.toIntOrNull() ?: 0) > 0) "${bean.windSpeed}级" else "微风"
        // The temperature gap is e minus f, e.g. f 12 and e 20 give 温差8度.
        val text = "${getString(R.string.app_name)}为您播报当前天气,${place.areaName}今日温度${bean.f}至${bean.e}度," +
            "温差${bean.e - bean.f}度，当前温度${bean.temp}度，当前体感温度${bean.apparenTemp}度，空气湿度${bean.humidity}" +
            "今日有${WeatherStatusUtil.getWindDescByNum(bean.windDirection)}风力$wind"
        // The file is reused only when it was made from the same text; otherwise the audio comes
        // back through the mWeatherForecastAudioBase64 observer.
        if (listenVM.mWeatherAudioText == text && File(audioPath).exists()) {
            playAudioFile()
        } else {
            listenVM.mWeatherAudioText = text
            listenVM.text2audio(text)
        }
    }

    private fun playAudioFile() {
        // The previous pool is released before the new one takes its place, so only one sound can
        // play at a time.
        val pool = SoundPool.Builder().setMaxStreams(1).build()
        soundPool?.release()
        soundPool = pool
        // Playback starts only once loading finishes; a status of 0 means the sample loaded, and
        // any other status stops playback and clears the play state.
        pool.setOnLoadCompleteListener { sp, sampleId, status ->
            if (status == 0) sp.play(sampleId, 1f, 1f, 1, 0, 1f) else stopAudio()
        }
        pool.load(audioPath, 1)
    }

    /**
     * Resetting the status lets the next tap start playback again.
     */
    private fun stopAudio() {
        listenVM.mWeatherForecastPlayStatus.value = false
        soundPool?.release()
        soundPool = null
    }

    override fun onClickAudio() = playWeatherAudio()

    override fun clickToWeatherLine() {
        StubActivity.go(requireContext(), Future15DaysWeatherFragment::class.java.name, bundle = AirQualityArgsBuilder(homeAdapter))
    }

    override fun clickToListenWeather() {
        val place = address ?: return
        // The listen screen gets the city name, code and coordinates under the keys city, code,
        // lon and lat.
        StubActivity.go(requireContext(), ListenWeatherFragment::class.java.name) {
            it.putString("city", place.areaName)
            it.putInt("code", place.areaId)
            it.putString("lon", place.lon)
            it.putString("lat", place.lat)
        }
    }
}
