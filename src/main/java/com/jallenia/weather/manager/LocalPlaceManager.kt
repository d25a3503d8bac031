package com.jallenia.weather.manager

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.base.data.bean.MyAddressBean
import com.tencent.mmkv.MMKV

/**
 * The user's places, kept across restarts in MMKV: the saved cities in order, the located city,
 * the selected city and the push city.
 */
object LocalPlaceManager {
    private const val ADDRESS_LIST = "address_list"
    private const val LOCATION_PLACE = "location_place"
    private const val LOCATION_NAME = "location_place_name"
    private const val SELECT_PLACE = "select_place"
    private const val PUSH_PLACE = "push_place"
    private const val DEL_LOCATION = "del_location_place"

    private val gson = Gson()
    private val kv: MMKV get() = MMKV.defaultMMKV()

    var pushPlace: Int
        get() = kv.decodeInt(PUSH_PLACE, 0)
        set(value) { kv.encode(PUSH_PLACE, value) }

    /** The almanac day that another flavour's home list showed last. */
    var currentDate: com.jallenia.base.data.model.LunarDate? = null

    fun getSelectPlace(): Int = kv.decodeInt(SELECT_PLACE, 0)

    fun setSelectPlace(id: Int) {
        kv.encode(SELECT_PLACE, id)
    }

    /** The saved cities, in the user's order. */
    fun getAddressList(): MutableList<MyAddressBean.ItemAddressBean> =
        kv.decodeString(ADDRESS_LIST, null)?.let {
            gson.fromJson<MutableList<MyAddressBean.ItemAddressBean>>(it, object : TypeToken<MutableList<MyAddressBean.ItemAddressBean>>() {}.type)
        } ?: mutableListOf()

    private fun saveAddressList(list: List<MyAddressBean.ItemAddressBean>) {
        kv.encode(ADDRESS_LIST, gson.toJson(list))
    }

    /** Adds [place] at the end; false when a city with its id is saved already. */
    fun addAddress(place: MyAddressBean.ItemAddressBean): Boolean {
        val list = getAddressList()
        if (list.any { it.areaId == place.areaId }) return false
        list.add(place)
        saveAddressList(list)
        return true
    }

    fun deleteAddress(areaId: Int) {
        saveAddressList(getAddressList().filter { it.areaId != areaId })
    }

    /** Puts the saved cities in the order of [areaIds]. */
    fun sortAddressList(areaIds: List<Int>) {
        saveAddressList(getAddressList().sortedBy { areaIds.indexOf(it.areaId) })
    }

    /** The located city; areaId 0 when there is none. */
    fun getLocationPlaceId(): MyAddressBean.ItemAddressBean =
        kv.decodeString(LOCATION_PLACE, null)?.let { gson.fromJson(it, MyAddressBean.ItemAddressBean::class.java) }
            ?: MyAddressBean.ItemAddressBean()

    fun setLocationPlaceId(place: MyAddressBean.ItemAddressBean?) {
        if (place == null) kv.removeValueForKey(LOCATION_PLACE) else kv.encode(LOCATION_PLACE, gson.toJson(place))
    }

    fun getLocationPlaceName(): String = kv.decodeString(LOCATION_NAME, "") ?: ""

    fun setLocationPlaceName(name: String) {
        kv.encode(LOCATION_NAME, name)
    }

    /** Whether the user deleted the located city, so that it is not located again by itself. */
    fun setDelLocationPlace(deleted: Boolean) {
        kv.encode(DEL_LOCATION, deleted)
    }

    /** One location fix; [callback] hears it, errorCode 0 when it succeeded. */
    fun startAmapLocation(context: Context, callback: (AMapLocation) -> Unit) {
        val client = AMapLocationClient(context)
        client.setLocationOption(AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true))
        client.setLocationListener { location ->
            client.stopLocation()
            callback(location)
        }
        client.startLocation()
    }
}
