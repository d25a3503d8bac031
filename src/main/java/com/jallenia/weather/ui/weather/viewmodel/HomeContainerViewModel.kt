package com.jallenia.weather.ui.weather.viewmodel

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.city.dao.PlaceHelper
import com.jallenia.weather.ui.weather.WeatherRepository
import com.jallenia.weather.ui.weather.fragment.HomeContainerFragment
import com.jallenia.weather.ui.weather.fragment.NewWeatherFragment
import com.jallenia.weather.ui.weather.fragment.SetWeatherLineAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The home screen's cities, one page each: the located city first when there is one (on a fresh
 * install the default place, 110100 北京市, stands in for it), then the saved cities. Also the
 * daily sign-in and its doubling.
 */
class HomeContainerViewModel : BaseViewModel<WeatherRepository>() {
    var addressList: MutableList<MyAddressBean.ItemAddressBean> = mutableListOf()
    var selectIndex = 0

    /** The pages, in step with addressList; the pager's adapter holds this same list. */
    val fragmentList: MutableList<Fragment> = mutableListOf()

    /** The cached weather of the city on the current page. */
    val totalWeatherData = MutableLiveData<HomeWeatherTotalData>()
    val refreshFirstAddress = MutableLiveData<Boolean>()
    val loadComplete = MutableLiveData<Boolean>()
    val addAmapLocation = MutableLiveData<Boolean>()
    val requestLocation = MutableLiveData<Boolean>()

    fun getCurrentFragment(): Fragment? = fragmentList.getOrNull(selectIndex)

    fun createFragment(): MutableList<Fragment> {
        fragmentList.clear()
        addressList.forEach { fragmentList.add(NewWeatherFragment.newInstance(it)) }
        return fragmentList
    }

    /** Loads the cities; with none the default place is the first. */
    fun init() {
        val list = storedList()
        if (list.isEmpty()) {
            init(
                HomeContainerFragment.DEFAULT_LON, HomeContainerFragment.DEFAULT_LAT,
                HomeContainerFragment.DEFAULT_PLACE_NAME, HomeContainerFragment.DEFAULT_PLACE_ID
            )
        } else {
            addressList = list
            loadComplete.value = true
        }
    }

    /** Starts over from one place: [placeId], or the place nearest to [lon], [lat] when it is 0. */
    fun init(lon: String, lat: String, placeName: String, placeId: Int) {
        viewModelScope.launch {
            val place = if (placeId != 0) {
                MyAddressBean.ItemAddressBean(areaId = placeId, areaName = placeName, lon = lon, lat = lat)
            } else {
                locatedPlace(lon, lat, placeName, 0)
            }
            saveLocation(place)
            addressList = storedList()
            loadComplete.value = true
        }
    }

    fun reload() = init()

    fun initData(address: MyAddressBean.ItemAddressBean) {
        viewModelScope.launch { setWeatherLine(address, false) }
    }

    /** Reads the city's cached weather; [sync] also hands its day lines on to SyncWeatherLineEvent. */
    suspend fun setWeatherLine(address: MyAddressBean.ItemAddressBean, sync: Boolean) {
        val cache = CacheUtil.getSharedPreferences(address.areaId.toString())
        if (!TextUtils.isEmpty(cache)) {
            Gson().fromJson(cache, HomeWeatherTotalData::class.java)?.let { totalWeatherData.value = it }
        }
        if (sync) coroutineScope { SetWeatherLineAction(address).invoke(this) }
    }

    /** A location fix: the located city becomes the first page (inserted, or replacing the old one). */
    fun requestLocation(lon: String, lat: String, district: String, adCode: Int = 0) {
        viewModelScope.launch {
            putLocationFirst(locatedPlace(lon, lat, district, adCode))
            requestLocation.value = true
        }
    }

    fun addAmapLocation(lon: String, lat: String, district: String) {
        viewModelScope.launch {
            putLocationFirst(locatedPlace(lon, lat, district, 0))
            addAmapLocation.value = true
        }
    }

    fun removeAddress(address: MyAddressBean.ItemAddressBean) {
        addressList.remove(address)
    }

    /** The last city was deleted: the located city is the first page again. */
    fun addLocationWhenNoAddress(lon: String, lat: String, district: String) {
        viewModelScope.launch {
            saveLocation(locatedPlace(lon, lat, district, 0))
            addressList = storedList()
            refreshFirstAddress.value = true
        }
    }

    /** The last city was deleted and there is no fix: [bean] is saved (on the server too) as the first city. */
    fun addPlaceByNet(bean: MyAddressBean.RequestAddressBean) {
        val json = Gson().toJson(listOf(bean))
        launch({
            execute { api.addAddressData(hashMapOf("dataList" to json, "handleType" to "1", "handleData" to json)) }
        }, {
            if (it is Result.Success) {
                LocalPlaceManager.addAddress(
                    MyAddressBean.ItemAddressBean(
                        areaId = bean.areaId, areaName = bean.areaName, areaLevel = bean.areaLevel,
                        lat = bean.lat, lon = bean.lon
                    )
                )
                LocalPlaceManager.setSelectPlace(bean.areaId)
                addressList = storedList()
                refreshFirstAddress.value = true
            }
        })
    }

    /** The day's sign-in; the time and the secret that doubles it are kept in MMKV. */
    fun doSign() {
        launch({ execute { api.doSign(HashMap()) } }, {
            if (it is Result.Success) {
                MMKVUtil.save("ordinary_sign_in_time", System.currentTimeMillis())
                MMKVUtil.save("double_point_secret", it.data.doublePointSecret)
            }
        })
    }

    /** Doubles the day's sign-in with its [secret]. */
    fun doSign(secret: String) {
        launch({ execute { api.doSign(hashMapOf("secret" to secret)) } }, {
            if (it is Result.Success) MMKVUtil.save("double_point_secret", "")
        })
    }

    fun receiveDoubleSignPoint(secret: String, callback: (ReceiveGoldData) -> Unit) {
        launch({ execute { api.receiveDoubleSignPoint(hashMapOf("secret" to secret)) } }, {
            if (it is Result.Success) {
                MMKVUtil.save("double_point_secret", "")
                callback(it.data)
            }
        })
    }

    fun doublePoint(secret: String, callback: (ReceiveGoldData) -> Unit) {
        launch({ execute { api.doublePoint(hashMapOf("secret" to secret)) } }, {
            if (it is Result.Success) callback(it.data)
        })
    }

    /** The located city (when there is one) in front of the saved cities. */
    private fun storedList(): MutableList<MyAddressBean.ItemAddressBean> {
        val list = LocalPlaceManager.getAddressList()
        val location = LocalPlaceManager.getLocationPlaceId()
        if (location.areaId != 0 && list.none { it.areaId == location.areaId }) list.add(0, location)
        return list
    }

    private fun saveLocation(place: MyAddressBean.ItemAddressBean) {
        place.isLocation = true
        LocalPlaceManager.setLocationPlaceId(place)
        LocalPlaceManager.setLocationPlaceName(place.areaName)
    }

    private fun putLocationFirst(place: MyAddressBean.ItemAddressBean) {
        saveLocation(place)
        if (addressList.firstOrNull()?.isLocation == true) addressList[0] = place else addressList.add(0, place)
    }

    /** The place [adCode] names, else the place of the fix (PlaceHelper.located), with its own name. */
    private suspend fun locatedPlace(lon: String, lat: String, name: String, adCode: Int) =
        withContext(Dispatchers.IO) {
            val place = PlaceHelper.queryPlaceById(adCode).firstOrNull()
                ?: PlaceHelper.located(lon.toDouble(), lat.toDouble(), name)
            MyAddressBean.ItemAddressBean(
                areaId = place?.id ?: 0, areaName = place?.name ?: name,
                areaLevel = place?.level?.toIntOrNull() ?: 0, lon = lon, lat = lat
            )
        }
}
