/*
 * Hosts a ViewPager2 of per-city weather pages and keeps the header above it (city title, page
 * dots, location marker, current temperature) in step with the selected page.
 * HomeContainerViewModel holds the address list, fragment list and selectIndex. The LiveData
 * observers in initDataObserver react to the database load, to a new location fix and to a
 * location request by rebuilding or inserting pages, and then call updateView. updateView writes
 * the title, the indicator, the shared current city and the weather line. EventBus events from
 * other screens (add, delete or refresh a city, login, agreement, ads) drive the same path, and in
 * isWhkmtjzweather builds a drawer listing the EditCityViewModel cities stands in for the separate
 * city editor.
 */
package com.jallenia.weather.ui.weather.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.amap.api.location.AMapLocation
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.SizeUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.jallenia.base.util.ViewUtil
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseFragment
import com.jallenia.weather.databinding.FragmentHomeContainerBinding
import com.jallenia.weather.dialog.RefreshGapSettingDialog
import com.jallenia.weather.entity.CurrentCityEntity
import com.jallenia.weather.entity.ItemAddressEntity
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.event.AgreementCompleteEvent
import com.jallenia.weather.event.DoubleSignSuccessEvent
import com.jallenia.weather.event.LoadWeatherSuccessEvent
import com.jallenia.weather.event.LoginSuccessEvent
import com.jallenia.weather.event.PageSelectEvent
import com.jallenia.weather.event.RedPacketCompleteEvent
import com.jallenia.weather.event.Weather40dRefreshEvent
import com.jallenia.weather.event.WeatherDataRefreshEvent
import com.jallenia.weather.extension.*
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.manager.LocationPermissionManager
import com.jallenia.weather.manager.MemberManager
import com.jallenia.weather.ui.city.activity.AddCityActivity
import com.jallenia.weather.ui.city.activity.EditCityActivity
import com.jallenia.weather.ui.city.adapter.SelectWeatherAdapter
import com.jallenia.weather.ui.city.viewmodel.EditCityViewModel
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.tool.activity.RankActivity
import com.jallenia.weather.ui.weather.AddressStatus
import com.jallenia.weather.ui.weather.adapter.HomeFragmentPageAdapter
import com.jallenia.weather.ui.weather.viewmodel.HomeContainerViewModel
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.util.WeatherStatusUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.nlf.calendar.Lunar
import com.permissionx.guolindev.PermissionX

import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode


/**
 * Every subscriber below runs on the main thread except pageSelectEvent, which has no threadMode
 * and so runs on the posting thread, EventBus's default.
 */
class HomeContainerFragment :
    AdBaseFragment<HomeContainerViewModel, FragmentHomeContainerBinding>() {
    /**
     * Created in initView, and every listener, observer and event handler that touches pages
     * expects it to be set by then.
     */
    private lateinit var pageAdapter: HomeFragmentPageAdapter
    /**
     * Set by a login and by resetViewPageData, so that the next loadComplete detaches and clears
     * the adapter before installing the new page list; loadComplete then sets it back to false.
     */
    private var reload = false
    /**
     * Guards the login handler: a second LoginSuccessEvent that arrives within 1000 ms of the
     * first returns at once.
     */
    private var isReloading = false

    /**
     * Last known location fix. It comes from the fragment arguments in loadData and is replaced by
     * a successful requestAMapLocation or by a WeatherDataRefreshEvent that carries a location.
     * While it is null, loadPlaceData asks for a fresh fix, and both deleting the last city and
     * resetViewPageData fall back to the default place.
     */
    private var aMapLocation: AMapLocation? = null

    /**
     * Set true when a city deletion is handled and cleared whenever a page is selected; callers
     * read it through isDelete().
     */
    private var isDelete = false
    /**
     * Backs the drawer city list. initView always builds it through initWhkmtjzweather, so the
     * mPlaceListData and isEditData observers can call it in every build.
     */
    private lateinit var mSelectWeatherAdapter: SelectWeatherAdapter
    private val mainShareVM: MainShareViewModel by activityViewModels()


    /**
     * Header row of the drawer list; it shows the located city or a prompt to locate, and
     * updateHeaderView fills it in.
     */
    private lateinit var mHeaderView: View

    /**
     * Passed to each refreshNotification call. Each callback sets it to false, so only the first
     * refresh after this fragment is created receives true.
     */
    internal var isFirstNotification = true
    /**
     * Scoped to the activity, so the instance is shared with any other fragment of the same
     * activity that asks for EditCityViewModel.
     */
    internal val mEditCityViewModel by activityViewModels<EditCityViewModel>()
    /**
     * Kept so that onDestroy can dismiss the dialog if it is still showing.
     */
    private var getGoldDialog: Dialog? = null
    private var fortyWeatherTipDialog: Dialog? = null

    companion object {

        /**
         * Default coordinates, kept as strings because the view model calls take strings. They are
         * used when no fix exists, in resetViewPageData and when the last city is deleted.
         */
        const val DEFAULT_LON = "116.405285"
        const val DEFAULT_LAT = "39.904989"

        const val DEFAULT_PLACE_NAME = "北京市"
        /**
         * Besides being the default place id, this value marks the default place: the location
         * banner in loadComplete and the position marker in updatePlaceIndicator both compare
         * against it.
         */
        const val DEFAULT_PLACE_ID = 110100

        const val ADDRESS = "address"
        /**
         * The fix is stored under "amap_location" only when it is non-null, so loadData reads null
         * otherwise. "first_into_add_city" is always stored, and when it is true loadData skips
         * the delayed permission request.
         */
        fun newInstance(amap: AMapLocation?, firstIntoAddCity: Boolean = false): HomeContainerFragment {
            val fragment = HomeContainerFragment()
            val args = Bundle().apply {
                if (amap != null) {
                    putParcelable("amap_location", amap)
                }
                putBoolean("first_into_add_city", firstIntoAddCity)
            }
            fragment.arguments = args

            return fragment
        }
    }


    /**
     * Wraps each bean as ItemAddressEntity(0, bean) in the same order; a null list yields an empty
     * list, so setList then empties the drawer. For example, two beans give two entities.
     */
    private fun convertEntity(list: List<MyAddressBean.ItemAddressBean>?): MutableList<ItemAddressEntity> {
        val result = mutableListOf<ItemAddressEntity>()
        if (list != null) {
            result.addAll(list.map { ItemAddressEntity(0, it) })
        }
        return result
    }



    private fun initListener() {
        // Each selection stores selectIndex, redraws the header, clears the delete flag, tells
        // 40-day views the city changed, reloads the page feed and refreshes the notification.
        mDataBinding.homeContainerVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The adapter count and addressList can differ for a moment while pages are
                // inserted or removed. For example, with 3 pages but 2 addresses, position 2
                // passes this check and returns on the next one.
                if (position > pageAdapter.itemCount - 1) return
                if (mViewModel.addressList.size - 1 < position) return
                mViewModel.selectIndex = position
                val article = mViewModel.addressList[position]
                updateView(article)
                setDelete(false)
                EventBus.getDefault().post(Weather40dRefreshEvent(article))
                loadALLFeed()
                (mViewModel.getCurrentFragment() as NewWeatherFragment).refreshNotification(isFirstNotification) {
                    isFirstNotification = false
                }
                super.onPageSelected(position)
            }
        })
        // In isWhkmtjzweather builds the click reloads the address list and opens the drawer; in
        // other builds it opens EditCityActivity with a fade transition.
        mDataBinding.llLocation.setOnClickListener {
            MobclickAgentUtil.onEvent("home_add_city")
            if (isWhkmtjzweather()) {
                mEditCityViewModel.getAddressList()
                mDataBinding.root.findViewById<DrawerLayout>(R.id.must_main_dl)?.openDrawer(GravityCompat.START)
            } else {
                val intent = Intent(requireActivity(), EditCityActivity::class.java)
                adActivity.startActivity(intent)
                requireActivity().overridePendingTransition(
                    android.R.anim.fade_in, android.R.anim.fade_out
                )
            }
        }
        // loadComplete shows this view only while no location is known; after the permission
        // request succeeds, loadPlaceData looks the place up.
        mDataBinding.tvLocationStatus.setOnClickListener {
            //说明是在申请权限
            LocationPermissionManager.requestLocationPermission(false, adActivity) {
                loadPlaceData()
            }
        }
        // Views found by id may be missing from a build's layout; ?.let then skips wiring them.
        mDataBinding.root.findViewById<View>(R.id.sl_temperature)?.let {
            it.clickDelay {
                startActivity(
                    Intent(
                        requireActivity(), RankActivity::class.java
                    )
                )
            }
        }
        mDataBinding.root.findViewById<View>(R.id.btn_listen_weather)?.let {
            it.clickDelay {
                playWeatherAudio()
            }
        }
        // The more button opens the refresh-interval dialog only in isMelancholicWeather builds.
        if (isMelancholicWeather()) {
            fv<ImageView>(R.id.btn_more)?.clickDelay {
                showRefreshGapDialog()
            }
        }

    }

    /**
     * Runs in every build from initView. Each lookup is null-safe, so layouts without the drawer
     * still get the adapter and header created. Locking the drawer closed stops the user from
     * swiping it open, while the openDrawer call in the llLocation listener can still open it.
     */
    private fun initWhkmtjzweather() {
        val drawerLayout = mDataBinding.root.findViewById<DrawerLayout>(R.id.must_main_dl)
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mSelectWeatherAdapter = SelectWeatherAdapter()

        // Inflated with a null parent, so the header takes its layout params from the adapter
        // rather than from a container.
        mHeaderView = LayoutInflater.from(requireContext()).inflate(R.layout.item_edit_weather, null)
        mSelectWeatherAdapter.addHeaderView(mHeaderView)

        // Taps are ignored in edit mode. The size check drops positions outside the data; for
        // example, with 3 items, position 3 returns.
        mSelectWeatherAdapter.setOnItemClickListener { adapter, view, position ->
            val isEditData = mEditCityViewModel.isEditData.value ?: false
            if (!isEditData) {
                if (mSelectWeatherAdapter.data.size < position + 1) return@setOnItemClickListener
                val selectAddress = mSelectWeatherAdapter.data[position]
                // The selection has to be stored before the REFRESH event is posted, because
                // posting from the main thread to a MAIN subscriber delivers at once and the
                // handler reads getSelectPlace to find the page to scroll to.
                LocalPlaceManager.setSelectPlace(selectAddress.bean.areaId)
                EventBus.getDefault()
                    .post(Weather40dRefreshEvent(mSelectWeatherAdapter.data[position].bean))
                EventBus.getDefault().post(WeatherDataRefreshEvent(null, status = AddressStatus.REFRESH))

                drawerLayout?.closeDrawers()
            }

        }
        mSelectWeatherAdapter.addChildClickViewIds(R.id.iv_del_city)
        // Refuses to delete the last city ("至少保留一个城市"). Otherwise it removes the item from the
        // adapter data, then saves the remaining list as the current places before asking the view
        // model to delete the city itself.
        mSelectWeatherAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del_city) {
                if (mEditCityViewModel.hasOnlyOneCity()) {
                    ToastUtil.showShort("至少保留一个城市")
                    return@setOnItemChildClickListener
                }
                //弹出dialog
                LoadingUtils.showLoadingDialog(requireActivity(), "删除中")
                launch {
                    LoadingUtils.closeDialog()
                }

                if (mSelectWeatherAdapter.data.size < position + 1) return@setOnItemChildClickListener
                val item = mSelectWeatherAdapter.data[position]

                mSelectWeatherAdapter.data.removeAt(position)

                // Built after removeAt, so the saved list no longer contains the deleted city.
                mEditCityViewModel.setCurrentPlace(mSelectWeatherAdapter.data.map { it.bean }.toMutableList())
                mEditCityViewModel.delPlace(item.bean)
            }
        }
        val editView = mDataBinding.root.findViewById<View>(R.id.must_edit_any)
        val completeView = mDataBinding.root.findViewById<View>(R.id.must_complete_any)
        // Entering edit mode swaps the edit button for the complete button; the isEditData
        // observer then switches the adapter into edit mode and hides the header.
        editView?.clickDelay {
            if (mEditCityViewModel.isEditData.value == false) {
                mEditCityViewModel.isEditData.value = true
                editView.visibility = View.GONE
                completeView?.visibility = View.VISIBLE
            }
        }
        // Saves the adapter's current list, including any deletions, through setCurrentPlace
        // before leaving edit mode, so the view model holds the edited list once the flag turns
        // false.
        completeView?.clickDelay {
            if (mEditCityViewModel.isEditData.value == true) {
                mEditCityViewModel.setCurrentPlace(mSelectWeatherAdapter.data.map { it.bean }.toMutableList())
                mEditCityViewModel.isEditData.value = false
                editView?.visibility = View.VISIBLE
                completeView.visibility = View.GONE
            }
        }
        // Passes the current place list and the position place to AddCityActivity; the list is
        // copied into an ArrayList so it can go into the Intent as a Serializable extra.
        mDataBinding.root.findViewById<View>(R.id.must_add_any)?.let { anyView ->
            anyView.clickDelay {
                val intent = Intent(requireContext(), AddCityActivity::class.java)

                val listBean = mEditCityViewModel.mPlaceListData.value

                intent.putExtra("positionBean", mEditCityViewModel.mPositionPlaceData.value)
                intent.putExtra("listBean", ArrayList(listBean!!))
                startActivity(intent)

            }
        }

        mDataBinding.root.findViewById<RecyclerView>(R.id.must_recycler_view)?.let { rv ->
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = mSelectWeatherAdapter
        }

    }

    /**
     * Asks the page currently shown to reload all feeds in its adapter.
     */
    private fun loadALLFeed() {
        (mViewModel.getCurrentFragment() as NewWeatherFragment).noticeAdapterLoadAllFeed()
    }

    /**
     * 定位
     */
    internal fun loadPlaceData() {
        // The banner is hidden first; without fine-location permission nothing else happens.
        ViewUtil.hide(mDataBinding.tvLocationStatus)
        if (PermissionX.isGranted(Utils.getApp(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            ViewUtil.hide(mDataBinding.tvLocationStatus)
            // With no cached fix a new one is requested; otherwise the cached fix is reused. The
            // district falls back to the city when empty, so district "" and city "X" give "X".
            if (aMapLocation == null) {
                requestAMapLocation()
            } else {
                var district: String = aMapLocation!!.district
                if (district.isEmpty()) district = aMapLocation!!.city

                mViewModel.requestLocation(
                    aMapLocation!!.longitude.toString(),
                    aMapLocation!!.latitude.toString(),
                    district
                )
            }
        }
    }


    /**
     * A non-zero errorCode shows the location permission dialog with type 1. On success the fix is
     * cached and sent with its adCode converted to an Int as a fourth argument, which the
     * cached-fix branch of loadPlaceData does not pass.
     */
    private fun requestAMapLocation() {
        MobclickAgentUtil.onEvent("permission_location_agree")
        LocalPlaceManager.startAmapLocation(requireContext().applicationContext) {
            if (it.errorCode != 0) {
                LocationPermissionManager.showPermissionLocationDialog(
                    1,
                    false,
                    adActivity
                ) { }
            } else {
                aMapLocation = it
                var district: String = it.district
                if (district.isEmpty()) district = aMapLocation!!.city
                mViewModel.requestLocation(
                    it.longitude.toString(),
                    it.latitude.toString(),
                    district,
                    it.adCode.toInt()
                )
            }
        }
    }


    /**
     * The dialog's button plays a reward video, and the dialog is dismissed from the video's
     * callback.
     */
    internal fun showGetGoldDialog(it: ReceiveGoldData) {
        getGoldDialog = DialogHelper.showSuccessDialogInternal(adActivity, it, "查看生活指数") { dialog ->
            adActivity.startRewardVideoAD(false, null, {
                dialog.dismiss()
            })
        }
    }

    internal fun showRefreshGapDialog() {
        val dialog = RefreshGapSettingDialog()
        dialog.show(childFragmentManager)
    }

    /**
     * Redraws the drawer header from the position place. With areaId > 0 it shows the city, the
     * temperature range and the weather icon, and a tap selects that city the same way a list tap
     * does. Otherwise it shows a prompt whose tap asks for permission and closes the drawer. When
     * the position place is null only the location view is made visible.
     */
    private fun updateHeaderView() {
        val headerLocationView = mHeaderView.findViewById<View>(R.id.must_location_any)
        var headerCityTv = mHeaderView.findViewById<TextView>(R.id.tv_city)
        var headerTemperatureTv = mHeaderView.findViewById<TextView>(R.id.tv_temperature)
        var headerStatusIv = mHeaderView.findViewById<ImageView>(R.id.iv_status)

        val item = mEditCityViewModel.mPositionPlaceData.value
        val isEdit = mEditCityViewModel.isEditData.value ?: false
        headerLocationView?.setVisibility()
        if (item != null) {

            if (item.areaId > 0) {
                headerCityTv?.text = item.areaName
                // For example, minTemp 3 and maxTemp 10 give "3° ～ 10°".
                headerTemperatureTv?.text = "${item.minTemp}° ～ ${item.maxTemp}°"
                headerStatusIv?.let {
                    WeatherStatusUtil.setIconImageByStatus(
                        it,
                        item.skycon
                    )
                }
                mHeaderView.clickDelay {
                    LocalPlaceManager.setSelectPlace(item.areaId)
                    EventBus.getDefault().post(Weather40dRefreshEvent(item))
                    EventBus.getDefault().post(WeatherDataRefreshEvent(null, status = AddressStatus.REFRESH))
                    mDataBinding.root.findViewById<DrawerLayout>(R.id.must_main_dl)?.closeDrawers()
                }
            } else {
                // headerCityTv is not null-checked here, unlike the other header views.
                headerCityTv.text = "立即定位"
                headerTemperatureTv?.setGone()
                headerStatusIv?.setGone()
                mHeaderView.clickDelay {
                    LocationPermissionManager.requestLocationPermission(false, adActivity) {
                        loadPlaceData()
                    }
                    val drawerLayout =
                        mDataBinding.root.findViewById<DrawerLayout>(R.id.must_main_dl)
                    drawerLayout?.closeDrawers()
                }
            }
            // The header stays hidden while editing, so it cannot be tapped or deleted along with
            // list rows.
            if (isEdit) {
                mHeaderView.setGone()
            } else {
                mHeaderView.setVisibility()
            }
        }
    }

    /**
     * Rebuilds the dots from scratch: one 4dp dot per address with a 4dp right margin, selected
     * only at selectIndex. It also rewrites isSelect on every address bean.
     */
    private fun updatePlaceIndicator() {
        mDataBinding.llPoint.removeAllViews();
        var mList: List<MyAddressBean.ItemAddressBean> = mViewModel.addressList
        // The range check runs first, so get is skipped when selectIndex is out of range, and an
        // empty list gives false. For example, with selectIndex 0, the located place at index 0
        // and an areaId other than DEFAULT_PLACE_ID, the marker is shown.
        var isPlaceLocation =
            mViewModel.selectIndex <= (mList.size - 1) && mList.get(mViewModel.selectIndex).areaId == LocalPlaceManager.getLocationPlaceId().areaId && mList.get(
                mViewModel.selectIndex
            ).areaId != DEFAULT_PLACE_ID
        for (i in mList.indices) {
            mList[i].isSelect = mViewModel.selectIndex == i
            val itemPoint =
                LayoutInflater.from(requireContext()).inflate(R.layout.item_point_white, null)
            val iv = itemPoint.findViewById<ImageView>(R.id.iv_point_white)
            val layoutParams = LinearLayout.LayoutParams(
                SizeUtil.dp2px(4f), SizeUtil.dp2px(4f)
            )
            layoutParams.rightMargin = SizeUtil.dp2px(4f)
            itemPoint.layoutParams = layoutParams
            iv.isSelected = mList[i].isSelect
            mDataBinding.llPoint.addView(itemPoint)
        }


        // In isWhkmtjzweather builds the position marker is left as it is.
        if (!isWhkmtjzweather()) {
            ViewUtil.showIf(mDataBinding.ivPosition, isPlaceLocation)
        }

    }

    /**
     * Builds named in the first branch pass the city to initData; the others size tvPosition to
     * wrap its content with a 4dp right margin. An areaId above 0 shows the name and stores the
     * city as selected. Zero or below shows the manual-selection prompt and leaves the stored
     * selection alone. The indicator and the weather line are redrawn in every case.
     */
    private fun updateView(article: MyAddressBean.ItemAddressBean) {
        if (isWhxmweather() || isCsszdweather() || isCsctjyweather() || isWhxmjsweather() || isWhszmweather() || isWhymweather()) {
            mViewModel.initData(article)
        } else {
            val layoutParams = mDataBinding.tvPosition.layoutParams

            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            (layoutParams as (ViewGroup.MarginLayoutParams)).rightMargin = SizeUtil.dp2px(4f)
            mDataBinding.tvPosition.layoutParams = layoutParams
        }
        if (article.areaId > 0) {
            LogUtil.d("zl", "viewpager selector city name = ${article.areaName}")
            mDataBinding.tvPosition.text = article.areaName
            LocalPlaceManager.setSelectPlace(article.areaId)
        } else {
            mDataBinding.tvPosition.text = "请手动选择城市"
        }

        updatePlaceIndicator()
        setWeatherLineData(article)
    }

    /**
     * In isWeather and isSafe builds the address is cached as JSON under "city_bean". In every
     * build it is published as the current city for other screens sharing MainShareViewModel, and
     * the weather line is loaded in the view model's scope.
     */
    private fun setWeatherLineData(article: MyAddressBean.ItemAddressBean) {
        if (isWeather() || isSafe()) {
            val gson = Gson()
            val json = gson.toJson(article)
            CacheUtil.updateSharedPreferences("city_bean", json)
        }
        mainShareVM.setCurrentCity(
            CurrentCityEntity(
                article.areaName,
                article.areaId,
                article.lon,
                article.lat
            )
        )
        mViewModel.viewModelScope.launch {
            mViewModel.setWeatherLine(article, false)
        }

    }

    fun doDailyTask(task: TaskCenterData.PointDailyTask) {
        (mViewModel.getCurrentFragment() as NewWeatherFragment).doDailyTask(task)
    }

    fun playWeatherAudio() {
        val currentFragment = mViewModel.getCurrentFragment() as NewWeatherFragment
        currentFragment.playWeatherAudio()
    }

    /**
     * Returns whatever the title shows, which can be the manual-selection prompt instead of a city
     * name.
     */
    fun getCurrentSelectCityName(): String {
        return mDataBinding.tvPosition.text.toString()
    }

    fun getCurrentSelectedCity() {
        val currentFragment = mViewModel.getCurrentFragment() as NewWeatherFragment
        currentFragment.hashCode()
    }

    override fun getLayoutId() = R.layout.fragment_home_container

    /**
     * Observers are tied to the fragment itself rather than to its view lifecycle, so they deliver
     * while the fragment is started.
     */
    override fun initDataObserver() {
        // Shows the current temperature and description. The range line uses the second daily
        // entry and is skipped when there are fewer than two; for example, max 10 and min 3 give
        // "10 ℃/3 ℃".
        mViewModel.totalWeatherData.observe(this) {
            val realtime = it.weatherHomeBean.realtimeData
            mDataBinding.root.findViewById<TextView>(R.id.tv_temperature)?.let {
                it.text = realtime.temperature
            }
            val weatherStatus = WeatherStatusUtil.getWeatherByStatus(realtime.skycon)
            mDataBinding.root.findViewById<TextView>(R.id.tv_desc)?.let {
                it.text = weatherStatus
            }
            it.weatherHomeBean.weatherDailyList.getOrNull(1)?.let {item->
                mDataBinding.root.findViewById<TextView>(R.id.tv_home_temperature_range)?.let {
                    it.text = "${item.maxTemperature} ℃/${item.minTemperature} ℃"
                }
            }

            if (isCsctjyweather() ) {
                // The first keyword match in this order picks the icon. For example, "雷阵雨"
                // contains "雨", so it gets the rain icon before the "雷" check is reached; a status
                // matching nothing falls back to the sunny icon.
                val image: Int = when {
                    weatherStatus.contains("晴") -> {
                        R.drawable.icon_qing
                    }

                    weatherStatus.contains("多云") -> {
                        R.drawable.icon_duoyun
                    }

                    weatherStatus.contains("阴") -> {
                        R.drawable.icon_yin
                    }

                    weatherStatus.contains("雨") -> {
                        R.drawable.icon_yu
                    }

                    weatherStatus.contains("雪") -> {
                        R.drawable.icon_xue
                    }

                    weatherStatus.contains("雷") -> {
                        R.drawable.icon_lei
                    }

                    else -> {
                        R.drawable.icon_qing
                    }
                }

                mDataBinding.root.findViewById<ImageView>(R.id.iv_img)?.let {
                    it.setImageResource(image)
                }
            }else if(isWhszmweather()){
                it.weatherHomeBean?.let { weatherHomeBean ->
                    fv<ImageView>(R.id.iv_top_bg)?.let {
                        WeatherStatusUtil.setupBgImg(it, weatherHomeBean.realtimeData.skycon)
                    }
                }
            }

        }

        // Runs in the fragment's lifecycleScope until it is destroyed. collectLatest cancels an
        // unfinished task when a new one arrives, and the safe cast skips tasks when there is no
        // current weather page.
        lifecycleScope.launch {
            mainShareVM.doDailyTaskFlow.collectLatest {
                val currentFragment = mViewModel.getCurrentFragment() as? NewWeatherFragment
                currentFragment?.doDailyTask(it)
            }
        }


        // Refreshes page 0 and its notification immediately, but redraws the header only after 500
        // ms; both use mList[0], so the address list must not be empty.
        mViewModel.refreshFirstAddress.observe(this) { result ->
            if (result) {
                val mList = mViewModel.addressList
                mDataBinding.llPoint.postDelayed({
                    updateView(mList[0])
                }, 500)
                val currentFragment = mViewModel.getCurrentFragment() as NewWeatherFragment
                currentFragment.refresh(mList[0])

                currentFragment.refreshNotification(isFirstNotification) {
                    isFirstNotification = false
                }

            }
        }

        /**
         * 数据库获取到地址后的回调
         */
        mViewModel.loadComplete.observe(this) {
            // When reload is set, the adapter is cleared, detached and reattached so ViewPager2
            // drops the old pages before createFragment supplies the new list.
            if (it) {
                if (reload) {
                    pageAdapter.clear()
                    mDataBinding.homeContainerVp.adapter = null
                    mDataBinding.homeContainerVp.adapter = pageAdapter
                    pageAdapter.notifyDataSetChanged()
                }
                reload = false
                pageAdapter.fragmentList = mViewModel.createFragment()

                val newLoc = LocalPlaceManager.getSelectPlace()

                val mList: List<MyAddressBean.ItemAddressBean> = mViewModel.addressList
                var found = false
                // Index 0 is skipped because the pager starts there. For example, with [location,
                // A, B] and B selected, setCurrentItem(2) fires onPageSelected, which redraws the
                // header, so the fallback below is not used.
                for (i in mList.indices) {
                    if (i != 0) {
                        if (newLoc == mList[i].areaId) {
                            mDataBinding.homeContainerVp.setCurrentItem(i, true)
                            found = true
                            break
                        }
                    }
                }
                // Only refresh the first page when no other selected city was found
                if (!found) {
                    mDataBinding.llPoint.postDelayed({
                        updateView(mList[0])
                    }, 500)

                    (mViewModel.getCurrentFragment() as NewWeatherFragment).refreshNotification(
                        isFirstNotification
                    ) {
                        isFirstNotification = false
                    }
                }
                // The locate banner appears only when there is exactly one address, the location
                // place is the default id and no fix has arrived.
                if (mList.size == 1 && LocalPlaceManager.getLocationPlaceId().areaId == DEFAULT_PLACE_ID && aMapLocation == null) {
                    ViewUtil.show(mDataBinding.tvLocationStatus)
                } else {
                    ViewUtil.hide(mDataBinding.tvLocationStatus)
                }
            }
        }
        /**
         * 高德地图获取位置后的回调
         */
        mViewModel.addAmapLocation.observe(this) {
            // If there are fewer fragments than addresses, a new location page is inserted at
            // index 0 and the header follows 500 ms later; otherwise the existing page 0 is
            // refreshed in place. In both cases the pager scrolls to page 0 after 300 ms.
            if (it) {
                if (mViewModel.fragmentList.size < mViewModel.addressList.size) {
                    pageAdapter.addFragment(
                        NewWeatherFragment.newInstance(mViewModel.addressList[0]),
                        0
                    )
                    // When page 0 was already shown, the jump below selects nothing new.
                    mDataBinding.homeContainerVp.postDelayed({
                        mViewModel.selectIndex = 0
                        updateView(mViewModel.addressList[0])
                    }, 500)
                } else {
                    (pageAdapter.fragmentList[0] as NewWeatherFragment).refresh(mViewModel.addressList[0])
                    updateView(mViewModel.addressList[0])
                }
                mDataBinding.homeContainerVp.postDelayed({
                    mDataBinding.homeContainerVp.setCurrentItem(0, true)
                }, 300)
                ViewUtil.hide(mDataBinding.tvLocationStatus)
            }
        }

        /**
         * 有位置权限后,请求位置回调
         */
        mViewModel.requestLocation.observe(this) {
            if (it) {
                // The header is redrawn only when page 0 is showing, so a user on another city
                // keeps that city's title.
                if (mViewModel.selectIndex == 0) {
                    updateView(mViewModel.addressList[0])
                }
                // If page 0 already shows a location address it is refreshed; otherwise a new
                // location page is inserted ahead of it.
                val fragment = pageAdapter.fragmentList[0] as NewWeatherFragment
                if (fragment.address != null && fragment.address!!.isLocation) {
                    fragment.refresh(mViewModel.addressList[0])
                } else {
                    // 不是定位地址，添加新的 NewWeatherFragment
                    pageAdapter.addFragment(NewWeatherFragment.newInstance(mViewModel.addressList[0]), 0)
                    mDataBinding.homeContainerVp.postDelayed({
                        updateView(mViewModel.addressList[0])
                    }, 500)
                }
                ViewUtil.hide(mDataBinding.tvLocationStatus)
            }
        }

        // When the merged data has no saved cities and no position place with a valid areaId,
        // AddCityActivity opens with an empty list and an empty bean, so the user must add a city.
        mEditCityViewModel.mergeDataSuccess.observe(this) { it ->
            if (it) {
                var listBean = mEditCityViewModel.mPlaceListData.value
                val positionBean = mEditCityViewModel.mPositionPlaceData.value

                if ((listBean == null || listBean.isEmpty()) && (positionBean == null || positionBean.areaId == 0)) {
                    val intent = Intent(requireContext(), AddCityActivity::class.java)
                    intent.putExtra("listBean", ArrayList<MyAddressBean.ItemAddressBean>())
                    intent.putExtra("positionBean", MyAddressBean.ItemAddressBean())
                    startActivity(intent)
                }

            }
        }

        // A new position place ends any loading dialog, such as the one opened by a deletion, and
        // redraws the drawer header.
        mEditCityViewModel.mPositionPlaceData.observe(this) {
            LoadingUtils.closeDialog()
            updateHeaderView()

        }

        mEditCityViewModel.mPlaceListData.observe(this) {
            mSelectWeatherAdapter.setList(convertEntity(it))
        }

        // Switches the rows between normal and delete mode and shows or hides the header to match.
        mEditCityViewModel.isEditData.observe(this) {
            mSelectWeatherAdapter.changeEditStatus(it)
            mSelectWeatherAdapter.notifyDataSetChanged()
            updateHeaderView()
        }
    }

    /**
     * Status-bar padding depends on the build. The pager adapter gets its own LifecycleRegistry
     * instead of this fragment's lifecycle, so page lifecycles do not follow the host's state.
     */
    override fun initView() {
        if (isWhxmweather() || isCsszdweather() || isCsctjyweather()) {
            ImmersionBar.with(this).titleBarMarginTop(mDataBinding.root.findViewById<View>(R.id.rl_temperature_sun)).init()
        } else
            if (!isWhkmtjzweather()) {
                ImmersionBar.with(this).titleBar(mDataBinding.rlTop).init()
            }
        val fm = childFragmentManager
        pageAdapter = HomeFragmentPageAdapter(
            fm, LifecycleRegistry(this).apply {
                // 强制设置生命周期状态为RESUMED
                currentState = Lifecycle.State.RESUMED
            }, mutableListOf<Fragment>()
        )
        // Keeps up to 9 pages on each side of the current one created and retained, so switching
        // between nearby cities does not recreate them.
        mDataBinding.homeContainerVp.offscreenPageLimit = 9
        mDataBinding.homeContainerVp.adapter = pageAdapter
        // Must come after the adapter is assigned, because onPageSelected reads pageAdapter.
        initListener()

        if (isWhszmweather()) {
            // Only isWhszmweather builds show the solar date ("MM月dd日 E") followed by the lunar
            // month and day.
            val nowDate = System.currentTimeMillis()
            val calendar = Lunar.fromDate(Calendar.getInstance().time)
            fv<TextView>(R.id.tv_date)?.let {
                it.text = "${format(nowDate, "MM月dd日 E")}｜农历${calendar.monthInChinese}月${calendar.dayInChinese}"
            }
        }
        initWhkmtjzweather()
    }


    /**
     * The fix comes from the arguments before the view model starts. A missing sign-in time
     * defaults to 0L, which is not today, so the first run signs in.
     */
    override fun loadData() {
        aMapLocation = arguments?.getParcelable("amap_location")
        mViewModel.init()
        val targetTime = MMKVUtil.get("ordinary_sign_in_time", 0L) as Long
        if (!TimeUtil.isToday(targetTime)) {  //如果当前时间不是今天
            mViewModel.doSign()
        }
        val hasShowAgreement = CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false)

        val firstIntoAddCity = arguments?.getBoolean("first_into_add_city", false) ?: false

        // Defaults to true, so the delayed request below runs until something stores false under
        // this key.
        val firstRequestLocation =
            MMKVUtil.get("firstRequestLocation", true) as Boolean

        // 如果不是从添加城市页面启动，执行延时定位
        if (hasShowAgreement && !firstIntoAddCity && firstRequestLocation) {
            // Waits 2000 ms before asking for permission and loading the place.
            mDataBinding.homeContainerVp.postDelayed({
                LocationPermissionManager.requestLocationPermission(true, adActivity) {
                    loadPlaceData()
                }
            }, 2000)
        }

    }

    fun updateLocation() {
        val fragmentList = mViewModel.fragmentList
        if (fragmentList.size != 0) {
            val firstFragment = fragmentList[0] as NewWeatherFragment
            firstFragment.address?.isLocation
        }

    }

    fun isDelete(): Boolean {
        return isDelete
    }

    fun setDelete(delete: Boolean) {
        isDelete = delete
    }

    /**
     * 删除/添加城市 回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeatherDataRefreshEvent) {
        // An event that carries a fix caches it and adds the location through the view model.
        // Otherwise the stored address list is rebuilt, with the location place placed first when
        // it is set and not already in the list.
        val amapLocation = event.aMapLocation
        if (amapLocation != null) {
            this.aMapLocation = amapLocation
            var district = amapLocation.district
            if (district.isEmpty()) district = this.aMapLocation!!.city
            mViewModel.addAmapLocation(
                amapLocation.longitude.toString(), amapLocation.latitude.toString(), district
            )
        } else {
            val status = event.status
            val mList = LocalPlaceManager.getAddressList()
            val locationPlaceId: MyAddressBean.ItemAddressBean =
                LocalPlaceManager.getLocationPlaceId()
            if (locationPlaceId.areaId != 0 && !mList.contains(locationPlaceId)) {
                mList.add(0, locationPlaceId)
            }

            when (status) {
                // An empty list is ignored. Otherwise the view model takes the new list and a page
                // is appended only for the stored selected city; the 500 ms delayed jump to the
                // last page relies on that city having been added at the end.
                AddressStatus.ADD -> {
                    if (mList.size == 0) {
                        return
                    }
                    val selectedAreaId = LocalPlaceManager.getSelectPlace()
                    mViewModel.addressList = mList

                    for (i in mList) {
                        if (selectedAreaId == i.areaId) {
                            pageAdapter.addFragment(NewWeatherFragment.newInstance(i))
                            mDataBinding.homeContainerVp.postDelayed({
                                // 若已在最后一页，先跳回首页再跳到最后一页以重新选中
                                if (mDataBinding.homeContainerVp.currentItem == pageAdapter.itemCount - 1) {
                                    mDataBinding.homeContainerVp.currentItem = 0
                                }
                                mDataBinding.homeContainerVp.currentItem = pageAdapter.itemCount - 1
                            }, 500)
                            break
                        }
                    }
                }

                // An areaId of 0 is ignored. The deleted city's index in addressList also picks
                // its fragment, so the two lists must be aligned. selectIndex moves back by one
                // when it is at or past that index, with a floor of 0: selectIndex 2 with index 1
                // deleted becomes 1, and 0 with index 0 deleted stays 0.
                AddressStatus.DELETE -> {
                    val deleteAreaId = event.areaId
                    if (deleteAreaId == 0) return
                    isDelete = true
                    val fragments = pageAdapter.fragmentList

                    var targetFragment: Fragment? = null
                    var targetAddress = MyAddressBean.ItemAddressBean()

                    val mAddressList = mViewModel.addressList
                    if (mAddressList.size > 1) {
                        for (i in mAddressList.indices) {
                            if (deleteAreaId == mAddressList[i].areaId) {
                                targetFragment = fragments[i]
                                targetAddress = mAddressList[i]
                                // 处理selectIndex调整逻辑
                                if (mViewModel.selectIndex >= i) {
                                    mViewModel.selectIndex = mViewModel.selectIndex - 1
                                    if (mViewModel.selectIndex < 0) {
                                        mViewModel.selectIndex = 0
                                    }
                                }
                                break
                            }
                        }

                        if (targetFragment != null) {
                            mViewModel.removeAddress(targetAddress)
                            pageAdapter.deleteFragment(targetFragment)

                            LogUtil.d("zl", "delete")
                            updateView(mAddressList[mViewModel.selectIndex])
                        }
                    } else {
                        // 处理列表中最多只有一个城市的情况
                        mViewModel.refreshFirstAddress.value = false
                        // With a fix, the location (district or city) is added as the only
                        // address. Without one, the default place is requested from the network
                        // using the default constants.
                        aMapLocation?.let { amapLoc ->
                            var district = amapLoc.district
                            if (district.isEmpty()) {
                                district = amapLoc.city
                            }
                            val lon = aMapLocation?.longitude.toString()
                            val lat = aMapLocation?.latitude.toString()

                            LogUtil.d("zl", "aMapLocation == $district")
                                mViewModel.addLocationWhenNoAddress(lon, lat, district)

                        } ?: run {
                            // 如果aMapLocation为null，使用默认位置（北京市）
                            val bean2 = MyAddressBean.RequestAddressBean().apply {
                                areaId = DEFAULT_PLACE_ID
                                areaName = DEFAULT_PLACE_NAME
                                areaLevel = 0
                                lat = DEFAULT_LAT
                                lon = DEFAULT_LON
                                defaultPush = 0
                            }
                            mViewModel.addPlaceByNet(bean2)
                        }
                    }
                }

                // Scrolls to the page whose areaId matches the stored selection; there is no
                // break, so the last match wins, and without a match the page stays.
                AddressStatus.REFRESH -> {
                    val selectedAreaId = LocalPlaceManager.getSelectPlace()
                    for (i in mViewModel.addressList.indices) {
                        if (selectedAreaId == mViewModel.addressList[i].areaId) {
                            mDataBinding.homeContainerVp.setCurrentItem(i, true)
                        }
                    }
                }
            }
        }

    }

    /**
     * Reloads the current page's feeds once a red packet finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RedPacketCompleteEvent) {
        loadALLFeed()
    }

    /**
     * After the agreement, location is requested only while firstRequestLocation is still true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AgreementCompleteEvent) {
        val isRequestLocation =
            MMKVUtil.get("firstRequestLocation", true) as Boolean
        if (isRequestLocation)
            LocationPermissionManager.requestLocationPermission(true, adActivity) {
                loadPlaceData()
            }
    }

    /**
     * Clears addresses, pages and fragments, and sets reload so the next loadComplete rebuilds the
     * adapter. With a location place the view model reloads; otherwise the pages are rebuilt from
     * the fix or from the default place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginSuccessEvent) {
        if (isReloading) return
        isReloading = true

        mViewModel.addressList.clear()
        pageAdapter.deleteAllFragment()
        mViewModel.fragmentList.clear()
        reload = true
        if(LocalPlaceManager.getLocationPlaceId().areaId!=0){
            mViewModel.reload()
        }else{
            resetViewPageData()
        }

        mDataBinding.homeContainerVp.postDelayed({
            isReloading = false
        }, 1000)
    }

    /**
     * Only a load for the city on the current page updates the weather line and the notification;
     * loads for other pages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadWeatherEvent(event: LoadWeatherSuccessEvent) {
        val fragment = mViewModel.getCurrentFragment() as NewWeatherFragment
        val address = fragment.address
        if (address != null && address.areaId == event.areaId) {
            setWeatherLineData(address)
            fragment.refreshNotification(isFirstNotification) {
                isFirstNotification = false
            }
        }
    }

    /**
     * Clears the stored selection and selectIndex and sets reload before the view model starts
     * again. For example, a fix with district "" and city "C" starts with name "C" and place id 0.
     */
    fun resetViewPageData() {
        LocalPlaceManager.setSelectPlace(0)
        mViewModel.addressList.clear()
        mViewModel.selectIndex = 0
        reload = true
        var lon = DEFAULT_LON
        var lat = DEFAULT_LAT
        var placeName = DEFAULT_PLACE_NAME
        var placeId = DEFAULT_PLACE_ID
        // With a fix, its coordinates and district (or city) are used with place id 0. Without one, the
        // default place id and coordinates are used.
        aMapLocation?.let {
            lon = it.longitude.toString()
            lat = it.latitude.toString()
            placeName = it.district.ifEmpty { it.city }
            placeId = 0
        }
        mViewModel.init(lon, lat, placeName, placeId)
    }

    /**
     * Showing ads reloads the feeds; hiding them posts DoubleSignSuccessEvent(false), but only in
     * isCloud and isSafe builds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        if (event.isShowAd) {
            loadALLFeed()
        } else {
            if (isCloud() || isSafe()) {
                EventBus.getDefault().post(DoubleSignSuccessEvent(false))
            }
        }
    }

    /**
     * The stored "double_point_secret" is read before the video plays, and the second sign-in runs
     * only from the reward video's callback.
     */
    fun onDoubleSign() {
        val data = MMKVUtil.get("double_point_secret").toString()
        adActivity.startRewardVideoAD(false, null, {
            mViewModel.doSign(data)
        })

    }

    override fun onResume() {
        super.onResume()
        MemberManager.handleMemberExperience()
        // The dots are rebuilt 500 ms after resuming, once the selection made while away has
        // settled.
        mDataBinding.root.postDelayed({
            updatePlaceIndicator()
        }, 500)
        // Named builds use light status-bar icons; isWhqtqsWeather switches to dark icons after a
        // 100 ms delay.
        if (isPrecisionWeather() || isHnszmWeather() || isWhhmcWeather() || isHnszmFrecast() || isWhkmtjzweather()) {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        } else  if (isWhqtqsWeather()) {
            mDataBinding.root.postDelayed({
                mDataBinding.root.let {
                    ImmersionBar.with(this).statusBarDarkFont(true).init()
                }
            }, 100)

        }

        // Refreshes the drawer's city list so edits made in other screens appear.
        if (isWhkmtjzweather()) {
            mEditCityViewModel.getAddressList()
        }

    }

    /**
     * Closes the loading dialog and any dialogs this fragment opened, so they do not remain after
     * it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        LoadingUtils.closeDialog()
        fortyWeatherTipDialog?.dismiss()
        getGoldDialog?.dismiss()
    }


    /**
     * 页面选中
     *
     * @param event PageSelectEvent
     */
    @Subscribe
    fun pageSelectEvent(event: PageSelectEvent) {
        // Only page 0 is handled; it reloads the current weather page's feeds, and any other page
        // value is ignored.
        when (event.page) {
            0 -> {
                this@HomeContainerFragment.loadALLFeed()
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }


}
