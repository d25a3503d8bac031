/*
 * Runs a city-management screen: a list of saved cities from EditCityViewModel, a separate header
 * row for the located city, edit mode, deletion, push flags, pinning, drag reordering and a
 * location-permission flow. initView picks the layout manager, header layout and delete style from
 * the flavor checks, then initListener wires every click; the header must be inflated first
 * because the listeners read it. loadData asks the view model for the address list, and
 * initDataObserver turns the LiveData results (place list, located city, edit flag, pinned city,
 * merge result) back into adapter rows and header content. Choosing a city stores it through
 * LocalPlaceManager, posts a WeatherDataRefreshEvent and finishes the activity, while header taps
 * check location services and ACCESS_FINE_LOCATION before locating.
 */
package com.jallenia.weather.ui.city.activity

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityEditCityBinding
import com.jallenia.weather.entity.ItemAddressEntity
import com.jallenia.weather.event.LocationClickBackHomeEvent
import com.jallenia.weather.event.MainCurrentEvent
import com.jallenia.weather.event.WeatherDataRefreshEvent
import com.jallenia.weather.extension.getDp
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnszmFrecast
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhctweather
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.isWhqtqsWeather
import com.jallenia.weather.extension.isWhszmweather
import com.jallenia.weather.extension.isWhxmjsweather
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.extension.isWhymweather
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.city.adapter.SelectWeatherAdapter
import com.jallenia.weather.ui.city.viewmodel.EditCityViewModel
import com.jallenia.weather.ui.weather.AddressStatus
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import org.greenrobot.eventbus.ThreadMode

import com.chad.library.adapter.base.listener.OnItemDragListener
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 城市管理页
 */
class EditCityActivity : AdBaseActivity<EditCityViewModel, ActivityEditCityBinding>() {

    override fun getLayoutId() = R.layout.activity_edit_city

    /**
     * onEventMainThread further down gets LocationClickBackHomeEvent only while this activity is
     * registered with EventBus; the activity does not register itself, and this override returns
     * true to the base class.
     */
    override fun regEvent() = true

    /**
     * Holds the dialog from the last showPermissionLocationDialog call, so each new dialog can
     * dismiss the one it replaces.
     */
    private var requestPermissionDialog: Dialog? = null
    /**
     * Shown while the system permission prompt is up; dismissed in both branches of the
     * PermissionX callback and again in onDestroy.
     */
    private var permissionTipDialog: Dialog? = null

    /**
     * Inflated in initView before initListener runs; initListener, updateHeaderView and the
     * observers all read it, so using it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var headerView: View
    /**
     * Rows are ItemAddressEntity values; cities are itemType 0, and the located-city header is
     * added as an adapter header, not as a data row.
     */
    private lateinit var mPlaceAdapter: SelectWeatherAdapter

    override fun initView() {
        //页面背景反色
        if (isHnszmFrecast()){
            // isHnszmFrecast uses light status-bar text; every other flavor uses dark text, and in
            // both cases clTitleBar is passed to ImmersionBar as the title bar.
            ImmersionBar.with(this).statusBarDarkFont(false).titleBar(findViewById<View>(R.id.clTitleBar)).init()
        }else {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBar(findViewById<View>(R.id.clTitleBar)).init()
        }
        // Closed when mPositionPlaceData first emits, or in onStop, whichever comes first.
        LoadingUtils.showLoadingDialog(this)
        //设置编辑按钮
        mDataBinding.tvRight.setText("编辑")
        ViewUtil.show(mDataBinding.tvRight)

        // The first branch is empty on purpose, so those flavors keep the title text from the
        // layout; flavors that match no branch hide the title.
        if (isTheForecaster() || isHnszmWeather() || isHnsszyWeather()){
            //这些版本保留默认标题
        }else if (isMelancholicWeather() || isWhxmweather() || isCsszdweather() || isCsctjyweather() || isWhxmjsweather() || isHnszmFrecast()
            || isWhymweather() || isWhctweather()){
            mDataBinding.tvTitle.setText("管理城市")
        }else if (isWhszmweather() || isWhqtqsWeather()){
            mDataBinding.tvTitle.setText("城市管理")
        }else{
            ViewUtil.hide(mDataBinding.tvTitle)
        }


        //初始化列表
        mPlaceAdapter = SelectWeatherAdapter()

        //需要跟适配器头部绑定在一起
        if (isHnsszyWeather()) {
            // Only isHnsszyWeather gets a two-column grid; it shares the item_edit_weather2 header
            // layout with isWhymweather and isWhctweather. The header is inflated with a null
            // parent, so its layout params come from the adapter that hosts it.
            mDataBinding.recyclePlace.layoutManager = GridLayoutManager(this, 2)
            headerView = LayoutInflater.from(this).inflate(R.layout.item_edit_weather2, null)
        }else if (isWhymweather() || isWhctweather()){
            mDataBinding.recyclePlace.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            headerView = LayoutInflater.from(this).inflate(R.layout.item_edit_weather2, null)
        }else{
            mDataBinding.recyclePlace.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            headerView = LayoutInflater.from(this).inflate(R.layout.item_edit_weather, null)
        }
        // Three modes follow: swipe-to-delete with drag off, plain list with drag off, and drag
        // reordering on for every other flavor.
        if (isHnszmFrecast()){
            //使用侧滑删除，关闭拖拽
            mPlaceAdapter.draggableModule.isDragEnabled = false

            //创建侧滑菜单
            val recyclePlace = findViewById<SwipeRecyclerView>(R.id.recycle_place)
            // The divider is added only when the list has no decoration yet, so a second initView
            // pass does not stack a second divider.
            if (recyclePlace.itemDecorationCount <= 0) {
                // The divider size is derived from getDp(18) through the builder's own calls.
                val divider = HorizontalDividerItemDecoration.Builder(this)
                    .l(getDp(18))
                    .j(0)
                    .o()
                recyclePlace.addItemDecoration(divider)
            }

            //关联创建方法和菜单侧滑方法
            recyclePlace.setSwipeMenuCreator { _, rightMenu, viewType ->
                // city rows are type 0; the header and ad rows get no menu
                if (viewType == 0) {
                    // Fixed dp sizes keep the swipe button's width and height the same on every
                    // city row.
                    val item = SwipeMenuItem(this).apply {
                        //4. 设置Item宽度，建议尽量给一个固定的值。
                        setWidth(getDp(59))
                        //5. 设置Item高度而已，tiem高度必须执行这个方法设置，不然item会显示不完全
                        setHeight(getDp(79))
                        //6.设置Button的图片
                        setImage(R.drawable.icon_del_weather)
                    }
                    //7.把以上测试按钮加入到集合中
                    rightMenu.addMenuItem(item)
                }
            }

            //建立监听事件,根据相关方法的position删除项目。
            recyclePlace.setOnItemMenuClickListener { _, adapterPosition ->
                //8. 删除等等操作都在这里
                val adapterData = mPlaceAdapter.data
                //只剩一个城市时不能删除
                if (mViewModel.hasOnlyOneCity()) {
                    ToastUtil.showShort("至少保留一个城市")
                    return@setOnItemMenuClickListener
                }
                // adapterPosition counts the header view added to this adapter, so the data index
                // is one less. For example, the first city under the header has adapterPosition 1
                // and data index 0. The checks keep that index within the list.
                if (adapterPosition >= 1 && adapterData.size >= adapterPosition) {
                    // The deleted bean is read before removeAt, the remaining type 0 beans are
                    // passed to setCurrentPlace, and only then is delPlace called, so the view
                    // model's list already excludes the deleted city when the deletion runs.
                    val data = mPlaceAdapter.data[adapterPosition - 1]
                    mPlaceAdapter.data.removeAt(adapterPosition - 1)
                    mPlaceAdapter.data.filter {
                        it.itemType == 0
                    }.map {
                        it.bean
                    }.toMutableList().let {
                        mViewModel.setCurrentPlace(it)
                    }
                    mViewModel.delPlace(data.bean)
                    //删除后需要关闭侧滑
                    recyclePlace.smoothCloseMenu()
                }
            }

            // The adapter is attached 500 ms later, while the header below is added to it at once;
            // until then the list shows nothing.
            recyclePlace.postDelayed({
                mDataBinding.recyclePlace.adapter = mPlaceAdapter
            }, 500)

            //添加头部
            mPlaceAdapter.addHeaderView(headerView)
        }else if (isWhymweather() || isWhctweather()){
            // Drag is off for these flavors, so the drag listener set in initListener never fires
            // for them.
            mPlaceAdapter.draggableModule.isDragEnabled = false

            //添加头部
            mPlaceAdapter.addHeaderView(headerView)

            mDataBinding.recyclePlace.adapter = mPlaceAdapter
        }else{
            // Drag reordering is on here; onItemDragEnd in initListener pushes the new order to
            // the view model.
            mPlaceAdapter.draggableModule.isDragEnabled = true

            //添加头部
            mPlaceAdapter.addHeaderView(headerView)

            mDataBinding.recyclePlace.adapter = mPlaceAdapter
        }

        //点击事件监听
        initListener()

        //不能编辑，需要点击编辑按钮进入编辑模式
        mViewModel.setEditStatus(false)
    }

    // 将原始数据转换为包含类型信息的数据
    private fun convertEntity(list: List<MyAddressBean.ItemAddressBean>?): List<ItemAddressEntity>{
        // Wraps each bean as a type 0 row. A null list gives an empty result, so setList clears
        // the adapter. For isWhszmweather the pinned city is skipped because setPinCity shows it
        // elsewhere: with areaIds 101, 102 and 103 and pin 102, only 101 and 103 become rows.
        val processedList = mutableListOf<ItemAddressEntity>()
        list?.forEach {
            if (mViewModel.pinCityData.value?.areaId == it.areaId && isWhszmweather()){
                //图钉城市不在列表中显示
            }else{
                processedList.add(ItemAddressEntity(0, it))
            }
        }
        return processedList

    }

    private fun initListener() {
        //返回
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        //编辑
        mDataBinding.tvRight.setOnClickListener {
            // A null isEditData falls to the else branch, so the first tap from an unset state
            // writes false, not true.
            if (mViewModel.isEditData.value == false) {
                mViewModel.setEditStatus(true)
            } else {
                mViewModel.setEditStatus(false)
            }
        }

        //添加城市
        mDataBinding.tvAddCity.clickDelay {
            goToAddCityActivity()
        }

        //点击城市
        headerView.setOnClickListener {
            // While in edit mode, header taps do nothing, so tapping delete or notice controls
            // inside the header cannot also open a city.
            if (mViewModel.isEditData.value == true) {
                return@setOnClickListener
            }
            when {
                // The checks run in order: location services off shows the settings dialog, then
                // the ACCESS_FINE_LOCATION grant, and otherwise a permission request.
                !LocationUtil.isLocationEnabled() -> showPermissionLocationDialog(1)
                PermissionX.isGranted(
                    applicationContext,
                    ACCESS_FINE_LOCATION
                ) -> {
                    // A non-null, non-zero areaId means a located city is already known and opens
                    // it directly; otherwise a fresh location fix is requested.
                    val id = mViewModel.mPositionPlaceData.value?.areaId
                    //如果获取到了ID说明定位信息正常，直接返回主页
                    if (id != null && id != 0) {
                        goToMainActivity(id)
                    } else {//重新获取定位信息
                        requestAMapLocation()
                    }
                }
                else -> requestLocationPermission()
            }
        }

        //长按头部城市
        headerView.setOnLongClickListener {
            // Returning true consumes the long press, so the click listener above does not also
            // run.
            mViewModel.setEditStatus(true)
            true
        }

        //点击事件 -- 删除城市
        val delCityView = headerView.findViewById<View>(R.id.iv_del_city)
        //点击事件 -- 推送
        val noticeView = headerView.findViewById<TextView>(R.id.tv_notice)
        //头部图钉
        val pinView = headerView.findViewById<View>(R.id.iv_pin)

        delCityView.setOnClickListener {
            //只剩一个城市时不能删除
            if (mViewModel.hasOnlyOneCity()) {
                ToastUtil.showShort("请至少保留一个城市")
                return@setOnClickListener
            }
            // Removes the located city shown in the header, not a list row; the one-city guard
            // above runs first.
            mViewModel.delCurrentPlace()
        }
        noticeView.setOnClickListener {
            mViewModel.setPositionPush()
        }
        pinView?.clickDelay {
            // Pins the located city, then reloads the list so convertEntity can drop the pinned
            // city from the rows.
            mViewModel.setPinCity(mViewModel.mPositionPlaceData.value)
            mViewModel.getAddressList()
        }

        //Item 事件
        mPlaceAdapter.setOnItemClickListener { _, _, position ->
            val entity = mPlaceAdapter.data[position]
            // 类型为 1 的条目不响应点击
            if (entity.itemType == 1){
                return@setOnItemClickListener
            }

            //非编辑模式 才能进入主页
            if (mViewModel.isEditData.value != true) {
                //只有在下表 小于集合的个数才可以点击
                if (mPlaceAdapter.data.size >= position + 1) {
                    // position indexes data directly, unlike the swipe-menu listener. The size
                    // check passes only when position is below the row count, e.g. 3 rows accept 0
                    // to 2. A null bean opens areaId 0.
                    goToMainActivity(entity.bean?.areaId ?: 0)
                }
            }
        }
        // Registering these ids makes the adapter send taps on these child views to the
        // child-click listener below instead of the row click.
        mPlaceAdapter.addChildClickViewIds(R.id.iv_del_city)
        mPlaceAdapter.addChildClickViewIds(R.id.tv_notice)
        mPlaceAdapter.addChildClickViewIds(R.id.iv_pin)
        mPlaceAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_del_city -> {
                    val adapterData = mPlaceAdapter.data
                    // Only these flavors block deleting the last city. In other flavors the list
                    // can become empty, and the mergeDataSuccess observer then sends the user to
                    // AddCityActivity if no located city exists either.
                    if (isWhxmweather() || isTheForecaster() || isCsszdweather() || isCsctjyweather()
                        || isHnsszyWeather() || isWhszmweather() || isHnszmFrecast()
                        || isWhymweather() || isWhqtqsWeather() || isWhctweather()) {
                        if (mViewModel.hasOnlyOneCity()) {
                            ToastUtil.showShort("至少保留一个城市")
                            return@setOnItemChildClickListener
                        }
                    }
                    // Same bounds rule as the row click: position must be below data.size. Order
                    // matters: read the bean, remove the row, pass the remaining beans to
                    // setCurrentPlace, then delPlace.
                    if (adapterData.size >= position + 1) {
                        //1.先获取到删除的对应的Bean
                        val data = mPlaceAdapter.data[position]

                        //2.在集合中剔除这个数据
                        mPlaceAdapter.data.removeAt(position)

                        //3.更新剩余的城市列表
                        mPlaceAdapter.data.filter {
                            it.itemType == 0
                        }.map {
                            it.bean
                        }.toMutableList().let {
                            mViewModel.setCurrentPlace(it)
                        }
                        //4.删除对应的城市
                        mViewModel.delPlace(data.bean)
                    }
                }
                R.id.tv_notice -> {
                    // The view model receives the row index, not the bean, so it must index the
                    // same list order that the adapter shows.
                    mViewModel.setPush(position)
                }

                R.id.iv_pin -> {
                    // Pins the tapped city and reloads, so the next list emission hides it from
                    // the rows for isWhszmweather.
                    val bean = mPlaceAdapter.data[position].bean
                    mViewModel.setPinCity(bean)
                    mViewModel.getAddressList()
                }
                else -> {

                }
            }
        }

        //拖拽监听
        mPlaceAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            // Starting a drag switches to edit mode, so the edit button text and row controls
            // update through the isEditData observer.
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                //先设置为编辑模式
                if (mViewModel.isEditData.value != true) {
                    mViewModel.setEditStatus(true)
                }
            }
            // Nothing happens while moving; the new order is read only once at drag end.
            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
            }
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                // By drag end the adapter data is already in the new order; the type 0 beans are
                // collected in that order, stored with setCurrentPlace, then synced through
                // editPlaceByNet.
                val data = mPlaceAdapter.data.filter {
                    it.itemType == 0
                }.map {
                    it.bean
                }.toMutableList()
                mViewModel.setCurrentPlace(data)
                mViewModel.editPlaceByNet()
            }
        })

        if (isWhszmweather()){
            // For isWhszmweather the separate cl_pin area opens the pinned city, passing areaId 0
            // when no pin is set.
            fv<View>(R.id.cl_pin)?.clickDelay {
                goToMainActivity(mViewModel.pinCityData.value?.areaId ?: 0)
            }
        }else if (isWhqtqsWeather()){
            // These buttons exist only in the isWhqtqsWeather layout; the safe calls skip them
            // when the ids are absent.
            findViewById<View>(R.id.btn_edit)?.clickDelay {
                mViewModel.setEditStatus(true)
            }

            findViewById<View>(R.id.btn_edit_finish)?.clickDelay {
                mViewModel.setEditStatus(false)
            }

            findViewById<View>(R.id.btn_position)?.clickDelay {
                // Reuses the header's click logic, so this button goes through the same service,
                // permission and location checks.
                headerView.performClick()
            }
        }


    }

    override fun initDataObserver() {
        //更新数据完成
        mViewModel.mergeDataSuccess.observe(this, {
            //数据合并完成后检查是否还有城市
            if (it) {
                // Acts only after a successful merge that left no cities at all.
                if (mViewModel.mPlaceListData.value == null
                    || mViewModel.mPlaceListData.value.isNullOrEmpty()
                ) {
                    val position =  mViewModel.mPositionPlaceData.value
                    // When a located city with a positive areaId exists, the screen stays open,
                    // because the header still shows that city.
                    if (position == null|| position.areaId == 0){
                        // 当前没有城市且没有定位、就跳转到添加城市页面
                        val intent = Intent(this, AddCityActivity::class.java)
                        //0.没有城市的情况下，需要传一个空实例过去
                        intent.putExtra("listBean", arrayListOf<MyAddressBean.ItemAddressBean>())
                        // An empty list and a blank bean are sent instead of null, so
                        // AddCityActivity always receives both extras.
                        intent.putExtra("positionBean", MyAddressBean.ItemAddressBean())
                        startActivity(intent)
                        // Finishing here means going back from AddCityActivity does not return to
                        // an empty city screen.
                        finish()
                    }
                }
            }
        })

        //获取定位城市
        mViewModel.mPositionPlaceData.observe(this, Observer {
            // Any emission, including null, closes the loading dialog from initView and redraws
            // the header.
            LoadingUtils.closeDialog()
            updateHeaderView()

            // btn_position is hidden once a positive areaId is known and shown again when it is 0
            // or less; a null value leaves it as it was.
            if (isWhqtqsWeather() && it != null){
                if (it.areaId > 0){
                    findViewById<View>(R.id.btn_position)?.setGone()
                }else{
                    findViewById<View>(R.id.btn_position)?.setVisibility()
                }
            }

        })

        //获取所有城市
        mViewModel.mPlaceListData.observe(this, Observer {
            // setList replaces every row, so deletions and reorders in the view model show up here
            // in full.
            mPlaceAdapter.setList(convertEntity(it))
        })

        //监听是否是编辑模式
        mViewModel.isEditData.observe(this, {
            //1. 更新编辑按钮状态
            if(isMelancholicWeather() || isTheForecaster() || isWhxmweather() || isHnsszyWeather() || isHnszmWeather()
                || isWhhmcWeather() || isWhszmweather()){
                // In these flavors only the button text changes; the else branch below also
                // recolors it.
                if (it) {
                    mDataBinding.tvRight.setText("完成")
                } else {
                    mDataBinding.tvRight.setText("编辑")
                }
            }else if (isWhqtqsWeather()){
                if (it){
                    // isWhqtqsWeather swaps separate edit and finish buttons and hides the
                    // add-city button while editing.
                    findViewById<View>(R.id.btn_edit)?.setGone()
                    mDataBinding.tvAddCity.setGone()
                    findViewById<View>(R.id.btn_edit_finish)?.setVisibility()
                }else{
                    findViewById<View>(R.id.btn_edit)?.setVisibility()
                    mDataBinding.tvAddCity.setVisibility()
                    findViewById<View>(R.id.btn_edit_finish)?.setGone()
                }
            }else{
                if (it) {
                    mDataBinding.tvRight.setText("完成")
                    mDataBinding.tvRight.setTextColor(resources.getColor(R.color.colorPrimary))
                } else {
                    mDataBinding.tvRight.setText("编辑")
                    mDataBinding.tvRight.setTextColor(Color.parseColor("#303030"))
                }
            }


            //2.监听编辑模式下 适配器的状态
            mPlaceAdapter.changeEditStatus(it)
            // Every row is rebound, so the edit-state controls in each city row match the new
            // flag.
            mPlaceAdapter.notifyDataSetChanged()

            //3. 更新头部布局
            updateHeaderView()
        })

        //监听图钉城市信息
        mViewModel.pinCityData.observe(this){
            // Only isWhszmweather reacts, because the header's visibility and the cl_pin view both
            // depend on which city is pinned.
            if (isWhszmweather()){
                updateHeaderView()

                setPinCity(it)
            }
        }
    }

    /**
     * Null leaves the pinned views as they were; otherwise it shows the name, the temperature as
     * min°/max°, e.g. 12°/20°, and the icon for skycon.
     */
    private fun setPinCity(address: MyAddressBean.ItemAddressBean?) {
        if (address != null){
            fv<TextView>(R.id.tv_city)?.text = address.areaName
            fv<TextView>(R.id.tv_temperature)?.text = "${address.minTemp}°/${address.maxTemp}°"

            val imageView = fv<ImageView>(R.id.iv_status)
            WeatherStatusUtil.setIconImageByStatus(imageView, address.skycon)
        }
    }

    override fun loadData() {
        // Starts the data load; results come back through the observers set in initDataObserver.
        mViewModel.getAddressList()
    }

    /**
     * 跳转到添加城市页面
     */
    private fun goToAddCityActivity() {
        //2.获取到集合数据不能是null
        val intent = Intent(this, AddCityActivity::class.java)
        //本地城市
        intent.putExtra("positionBean", mViewModel.mPositionPlaceData.value)
        //所有城市
        intent.putExtra("listBean", arrayListOf(*mViewModel.mPlaceListData.value.orEmpty().toTypedArray()))
        // The place list is copied into an ArrayList for the extra, and a null list becomes empty;
        // positionBean may still be null.
        startActivity(intent)
    }

    /**
     * Stores the chosen areaId, posts a REFRESH event carrying the optional location fix, and
     * finishes. A successful fix calls this with id 0 and the AMapLocation. Only isTheForecaster
     * also posts MainCurrentEvent.
     */
    private fun goToMainActivity(id: Int, amp: AMapLocation? = null) {
        LocalPlaceManager.setSelectPlace(id)

        EventBus.getDefault().post(WeatherDataRefreshEvent(amp, status = AddressStatus.REFRESH))
        if (isTheForecaster()){
            EventBus.getDefault().post(MainCurrentEvent())
        }
        finish()
    }

    /**
     * 请求高德定位
     */
    private fun requestAMapLocation(){
        // The "定位中" dialog is closed here on failure; on success the activity finishes, and onStop
        // closes it.
        LoadingUtils.showLoadingDialog(this, "定位中")
        LocalPlaceManager.startAmapLocation(applicationContext) { amp ->
            if (amp.errorCode != AMapLocation.LOCATION_SUCCESS) {
                LoadingUtils.closeDialog()
                // Any non-success error code shows the location-services dialog (type 1), the same
                // dialog used when services are off.
                showPermissionLocationDialog(1)
            } else {
                // The flag is cleared through setDelLocationPlace(false) before navigating with
                // the fresh fix.
                LocalPlaceManager.setDelLocationPlace(false)
                goToMainActivity(0, amp)
            }
        }
    }



    /**
     * 点击城市 请求权限流程
     */
    internal fun requestLocationPermission() {
        // Returns silently when location services are off; the header click already handles that
        // case before calling this.
        if (!LocationUtil.isLocationEnabled()) {
            return
        }

        // The explanation dialog stays up during the system prompt and is dismissed in both
        // outcomes of the request.
        permissionTipDialog = DialogHelper.showPermissionTipDialog(
            "定位权限使用说明：",
            "用于提供精准的天气信息",
            this
        )

        // Both fine and coarse location are requested; allGranted is true only when both are
        // granted, and then a location fix starts.
        PermissionX.init(this)
            .permissions(
                ACCESS_FINE_LOCATION,
                ACCESS_COARSE_LOCATION

            ).request { allGranted, grantedList, _ ->
                if (allGranted) {
                    requestAMapLocation()
                    permissionTipDialog?.dismiss()
                } else {
                    //权限请求不通过
                    handlePermissionResult()
                    permissionTipDialog?.dismiss()
                }
            }
    }

    /**
     * 处理权限请求结果
     */
    private fun handlePermissionResult() {
        // Chooses the dialog type: services off gives 1; a fine-location grant returns with no
        // dialog (e.g. only coarse was denied); otherwise the rationale check picks 2 or 3.
        if (!LocationUtil.isLocationEnabled()) {
            showPermissionLocationDialog(1)
        } else {
            if (PermissionX.isGranted(
                    applicationContext,
                    ACCESS_FINE_LOCATION
                )
            ) {
                return
            } else {
                //应该显示dialog指导用户手动打开权限
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this, ACCESS_FINE_LOCATION
                    )
                ) {    //权限没有授权
                    showPermissionLocationDialog(2)
                } else {    //权限被拒绝
                    showPermissionLocationDialog(3)
                }
            }
        }
    }

    /**
     * 权限Dialog
     */
    private fun showPermissionLocationDialog(type: Int) {
        // The previous dialog is dismissed first, so repeated failures never stack dialogs.
        requestPermissionDialog?.dismiss()
        requestPermissionDialog = DialogHelper.showPermissionLocationDialog(this) {
            // The lambda runs the dialog's action by type: 1 opens system location settings, 3
            // requests the permission again, and any other value (2 in this file) opens this app's
            // details settings page.
            when (type) {
                //定位服务未开启，去系统定位设置
                1 -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                //可以再次申请权限
                3 -> requestLocationPermission()
                //去应用设置页手动开启权限
                else -> startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                )
            }
        }
    }

    /**
     * 更新头部布局
     */
    private fun updateHeaderView() {
        if (isWhszmweather()){
            // The header is hidden when the located city is also the pinned one, since the pinned
            // city is shown in its own view.
            headerView.visibility = if (!mViewModel.isLocationCityPin()) View.VISIBLE else View.GONE
        }
        //点击事件 -- 删除城市
        val delCityView = headerView.findViewById<View>(R.id.iv_del_city)
        //定位图标
        val iconView = headerView.findViewById<ImageView>(R.id.iv_current_position)
        //城市
        val cityView = headerView.findViewById<TextView>(R.id.tv_city)
        //温度
        val temperatureView = headerView.findViewById<TextView>(R.id.tv_temperature)
        //点击事件 -- 推送
        val noticeView = headerView.findViewById<TextView>(R.id.tv_notice)

        //温度布局
        val clIconBgView = headerView.findViewById<LinearLayout>(R.id.ll_temperature)
        //编辑布局
        val clEditBg = headerView.findViewById<View>(R.id.cl_edit_bg)
        //图标
        val ivStatus = headerView.findViewById<ImageView>(R.id.iv_status)
        //特别提醒文本
        val tvPush = headerView.findViewById<TextView>(R.id.tv_push)
        //头部图钉
        val pinView = headerView.findViewById<View>(R.id.iv_pin)

        //天气描述
        val tvStatus = headerView.findViewById<TextView>(R.id.tv_status_des)

        // A missing edit flag counts as not editing. The status and location icons are made
        // visible on every call, because branches below may hide them and a later call must undo
        // that.
        val position = mViewModel.mPositionPlaceData.value
        val isEdit = mViewModel.isEditData.value ?: false
        ivStatus.setVisibility()
        iconView.visibility = View.VISIBLE

        //定位城市不为空的时候
        if (position != null) {
            // tvPush follows defaultPush alone: 0 hides it, any other value shows it, whether or
            // not a city is located.
            if (position.defaultPush == 0){
                tvPush.visibility = View.GONE
            }else{
                tvPush.visibility = View.VISIBLE
            }

            // A positive areaId means a real located city; 0 or less shows the "立即定位" prompt
            // instead.
            if (position.areaId > 0){
                cityView.text = position.areaName
                // Shows the range from min to max, e.g. minTemp 12 and maxTemp 20 give "12°~20°";
                // some flavors below replace this text.
                temperatureView.text = "${position.minTemp}°~${position.maxTemp}°"
                WeatherStatusUtil.setIconImageByStatus(ivStatus, position.skycon)
                // defaultPush 0 deselects the notice view and shows the "set" label; any other
                // value selects it and shows the "already set" label.
                if (position.defaultPush == 0) {
                    noticeView.isSelected = false
                    noticeView.text = "设为特别提醒"
                    if (isHnsszyWeather()){
                        noticeView.setTextColor(Color.parseColor("#FF1C8DFF"))
                    }
                } else {
                    noticeView.isSelected = true
                    noticeView.text = "已设为特别提醒"
                    if (isHnsszyWeather()){
                        noticeView.setTextColor(Color.parseColor("#FF8B8B8B"))
                    }
                }

                //如果处于编辑模式
                if (isEdit) {
                    if (isHnsszyWeather()){
                        //编辑模式下不显示删除按钮
                        delCityView.visibility = View.GONE
                    }else{
                        delCityView.visibility = View.VISIBLE
                    }
                    noticeView.visibility = View.VISIBLE
                    // In edit mode the temperature block stays visible only for
                    // isWeatherforecastking and isWhqtqsWeather.
                    clIconBgView.visibility = if (isWeatherforecastking() || isWhqtqsWeather()) View.VISIBLE else View.GONE
                    if (isWhszmweather()){
                        if (pinView != null) {
                            pinView.setVisibility()
                        }
                    }
                } else {
                    // Outside edit mode the delete and notice controls are hidden and the
                    // temperature block is shown again.
                    delCityView.visibility = View.GONE
                    noticeView.visibility = View.GONE
                    clIconBgView.visibility = View.VISIBLE
                    if (isWhszmweather() ){
                        if (pinView != null) {
                            pinView.setGone()
                        }
                    }
                }

                // Flavor styling runs after the edit-mode settings, so branches such as
                // isWhymweather and isWhctweather can show the delete button again even outside
                // edit mode.
                if (isTheForecaster() || isHnsszyWeather() || isWhxmjsweather() || isWhszmweather()){
                    //不需要修改底色了
                }else if (isMelancholicWeather()){
                    //编辑页面隐藏特别提醒
                    tvPush.visibility = View.GONE
                    if (position.isSelect) {
                        clEditBg.setBackgroundResource(R.drawable.shape_city_item_select)
                        cityView.setTextColor(Color.parseColor("#333333"))
                    } else {
                        clEditBg.setBackgroundResource(R.drawable.shape_city_item_default)
                        cityView.setTextColor(Color.parseColor("#666666"))
                    }
                }else if (isPrecisionWeather()){
                    if (position.isSelect) {
                        clEditBg.setBackgroundResource(R.drawable.shape_city_item_select)
                        cityView.setTextColor(Color.parseColor("#ffffff"))
                        temperatureView.setTextColor(Color.parseColor("#ffffff"))
                        tvPush.setTextColor(Color.parseColor("#ffffff"))
                        iconView.setImageResource(R.drawable.icon_position_white)
                    } else {
                        clEditBg.setBackgroundResource(R.drawable.shape_city_item_default)
                        cityView.setTextColor(getColor(R.color.colorPrimary))
                        temperatureView.setTextColor(Color.parseColor("#303030"))
                        tvPush.setTextColor(Color.parseColor("#999999"))
                        iconView.setImageResource(R.drawable.icon_position)
                    }
                }else if (isHnszmWeather()  || isWhhmcWeather()) {
                    if (noticeView.isSelected) {
                        noticeView.setTextColor(Color.parseColor("#8B8B8B"))
                    } else {
                        noticeView.setTextColor(getColor(R.color.colorPrimary))
                    }

                }else if (isHnszmFrecast()) {
                    // Replaces the range with a high-then-low string, e.g. max 20 and min 12 give
                    // "最高20° 最低12°".
                    temperatureView.text = "最高${position.maxTemp}° 最低${position.minTemp}°"
                }else if (isWhymweather()){
                    delCityView.visibility = View.VISIBLE
                    headerView.findViewById<View>(R.id.layout_content)?.visibility = View.VISIBLE
                    headerView.findViewById<View>(R.id.layout_no_location)?.visibility = View.GONE

                    tvStatus?.let {
                        it.text = WeatherStatusUtil.getStringEntityByDescNew(position.skycon)
                    }

                    cityView.setTextColor(Color.parseColor("#223160"))
                    temperatureView.setTextColor(Color.parseColor("#223160"))
                }else if (isWhctweather()){
                    delCityView.visibility = View.VISIBLE
                    tvStatus?.let {
                        it.text = WeatherStatusUtil.getStringEntityByDescNew(position.skycon)
                    }
                    cityView.setTextColor(Color.parseColor("#FFFFFFFF"))
                    temperatureView.setTextColor(Color.parseColor("#FFFFFFFF"))

                    temperatureView.visibility = View.GONE
                }else if (isWhqtqsWeather()){
                    // The main temperature shows the midpoint, e.g. 12 and 20 give 16, and
                    // tv_temperature2 holds the min–max range.
                    temperatureView.text = "${(position.maxTemp + position.minTemp) / 2}°"
                    headerView.findViewById<TextView>(R.id.tv_temperature2).text = "${position.minTemp}°~${position.maxTemp}°C"
                    headerView.findViewById<TextView>(R.id.tv_status_des).text = WeatherStatusUtil.getStringEntityByDescNew(position.skycon)
                }else if (position.isSelect) {
                    clEditBg.setBackgroundResource(R.drawable.shape_city_item_select)
                    cityView.setTextColor(Color.parseColor("#ffffff"))
                    temperatureView.setTextColor(Color.parseColor("#ffffff"))
                    tvPush.setTextColor(Color.parseColor("#ffffff"))
                    iconView.setImageResource(R.drawable.icon_position_white)
                } else {
                    clEditBg.setBackgroundResource(R.drawable.shape_city_item_default)
                    cityView.setTextColor(Color.parseColor("#303030"))
                    temperatureView.setTextColor(Color.parseColor("#303030"))
                    tvPush.setTextColor(Color.parseColor("#999999"))
                    iconView.setImageResource(R.drawable.icon_position)
                }
            }else{
                // With no located area, the header turns into a locate prompt and hides every
                // per-city control.
                cityView.text = "立即定位"
                cityView.setTextColor(Color.parseColor("#303030"))
                iconView.setImageResource(R.drawable.icon_position)
                delCityView.visibility = View.GONE
                clIconBgView.visibility = View.GONE
                noticeView.visibility = View.GONE
                tvPush.setGone()
                // 在编辑模式下隐藏头布局
                if (isEdit) {
                    // The header is hidden in edit mode, but the flavor branches that follow can
                    // still change it, e.g. isWhqtqsWeather always hides it.
                    headerView.visibility = View.GONE
                } else {
                    headerView.visibility = View.VISIBLE
                }
                if (isWhctweather()){
                    cityView.setTextColor(Color.parseColor("#ffffff"))
                    ivStatus.setGone()
                }else if (isHnszmFrecast()){
                    cityView.setTextColor(Color.parseColor("#ffffff"))
                    temperatureView.setGone()
                }else if (isMelancholicWeather() || isPrecisionWeather() || isTheForecaster() || isHnszmWeather()
                    || isWhhmcWeather() || isWhxmjsweather()) {
                    clEditBg.setBackgroundResource(R.drawable.shape_city_item_default)
                }else if (isWhqtqsWeather()){
                    headerView.visibility = View.GONE
                }else if (isWhszmweather()){
                    temperatureView.text = ""
                    pinView?.setGone()

                    ivStatus.setGone()
                }else if (isWhymweather()){
                    headerView.findViewById<View>(R.id.layout_content)?.visibility = View.GONE
                    headerView.findViewById<View>(R.id.layout_no_location)?.visibility = View.VISIBLE
                    cityView.setTextColor(Color.parseColor("#223160"))
                    temperatureView.setTextColor(Color.parseColor("#223160"))
                }else{
                    // Flavors that match no earlier branch get a plain white background behind the
                    // prompt.
                    clEditBg.setBackgroundResource(R.color.color_white)
                }
            }

        }
    }

    /**
     * Delivered on the main thread, so the handler can navigate and finish directly, using the
     * event's areaId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(locationClickEvent: LocationClickBackHomeEvent) {
        locationClickEvent.run {
            goToMainActivity(areaId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both dialogs are dismissed so neither outlives the activity; only the tip dialog
        // reference is set to null.
        requestPermissionDialog?.dismiss()
        permissionTipDialog?.dismiss()
        permissionTipDialog = null
    }

    override fun onStop() {
        super.onStop()
        // Closes any loading dialog still showing, such as the one left open after a successful
        // location fix leads to finish.
        LoadingUtils.closeDialog()
    }

    override fun onBackPressed() {
        // Only delegates to the default back behavior; the ivBack button calls this too.
        super.onBackPressed()
    }
}
