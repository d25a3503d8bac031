// Stands in for the maker's API server, which cannot be reached from here. It answers the app's API
// calls (a form POST to /api/<name>, a JSON envelope {code, msg, data} back) from its data files and
// the request, keeps the state that calls change (the user's cities, the push city, the points), and serves the
// ranking pages under /rank/. Start: java com.jallenia.weather.server.WeatherServer [port]
package com.jallenia.weather.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

public final class WeatherServer {

    /** A failed call: its code and message go back in the envelope. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final DateTimeFormatter MMDD = DateTimeFormatter.ofPattern("MM/dd");
    private final Gson gson = new Gson();
    private final WeatherData data;
    /** The user's saved cities (RequestAddressBean JSON objects) and push city, as the calls leave them. */
    private JsonArray userCities = new JsonArray();
    private final Map<String, String> pushCity = new HashMap<>();
    private final Points points = new Points();

    WeatherServer() throws IOException {
        data = new WeatherData();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("weather.server.port", 8765);
        HttpServer server = start(port);
        System.out.println("weather server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on 127.0.0.1:[port] (0 picks a free port). */
    public static HttpServer start(int port) throws IOException {
        WeatherServer api = new WeatherServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", api::handleApi);
        server.createContext("/rank/", api::handleRank);
        server.start();
        return server;
    }

    private void handleApi(HttpExchange ex) throws IOException {
        Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form.putAll(parseForm(query));
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Object result;
            synchronized (this) {
                result = call(name, form);
            }
            envelope.put("code", 200);
            envelope.put("msg", "ok");
            envelope.put("data", result);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
        }
        send(ex, "application/json", gson.toJson(envelope));
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange ex, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private WeatherData.Place place(Map<String, String> form, String key) throws ApiError {
        String id = form.get(key);
        WeatherData.Place p = null;
        try {
            p = data.places.get(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
            // not a number: no such city
        }
        if (p == null) throw new ApiError(404, "城市不存在: " + id);
        return p;
    }

    private Object call(String name, Map<String, String> form) throws ApiError {
        LocalDate today = LocalDate.now();
        switch (name) {
            case "getHomeWeatherInfo": return homeWeather(place(form, "cityId"), today);
            case "todaySkycon": {
                WeatherData.Day d = data.day(place(form, "cityId"), today);
                return map("skyconNum", d.sky, "maxTemperature", String.valueOf(d.max), "minTemperature", String.valueOf(d.min));
            }
            case "getCurrentWeatherDetail": return currentDetail(place(form, "cityId"), today);
            case "getAirQualityHour": return airQualityHours(place(form, "cityId"));
            case "getDailyDetail": {
                int daily = parseInt(form.get("daily"), 1);
                return dailyDetail(place(form, "cityId"), today.plusDays(daily - 2));
            }
            case "lifeIndexDetailV2": return LifeIndex.detail(data, place(form, "cityId"), form.getOrDefault("lifeIndexType", ""), today);
            case "getFortyDayTrend": return fortyTrend(place(form, "cityId"), today);
            case "getFortyWeather": return fortyWeather(place(form, "cityId"), today);
            case "getHearWeather": return hearWeather(place(form, "cityId"), today);
            case "getTodaySunData": {
                WeatherData.Place p = place(form, "cityId");
                double[] sun = WeatherData.sun(today, p.lon, p.lat);
                return map("sunrise", clock(sun[0]), "sunset", clock(sun[1]));
            }
            case "addAddressData": {
                String list = form.get("dataList");
                if (list != null && !list.isEmpty()) userCities = JsonParser.parseString(list).getAsJsonArray();
                return userCities;
            }
            case "setChooseCity": {
                place(form, "chooseCityId");
                pushCity.clear();
                pushCity.putAll(form);
                return pushCity;
            }
            case "doSign": {
                String secret = form.getOrDefault("secret", "");
                return secret.isEmpty() ? points.sign(today) : points.doubled(secret);
            }
            case "receiveDoubleSignPoint":
            case "doublePoint":
                return points.doubled(form.getOrDefault("secret", ""));
            case "getDailyTasks": return points.tasks(today);
            case "completeDayTask": return points.complete(form.getOrDefault("taskId", ""), today);
            case "text2audio": return Speech.mp3Base64(form.get("text"));
            case "getPhone": {
                if (!"service_number_info".equals(form.get("type"))) throw new ApiError(400, "未知的类型");
                return map("info", map("service_number", Points.SETTINGS.getProperty("service_number")));
            }
            default:
                throw new ApiError(404, "未知的接口: " + name);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return def;
        }
    }

    static String clock(double hours) {
        int minutes = (int) Math.round(hours * 60);
        return String.format("%02d:%02d", minutes / 60 % 24, minutes % 60);
    }

    /** Today's brief of each life index, in the app's order of them. */
    private List<Map<String, Object>> lifeList(WeatherData.Place p, LocalDate today) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String type : LifeIndex.TYPES) {
            try {
                list.add(map("brief", LifeIndex.detail(data, p, type, today).get("brief")));
            } catch (ApiError e) {
                throw new IllegalStateException(e);
            }
        }
        return list;
    }

    /** Now, the next 24 hours, and the 16 days from yesterday (index 1 is today). */
    private Map<String, Object> homeWeather(WeatherData.Place p, LocalDate today) {
        int hour = LocalDateTime.now().getHour();
        WeatherData.Day d = data.day(p, today);
        int level = WeatherData.aqiLevel(d.aqi);
        Map<String, Object> realtime = map("skycon", WeatherData.SKIES[WeatherData.hourSky(d, hour)],
            "skyconDescription", WeatherData.SKY_TEXT[WeatherData.hourSky(d, hour)],
            "temperature", String.valueOf(WeatherData.hourTemperature(d, hour)), "aqi", String.valueOf(d.aqi),
            "aqiEnum", WeatherData.AQI_LEVELS[level], "windSpeed", d.windLevel,
            "windDirection", String.valueOf(d.windDegrees), "humidity", d.humidity + "%",
            "alertShortTitle", d.rain && d.sky >= 10 ? WeatherData.SKY_TEXT[d.sky] + "预警" : "", "lifeList", lifeList(p, today));
        List<Map<String, Object>> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            int h = (hour + i) % 24;
            WeatherData.Day hd = data.day(p, today.plusDays((hour + i) / 24));
            hours.add(map("time", String.format("%02d:00", h), "skycon", WeatherData.SKIES[WeatherData.hourSky(hd, h)],
                "temperature", String.valueOf(WeatherData.hourTemperature(hd, h))));
        }
        List<Map<String, Object>> days = new ArrayList<>();
        int maxTop = Integer.MIN_VALUE, minTop = Integer.MAX_VALUE, maxBottom = Integer.MIN_VALUE, minBottom = Integer.MAX_VALUE;
        for (int i = -1; i < 15; i++) {
            LocalDate date = today.plusDays(i);
            WeatherData.Day day = data.day(p, date);
            days.add(map("date", date.toString(), "maxTemperature", day.max, "minTemperature", day.min,
                "morningSkyconNum", day.sky, "afternoonSkyconNum", day.nightSky, "windDescNum", day.windDegrees,
                "maxWind", day.windLevel + 1, "minWind", day.windLevel, "aqi", String.valueOf(day.aqi),
                "aqiEnum", WeatherData.AQI_LEVELS[WeatherData.aqiLevel(day.aqi)]));
            maxTop = Math.max(maxTop, day.max);
            minTop = Math.min(minTop, day.max);
            maxBottom = Math.max(maxBottom, day.min);
            minBottom = Math.min(minBottom, day.min);
        }
        return map("realtimeData", realtime, "hourlyList", hours, "weatherDailyList", days,
            "maxTop", maxTop, "minTop", minTop, "maxBottom", maxBottom, "minBottom", minBottom);
    }

    private static String ultraviolet(WeatherData.Day d, LocalDate date) {
        if (d.rain || d.sky == 4) return "弱";
        int m = date.getMonthValue();
        return m >= 5 && m <= 8 ? "强" : m >= 3 && m <= 10 ? "中等" : "弱";
    }

    private static int feelsLike(int temperature, int humidity, int windLevel) {
        return temperature + (temperature > 26 ? (humidity - 50) / 10 : 0) - windLevel / 2;
    }

    private Map<String, Object> currentDetail(WeatherData.Place p, LocalDate today) {
        WeatherData.Day d = data.day(p, today);
        int level = WeatherData.aqiLevel(d.aqi);
        int hour = LocalDateTime.now().getHour();
        String[] advice = {"空气很好，可以尽情户外活动", "空气质量可接受，敏感人群减少户外活动",
            "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼",
            "减少户外活动，外出请佩戴口罩", "避免户外活动，关好门窗", "停留在室内，避免体力消耗"};
        return map("aqi", String.valueOf(d.aqi), "aqiEnum", WeatherData.AQI_LEVELS[level],
            "updateTime", String.format("%02d:00更新", hour), "aqiSuggestDesc", advice[level],
            "pm25", String.valueOf(d.aqi * 7 / 10), "pm10", String.valueOf(d.aqi * 11 / 10),
            "so2", String.valueOf(3 + d.aqi / 20), "no2", String.valueOf(10 + d.aqi / 4),
            "o3", String.valueOf(40 + d.aqi / 3), "co", String.format("%.1f", 0.3 + d.aqi / 200.0),
            "apparenTemp", String.valueOf(feelsLike(WeatherData.hourTemperature(d, hour), d.humidity, d.windLevel)),
            "ultraviolet", ultraviolet(d, today));
    }

    private Map<String, Object> airQualityHours(WeatherData.Place p) {
        LocalDateTime now = LocalDateTime.now();
        List<Map<String, Object>> list = new ArrayList<>();
        int maxTop = Integer.MIN_VALUE, minTop = Integer.MAX_VALUE;
        for (int i = 0; i < 24; i++) {
            LocalDateTime t = now.plusHours(i);
            WeatherData.Day d = data.day(p, t.toLocalDate());
            int aqi = Math.max(5, (int) (d.aqi * (0.8 + 0.4 * Math.sin((t.getHour() - 8) / 24.0 * 2 * Math.PI))));
            list.add(map("datetime", String.format("%02d:00", t.getHour()), "aqi", String.valueOf(aqi),
                "aqiEnum", WeatherData.AQI_LEVELS[WeatherData.aqiLevel(aqi)],
                "temperature", String.valueOf(WeatherData.hourTemperature(d, t.getHour()))));
            maxTop = Math.max(maxTop, aqi);
            minTop = Math.min(minTop, aqi);
        }
        return map("list", list, "maxTop", maxTop, "minTop", minTop, "maxBottom", maxTop, "minBottom", minTop);
    }

    private Map<String, Object> dailyDetail(WeatherData.Place p, LocalDate date) {
        WeatherData.Day d = data.day(p, date);
        List<Map<String, Object>> hours = new ArrayList<>();
        // today's hours run from the current hour, 24 on; another day's from 00:00
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = date.equals(now.toLocalDate()) ? now.withMinute(0) : date.atStartOfDay();
        for (int i = 0; i < 24; i++) {
            LocalDateTime t = start.plusHours(i);
            WeatherData.Day hd = data.day(p, t.toLocalDate());
            int h = t.getHour();
            hours.add(map("temperature", String.valueOf(WeatherData.hourTemperature(hd, h)), "windDescNum", hd.windDegrees,
                "windSpeed", hd.windLevel, "airQuality", WeatherData.AQI_LEVELS[WeatherData.aqiLevel(hd.aqi)],
                "skyconNum", WeatherData.hourSky(hd, h)));
        }
        return map("morningSkyconNum", d.sky, "futureWeatherList", hours, "ultraviolet", ultraviolet(d, date),
            "pressure", String.valueOf(1000 + (int) (p.id % 23)), "humidity", String.valueOf(d.humidity),
            "visibility", String.valueOf(d.rain ? 5 : 15), "maxTemperature", String.valueOf(d.max),
            "minTemperature", String.valueOf(d.min), "windDescNum", d.windDegrees,
            "maxWind", d.windLevel + 1, "minWind", d.windLevel);
    }

    private Map<String, Object> fortyTrend(WeatherData.Place p, LocalDate today) {
        int up = 0, drop = 0, rain = 0, sum = 0, max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
        int last = data.day(p, today.minusDays(1)).max;
        for (int i = 0; i < 40; i++) {
            WeatherData.Day d = data.day(p, today.plusDays(i));
            if (d.max > last) up++;
            if (d.max < last) drop++;
            if (d.rain) rain++;
            last = d.max;
            sum += (d.max + d.min) / 2;
            max = Math.max(max, d.max);
            min = Math.min(min, d.min);
        }
        String avg = String.valueOf(sum / 40);
        return map("dropTempDay", drop, "upTempDay", up, "rainDay", rain, "avgTemp", avg,
            "temp", min + "~" + max + "°", "precip", rain + "天", "maxTem", max + "°",
            "trendMsg", up >= drop ? "未来40天气温整体回升" : "未来40天气温整体下降",
            "min", String.valueOf(min), "max", String.valueOf(max),
            "description", "未来40天" + p.name + "有" + rain + "天降水，" + up + "天升温，" + drop + "天降温");
    }

    private Map<String, Object> fortyWeather(WeatherData.Place p, LocalDate today) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            LocalDate date = today.plusDays(i);
            WeatherData.Day d = data.day(p, date);
            list.add(map("a", WeatherData.SKIES[d.sky], "b", WeatherData.SKIES[d.nightSky], "c", d.max, "date", date.format(MMDD)));
        }
        return map("list", list);
    }

    private Map<String, Object> hearWeather(WeatherData.Place p, LocalDate today) {
        WeatherData.Day d = data.day(p, today);
        int hour = LocalDateTime.now().getHour();
        int temperature = WeatherData.hourTemperature(d, hour);
        double[] sun = WeatherData.sun(today, p.lon, p.lat);
        return map("f", d.min, "e", d.max, "temp", String.valueOf(temperature),
            "apparenTemp", String.valueOf(feelsLike(temperature, d.humidity, d.windLevel)), "humidity", d.humidity + "%",
            "windDirection", d.windDegrees, "windSpeed", String.valueOf(d.windLevel),
            "astroVo", map("sunrise", clock(sun[0]), "sunset", clock(sun[1])));
    }

    /** The ranking pages: the cities by today's temperature, air quality or humidity. */
    private void handleRank(HttpExchange ex) throws IOException {
        String kind = ex.getRequestURI().getPath().substring("/rank/".length());
        LocalDate today = LocalDate.now();
        String title;
        ToIntFunction<WeatherData.Day> value;
        String unit;
        switch (kind) {
            case "temperature": title = "气温排行榜"; value = d -> d.max; unit = "°"; break;
            case "aqi": title = "空气质量排行榜"; value = d -> d.aqi; unit = ""; break;
            case "humidity": title = "湿度排行榜"; value = d -> d.humidity; unit = "%"; break;
            default: send(ex, "text/html", "<html><body>没有这个排行榜</body></html>"); return;
        }
        List<WeatherData.Place> cities = new ArrayList<>();
        for (WeatherData.Place p : data.places.values()) if (p.level == 2) cities.add(p);
        cities.sort(Comparator.comparingInt((WeatherData.Place p) -> value.applyAsInt(data.day(p, today))).reversed());
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(title)
            .append("</title></head><body><h3>").append(title).append(" ").append(today).append("</h3><table>");
        int rank = 1;
        for (WeatherData.Place p : cities) {
            WeatherData.Day d = data.day(p, today);
            html.append("<tr><td>").append(rank++).append("</td><td>").append(p.name).append("</td><td>")
                .append(value.applyAsInt(d)).append(unit);
            if (kind.equals("aqi")) html.append(" ").append(WeatherData.AQI_TEXT[WeatherData.aqiLevel(d.aqi)]);
            html.append("</td></tr>");
        }
        send(ex, "text/html", html.append("</table></body></html>").toString());
    }
}
