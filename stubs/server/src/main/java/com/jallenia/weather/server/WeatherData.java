// Stands in for the maker's API server (part of it): the place table and the weather of a place on
// a day, made from the monthly climate normals of its province. The same place and day always give
// the same weather; other places and days give their own.
package com.jallenia.weather.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class WeatherData {

    /** The sky codes; a sky's number is its index, as the app reads it. */
    static final String[] SKIES = {"CLEAR_DAY", "CLEAR_NIGHT", "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT", "CLOUDY",
        "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE", "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN", "STORM_RAIN",
        "THUNDER_SHOWER", "FOG", "LIGHT_SNOW", "MODERATE_SNOW", "HEAVY_SNOW", "STORM_SNOW", "DUST", "SAND", "WIND"};
    static final String[] SKY_TEXT = {"晴", "晴", "多云", "多云", "阴", "轻度雾霾", "中度雾霾", "重度雾霾", "小雨", "中雨",
        "大雨", "暴雨", "雷阵雨", "雾", "小雪", "中雪", "大雪", "暴雪", "浮尘", "沙尘", "大风"};
    static final String[] AQI_LEVELS = {"EXCELLENT", "GOOD", "LIGHT", "MODERATE", "HEAVY", "SEVERE"};
    static final String[] AQI_TEXT = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};

    static final class Place {
        final int id;
        final String name;
        final int level;
        final int parentId;
        final double lon;
        final double lat;

        Place(int id, String name, int level, int parentId, double lon, double lat) {
            this.id = id;
            this.name = name;
            this.level = level;
            this.parentId = parentId;
            this.lon = lon;
            this.lat = lat;
        }
    }

    /** One day of one place. sky and nightSky are sky numbers; windDegrees is where the wind comes from. */
    static final class Day {
        int max;
        int min;
        int sky;
        int nightSky;
        int windDegrees;
        int windLevel;
        int aqi;
        int humidity;
        boolean rain;
    }

    private static final class Normals {
        int[] max = new int[12];
        int[] min = new int[12];
        int[] rainDays = new int[12];
        int aqi;
        int humidity;
    }

    final Map<Integer, Place> places = new LinkedHashMap<>();
    private final Map<String, Normals> climate = new HashMap<>();

    WeatherData() throws IOException {
        for (String line : lines("places.csv")) {
            String[] f = line.split(",");
            if (f[0].equals("id")) continue;
            Place p = new Place(Integer.parseInt(f[0]), f[1], Integer.parseInt(f[2]), Integer.parseInt(f[3]),
                Double.parseDouble(f[4]), Double.parseDouble(f[5]));
            places.put(p.id, p);
        }
        for (String line : lines("climate.csv")) {
            if (line.startsWith("#")) continue;
            String[] f = line.split(";");
            Normals n = new Normals();
            n.max = ints(f[1]);
            n.min = ints(f[2]);
            n.rainDays = ints(f[3]);
            n.aqi = Integer.parseInt(f[4]);
            n.humidity = Integer.parseInt(f[5]);
            climate.put(f[0], n);
        }
    }

    private static List<String> lines(String resource) throws IOException {
        InputStream in = WeatherData.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) throw new IOException("missing data file " + resource);
        List<String> out = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (!line.isBlank()) out.add(line.trim());
            }
        }
        return out;
    }

    private static int[] ints(String csv) {
        String[] f = csv.split(",");
        int[] out = new int[f.length];
        for (int i = 0; i < f.length; i++) out[i] = Integer.parseInt(f[i].trim());
        return out;
    }

    /** The weather of [place] on [date]. */
    Day day(Place place, LocalDate date) {
        Normals n = climate.getOrDefault(String.valueOf(place.id).substring(0, 2), climate.get("11"));
        int m = date.getMonthValue() - 1;
        Random r = new Random(place.id * 100_003L + date.toEpochDay());
        Day d = new Day();
        d.max = n.max[m] + r.nextInt(7) - 3;
        d.min = Math.min(n.min[m] + r.nextInt(7) - 3, d.max - 3);
        d.rain = r.nextInt(30) < n.rainDays[m];
        if (d.rain) {
            int heavy = r.nextInt(10);
            if (d.max <= 1) {
                d.sky = heavy < 6 ? 14 : heavy < 9 ? 15 : 16;
            } else {
                d.sky = heavy < 5 ? 8 : heavy < 8 ? 9 : (m >= 4 && m <= 8 ? 12 : 10);
            }
            d.nightSky = d.sky;
        } else {
            int kind = r.nextInt(10);
            d.sky = kind < 4 ? 0 : kind < 8 ? 2 : 4;
            d.nightSky = d.sky < 4 ? d.sky + 1 : d.sky;
        }
        d.windDegrees = r.nextInt(360);
        d.windLevel = 1 + r.nextInt(4) + (d.rain ? 1 : 0);
        d.aqi = Math.max(10, (int) (n.aqi * (0.5 + r.nextDouble()) * (d.rain ? 0.6 : 1)));
        d.humidity = Math.min(98, Math.max(15, n.humidity + r.nextInt(21) - 10 + (d.rain ? 15 : 0)));
        return d;
    }

    /** The temperature at [hour] of a day: lowest at 5:00, highest at 14:00. */
    static int hourTemperature(Day d, int hour) {
        double phase = hour >= 5 && hour <= 14 ? (hour - 5) / 9.0 : hour > 14 ? 1 - (hour - 14) / 15.0 : 1 - (hour + 10) / 15.0;
        return (int) Math.round(d.min + (d.max - d.min) * (1 - Math.cos(Math.PI * phase)) / 2);
    }

    static int hourSky(Day d, int hour) {
        return hour >= 6 && hour < 18 ? d.sky : d.nightSky;
    }

    static int aqiLevel(int aqi) {
        return aqi <= 50 ? 0 : aqi <= 100 ? 1 : aqi <= 150 ? 2 : aqi <= 200 ? 3 : aqi <= 300 ? 4 : 5;
    }

    /** Sunrise and sunset (local hours, UTC+8) of [date] at [lon], [lat]; NOAA's simple formula. */
    static double[] sun(LocalDate date, double lon, double lat) {
        int n = date.getDayOfYear();
        double gamma = 2 * Math.PI / 365 * (n - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(gamma) - 0.032077 * Math.sin(gamma)
            - 0.014615 * Math.cos(2 * gamma) - 0.040849 * Math.sin(2 * gamma));
        double decl = 0.006918 - 0.399912 * Math.cos(gamma) + 0.070257 * Math.sin(gamma) - 0.006758 * Math.cos(2 * gamma)
            + 0.000907 * Math.sin(2 * gamma) - 0.002697 * Math.cos(3 * gamma) + 0.00148 * Math.sin(3 * gamma);
        double latR = Math.toRadians(lat);
        double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(latR) * Math.cos(decl)) - Math.tan(latR) * Math.tan(decl);
        double ha = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHa))));
        double noon = 720 - 4 * lon - eqTime + 8 * 60;
        return new double[]{(noon - 4 * ha) / 60, (noon + 4 * ha) / 60};
    }
}
