/*
 * Forwards each query to DateHelper for almanac records or to PlaceHelper for places and adds no
 * logic of its own. The date queries return their lists synchronously. The place queries take a
 * Continuation and return Object, which is how a Kotlin suspend function looks when called from
 * Java, so they have to be run from a coroutine.
 */
package com.jallenia.weather.ui.weather;

import com.jallenia.base.base.BaseDao;
import com.jallenia.base.base.BaseRepository;
import com.jallenia.base.data.model.LunarDate;
import com.jallenia.base.data.model.Place;
import com.jallenia.weather.config.DateHelper;
import com.jallenia.weather.ui.city.dao.PlaceHelper;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class WeatherRepository extends BaseRepository<BaseDao> {

    /**
     * 通过id查找老黄历
     */
    public final List<LunarDate> queryDateById(int id){
        return DateHelper.INSTANCE.queryDateById(id);
    }

    /**
     * 通过id查找老黄历
     */
    public final List<LunarDate> queryDateByIdNextArea(int id, int nextAreaId){
        return DateHelper.INSTANCE.queryDateByIdNextArea(id,nextAreaId);
    }

    /**
     * 通过id查找城市
     */
    public final Object queryPlaceById(int id, Continuation<? super List<Place>> continuation){
        return PlaceHelper.INSTANCE.queryPlaceById(id,continuation);
    }

    /**
     * 基于定位获取城市信息
     */
    public final Object queryPlaceByPosition(double longitude, double latitude, double radius, Continuation<? super List<Place>> continuation){
        // Longitude is passed before latitude, in the same order PlaceHelper takes them. The
        // radius is passed through unchanged, so its unit is whatever PlaceHelper expects.
        return PlaceHelper.INSTANCE.queryPlaceByLocation(longitude,latitude,radius,continuation);
    }

    /**
     * 通过日期查找老黄历
     */
    public final List<LunarDate> queryDateByDay(String year, String month, String day){
        return DateHelper.INSTANCE.queryDateByDay(year,month,day);
    }
}
