package com.jallenia.weather.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/**
 * The user's points as the API server stand-in keeps them: each grant (the day's sign-in, a task
 * of the day) is given once a day and can be doubled once through the secret that came with it.
 */
final class Points {
    static final int SIGN_POINTS = 10;
    /** The server's settings (resource server.properties): the service number and the daily tasks. */
    static final Properties SETTINGS = new Properties();

    static {
        try (InputStream in = Points.class.getResourceAsStream("/server.properties")) {
            SETTINGS.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Grant {
        final String secret = UUID.randomUUID().toString();
        final int point;
        boolean doubled;

        Grant(int point) {
            this.point = point;
        }
    }

    private int total;
    private final Map<String, Grant> grants = new HashMap<>();
    private final Map<String, Grant> bySecret = new HashMap<>();

    /** The day's sign-in: points on the first call of the day, the same answer after that. */
    Map<String, Object> sign(LocalDate today) {
        return grant(today + "|sign", SIGN_POINTS);
    }

    Map<String, Object> grant(String key, int point) {
        Grant g = grants.get(key);
        if (g == null) {
            g = new Grant(point);
            grants.put(key, g);
            bySecret.put(g.secret, g);
            total += point;
        }
        return answer(g.point, g.doubled ? "" : g.secret);
    }

    /** The day's tasks, each with whether it is done today. */
    List<Map<String, Object>> tasks(LocalDate today) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; SETTINGS.containsKey("task." + i); i++) {
            String[] t = SETTINGS.getProperty("task." + i).split("\\|");
            list.add(WeatherServer.map("id", Integer.parseInt(t[0]), "title", t[1], "point", Integer.parseInt(t[2]),
                "completed", grants.containsKey(today + "|task" + t[0])));
        }
        return list;
    }

    /** Completes a task of the day: its points once a day. */
    Map<String, Object> complete(String taskId, LocalDate today) throws WeatherServer.ApiError {
        for (Map<String, Object> task : tasks(today)) {
            if (String.valueOf(task.get("id")).equals(taskId)) {
                if ((Boolean) task.get("completed")) throw new WeatherServer.ApiError(409, "今日任务已完成");
                return grant(today + "|task" + taskId, (Integer) task.get("point"));
            }
        }
        throw new WeatherServer.ApiError(404, "没有这个任务: " + taskId);
    }

    /** Doubles the grant that [secret] came with, once. */
    Map<String, Object> doubled(String secret) throws WeatherServer.ApiError {
        Grant g = bySecret.get(secret);
        if (g == null) throw new WeatherServer.ApiError(400, "无效的翻倍凭证");
        if (g.doubled) throw new WeatherServer.ApiError(409, "已经翻倍过了");
        g.doubled = true;
        total += g.point;
        return answer(g.point, "");
    }

    private Map<String, Object> answer(int point, String secret) {
        return WeatherServer.map("point", point, "totalPoint", total, "doublePointSecret", secret);
    }
}
