package com.jallenia.weather.ui.city.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.city.CityRepository
import com.jallenia.weather.ui.city.dao.PlaceHelper
import com.jallenia.weather.util.HotCityDataUtil

/**
 * The add-city screens: the hot cities, the provinces and cities, the search results, and adding
 * the chosen place (to the server, then to LocalPlaceManager as the selected city). A place with
 * sub-areas picked from a grid goes to mSinglePlaceData instead, for SecondaryCityActivity.
 */
class AddCityViewModel : BaseViewModel<CityRepository>() {
    val mAddSuccess = MutableLiveData<Boolean>()
    val mSinglePlaceData = MutableLiveData<Place>()
    val mHotPlaceData = MutableLiveData<MutableList<Place>?>()
    val mSearchPlaceData = MutableLiveData<MutableList<Place>?>()
    val mPlaceData = MutableLiveData<MutableList<Place>?>()

    private var currentPlace: List<MyAddressBean.ItemAddressBean> = LocalPlaceManager.getAddressList()

    /** The cities the user has, as the city list passed them. */
    fun setCurrentPlace(list: ArrayList<MyAddressBean.ItemAddressBean>) {
        currentPlace = list
    }

    /** The located city, which counts as one of the user's cities. */
    fun addressToPlace(item: MyAddressBean.ItemAddressBean) {
        if (currentPlace.none { it.areaId == item.areaId }) currentPlace = currentPlace + item
    }

    fun getAllPlace() {
        mHotPlaceData.value = HotCityDataUtil.INSTANCE.getHotCityPlace().toMutableList()
        mPlaceData.value = PlaceHelper.places.filter { it.level == "1" || it.level == "2" }.toMutableList()
    }

    fun findPlaceByName(name: String) {
        mSearchPlaceData.value = PlaceHelper.findByName(name).toMutableList()
    }

    fun selectHotPlace(position: Int) = choose(mHotPlaceData.value?.getOrNull(position))

    fun selectCityPlace(position: Int) = choose(mPlaceData.value?.getOrNull(position))

    fun selectSearchPlace(position: Int) {
        mSearchPlaceData.value?.getOrNull(position)?.let { addPlace(it) }
    }

    private fun choose(place: Place?) {
        place ?: return
        if (PlaceHelper.children(place.id).isNotEmpty()) mSinglePlaceData.value = place else addPlace(place)
    }

    /**
     * Adds [place] to the user's cities on the server and locally, and selects it; mAddSuccess is
     * false when the user has it already.
     */
    fun addPlace(place: Place) {
        val item = MyAddressBean.ItemAddressBean(
            areaId = place.id, areaName = place.name, areaLevel = place.level?.toIntOrNull() ?: 0,
            lat = place.lat ?: "", lon = place.lon ?: ""
        )
        if ((currentPlace + LocalPlaceManager.getAddressList()).any { it.areaId == item.areaId }) {
            mAddSuccess.value = false
            return
        }
        val gson = Gson()
        val dataList = gson.toJson((currentPlace.filter { !it.isLocation } + item).map { it.toRequest() })
        val handleData = gson.toJson(listOf(item.toRequest()))
        mShowLoading.value = true
        launch({
            execute { api.addAddressData(hashMapOf("dataList" to dataList, "handleType" to "1", "handleData" to handleData)) }
        }, {
            mShowLoading.value = false
            if (it is Result.Success) {
                LocalPlaceManager.addAddress(item)
                LocalPlaceManager.setSelectPlace(item.areaId)
                mAddSuccess.value = true
            } else {
                ToastUtil.showShort("添加失败，请稍后重试")
            }
        })
    }

    private fun MyAddressBean.ItemAddressBean.toRequest() = MyAddressBean.RequestAddressBean().also {
        it.areaId = areaId
        it.areaName = areaName
        it.areaLevel = areaLevel
        it.lat = lat
        it.lon = lon
        it.defaultPush = defaultPush
    }

    /**
     * Stores the place of a location fix (PlaceHelper.located) as the located city.
     */
    fun getLocalPlaceByLocation(lon: String, lat: String, district: String, type: Int, callback: () -> Unit) {
        val place = PlaceHelper.located(lon.toDouble(), lat.toDouble(), district)
        if (place != null) {
            LocalPlaceManager.setLocationPlaceId(
                MyAddressBean.ItemAddressBean(
                    areaId = place.id, areaName = place.name, areaLevel = place.level?.toIntOrNull() ?: 0,
                    lat = lat, lon = lon, isLocation = true
                )
            )
            LocalPlaceManager.setLocationPlaceName(district)
        }
        callback()
    }
}
