/*
 * Lets the user pick a city for weather by tapping an entry in one of three grids (hot places, all
 * places, search results) or by locating the device through AMap. initVar reads the intent extras
 * and initView styles the screen per app flavor. loadData asks AddCityViewModel for places, and
 * the LiveData observers push the results into the adapters; a successful add ends in
 * goToMainActivity. Locating runs from the location bar: first the location-service check, then
 * the permission check, then either requestAMapLocation or requestPermission, with denials routed
 * to showPermissionLocationDialog. A trip to system settings is marked by isClickToSetting and
 * resumed in onResume; launching from splash replaces plain finishing on back with selecting hot
 * place 0.
 */
package com.jallenia.weather.ui.city.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.recyclerview.widget.GridLayoutManager

import com.amap.api.location.AMapLocation
import com.jallenia.base.config.AppInfo
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.jallenia.weather.R
import com.jallenia.weather.base.BaseTaskChainActivity
import com.jallenia.weather.databinding.ActivityAddCityBinding
import com.jallenia.weather.event.AgreementCompleteEvent
import com.jallenia.weather.event.FinishSecondEvent
import com.jallenia.weather.event.LocationClickBackHomeEvent
import com.jallenia.weather.event.MainCurrentEvent
import com.jallenia.weather.event.WeatherDataRefreshEvent
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isHnszmFrecast
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWhctweather
import com.jallenia.weather.extension.isWhkmtjzweather
import com.jallenia.weather.extension.isWhqtqsWeather
import com.jallenia.weather.extension.isWhszmweather
import com.jallenia.weather.extension.isWhxmjsweather
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.extension.isWhymweather
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.manager.NewUserFlowManager
import com.jallenia.weather.ui.city.adapter.SelectHotPlaceAdapter
import com.jallenia.weather.ui.city.viewmodel.AddCityViewModel
import com.jallenia.weather.ui.main.MainActivity
import com.jallenia.weather.ui.weather.AddressStatus
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.OnPermissionLocationDialogCallback
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.view.decoration.GridSpacingItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddCityActivity : BaseTaskChainActivity<AddCityViewModel, ActivityAddCityBinding>() {

    /**
     * Holds the latest location dialog so each new call can dismiss the previous one and onDestroy
     * can close whatever is still showing.
     */
    private var requestPermissionDialog: Dialog? = null
    /**
     * Explanation dialog shown alongside the system permission prompt; it is dismissed when
     * PermissionX reports a result, or in onDestroy.
     */
    private var permissionTipDialog: Dialog? = null

    /**
     * The three grids share one adapter type but hold different lists: hot places, search results
     * and all places. They are lateinit and assigned in initAdapter, so they must exist before
     * initListener runs or any observer delivers data.
     */
    private lateinit var mHotPlaceAdapter: SelectHotPlaceAdapter
    private lateinit var mSearchPlaceAdapter: SelectHotPlaceAdapter
    private lateinit var mPlaceAdapter: SelectHotPlaceAdapter
    /**
     * Set just before sending the user to a system settings page; onResume reads it once to retry
     * locating and then clears it.
     */
    private var isClickToSetting = false
    /**
     * True when started with IS_FROM_SPLASH. It switches back handling to hot-place selection and
     * lets handNewUser start the new-user flow.
     */
    private var isFromSplash = false
    /**
     * Becomes true only after handNewUser starts the main flow; goToMainActivity forwards it as
     * "has_start_flow".
     */
    private var hasStartFlow = false
    /**
     * Addresses passed in by the caller. They are forwarded to SecondaryCityActivity and, outside
     * the splash path, handed to the view model when the list is non-empty.
     */
    private var listBean: ArrayList<MyAddressBean.ItemAddressBean>? = null
    /**
     * Located address passed in by the caller; only an areaId above 0 counts as a real location
     * for the label, the location-bar tap and loadData.
     */
    private var positionBean: MyAddressBean.ItemAddressBean? = null
    private var isEditCity = false

    override fun regEvent() = true

    companion object {
        /**
         * Intent extra key read both in initVar and again in handNewUser.
         */
        const val IS_FROM_SPLASH = "is_from_splash"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_city

    }


    override fun initDataObserver() {

        // Only shows the loading dialog on true; it is closed elsewhere, by the location callback
        // and by onDestroy.
        mViewModel.mShowLoading.observe(this) {
            if (it) {
                LoadingUtils.showLoadingDialog(this)
            }
        }
        // A false result is treated as a duplicate city: the screen stays open and a toast is
        // shown instead of navigating.
        mViewModel.mAddSuccess.observe(this) {
            if (it) {
                goToMainActivity()
            } else {
                ToastUtil.showShort("无法重复添加")
            }
        }

        // Every emission opens SecondaryCityActivity, carrying the emitted place and the current
        // listBean as extras.
        mViewModel.mSinglePlaceData.observe(this) {
            startActivity(Intent(this, SecondaryCityActivity::class.java)
                .apply {
                    putExtra("place", it)
                    putExtra("listBean", listBean)
                })
        }


        mViewModel.mHotPlaceData.observe(this) {
            mHotPlaceAdapter.setNewInstance(it)
        }

        mViewModel.mSearchPlaceData.observe(this) {
            // Only this flavor attaches an empty view when the search result is null or empty;
            // other flavors just replace the list.
            if (isWhqtqsWeather()){
                mSearchPlaceAdapter.setNewInstance(it)
                if (it.isNullOrEmpty()){
                    mSearchPlaceAdapter.setEmptyView(R.layout.empty_search_city)
                }
            }else{
                mSearchPlaceAdapter.setNewInstance(it)
            }
        }

        mViewModel.mPlaceData.observe(this) {
            mPlaceAdapter.setNewInstance(it)
        }

    }

    override fun initVar() {
        // A missing boolean extra falls back to false, and a missing serializable extra leaves the
        // field null. The casts are unchecked.
        isFromSplash = intent.getBooleanExtra(IS_FROM_SPLASH, false)
        listBean =
            intent.getSerializableExtra("listBean") as ArrayList<MyAddressBean.ItemAddressBean>?
        positionBean = intent.getSerializableExtra("positionBean") as MyAddressBean.ItemAddressBean?
        isEditCity = intent.getBooleanExtra("isEditCity", false)
    }

    override fun initView() {

        // This flavor only darkens the status bar font. The others make the status bar transparent
        // and pass clTitleBar as the title bar, so the header is laid out below the status bar.
        if (isWhkmtjzweather()) {
            //初始化沉浸式状态栏
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        } else {
            //初始化沉浸式状态栏
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBar(findViewById<View>(R.id.clTitleBar))
                .init()
        }

        // The title text and back icon vary by flavor. The whctweather branch wires iv_back with
        // the same back behaviour as ivBack and onBackPressed.
        if (isHnsszyWeather()) {
            findViewById<TextView>(R.id.tvTitle).text = "选择城市"
        } else if (isWhszmweather()) {
            findViewById<ImageView>(R.id.ivBack)?.setImageResource(R.drawable.ic_close_add_city)
            findViewById<TextView>(R.id.tvTitle).text = "添加城市"
        } else if (isWhctweather()) {
            findViewById<View>(R.id.iv_back).clickDelay {
                if (isFromSplash) {
                    MMKVUtil.save("firstRequestLocation", false)
                    MobclickAgentUtil.onEvent("permission_manual_back")
                    mViewModel.selectHotPlace(0)
                } else {
                    finish()
                }
            }
        } else if (isHnszmFrecast()) {
            findViewById<TextView>(R.id.tvTitle).text = "切换城市"
        } else {
            findViewById<TextView>(R.id.tvTitle).text = "添加城市"
        }

        // Colour overrides run after the title branch, so for these two flavors the colour and
        // icon set here replace any earlier settings.
        if (isMelancholicWeather()) {
            findViewById<TextView>(R.id.tvTitle)?.setTextColor(Color.WHITE)
            findViewById<ImageView>(R.id.ivBack)?.setImageResource(R.drawable.icon_back_white)
        } else if (isWhxmweather()) {
            findViewById<TextView>(R.id.tvTitle)?.setTextColor(Color.BLACK)
            findViewById<ImageView>(R.id.ivBack)?.setImageResource(R.drawable.icon_back_black)
        }

        // The label is only filled for a positive areaId. Two flavors prefix a fixed caption and
        // colour the area name with colorPrimary; the rest show the bare name.
        if (positionBean != null && positionBean!!.areaId > 0) {
            mDataBinding.tvLocation.text =
                if (isHnszmWeather() || isHnsszyWeather()) buildSpannedString {
                    append("当前定位：")
                    color(getColor(R.color.colorPrimary)) {
                        append(positionBean?.areaName.toString())
                    }
                } else {
                    positionBean?.areaName
                }
        }
        // Must run before initListener, which attaches click listeners to the adapters created
        // here.
        initAdapter()

        initListener()
    }

    /**
     * Called with no location from the mAddSuccess observer, and with the view model's result
     * after AMap locating. It posts WeatherDataRefreshEvent with status ADD before starting
     * MainActivity, so subscribers already alive get the new address, then finishes this screen.
     */
    private fun goToMainActivity(location: AMapLocation? = null) {
        val mainIntent = Intent(this@AddCityActivity, MainActivity::class.java).apply {
            location?.let {
                putExtra("amap_location", it)
            }
            putExtra("first_into_add_city", isFromSplash)
            putExtra("has_start_flow", hasStartFlow)
        }
        EventBus.getDefault()
            .post(
                WeatherDataRefreshEvent(
                    location,
                    status = AddressStatus.ADD
                )
            )
        // Only the isTheForecaster flavor also posts MainCurrentEvent.
        if (isTheForecaster()) EventBus.getDefault().post(MainCurrentEvent())
        startActivity(mainIntent)
        finish()
    }

    private fun initAdapter() {
        mHotPlaceAdapter = SelectHotPlaceAdapter(arrayListOf())
        mSearchPlaceAdapter = SelectHotPlaceAdapter(arrayListOf())
        mPlaceAdapter = SelectHotPlaceAdapter(arrayListOf())
        // All three grids use the same column count (3 for four flavors, otherwise 4) so the
        // spacing decoration divides each grid the same way.
        val spanCount =
            if (isHnszmWeather() || isHnszmFrecast() || isWhymweather() || isWhkmtjzweather()) 3 else 4
        mDataBinding.recycleHotPlace.layoutManager = GridLayoutManager(this, spanCount)
        mDataBinding.recycleSearchPlace.layoutManager = GridLayoutManager(this, spanCount)
        mDataBinding.recyclePlace.layoutManager = GridLayoutManager(this, spanCount)
        // Four flavors use no horizontal gap; the others use the dp10 dimension converted to
        // pixels.
        val horizontalSpacing =
            if (isWhxmjsweather() || isWhszmweather() || isWhymweather() || isWhkmtjzweather()) 0 else resources.getDimensionPixelSize(
                R.dimen.dp10
            )
        mDataBinding.recycleHotPlace.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                horizontalSpacing
            )
        )
        mDataBinding.recycleSearchPlace.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                horizontalSpacing
            )
        )
        mDataBinding.recyclePlace.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                horizontalSpacing
            )
        )
        mDataBinding.recycleHotPlace.adapter = mHotPlaceAdapter
        mDataBinding.recycleSearchPlace.adapter = mSearchPlaceAdapter
        mDataBinding.recyclePlace.adapter = mPlaceAdapter
    }

    private fun initListener() {

        // From splash the screen is not simply closed: firstRequestLocation is stored as false,
        // the event is logged and the view model is asked to select hot place 0, the same as
        // onBackPressed.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            if (isFromSplash) {
                MMKVUtil.save("firstRequestLocation", false)
                MobclickAgentUtil.onEvent("permission_manual_back")
                mViewModel.selectHotPlace(0)
            } else {
                finish()
            }
        }

        // A positive areaId outside the splash path posts LocationClickBackHomeEvent with that id
        // and closes, while on the splash path the tap does nothing. A null positionBean or a
        // non-positive areaId runs the same service, permission and locate sequence in both
        // branches.
        mDataBinding.flReqLocation.setOnClickListener {
            positionBean?.let {
                if (it.areaId > 0) {
                    if (!isFromSplash) {
                        //关闭当前界面跳转到首页
                        EventBus.getDefault()
                            .post(LocationClickBackHomeEvent(it.areaId))
                        finish()
                    }
                } else {
                    //是否开启定位服务
                    if (!LocationUtil.isLocationEnabled()) {
                        showPermissionLocationDialog(1)
                        return@setOnClickListener
                    }
                    //是否允许定位权限
                    MobclickAgentUtil.onEvent("permission_manual_choose_location")
                    // Only ACCESS_FINE_LOCATION is checked here; if it is already granted, no
                    // prompt or tip dialog appears.
                    if (PermissionX.isGranted(
                            applicationContext,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        //进行定位
                        requestAMapLocation()
                    } else {
                        //先显示自定义dialog，再请求系统权限
                        requestPermission()
                    }
                }
            } ?: run {
                //是否开启定位服务
                if (!LocationUtil.isLocationEnabled()) {
                    showPermissionLocationDialog(1)
                    return@setOnClickListener
                }
                //是否允许定位权限
                MobclickAgentUtil.onEvent("permission_manual_choose_location")
                if (PermissionX.isGranted(
                        applicationContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    //进行定位
                    requestAMapLocation()
                } else {
                    //先显示自定义dialog，再请求系统权限
                    requestPermission()
                }
            }
        }

        // All the work is in afterTextChanged. Empty text reloads all places and shows the default
        // lists; any other text queries by name and shows only the search grid. For example,
        // typing "北" calls findPlaceByName("北"), and deleting it back to "" calls getAllPlace.
        mDataBinding.etPlace.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mViewModel.getAllPlace()
                    mDataBinding.apply {
                        tvCity.visibility = View.VISIBLE
                        tvHotCity.visibility = View.VISIBLE
                        recyclePlace.visibility = View.VISIBLE
                        recycleHotPlace.visibility = View.VISIBLE

                        tvSearch.visibility = View.GONE
                        recycleSearchPlace.visibility = View.GONE
                    }
                } else {
                    mViewModel.findPlaceByName(s.toString())
                    mDataBinding.apply {
                        tvCity.visibility = View.GONE
                        tvHotCity.visibility = View.GONE
                        recyclePlace.visibility = View.GONE
                        recycleHotPlace.visibility = View.GONE

                        tvSearch.visibility = View.VISIBLE
                        recycleSearchPlace.visibility = View.VISIBLE
                    }
                }
                // The clear button is optional in the layout and is visible only while there is
                // text.
                findViewById<View>(R.id.iv_clear)?.apply {
                    visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // All three grids pass the tapped position to the view model. Each uses its own select
        // method, which decides the list that position indexes.
        mHotPlaceAdapter.setOnItemClickListener { adapter, view, position ->
            MMKVUtil.save("firstRequestLocation", false)
            MobclickAgentUtil.onEvent("permission_manual_choose_city")
            mViewModel.selectHotPlace(position)
        }

        mSearchPlaceAdapter.setOnItemClickListener { adapter, view, position ->
            MMKVUtil.save("firstRequestLocation", false)
            MobclickAgentUtil.onEvent("permission_manual_choose_city")
            mViewModel.selectSearchPlace(position)
        }


        mPlaceAdapter.setOnItemClickListener { adapter, view, position ->
            MMKVUtil.save("firstRequestLocation", false)
            MobclickAgentUtil.onEvent("permission_manual_choose_city")
            mViewModel.selectCityPlace(position)
        }

        // Clearing the text triggers afterTextChanged with empty input, which restores the default
        // lists.
        findViewById<View>(R.id.iv_clear)?.apply {
            clickDelay {
                mDataBinding.etPlace.setText("")
            }
        }

    }

    /**
     * Mirrors the ivBack handler, so system back and the toolbar back behave the same.
     */
    override fun onBackPressed() {
        if (isFromSplash) {
            MMKVUtil.save("firstRequestLocation", false)
            MobclickAgentUtil.onEvent("permission_manual_back")
            mViewModel.selectHotPlace(0)
        } else {
            finish()
        }
    }

    /**
     * Shows a loading dialog and starts AMap locating. A non-zero errorCode closes the loading and
     * shows dialog type 1. On success it clears the deleted-location flag, sets selection 0 and
     * resolves the place through the view model before navigating.
     */
    private fun requestAMapLocation() {
        MobclickAgentUtil.onEvent("permission_location_agree")
        LoadingUtils.showLoadingDialog(this@AddCityActivity, "定位中")
        LocalPlaceManager.startAmapLocation(applicationContext) {
            if (it.errorCode != 0) {
                LoadingUtils.closeDialog()
                showPermissionLocationDialog(1)
            } else {
                LocalPlaceManager.setDelLocationPlace(false)
                LocalPlaceManager.setSelectPlace(0)
                var district = it.district
                // An empty district falls back to the city. For example, district "" and city "A"
                // sends "A" to the view model.
                if (district.isEmpty()) {
                    district = it.city
                }
                // Coordinates are passed to the view model as strings, for example longitude 113.2
                // becomes "113.2".
                val lon = it.longitude.toString()
                val lat = it.latitude.toString()

                mViewModel.getLocalPlaceByLocation(lon, lat, district, 0) {
                    LoadingUtils.closeDialog()
                    // Here it is the view model callback's own parameter, which shadows the outer
                    // AMap result; that value, not the raw fix, goes to MainActivity.
                    goToMainActivity(it)
                }
            }
        }
    }

    /**
     * Outside the splash path, the view model is first seeded with the caller's address list and
     * with the located address when its areaId is positive. The full place list is requested in
     * every case.
     */
    override fun loadData() {
        if (!isFromSplash) {
            listBean?.let {
                if (it.isNotEmpty()) {
                    mViewModel.setCurrentPlace(it)
                }
            }
            positionBean?.let {
                if ((it.areaId) > 0) {
                    mViewModel.addressToPlace(it)
                }
            }
        }
        mViewModel.getAllPlace()
    }


    /**
     * 从splash界面进入此界面时启动新用户流程，只处理一次
     */
    private fun handNewUser() {
        // The extra is read again here, so this does not depend on initVar having run first.
        isFromSplash = intent.getBooleanExtra(IS_FROM_SPLASH, false)
        val isFirstLaunch = isFromSplash
        // isLoadComplete makes the flow run at most once per activity instance, although onResume
        // calls this on every resume that reaches the end.
        if (isLoadComplete) return
        isLoadComplete = true
        //跳转流程
        if (isFirstLaunch) {
            // The new-user flow starts only when launched from splash, and hasStartFlow is
            // recorded afterwards for MainActivity.
            startMainFlow()
            hasStartFlow = true
        }

    }

    override fun onResume() {
        super.onResume()
        // Either way the ad container is hidden and the add-city panel shown.
        if (isFromSplash) {
            mDataBinding.splashAdContainer.visibility = View.GONE
            mDataBinding.llAddCity.visibility = View.VISIBLE
        } else {
            mDataBinding.splashAdContainer.visibility = View.GONE
            mDataBinding.llAddCity.visibility = View.VISIBLE
        }

        // With the location service off, dialog type 1 is shown and this resume returns early. The
        // settings retry and handNewUser are skipped until a later resume finds the service on.
        if (!LocationUtil.isLocationEnabled()) {
            showPermissionLocationDialog(1)
            return
        }

        // This runs only on the first resume after a settings trip. If permission is now granted
        // it locates. Otherwise it asks again only when a rationale may be shown, meaning the
        // permission was not denied permanently. The flag is cleared in both cases, so the retry
        // happens once.
        if (isClickToSetting) {
            if (PermissionX.isGranted(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                //进行定位
                requestAMapLocation()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    requestPermission()
                }
            }
            isClickToSetting = false
        }

        //校验新用户的处理
        handNewUser()
    }

    /**
     * The tip dialog is shown before the system prompt, and both fine and coarse location are
     * requested, so allGranted needs both. In both outcomes the tip is dismissed and
     * firstRequestLocation is stored as false; only a denial goes on to handlePermissionResult.
     */
    fun requestPermission() {
        permissionTipDialog = DialogHelper.showPermissionTipDialog(
            "定位权限使用说明：",
            "用于提供精准的天气信息",
            this@AddCityActivity
        )

        PermissionX.init(this@AddCityActivity)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    //请求成功，获取定位
                    requestAMapLocation()
                    permissionTipDialog?.dismiss()
                    MMKVUtil.save("firstRequestLocation", false)
                } else {
                    permissionTipDialog?.dismiss()
                    MMKVUtil.save("firstRequestLocation", false)
                    //权限处理
                    handlePermissionResult()
                }
            }
    }

    /**
     * 检测权限情况，进行处理
     */
    private fun handlePermissionResult() {
        //未打开定位服务
        if (!LocationUtil.isLocationEnabled()) {
            showPermissionLocationDialog(1)
            return
        }
        // With fine location still missing, no rationale (denied with "don't ask again") leads to
        // type 2, which opens app settings, and a plain denial leads to type 3. If fine is granted
        // and only coarse was denied, nothing is shown.
        if (!PermissionX.isGranted(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // 用户勾选了不再提示，引导用户手动开启权限
                showPermissionLocationDialog(2)
            } else {
                // 用户只是拒绝了，但没有勾选不再提示icon
                showPermissionLocationDialog(3)
            }
        }
    }


    /**
     * 弹出定位权限提示弹框
     */
    private fun showPermissionLocationDialog(type: Int) {
        //定位权限弹框曝光
        MobclickAgent.onEvent(Utils.getApp(), "show_location_feed", AppInfo.getChannel())

        // Dismissing first keeps at most one location dialog tracked and showing.
        requestPermissionDialog?.dismiss()
        requestPermissionDialog = DialogHelper.showPermissionLocationDialog(
            this@AddCityActivity,
            object : OnPermissionLocationDialogCallback {

                // Exposure is logged as the callback object is built: types 1 and 2 each get their
                // own event, and type 3 has no branch in any of these when blocks.
                init {
                    //定位权限弹框曝光
                    when (type) {
                        1 -> {
                            MobclickAgent.onEvent(
                                Utils.getApp(),
                                "show_openlocation_feed",
                                AppInfo.getChannel()
                            )
                        }

                        2 -> {
                            MobclickAgent.onEvent(
                                Utils.getApp(),
                                "show_openlocationpermission_feed",
                                AppInfo.getChannel()
                            )
                        }
                    }
                }

                // Cancel only logs analytics; the dialog itself is handled by DialogHelper.
                override fun onCancel() {
                    //定位权限弹框-取消按钮 点击事件
                    when (type) {
                        1 -> {
                            MobclickAgent.onEvent(
                                Utils.getApp(),
                                "click_opencancle_feed",
                                "click_opencancle_feed"
                            )
                        }

                        2 -> {
                            MobclickAgent.onEvent(
                                Utils.getApp(),
                                "click_openlococationcancle_feed",
                                "click_openlococationcancle_feed"
                            )
                        }
                    }
                }

                override fun onConfirm() {
                    //定位权限弹框-确定按钮 点击事件
                    when (type) {
                        1 -> {
                            MobclickAgent.onEvent(
                                Utils.getApp(),
                                "click_openlocation_feed",
                                AppInfo.getChannel()
                            )
                        }

                        2 -> {
                            MobclickAgent.onEvent(
                                Utils.getApp(),
                                "click_openlocationpermission_feed",
                                AppInfo.getChannel()
                            )
                        }
                    }

                    // Type 1 opens system location settings and type 2 opens this package's
                    // app-details page. Both set isClickToSetting first, so the next onResume
                    // retries locating; type 3 confirm takes no action here.
                    when (type) {
                        1 -> {
                            //跳到设置页面
                            isClickToSetting = true
                            LocationUtil.goLocationSetting(this@AddCityActivity)
                        }

                        2 -> {
                            //跳到系统应用页面
                            isClickToSetting = true
                            this@AddCityActivity.startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", this@AddCityActivity.packageName, null)
                                )
                            )
                        }
                    }


                }
            }
        )
    }

    /***------------------模拟进度条--------------***/
    private fun showProgressLoading() {
        launch {
            while (true) {
                var progress = mDataBinding.loading.pbLoading.progress
                if (progress >= 100) progress = 0
                mDataBinding.loading.pbLoading.progress =
                    ++progress
                withContext(Dispatchers.IO) {
                    delay(100)
                }
            }
        }
    }

    /**
     * Releases every dialog this screen may have opened, including the new-user flow dialogs and
     * any loading dialog left open by an unfinished location request.
     */
    override fun onDestroy() {
        super.onDestroy()
        requestPermissionDialog?.dismiss()
        NewUserFlowManager.onDestroyDialog()
        LoadingUtils.closeDialog()
        permissionTipDialog?.dismiss()
        permissionTipDialog = null
    }

    var mAd: View? = null
    var gmConfigComplete: Boolean = false
    /**
     * Set once handNewUser has run, so the new-user flow is not restarted on later resumes.
     */
    var isLoadComplete: Boolean = false


    /**
     * Both interstitial hooks return false for this screen.
     */
    override fun enterLoadInterstitialAd() = false

    override fun outLoadInterstitialAd(): Boolean {
        return false
    }

    /**
     * Any FinishSecondEvent closes this screen regardless of its current state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishSecondEvent) {
        finish()
    }

    /**
     * 同意申请隐私政策，重新请求下定位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AgreementCompleteEvent) {
        // After agreement, this re-checks the location service first and then locates only if fine
        // location is already granted. It never prompts for permission here.
        if (!LocationUtil.isLocationEnabled()) {
            showPermissionLocationDialog(1)
            return
        }

        if (PermissionX.isGranted(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            //进行定位
            requestAMapLocation()
        }
    }

}
