/*
 * Declares the weather backend's Retrofit endpoints as suspend functions; each posts a form built
 * from a string map and returns the BaseResponse envelope, which execute turns into a Result.
 * Calls go through the service getApi builds for the current base URL, and Gson parses each body
 * into the type named in its return.
 */
package com.jallenia.base.data.net

import com.jallenia.base.data.bean.AirQualityHourBean
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.ServicePhoneBean
import com.jallenia.base.data.bean.SunnyBean
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.bean.WeatherShortBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The maker's API: every call posts its parameters as a form to api/<name>. */
interface ApiService {
    /**
     * Answers with the real-time snapshot, the daily list and the hourly list in one
     * WeatherHomeBean.
     */
    @FormUrlEncoded @POST("api/getHomeWeatherInfo")
    suspend fun getHomeWeatherInfo(@FieldMap map: HashMap<String, String>): BaseResponse<WeatherHomeBean>

    @FormUrlEncoded @POST("api/todaySkycon")
    suspend fun todaySkycon(@FieldMap map: HashMap<String, String>): BaseResponse<WeatherShortBean>

    @FormUrlEncoded @POST("api/getCurrentWeatherDetail")
    suspend fun getCurrentWeatherDetail(@FieldMap map: HashMap<String, String>): BaseResponse<WeatherCurrentDetailBean>

    @FormUrlEncoded @POST("api/getAirQualityHour")
    suspend fun getAirQualityHour(@FieldMap map: HashMap<String, String>): BaseResponse<AirQualityHourBean>

    /**
     * Answers with a single day's item, not the whole WeatherDailyBeanV2 list.
     */
    @FormUrlEncoded @POST("api/getDailyDetail")
    suspend fun getDailyDetail(@FieldMap map: HashMap<String, String>): BaseResponse<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>

    @FormUrlEncoded @POST("api/lifeIndexDetailV2")
    suspend fun lifeIndexDetailV2(@FieldMap map: HashMap<String, String>): BaseResponse<LifeIndexDetailBean>

    @FormUrlEncoded @POST("api/getFortyDayTrend")
    suspend fun getFortyDayTrend(@FieldMap map: HashMap<String, String>): BaseResponse<FortyDayTrendBean>

    @FormUrlEncoded @POST("api/getFortyWeather")
    suspend fun getFortyWeather(@FieldMap map: HashMap<String, String>): BaseResponse<FortyWeatherBean>

    /**
     * Answers with today's low (f), high (e), wind and sun times.
     */
    @FormUrlEncoded @POST("api/getHearWeather")
    suspend fun getHearWeather(@FieldMap map: HashMap<String, String>): BaseResponse<ListenerWeatherBean>

    @FormUrlEncoded @POST("api/getTodaySunData")
    suspend fun getTodaySunData(@FieldMap map: HashMap<String, String>): BaseResponse<SunnyBean>

    /**
     * Data is typed Any, yet execute still needs it non-null: a code-200 reply without data
     * becomes an Error, for this call and setChooseCity alike.
     */
    @FormUrlEncoded @POST("api/addAddressData")
    suspend fun addAddressData(@FieldMap map: HashMap<String, String>): BaseResponse<Any>

    @FormUrlEncoded @POST("api/setChooseCity")
    suspend fun setChooseCity(@FieldMap map: HashMap<String, String>): BaseResponse<Any>

    @FormUrlEncoded @POST("api/getPhone")
    suspend fun getPhone(@FieldMap map: HashMap<String, String>): BaseResponse<ServicePhoneBean>

    /**
     * doSign, receiveDoubleSignPoint and doublePoint all answer with ReceiveGoldData, the points
     * given and the new total.
     */
    @FormUrlEncoded @POST("api/doSign")
    suspend fun doSign(@FieldMap map: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded @POST("api/receiveDoubleSignPoint")
    suspend fun receiveDoubleSignPoint(@FieldMap map: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded @POST("api/doublePoint")
    suspend fun doublePoint(@FieldMap map: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * Answers with a plain String as data, not a bean.
     */
    @FormUrlEncoded @POST("api/text2audio")
    suspend fun text2audio(@FieldMap map: HashMap<String, String>): BaseResponse<String>

    /**
     * Answers with a bare list; an empty list is still non-null data, so execute gives a Success.
     */
    @FormUrlEncoded @POST("api/getDailyTasks")
    suspend fun getDailyTasks(@FieldMap map: HashMap<String, String>): BaseResponse<List<TaskCenterData.PointDailyTask>>

    /**
     * Answers with the points the finished task gave.
     */
    @FormUrlEncoded @POST("api/completeDayTask")
    suspend fun completeDayTask(@FieldMap map: HashMap<String, String>): BaseResponse<ReceiveGoldData>
}
