/*
 * Backs the screen that edits the saved city list: it loads the subscribed cities and the location
 * city from LocalPlaceManager, settles their push and selected flags, fills in weather from a JSON
 * cache and then from the network, and publishes everything through LiveData. Deleting, reordering
 * and choosing the push city each go to the server first, and only a successful result changes
 * local storage before getAddressList rebuilds the screen state. requestPlace is shared state:
 * setCurrentPlace fills it, and delPlaceByNet and editPlaceByNet send it as the full "dataList",
 * so it must reflect the list the user sees before either is called.
 */
package com.jallenia.weather.ui.city.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.event.WeatherDataRefreshEvent
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.city.CityRepository
import com.jallenia.weather.ui.weather.AddressStatus
import com.jallenia.weather.util.WeatherStatusUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus

class EditCityViewModel : BaseViewModel<CityRepository>() {
    /**
     * Request-form copy of the subscribed cities, in display order; editPlaceByNet also uses its
     * order as the new local sort order, so callers reorder this list before saving.
     */
    var requestPlace: MutableList<MyAddressBean.RequestAddressBean> = mutableListOf()
    val mPlaceListData = MutableLiveData<MutableList<MyAddressBean.ItemAddressBean>>()
    /**
     * The location city; an areaId of 0 means no location city, which hasOnlyOneCity,
     * isLocationCityPin and delCurrentPlace all rely on.
     */
    val mPositionPlaceData = MutableLiveData<MyAddressBean.ItemAddressBean>()
    val isEditData = MutableLiveData<Boolean>()
    val mergeDataSuccess = MutableLiveData<Boolean>()
    val pinCityData = MutableLiveData<MyAddressBean.ItemAddressBean>()
    /**
     * Shared instance used for the request bodies in delPlaceByNet and editPlaceByNet.
     */
    private val gson: Gson by lazy {
        Gson()
    }
    /**
     * 循环获取天气数据
     */
    private suspend fun loopGetWeather(
        list: MutableList<MyAddressBean.ItemAddressBean>,
        locationAddress: MyAddressBean.ItemAddressBean?
    ) {
        // The first pass paints the cached weather so the list shows values before any request
        // returns; cache entries are matched to cities by areaId only.
        val weatherCache = CacheUtil.getSharedPreferences("address_weather")
        if (weatherCache != null) {
            val weatherList = Gson().fromJson<List<MyAddressBean.ItemAddressBean>>(
                weatherCache,
                object : TypeToken<List<MyAddressBean.ItemAddressBean>>() {}.type
            )

            // isNullOrEmpty also covers a cache string that Gson parses to null.
            if (!weatherList.isNullOrEmpty()) {
                for (item in weatherList) {
                    //显示定位第一
                    if (locationAddress != null && item.areaId == locationAddress.areaId) {
                        locationAddress.skycon = item.skycon
                        locationAddress.maxTemp = item.maxTemp
                        locationAddress.minTemp = item.minTemp
                        mPositionPlaceData.value = locationAddress
                    }
                    //显示底部列表数据
                    for (pos in list.indices) {
                        val itemAddress = list[pos]
                        if (itemAddress.areaId == item.areaId) {
                            itemAddress.skycon = item.skycon
                            itemAddress.maxTemp = item.maxTemp
                            itemAddress.minTemp = item.minTemp
                            list[pos] = itemAddress
                            break
                        }
                    }
                }
                //显示底部列表数据
                mPlaceListData.value = list
            }
        }
        //定位
        locationAddress?.let {
            // The request runs on the IO dispatcher, but the result comes back to the calling
            // coroutine, so the LiveData assignments below stay on the main thread as setValue
            // requires.
            val weather = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                val hashMap = HashMap<String, String>().apply {
                    put("cityId", it.areaId.toString())
                    put("lon", it.lon)
                    put("lat", it.lat)
                }
                execute { api.todaySkycon(hashMap) }
            }
            // Only a successful response overwrites the cached values; any other result keeps what
            // the first pass set.
            when (weather) {
                is Result.Success -> {
                    val weatherData = weather.data
                    it.skycon =
                        WeatherStatusUtil.getWeatherStatusByNum(weatherData.skyconNum)
                    it.maxTemp = weatherData.maxTemperature.toInt()
                    it.minTemp = weatherData.minTemperature.toInt()
                    mPositionPlaceData.value = locationAddress
                }
            }
        }

        list.let {
            //更新天气
            for (pos in list.indices) {
                val itemAddress = list[pos]
                // Cities are queried one after another, each request awaited before the next
                // starts, so a slow city delays all the cities after it.
                val weather = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                    val hashMap = HashMap<String, String>().apply {
                        put("cityId", itemAddress.areaId.toString())
                        put("lon", itemAddress.lon)
                        put("lat", itemAddress.lat)
                    }
                    execute { api.todaySkycon(hashMap) }
                }
                when (weather) {

                    is Result.Success -> {
                        val weatherData = weather.data
                        itemAddress.skycon =
                            WeatherStatusUtil.getWeatherStatusByNum(weatherData.skyconNum)
                        itemAddress.maxTemp = weatherData.maxTemperature.toInt()
                        itemAddress.minTemp = weatherData.minTemperature.toInt()
                    }
                }
                list[pos] = itemAddress
            }
        }

        //获取置顶城市
        val cacheCity = CacheUtil.getSharedPreferences("address_pin_city")
        var addressPin = MyAddressBean.ItemAddressBean()
        // A stored pin city wins; otherwise the location city is used if it is real (areaId not
        // 0), else the first list city with a nonzero areaId, and find yields null when there is
        // none, so pinCityData can become null.
        if (cacheCity != null && cacheCity.isNotEmpty()) {
            addressPin = Gson().fromJson(
                cacheCity,
                MyAddressBean.ItemAddressBean::class.java
            )
            pinCityData.value = addressPin
        } else {
            //是否有定位城市
            var resultCity = mPositionPlaceData.value
            if (resultCity == null || resultCity.areaId == 0) {
                list.apply {
                    resultCity = find { it.areaId != 0 }
                }
            }
            pinCityData.value = resultCity
        }

        //显示已订阅的城市列表
        mPlaceListData.value = list

        //保存当前天气数据
        val map = mutableListOf<MyAddressBean.ItemAddressBean>()
        locationAddress?.let { map.add(it) }
        list.apply {
            map.addAll(this)
        }
        val json = Gson().toJson(map)
        CacheUtil.updateSharedPreferences("address_weather", json)
    }


    /**
     * 合并本地的推送城市和选中城市状态
     */
    private fun mergePlace(
        list: MutableList<MyAddressBean.ItemAddressBean>,
        positionPlace: MyAddressBean.ItemAddressBean
    ) {
        // Marks at most the cities whose areaId equals the stored push id with defaultPush 1 and
        // the one equal to the selected id with isSelect; every other city is cleared to 0 or
        // false, across both the list and the location city.
        val pushId = LocalPlaceManager.pushPlace
        val selectPlaceId = LocalPlaceManager.getSelectPlace()

        LogUtil.d("zl", "positionPlace.areaId == " + positionPlace.areaId + "    pushId = " + pushId)
        var isExistPush = false
        var isSelectExist = false
        for (item in list.indices) {
            if (list[item].areaId == pushId) {
                isExistPush = true
                list[item].defaultPush = 1
            } else {
                list[item].defaultPush = 0
            }
            if (list[item].areaId == selectPlaceId) {
                isSelectExist = true
            }
            list[item].isSelect = list[item].areaId == selectPlaceId
        }
        if (positionPlace.areaId == pushId) {
            isExistPush = true
            positionPlace.defaultPush = 1
        } else {
            positionPlace.defaultPush = 0
        }
        //更新本地选中
        if (positionPlace.areaId == selectPlaceId) {
            isSelectExist = true
        }
        positionPlace.isSelect = positionPlace.areaId == selectPlaceId
        // When no city matches the push id, the first list city becomes the push city; pushPlace
        // is updated before setPushPlace so the reload that follows its success finds a match and
        // does not send again.
        if (!isExistPush && list.size > 0) {
            LocalPlaceManager.pushPlace = list[0].areaId
            list[0].defaultPush = 1
            setPushPlace(list[0])
        }
        // Same fallback for the selected city: with no match, the first list city is selected and
        // persisted.
        if (!isSelectExist && list.size > 0) {
            LocalPlaceManager.setSelectPlace(list[0].areaId)
            list[0].isSelect = true
        }
        if (list.size <= 0) {
            positionPlace.isSelect = true
            LocalPlaceManager.setSelectPlace(positionPlace.areaId)
        }

        mPositionPlaceData.value = positionPlace
        mPlaceListData.value = list
        // Tells observers that the flags are settled and the lists can be drawn.
        mergeDataSuccess.value = true
    }


    /**
     * 删除当前定位城市
     */
    fun delCurrentPlace() {
        viewModelScope.launch {
            // The delete event is posted with the old areaId before the stored location is
            // cleared, because after setLocationPlaceId(null) that id can no longer be read.
            val locationAddress = LocalPlaceManager.getLocationPlaceId()
            LogUtil.d("zl", "locationAddress1 == " + Gson().toJson(locationAddress))
            EventBus.getDefault()
                .post(WeatherDataRefreshEvent(areaId = locationAddress.areaId, status = AddressStatus.DELETE))
            LocalPlaceManager.setLocationPlaceId(null)
            LocalPlaceManager.setLocationPlaceName("")
            LocalPlaceManager.setDelLocationPlace(true)
            LogUtil.d(
                "zl",
                "locationAddress2 == " + Gson().toJson(LocalPlaceManager.getLocationPlaceId())
            )
            // An empty bean has areaId 0, which the rest of this class treats as "no location
            // city"; no server call is made for this removal.
            mPositionPlaceData.value = MyAddressBean.ItemAddressBean()
        }
    }

    /**
     * 删除城市
     */
    fun delPlace(place: MyAddressBean.ItemAddressBean) {
        // Converts the shown item into the request form the delete call expects, always sending
        // defaultPush 0.
        val newItem = MyAddressBean.RequestAddressBean()
        newItem.areaId = place.areaId
        newItem.areaName = place.areaName
        newItem.areaLevel = place.areaLevel
        newItem.lat = place.lat
        newItem.lon = place.lon
        newItem.defaultPush = 0
        delPlaceByNet(newItem)
    }

    fun delPlaceByNet(addressBean: MyAddressBean.RequestAddressBean) {
        val addressList = mutableListOf<MyAddressBean.RequestAddressBean>()
        addressList.add(addressBean)
        // Both payloads are serialized now, so the request carries requestPlace as it is at call
        // time. handleType "3" pairs the whole list in "dataList" with the one city to remove in
        // "handleData".
        val beanList = gson.toJson(requestPlace)
        val newBean = gson.toJson(addressList)
        launch({
            val hashMap = HashMap<String, String>().apply {
                put("dataList", beanList)
                put("handleType", "3")
                put("handleData", newBean)
            }
            execute { api.addAddressData(hashMap) }
        }, {
            // Local data is changed only after the server accepts; a failed call leaves the list,
            // caches and storage untouched.
            if (it is Result.Success) {
                deleteAddress(addressBean.areaId)
            }
        })
    }

    fun deleteAddress(areaId: Int) {
        val newPlaceList = mPlaceListData.value
        newPlaceList?.apply {
            // The loop stops right after remove, so the iterator never advances over the changed
            // list; only the first city with that areaId is removed.
            for (placeItem in this) {
                if (placeItem.areaId == areaId) {
                    this.remove(placeItem)
                    break
                }
            }
        }

        EventBus.getDefault().post(WeatherDataRefreshEvent(areaId = areaId, status = AddressStatus.DELETE))
        LocalPlaceManager.deleteAddress(areaId)
        // Each city's own cache is keyed by its areaId as a string (city 101 uses key "101") and
        // is emptied rather than removed.
        CacheUtil.updateSharedPreferences(areaId.toString(), "")
        mPlaceListData.value = newPlaceList
        val weatherCache = CacheUtil.getSharedPreferences("address_weather")
        weatherCache?.apply {
            val weatherList = Gson().fromJson<List<MyAddressBean.ItemAddressBean>>(
                this,
                object : TypeToken<List<MyAddressBean.ItemAddressBean>>() {}.type
            )
            val result = weatherList.toMutableList()
            if (!result.isNullOrEmpty()) {
                // The deleted city is also dropped from the weather cache, so loopGetWeather will
                // not paint it again.
                for (placeItem in result) {
                    if (areaId == placeItem.areaId) {
                        result.remove(placeItem)
                        break
                    }
                }
                val newJsonWeather = Gson().toJson(result)
                CacheUtil.updateSharedPreferences("address_weather", newJsonWeather)
            }
        }
        if (isWhxmweather()) {
            ToastUtil.showShort("删除成功")
        }
        // The reload rebuilds everything from LocalPlaceManager; if the deleted city was the push
        // city, mergePlace moves the push to the first remaining city and reports it to the
        // server.
        getAddressList()
    }


    /**
     * 编辑
     */
    fun editPlaceByNet() {
        // The same call as deletion with an empty "handleData", so only the order of requestPlace
        // is sent.
        val beanList = gson.toJson(requestPlace)
        launch({
            val hashMap = HashMap<String, String>().apply {
                put("dataList", beanList)
                put("handleType", "3")
                put("handleData", "")
            }
            execute { api.addAddressData(hashMap) }
        }, {
            if (it is Result.Success) {
                // the new order is kept locally too, so the reload below shows it
                LocalPlaceManager.sortAddressList(requestPlace.map { place -> place.areaId })
                getAddressList()
            }
        })
    }

    /**
     * 获取城市列表
     */
    fun getAddressList() {
        // The two branches differ: with no subscribed cities, the real location city (areaId not
        // 0) is made the push city directly, and requestPlace is left as it was.
        val list = LocalPlaceManager.getAddressList()
        val location = LocalPlaceManager.getLocationPlaceId()
        LogUtil.d(
            "zl",
            "list = " + Gson().toJson(list) + "   location = " + Gson().toJson(location)
        )
        if (list.size == 0) {
            if (location.areaId != 0) {
                location.defaultPush = 1
            }
            mPositionPlaceData.value = location
            mPlaceListData.value = list
            mergeDataSuccess.value = true
            viewModelScope.launch {
                loopGetWeather(list, location)
            }
        } else {
            // mergePlace runs before setCurrentPlace so that the request copies carry the merged
            // defaultPush values; weather loading comes last because it only fills in skycon and
            // temperatures.
            viewModelScope.launch {
                mergePlace(list, location)
                setCurrentPlace(list)
                loopGetWeather(list, location)
            }
        }
    }

    /**
     * 根据城市Id查询城市并获取其天气
     */
    suspend fun getPlaceById(id: Int): MyAddressBean.ItemAddressBean {
        // Returns a bean with areaId 0 when the database has no row for the id; the name comes
        // from the stored location name, not from the database row.
        val newEntity = MyAddressBean.ItemAddressBean()
        val cityList = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            mRepository.queryPlaceById(id)
        }
        if (cityList.isEmpty()) {
            return newEntity
        }
        newEntity.areaId = cityList[0].id
        newEntity.areaName = LocalPlaceManager.getLocationPlaceName()
        newEntity.areaLevel = cityList[0].level?.toInt() ?: 0
        // The !! operators throw if the row has no coordinates; a missing level becomes 0.
        newEntity.lon = cityList[0].lon!!
        newEntity.lat = cityList[0].lat!!

        val weather = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            val hashMap = HashMap<String, String>().apply {
                put("cityId", newEntity.areaId.toString())
                put("lon", newEntity.lon)
                put("lat", newEntity.lat)
            }
            execute { api.todaySkycon(hashMap) }
        }
        // Only a successful response fills in the weather; otherwise the bean is returned with its
        // place fields and no weather.
        when (weather) {
            is Result.Success -> {
                val weatherData = weather.data
                newEntity.skycon =
                    WeatherStatusUtil.getWeatherStatusByNum(weatherData.skyconNum)
                newEntity.maxTemp = weatherData.maxTemperature.toInt()
                newEntity.minTemp = weatherData.minTemperature.toInt()
            }
        }
        return newEntity
    }

    /**
     * 是否只有一个城市
     */
    fun hasOnlyOneCity(): Boolean {
        // Counts the list plus one for a location city. With two list cities and location areaId 0
        // the total is 2, so the result is false; with an empty list and location 5 it is 1, so
        // true. A null location value also compares unequal to 0 and counts as one.
        val totalCount = (mPlaceListData.value?.size
            ?: 0) + if (mPositionPlaceData.value?.areaId != 0) {
            1
        } else {
            0
        }
        return totalCount == 1
    }

    /**
     * 是否为定位城市置顶
     */
    fun isLocationCityPin(): Boolean {
        // A pin bean with areaId 0 is never the location pin; otherwise the ids must be equal, and
        // both values being null also gives true.
        if (pinCityData.value != null && pinCityData.value!!.areaId == 0) {
            return false
        }
        if (pinCityData.value?.areaId != mPositionPlaceData.value?.areaId) {
            return false
        }
        return true
    }

    /**
     * 保存当前编辑后的城市
     */
    fun setCurrentPlace(list: MutableList<MyAddressBean.ItemAddressBean>) {
        // Builds new request beans, so later changes to requestPlace do not touch the displayed
        // items; the order of the list is kept.
        val addressList = mutableListOf<MyAddressBean.RequestAddressBean>()
        for (item in list) {
            val newItem = MyAddressBean.RequestAddressBean()
            newItem.areaId = item.areaId
            newItem.areaName = item.areaName
            newItem.areaLevel = item.areaLevel
            newItem.lat = item.lat
            newItem.lon = item.lon
            newItem.defaultPush = item.defaultPush
            addressList.add(newItem)
        }
        requestPlace = addressList
    }

    /**
     * 是否在编辑列表状态
     */
    fun setEditStatus(edit: Boolean) {
        isEditData.value = edit
    }

    /**
     * 设置置顶城市
     */
    fun setPinCity(item: MyAddressBean.ItemAddressBean?) {
        // A null item is ignored. The stored copy is what loopGetWeather reads first when it
        // chooses the pin city.
        item?.also {
            pinCityData.value = it
            CacheUtil.updateSharedPreferences("address_pin_city", Gson().toJson(it))
        }
    }


    /**
     * 设置定位城市为推送城市
     */
    fun setPositionPush() {
        val item = mPositionPlaceData.value
        LogUtil.d("zl", "setPushLocation = " + Gson().toJson(item))
        // Only a real location city (areaId above 0) can be made the push city.
        if (item != null && item.areaId > 0) {
            setPushPlace(item)
        }
    }

    /**
     * 设置推送城市
     */
    fun setPush(position: Int) {
        val cityData = mPlaceListData.value
        LogUtil.d("zl", "setPush = " + Gson().toJson(cityData))
        // get throws for a position outside the list; a null list does nothing.
        val item = cityData?.get(position)
        if (item != null) {
            setPushPlace(item)
        }
    }

    /**
     * 设置推送城市
     */
    fun setPushPlace(item: MyAddressBean.ItemAddressBean) {
        val areaId = item.areaId.toString()
        val areaLevel = item.areaLevel.toString()
        val lon = item.lon
        val lat = item.lat
        var chooseProvinceName = ""
        var chooseCityName = ""
        var chooseAreaName = ""
        var chooseStreetName = ""
        // Levels 1 to 4 choose which name field carries areaName; any other level sends all four
        // names empty.
        when (item.areaLevel) {
            1 -> {
                chooseProvinceName = item.areaName
            }

            2 -> {
                chooseCityName = item.areaName
            }

            3 -> {
                chooseAreaName = item.areaName
            }

            4 -> {
                chooseStreetName = item.areaName
            }
        }
        launch({
            val hashMap = HashMap<String, String>().apply {
                put("chooseCityId", areaId)
                put("chooseCityLevel", areaLevel)
                put("chooseProvinceName", chooseProvinceName)
                put("chooseCityName", chooseCityName)
                put("chooseAreaName", chooseAreaName)
                put("chooseStreetName", chooseStreetName)
                put("chooseLon", lon)
                put("chooseLat", lat)
            }
            execute { api.setChooseCity(hashMap) }
        }, {
            // The push id is stored locally only after the server accepts. The reload then lets
            // mergePlace set defaultPush on this city and clear it on all the others.
            if (it is Result.Success) {
                LocalPlaceManager.pushPlace = item.areaId
                getAddressList()
            }
        })
    }

}
