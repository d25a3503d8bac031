package com.jallenia.weather.server;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The user's points as the API server stand-in keeps them: each grant (the day's sign-in, a task
 * of the day) is given once a day and can be doubled once through the secret that came with it.
 */
final class Points {
    static final int SIGN_POINTS = 10;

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
