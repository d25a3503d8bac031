/*
 * Loads the feedback question list from a bundled JSON asset and parses it with Gson into
 * SuggestionBean objects, parsing afresh on every call.
 */
package com.jallenia.weather.util;

import com.jallenia.base.data.bean.SuggestionBean;
import com.jallenia.base.util.FileUtil;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class FeedQuestionDataUtil {
    public static final FeedQuestionDataUtil INSTANCE = new FeedQuestionDataUtil();

    private static String json = "";

    private FeedQuestionDataUtil() {}

    private final String getJsonString() {
        // The asset text is cached in a static field after the first non-empty read; an empty read
        // leaves it empty, so the next call reads the asset again.
        if (json.length() == 0) {
            json = FileUtil.INSTANCE.ReadAsset("json/feed_question.json");
        }
        return json;
    }

    private final List<SuggestionBean> parseDataArray() {
        Gson gson = new Gson();
        // 解析JSON数组
        Type listType = new TypeToken<List<SuggestionBean>>() {
        }.getType();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // SuggestionBean objects rather than generic maps.
        return gson.fromJson(getJsonString(), listType);
    }

    public final List<SuggestionBean> getFeedQuestion() {
        return parseDataArray();
    }

}
