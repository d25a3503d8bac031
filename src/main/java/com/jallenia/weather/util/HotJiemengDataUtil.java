/*
 * Reads the hot_jiemeng JSON asset on every call and parses it with Gson into a fresh list of
 * JiemengKeyword, following the same pattern as the hot-city loader.
 */
package com.jallenia.weather.util;

import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.base.util.FileUtil;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class HotJiemengDataUtil {
    public static final HotJiemengDataUtil INSTANCE = new HotJiemengDataUtil();
    
    private HotJiemengDataUtil(){}
    
    private final String getJsonString(){
        return FileUtil.INSTANCE.ReadAsset("json/hot_jiemeng.json");
    }
    private final List<JiemengKeyword> parseDateArray() {
        Gson gson = new Gson();
        // 解析JSON数组
        Type listType = new TypeToken<List<JiemengKeyword>>(){}.getType();
        // The TypeToken subclass keeps the element type JiemengKeyword, which a plain List.class
        // would lose to erasure.
        return gson.fromJson(getJsonString(), listType);
    }
    
    public final List<JiemengKeyword> getHotJiemengList(){

        return parseDateArray();
    }
    
}
