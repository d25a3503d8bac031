/*
 * Runs the listen-to-weather screen: it shows weather from the view model's bean and, on tap,
 * speaks a sentence built from that bean over background music. The spoken sentence is sent to the
 * view model for synthesis, and the Base64 audio that comes back is written to a file and played
 * through SoundPool. The city comes from the activity-shared view model, and onResume requests
 * weather only while isNewCity is set. The view model's mWeatherForecastPlayStatus acts as a
 * play/stop toggle; a delayed Runnable clears it when the forecast audio ends, and onDestroyView
 * stops the streams. The ad container is shown or hidden by AdSwitchEvent.
 */
package com.jallenia.weather.ui.weather.fragment

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.util.FileUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentListenWeatherBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.extension.isWhszmweather
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.weather.viewmodel.ListenWeatherViewModel
import com.jallenia.weather.util.PermissionRequester
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.FileOutputStream

class ListenWeatherFragment :
    AdBaseLazyFragment<ListenWeatherViewModel, FragmentListenWeatherBinding>() {
    private val mainShareVM: MainShareViewModel by activityViewModels()
    var city = ""
    var cityCode = 0
    var lon = ""
    var lat = ""
    /**
     * Starts true so the first onResume loads weather; it is cleared after each request and raised
     * again only when the shared city code changes.
     */
    var isNewCity = true

    /**
     * Assigned only by the bean observer, so playWeatherAudio checks isInitialized before reading
     * it.
     */
    private lateinit var listenerWeatherBean: ListenerWeatherBean

    /**
     * Carries stopAudioFun; removeCallbacksAndMessages(null) drops it when playback is stopped
     * before the forecast ends.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var soundPool: SoundPool? = null

    // 语音播报时候背景音乐音频id
    private var weatherBgMusicId: Int? = null

    // 语音播报播报预报音频id
    private var weatherForecastId: Int? = null

    /**
     * The synthesized forecast is written here, then read back by SoundPool for playback and by
     * MediaPlayer for its duration; each new synthesis overwrites it.
     */
    private val weatherForecastMp3Path =
        Utils.getApp().getExternalFilesDir("/Download/")?.path + "/audio/weatherforecast.mp3"

    companion object {
        fun newInstance() = ListenWeatherFragment()
    }

    override fun getLayoutId() = R.layout.fragment_listen_weather

    override fun initVar() {
        arguments?.run {
            city = this.getString("city", city)
            cityCode = this.getInt("code", 0)
            lon = this.getString("lon", "")
            lat = this.getString("lat", "")
        }
    }

    override fun initView() {
        with(mDataBinding) {
            ImmersionBar.with(requireActivity())
                .statusBarDarkFont(true)
                .titleBar(tvTitle)
                .init()
            ivListenWeather.clickDelay {
                if (isWhszmweather()) {
                    // When isWhszmweather() holds, a permission request comes first; a denial with
                    // code 200 still plays, and any other denial code does nothing.
                    PermissionRequester.requestEx(
                        requireActivity(),
                        onDenied = { code ->
                            if (code == 200) {
                                playWeatherAudio()
                            }
                        },
                        onGranted = {
                            playWeatherAudio()
                        }
                    )
                } else {
                    playWeatherAudio()
                }
            }
        }
        // The back button is wired only in this case, and fv may return null, hence the safe call.
        if (isWhszmweather()) {
            val ivBack: View? = fv(R.id.iv_back)
            ivBack?.clickDelay {
                activity?.finish()

            }
        }
    }

    override fun lazyLoadData() {
        // 听天气在该版本下不显示广告
        if (!isWhszmweather()) {
            (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
        }
    }

    fun hideAdView() {
        with(mDataBinding) {
            flAd.setGone()
        }
    }

    /**
     * Each call restarts the feed ad as well as making the container visible.
     */
    fun showAdView() {
        with(mDataBinding) {
            flAd.setVisibility()
            (requireActivity() as AdBaseActivity<*, *>).adStartFeed(flAd)
        }
    }

    override fun initDataObserver() {

        lifecycleScope.launch {
            // isNewCity depends only on whether the code changed: with stored 101 an emission of
            // 101 gives false and no refetch, while 102 gives true and the next onResume fetches.
            mainShareVM.setCurrentCityFlow.collect {
                isNewCity =
                    (cityCode != it.cityCode)
                city = it.city
                cityCode = it.cityCode
                lon = it.lon
                lat = it.lat
            }
        }

        mViewModel.mListenerWeatherBeanLiveData.observe(this) {
            if (it != null) {
                listenerWeatherBean = it
                mDataBinding.apply {
                    // For f=12 and e=20 this shows "12/20℃", and the next line shows the spread e
                    // - f, "8℃".
                    tvListenTemperature.text = "${it.f}/${it.e}℃"
                    tvListenTemperatureDiff.text = "${it.e - it.f}℃"
                    tvListenTempNow.text = "${it.temp}℃"
                    tvListenTempBody.text = "${it.apparenTemp}℃"
                    tvListenHumidity.text = it.humidity
                    tvListenWind.text = WeatherStatusUtil.getWindDescByNum(it.windDirection)
                    // windSpeed arrives as a string; a parsed value above 0 shows the level, and 0
                    // or less shows the breeze wording instead.
                    tvListenWindLevel.text =
                        if (Integer.parseInt(it.windSpeed) > 0) "${it.windSpeed}级" else "微风"

                    tvSunStart.text = it.astroVo.sunrise
                    tvSunEnd.text = it.astroVo.sunset
                    tvListenPosition.text = city
                }

            }

        }

        // If the file cannot be created, os stays null and nothing is written, but playback is
        // still attempted against whatever file already exists.
        mViewModel.mWeatherForecastAudioBase64.observe(this) { base64Str ->
            var os: FileOutputStream? = null
            if (FileUtil.createOrExistsFile(weatherForecastMp3Path)) {
                os = FileOutputStream(weatherForecastMp3Path)
            } else {
                LogUtil.e("create $weatherForecastMp3Path failed!")
            }
            val weatherForecastMp3Data = Base64Decoder().decodeBuffer(base64Str)
            os?.write(weatherForecastMp3Data)
            os?.close()
            playWeatherForecastMp3()
        }


    }

    override fun onResume() {
        super.onResume()
        if (isNewCity) {
            mViewModel.getHearWeather(cityCode, lon, lat)
            isNewCity = false
        }
    }

    /**
     * 播放天气语音播报
     */
    private fun playWeatherAudio() {
        // Saved before the early return, so the click is recorded even when there is no weather to
        // speak.
        MMKVUtil.save("isClickWeatherAudio", "1")
        // nothing to speak before the weather has arrived
        if (!::listenerWeatherBean.isInitialized) return
        // A second tap while playing stops both streams and cancels the pending status reset.
        if (mViewModel.mWeatherForecastPlayStatus.value == true) {
            mViewModel.mWeatherForecastPlayStatus.value = false
            weatherBgMusicId?.let { soundPool?.stop(it) } //  停止播放音频
            weatherForecastId?.let { soundPool?.stop(it) } //    停止播放音频
            handler.removeCallbacksAndMessages(null)
        } else {
            mViewModel.mWeatherForecastPlayStatus.value = true


            // Uses the same values and wind wording as the text views, so the speech matches the
            // screen.
            val weatherAudioText = if (::listenerWeatherBean.isInitialized) {
                "${resources.getString(R.string.app_name)}为您播报当前天气," + "${city}今日温度${listenerWeatherBean.f}至${listenerWeatherBean.e}度," + "温差${listenerWeatherBean.e - listenerWeatherBean.f}度，当前温度" +
                        "${listenerWeatherBean.temp}度，当前体感温度${listenerWeatherBean.apparenTemp}度，空气湿度${listenerWeatherBean.humidity}" +
                        "今日有${WeatherStatusUtil.getWindDescByNum(listenerWeatherBean.windDirection)}" + "风力${
                            if (Integer.parseInt(
                                    listenerWeatherBean.windSpeed
                                ) > 0
                            ) "${listenerWeatherBean.windSpeed}级" else "微风"
                        }"
            } else {
                null
            }
            // Repeating the last synthesized text replays the existing file with no new request;
            // otherwise the text is cached and the loading dialog stays up until
            // playWeatherForecastMp3 closes it.
            if (mViewModel.mWeatherAudioText == weatherAudioText) {
                playWeatherForecastMp3()
            } else {
                mViewModel.mWeatherAudioText = weatherAudioText.toString()
                LoadingUtils.showAudioLoadingDialog(requireContext())
                mViewModel.text2audio(weatherAudioText.toString())
            }
        }
    }

    /**
     * 播放weatherForecastMp3
     */
    private fun playWeatherForecastMp3() {
        // Counts successful loads; playback starts only when both the background and the forecast
        // have loaded.
        var audioSuccessLoadCount = 0
        // A fresh pool is built for every playback, with two streams: one for the background and
        // one for the forecast.
        soundPool?.release()
        soundPool = SoundPool.Builder().setMaxStreams(2).build()
        // 加载音频资源
        val weatherBgMusicIdTemp =
            soundPool?.load(requireContext(), R.raw.weatherbeijingmusic, 1)
        val weatherForecastIdTemp = soundPool?.load(weatherForecastMp3Path, 1)
        // Checked after the load calls; a missing file closes the dialog and resets the status
        // without playing.
        if (!File(weatherForecastMp3Path).exists()) {
            LoadingUtils.closeDialog()
            mViewModel.mWeatherForecastPlayStatus.value = false
            return
        }
        // Used only to read the forecast length in milliseconds, then released at once; a prepare
        // failure aborts with a toast.
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(weatherForecastMp3Path)
        try {
            mediaPlayer.prepare()
        } catch (e: Exception) {
            mediaPlayer.release()
            LoadingUtils.closeDialog()
            mViewModel.mWeatherForecastPlayStatus.value = false
            ToastUtil.showShort("播放失败，请重试")
            return
        }
        val weatherForecastMp3Time = mediaPlayer.duration.toLong()
        mediaPlayer.release()
        // 加载音频资源监听器
        soundPool?.setOnLoadCompleteListener { soundPool, _, status ->
            LoadingUtils.closeDialog()
            if (status == 0) {
                audioSuccessLoadCount++
                if (audioSuccessLoadCount == 2) {
                    // 两个音频都加载成功，播放音频
                    weatherBgMusicIdTemp?.let {
                        // Background music plays once at 0.6 volume under the forecast.
                        weatherBgMusicId = soundPool.play(
                            it,
                            0.6f,
                            0.6f,
                            1,
                            0,
                            1f
                        )
                    }
                    weatherForecastIdTemp?.let {
                        weatherForecastId = soundPool.play(
                            it,
                            1.0f,
                            1.0f,
                            1,
                            0,
                            1f
                        )
                        // For an 8000 ms forecast the status clears 8 s after playback starts;
                        // this only flips the flag and does not stop the background stream.
                        handler.postDelayed(stopAudioFun, weatherForecastMp3Time)
                    }
                }
            } else {
                ToastUtil.showShort("播放失败，请重试")
            }
        }
    }


    @SuppressLint("Range")
    val stopAudioFun = Runnable {
        mViewModel.mWeatherForecastPlayStatus.value = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mViewModel.mWeatherForecastPlayStatus.value == true) {
            mViewModel.mWeatherForecastPlayStatus.value = false
            weatherBgMusicId?.let { soundPool?.stop(it) } //  停止播放音频
            weatherForecastId?.let { soundPool?.stop(it) } //    停止播放音频
            handler.removeCallbacksAndMessages(null)
        }
        // Released whether or not audio was playing, and nulled so later safe calls become no-ops.
        soundPool?.release()
        soundPool = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        LogUtil.d("zl", "event2 = ${event.isShowAd}")
        if (event.isShowAd) {
            showAdView()
        } else {
            hideAdView()
        }
    }

    override fun regEvent() = true
}
