/*
 * Shows the detail page for one life index at a place passed in the launching Intent. initVar
 * copies the extras into fields, initView sets up the status bar, back and share buttons, and
 * loadData asks the view model for the index detail. The lifeDetailData observer stores the result
 * and calls showData to fill the layout. When the bean has no brief, showData may request home
 * weather, and that observer runs getLife2String to derive a short verdict from the sky condition.
 * On the uv type a second request fills sunrise and sunset, and flavor checks such as
 * isHnszmFrecast and isCsszdweather decide which of these branches run.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityLifeDetailBinding
import com.jallenia.weather.extension.isCloud
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnszmFrecast
import com.jallenia.weather.extension.isSafe
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.ui.share.ShareActivity
import com.jallenia.weather.ui.weatherdetail.adapter.LifeItemAdapter
import com.jallenia.weather.ui.weatherdetail.viewmodel.LifeDetailViewModel
import com.jallenia.weather.util.ScreenCaptureUtil
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.gyf.immersionbar.ImmersionBar

class LifeDetailActivity : AdBaseActivity<LifeDetailViewModel, ActivityLifeDetailBinding>() {
    private var areaName = ""
    /**
     * Passed to lifeIndexDetail as a string, but parsed with toInt for the two weather requests in
     * showData.
     */
    private var code = ""
    private var lon = ""
    private var lat = ""
    private var lifeIndexType = ""
    /**
     * Shown as-is in tvTem. No data from the bean ever replaces it.
     */
    private var tem: String = ""
    /**
     * Holds the last value from lifeDetailData. It is null until the first emission, and showData
     * does nothing while it is null.
     */
    private var lifeDetail: LifeIndexDetailBean? = null
    /**
     * Rebuilt on every showData call from the current indexList.
     */
    private var adapter: LifeItemAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_life_detail
    }

    override fun initDataObserver() {
        // Each emission replaces the stored bean and redraws the whole page.
        mViewModel.lifeDetailData.observe(this) {
            lifeDetail = it
            showData()
        }
        mViewModel.mHomeWeatherLiveData.observe(this) {
            // A null realtime block or skycon leaves weather null. getLife2String then gets an
            // empty string, and each type falls to its last branch, so umbrella shows 不带伞.
            val weather = it?.realtimeData?.skycon?.let { skycon -> WeatherStatusUtil.getWeatherByStatus(skycon) }
            getLife2String(weather ?: "")
        }
        mViewModel.mListenerWeatherBeanLiveData.observe(this) {
            it?.let {
                this.apply {
                    // Only this flavor writes sunrise and sunset. The safe calls skip the write
                    // when the layout has no such views.
                    if (isHnszmFrecast()){
                        findViewById<TextView>(R.id.tv_life_detail_uv3)?.text = it.astroVo.sunrise
                        findViewById<TextView>(R.id.tv_life_detail_uv4)?.text = it.astroVo.sunset
                    }
                }
            }
        }
    }

    /**
     * 是否需要在那个界面加载插屏广告
     * @return Boolean
     */
    override fun enterLoadInterstitialAd() = isSafe()

    /**
     * An interstitial is never loaded when leaving this screen.
     */
    override fun outLoadInterstitialAd() = false

    /**
     * Writes a short verdict into tvTemDes using substring checks on the weather text. The checks
     * run in order and the first match wins, so text containing both 晴 and 多云 gets the 晴 result.
     * Types with no branch here, such as dressing, leave tvTemDes unchanged.
     */
    private fun getLife2String(weather: String) {
        when (lifeIndexType) {
            "airing" -> {//晾晒
                mDataBinding.tvTemDes.text = when {
                    weather.contains("晴") -> "适宜"
                    weather.contains("多云") -> "较适宜"
                    weather.contains("阴") -> "不太适宜"
                    else -> "不宜"
                }
            }

            "umbrella" -> {//雨伞
                // Umbrella looks only for 雨 and ignores every other condition.
                mDataBinding.tvTemDes.text = if (weather.contains("雨")) {
                    "带伞"
                } else {
                    "不带伞"
                }

            }

            "travel" -> {//旅游
                mDataBinding.tvTemDes.text = when {
                    weather.contains("晴") -> "适宜"
                    weather.contains("多云") -> "较适宜"
                    weather.contains("阴") -> "不太适宜"
                    else -> "不宜"
                }

            }

            "fishing" -> {//钓鱼
                mDataBinding.tvTemDes.text = when {
                    weather.contains("晴") -> "适宜"
                    weather.contains("多云") -> "较适宜"
                    weather.contains("阴") -> "不太适宜"
                    else -> "不宜"
                }

            }

            "uv" -> {//紫外线
                mDataBinding.tvTemDes.text = when {
                    weather.contains("晴") -> "适宜"
                    weather.contains("多云") -> "较适宜"
                    // For uv, 阴 gives the same verdict as 多云.
                    weather.contains("阴") -> "较适宜"
                    else -> "不宜"
                }

            }

            "flu" -> {//感冒
                // Flu has no 阴 case. Anything that is not 晴 or 多云, including empty text, gives 易发.
                mDataBinding.tvTemDes.text = when {
                    weather.contains("晴") -> "少发"
                    weather.contains("多云") -> "较易发"
                    else -> "易发"
                }

            }

            "morningSport" -> {//晨练
                mDataBinding.tvTemDes.text = when {
                    weather.contains("晴") -> "适宜"
                    weather.contains("多云") -> "较适宜"
                    weather.contains("阴") -> "不太适宜"
                    else -> "不宜"
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showData() {
        lifeDetail?.apply {
            // An empty detail hides the view instead of showing a blank line.
            mDataBinding.tvDetail.visibility = if (detail.isNotEmpty()) View.VISIBLE else View.GONE
            mDataBinding.tvDetail.text = detail
            mDataBinding.tvDesDes.text = tips
            mDataBinding.tvTem.text = tem
            // Only a flag of exactly 1 shows the llYtWeather row with the y and t fields and their
            // status icons. Any other value hides it.
            if (showYtWeather == 1) {
                mDataBinding.llYtWeather.visibility = View.VISIBLE
                mDataBinding.tvYWeatherDes.text = ySkyconDesc
                mDataBinding.tvYWeather.text = yTemp
                mDataBinding.tvTWeatherDes.text = tSkyconDesc
                mDataBinding.tvTWeather.text = tTemp
                WeatherStatusUtil.setIconImageByStatus(mDataBinding.ivYDes, ySkycon)
                WeatherStatusUtil.setIconImageByStatus(mDataBinding.ivTDes, tSkycon)
            } else {
                mDataBinding.llYtWeather.visibility = View.GONE
            }
            adapter = LifeItemAdapter(R.layout.item_life, indexList)
            mDataBinding.recyclerView.visibility =
                if (indexList.isNotEmpty()) View.VISIBLE else View.GONE
            // The sl_info block is hidden only when all three sources are empty: the flag is not
            // 1, detail is empty and indexList is empty. The safe call does nothing on layouts
            // without that view.
            if (showYtWeather != 1 && detail.isEmpty() && indexList.isEmpty()) {
                mDataBinding.root.findViewById<View>(R.id.sl_info)?.visibility = View.GONE
            }
            // The column count follows the item count. Four items lay out as 2x2, one item fills
            // the row, and any other count uses 3 columns, so 6 items make two rows of 3.
            if (lifeDetail!!.indexList.size == 4) {
                mDataBinding.recyclerView.layoutManager = GridLayoutManager(this@LifeDetailActivity, 2)

            } else if (lifeDetail!!.indexList.size == 1) {
                mDataBinding.recyclerView.layoutManager = GridLayoutManager(this@LifeDetailActivity, 1)

            } else {
                mDataBinding.recyclerView.layoutManager = GridLayoutManager(this@LifeDetailActivity, 3)
            }
            mDataBinding.recyclerView.adapter = adapter
            // A non-empty brief from the bean takes priority. Otherwise only these two flavors
            // fetch home weather, so that getLife2String can fill the verdict later; other flavors
            // keep the layout's text.
            if (brief.isNotEmpty()) {
                mDataBinding.tvTemDes.text = brief
            } else if (isCsszdweather() || isHnszmFrecast()) {
                mViewModel.getHomeWeatherInfo(code.toInt(), lon, lat)
            }

            // Every branch, including else, assigns desTitle exactly once, as a val requires. An
            // unknown type gets an empty title and no icons.
            val desTitle: String
            when (lifeIndexType) {
                "airing" -> {//晾晒
                    desTitle = "晾晒"
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_airing)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_ls)
                }

                "umbrella" -> {//雨伞
                    desTitle = "带伞"
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_umbrella)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_san)
                }

                "travel" -> {//旅游
                    desTitle = "旅游"
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_travel)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_ly)
                }

                "fishing" -> {//钓鱼
                    desTitle = "钓鱼"
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_fishing)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_dy)
                }

                "dressing" -> {//穿衣
                    desTitle = "穿衣"
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_dressing)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_cy)
                }

                "uv" -> {//紫外线
                    desTitle = "紫外线"
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_uv)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_zwx)
                    // On this flavor the uv page adds a prefix to the current verdict only when
                    // the verdict is non-empty. It then requests the weather whose observer fills
                    // sunrise and sunset, and shows the first two index values in their own
                    // fields.
                    if (isHnszmFrecast()) {
                        if (mDataBinding.tvTemDes.text.toString() != "") {
                            mDataBinding.tvTemDes.text = "实时紫外线：${mDataBinding.tvTemDes.text}"
                        }
                        mViewModel.getHearWeather(code.toInt(), lon, lat)

                        findViewById<View>(R.id.ll_life_detail_uv)?.setVisibility()
                        // The size check keeps indexes 0 and 1 in range. With fewer items those
                        // two fields keep their layout text.
                        if (lifeDetail!!.indexList.size >= 2) {
                            findViewById<TextView>(R.id.tv_life_detail_uv1)?.text =
                                lifeDetail!!.indexList[0].value
                            findViewById<TextView>(R.id.tv_life_detail_uv2)?.text =
                                lifeDetail!!.indexList[1].value
                        }
                    }
                }

                "flu" -> {//感冒
                    desTitle = "感冒"
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_flu)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_gm)
                }

                "morningSport" -> {//晨练
                    desTitle = "晨练"
                    mDataBinding.ivDes.setImageResource(R.drawable.icon_life_morning_sport)
                    mDataBinding.root.findViewById<ImageView>(R.id.iv_des2)?.setImageResource(R.drawable.icon_cl)

                }

                else -> {
                    desTitle = ""
                }
            }
            // The bean's title overrides the derived name for tvDesTitle, but the page title below
            // always uses desTitle.
            if (title.isEmpty()) {
                mDataBinding.tvDesTitle.text = desTitle
            } else {
                mDataBinding.tvDesTitle.text = title
            }
            // For travel with areaName 杭州 the title is 杭州今天旅游指数. Without areaName the bean's
            // cityName is used instead. On isHnszmFrecast it is 今日旅游指数, with no place name.
            mDataBinding.tvTitle.text =
                if (isHnszmFrecast()) {
                    "今日$desTitle" + "指数"
                } else {
                    (if (areaName.isNotEmpty()) {
                        areaName
                    } else {
                        cityName
                    }) + "今天${desTitle}指数"
                }
        }
    }

    override fun initVar() {
        // A missing areaName is "", so the title falls back to the bean's city name. The code
        // must hold digits for the later code.toInt() calls.
        areaName = intent.getStringExtra("areaName") ?: ""
        // Calling toString on a missing extra gives the text "null", not an empty string.
        code = intent.getStringExtra("code").toString()
        lon = intent.getStringExtra("lon").toString()
        lat = intent.getStringExtra("lat").toString()
        lifeIndexType = intent.getStringExtra("lifeIndexType").toString()
        tem = intent.getStringExtra("tem").toString()
    }

    override fun initView() {
        // The cloud flavor skips ImmersionBar. Elsewhere the status bar uses dark icons only when
        // isTheForecaster is true, and llRoot is set as the title bar under it.
        if (!isCloud()) {
            ImmersionBar.with(this).statusBarDarkFont(isTheForecaster()).titleBar(mDataBinding.llRoot).init();
        }
        // The ad container is made visible on every flavor, although loadData starts a feed ad
        // only outside isCsszdweather and isHnszmFrecast.
        mDataBinding.llAdContent.visibility = View.VISIBLE
        // The share button is shown only when none of these three flavors applies.
        if (isWhxmweather() || isCsszdweather() || isHnszmFrecast()) {
        } else {
            mDataBinding.ivShare.visibility = View.VISIBLE
        }
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.ivShare.setOnClickListener {
            // INVISIBLE hides the ad area but keeps its space, so the layout does not shift during
            // the capture. The area is shown again as soon as startActivity returns.
            mDataBinding.llAdContent.visibility = View.INVISIBLE
            ScreenCaptureUtil.screenCapture(this@LifeDetailActivity)
            startActivity(Intent(this@LifeDetailActivity, ShareActivity::class.java))
            mDataBinding.llAdContent.visibility = View.VISIBLE
        }
    }

    override fun loadData() {
        // The result arrives through lifeDetailData, which drives showData.
        mViewModel.lifeIndexDetail(code, lon, lat, lifeIndexType)
        if (!isCsszdweather() && !isHnszmFrecast()) {
            // The feed ad goes into the same container that the share click hides during the
            // capture.
            adStartFeed(mDataBinding.llAdContent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Records today's date string each time the screen comes to the front, after the base
        // onResume has run.
        setLastResumeDate(TimeUtil.getCurrDayString())
    }
}
