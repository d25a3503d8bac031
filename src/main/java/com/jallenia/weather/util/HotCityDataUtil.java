/*
 * Reads the hot-city JSON asset and parses it with Gson into a list of Place. Nothing is cached,
 * so each call rereads the asset and returns a new list.
 */
package com.jallenia.weather.util;

import com.jallenia.base.data.model.Place;
import com.jallenia.base.util.FileUtil;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class HotCityDataUtil {
    public static final HotCityDataUtil INSTANCE = new HotCityDataUtil();
    
    private HotCityDataUtil() {}

    private final String getJsonString() {
        return FileUtil.INSTANCE.ReadAsset("json/hot_city.json");
    }

    private final List<Place> parseDateArray() {
        Gson gson = new Gson();
        // 解析JSON数组
        Type listType = new TypeToken<List<Place>>() {
        }.getType();

        // TypeToken carries List<Place> past erasure, so elements are deserialized as Place.
        return gson.fromJson(getJsonString(),listType);
    }

    public final List<Place> getHotCityPlace() {
        return parseDateArray();
    }

}
