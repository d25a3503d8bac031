/*
 * Shows a city's daily forecast in a list that switches between a horizontal view backed by
 * mAdapter and a vertical view backed by mFormAdapter. Data first comes from the "data" argument.
 * After that it comes from the view model's totalWeatherData, which is refreshed whenever the
 * shared city flow emits and on every resume. Each new result, and each layout toggle, goes
 * through setData into whichever adapter is currently active.
 */
package com.jallenia.weather.ui.weather.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.FragmentFuture15DaysWeatherBinding
import com.jallenia.weather.extension.isWhctweather
import com.jallenia.weather.extension.isWhymweather
import com.jallenia.weather.ui.StubViewModel
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.weather.adapter.Future15DaysWeatherAdapter
import com.jallenia.weather.ui.weather.adapter.Future15DaysWeatherFormAdapter
import com.jallenia.weather.ui.weather.viewmodel.Future15DaysWeatherViewModel
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.view.decoration.removeAnimator
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

class Future15DaysWeatherFragment : BaseLazyFragment<Future15DaysWeatherViewModel, FragmentFuture15DaysWeatherBinding>() {
    private val stubViewModel: StubViewModel by activityViewModels()
    private val mainShareVM: MainShareViewModel by activityViewModels()
    /**
     * Latest weather bean; setData reads it, and it stays null until the arguments or the view
     * model supply one.
     */
    private var mData: WeatherHomeBean? = null

    var cityName = ""
    var cityCode = 0
    var lon = ""
    var lat = ""
    /**
     * True selects the horizontal mAdapter layout and false the vertical mFormAdapter layout.
     */
    private val mIsFormList = MutableLiveData<Boolean>()

    private val mAdapter by lazy { Future15DaysWeatherAdapter(arrayListOf()) }
    private val mFormAdapter by lazy { Future15DaysWeatherFormAdapter(arrayListOf()) }

    fun getData() {
        // A request is made only when one of these two checks holds; otherwise the list shows only
        // what the arguments supplied.
        if (isWhymweather() || isWhctweather()) {
            mViewModel.getHomeWeatherInfo(cityCode, lon.toString(), lat.toString())
        }
    }

    /**
     * Sets up the daily list and switches between its horizontal and vertical layouts.
     */
    private fun initRV() {
        mDataBinding.rvList.removeAnimator()
        // Every value builds a fresh layout manager and reattaches an adapter, then calls setData
        // so the newly attached adapter receives the current mData.
        mIsFormList.observe(viewLifecycleOwner) {
            if (it) {
                mDataBinding.rvList.apply {
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    ).apply { initialPrefetchItemCount = 7 }
                    adapter = mAdapter
                }
            } else {
                mDataBinding.rvList.apply {
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    ).apply { initialPrefetchItemCount = 7 }
                    adapter = mFormAdapter
                }
            }
            setData()
        }
        mDataBinding.root.findViewById<View>(R.id.tv_switch)?.clickDelay {
            mIsFormList.value = !(mIsFormList.value ?: false)
        }
        mIsFormList.value = true
    }

    private fun setData() {
        if (mIsFormList.value == true) {
            // The horizontal adapter needs its max and min extents before its list, and nothing is
            // pushed while mData is null.
            mData?.let {
                mAdapter.setMaxTop(it.maxTop)
                mAdapter.setMinTop(it.minTop)
                mAdapter.setMaxBottom(it.maxBottom)
                mAdapter.setMinBottom(it.minBottom)
                mAdapter.setNewInstance(it.weatherDailyList)
                mAdapter.notifyItemInserted(0)
            }
        } else {
            mFormAdapter.setNewInstance(mData?.weatherDailyList)
            mFormAdapter.notifyItemInserted(0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_future_15_days_weather
    }

    override fun initDataObserver() {
        //监听切换城市
        lifecycleScope.launch {
            mainShareVM.setCurrentCityFlow.collect {
                cityName = it.city
                cityCode = it.cityCode
                lon = it.lon
                lat = it.lat
                getData()
            }
        }


        // Observed with the fragment's lifecycle rather than the view's.
        mViewModel.totalWeatherData.observe(this) {
            mData = it.weatherHomeBean
            setData()
        }
    }

    override fun initVar() {
        arguments?.apply {
            // Missing keys leave the current city name, zero for the code, and empty strings for
            // the coordinates.
            cityName = this.getString("city", cityName)
            cityCode = this.getInt("code", 0)
            lon = this.getString("lon", "")
            lat = this.getString("lat", "")
        }
    }

    /**
     * Casts the host activity to AdBaseActivity, so this throws if the fragment runs inside any
     * other activity.
     */
    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.adContainer)
    }

    override fun initView() {
        initImmersionBar()

        mDataBinding.ivBack.clickDelay {
            stubViewModel.close()
        }

        val city = arguments?.getString("city") ?: ""
        // The safe cast gives null when the "data" extra is absent or of another type.
        mData = arguments?.getSerializable("data") as? WeatherHomeBean
        mDataBinding.tvTitle.text = "${city}未来15日天气"

        initRV()
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(R.id.clTitleBar)
            init()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, in addition to each city change.
        getData()
    }
}
