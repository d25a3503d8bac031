// Stands in for the maker's API server (part of it): the life indexes of a place today, rated from
// its weather by simple rules.
package com.jallenia.weather.server;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

final class LifeIndex {
    /** The life indexes, in the order of the app's Constants.LIFE_UMENG_KEY. */
    static final String[] TYPES = {"airing", "uv", "travel", "fishing", "dressing", "umbrella", "flu", "morningSport"};

    private LifeIndex() {
    }

    static Map<String, Object> detail(WeatherData data, WeatherData.Place p, String type, LocalDate today)
        throws WeatherServer.ApiError {
        WeatherData.Day d = data.day(p, today);
        WeatherData.Day y = data.day(p, today.minusDays(1));
        boolean clear = !d.rain && d.sky < 4;
        int mean = (d.max + d.min) / 2;
        String name;
        String brief;
        String detail;
        String tips;
        switch (type) {
            case "airing":
                name = "晾晒";
                brief = d.rain ? "不宜" : clear ? "适宜" : "基本适宜";
                detail = d.rain ? "有降水，不宜晾晒" : "天气不错，适宜晾晒衣物";
                tips = d.rain ? "请在室内晾干衣物" : "午后阳光最好";
                break;
            case "umbrella":
                name = "雨伞";
                brief = d.rain ? "带伞" : "不带伞";
                detail = d.rain ? "有" + WeatherData.SKY_TEXT[d.sky] + "，出门请带伞" : "无降水，出门无需带伞";
                tips = d.rain ? "雨天路滑，注意安全" : clear ? "紫外线较强时可带遮阳伞" : "天气多变，留意预报";
                break;
            case "travel":
                name = "旅游";
                brief = d.rain ? "较不宜" : clear && mean > 5 && mean < 30 ? "适宜" : "较适宜";
                detail = "今天" + WeatherData.SKY_TEXT[d.sky] + "，气温" + d.min + "~" + d.max + "°";
                tips = d.rain ? "雨天出游请带好雨具" : "出游注意补水防晒";
                break;
            case "fishing":
                name = "钓鱼";
                brief = d.rain || d.windLevel >= 4 ? "不宜" : "适宜";
                detail = "风力" + d.windLevel + "级，" + WeatherData.SKY_TEXT[d.sky];
                tips = d.windLevel >= 4 ? "风大，不宜垂钓" : "早晚是垂钓的好时候";
                break;
            case "dressing":
                name = "穿衣";
                brief = mean >= 28 ? "炎热" : mean >= 20 ? "舒适" : mean >= 10 ? "较冷" : mean >= 0 ? "冷" : "寒冷";
                detail = mean >= 28 ? "宜穿短衫、短裤等夏季服装" : mean >= 20 ? "宜穿衬衫、薄外套"
                    : mean >= 10 ? "宜穿夹克、毛衣" : mean >= 0 ? "宜穿棉衣、羽绒服" : "宜穿厚羽绒服，戴帽子手套";
                tips = "昼夜温差" + (d.max - d.min) + "°，注意增减衣物";
                break;
            case "uv":
                name = "紫外线";
                brief = d.rain || d.sky == 4 ? "弱" : today.getMonthValue() >= 5 && today.getMonthValue() <= 8 ? "强" : "中等";
                detail = "紫外线强度" + brief;
                tips = brief.equals("强") ? "外出请涂抹防晒霜" : "无需特别防护";
                break;
            case "flu":
                name = "感冒";
                brief = d.max - d.min >= 10 || mean < 5 ? "易发" : "少发";
                detail = "昼夜温差" + (d.max - d.min) + "°";
                tips = brief.equals("易发") ? "注意保暖，多喝水" : "天气适宜，注意作息";
                break;
            case "morningSport":
                name = "晨练";
                brief = d.rain || d.aqi > 150 ? "不宜" : d.min < 0 ? "较不宜" : "适宜";
                detail = "空气质量" + WeatherData.AQI_TEXT[WeatherData.aqiLevel(d.aqi)] + "，早晨气温" + d.min + "°";
                tips = "运动前做好热身";
                break;
            default:
                throw new WeatherServer.ApiError(400, "未知的生活指数: " + type);
        }
        return WeatherServer.map("title", "今日" + name + "指数", "cityName", p.name, "brief", brief,
            "detail", detail, "tips", tips, "showYtWeather", 1,
            "ySkyconDesc", WeatherData.SKY_TEXT[y.sky], "yTemp", y.min + "~" + y.max + "°", "ySkycon", WeatherData.SKIES[y.sky],
            "tSkyconDesc", WeatherData.SKY_TEXT[d.sky], "tTemp", d.min + "~" + d.max + "°", "tSkycon", WeatherData.SKIES[d.sky],
            "indexList", List.of(
                WeatherServer.map("key", "湿度", "value", d.humidity + "%"),
                WeatherServer.map("key", "风力", "value", d.windLevel + "级"),
                WeatherServer.map("key", "空气质量", "value", WeatherData.AQI_TEXT[WeatherData.aqiLevel(d.aqi)]),
                WeatherServer.map("key", name, "value", brief)));
    }
}
