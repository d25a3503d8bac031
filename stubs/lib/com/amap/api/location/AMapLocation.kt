// Stand-in for AMap's location result (com.amap.api.location): AMap's location service cannot be
// reached from here. The fields the app reads; it travels in intents as a Parcelable.
package com.amap.api.location

import android.os.Parcel
import android.os.Parcelable

/**
 * In this stub AMapLocation is a plain Parcelable holding these fields, unlike AMap's, which
 * extends Android's Location.
 */
class AMapLocation(
    var errorCode: Int = 0,
    var errorInfo: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var province: String = "",
    var city: String = "",
    var cityCode: String = "",
    var district: String = "",
    var adCode: String = "",
    var address: String = "",
    var poiName: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(errorCode)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        for (s in listOf(errorInfo, province, city, cityCode, district, adCode, address, poiName)) dest.writeString(s)
    }

    companion object {
        const val LOCATION_SUCCESS = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<AMapLocation> {
            override fun createFromParcel(source: Parcel): AMapLocation {
                val location = AMapLocation(source.readInt(), "", source.readDouble(), source.readDouble())
                val s = List(8) { source.readString() ?: "" }
                location.errorInfo = s[0]; location.province = s[1]; location.city = s[2]; location.cityCode = s[3]
                location.district = s[4]; location.adCode = s[5]; location.address = s[6]; location.poiName = s[7]
                return location
            }

            override fun newArray(size: Int) = arrayOfNulls<AMapLocation>(size)
        }
    }
}
