/*
 * Keeps idiom-practice counters in shared preferences: today's completed and correct counts per
 * user token, and one total completed count shared by all users. Each add method reads the stored
 * value and writes it back plus one. initAllNum does the daily rollover, zeroing both daily
 * counters for a token whenever its stored date differs from today's, so it belongs before the
 * daily counters are read or incremented.
 */
package com.jallenia.weather.util;

import com.jallenia.base.util.CacheUtil;

import java.util.Objects;
import java.util.Random;

public final class IdiomUtil {
    public static final IdiomUtil INSTANCE = new IdiomUtil();
    /**
     * Per-user keys are formed by appending the user token to these prefixes; the total key has no
     * token.
     */
    private static final String IDIOM_TOTAL_COMPLETE_NUM = "idiomTotalCompleteNum";
    private static final String IDIOM_TODAY_COMPLETE_NUM = "idiomTodayCompleteNum";
    private static final String IDIOM_TODAY_CORRECT_NUM = "idiom_todayCorrectNum";
    private static final String IDIOM_TODAY_TIME = "idiom_today_time_";

    private IdiomUtil() {}

    private final void updateTodayCompleteNum(String userToken, int num) {
        CacheUtil.INSTANCE.updateSharedPreferencesInt(IDIOM_TODAY_COMPLETE_NUM + userToken, num);
    }

    private final void updateTodayCorrectNum(String userToken, int num) {
        CacheUtil.INSTANCE.updateSharedPreferencesInt(IDIOM_TODAY_CORRECT_NUM + userToken, num);
    }

    private final void updateTotalCompleteNum(int num) {

        CacheUtil.INSTANCE.updateSharedPreferencesInt(IDIOM_TOTAL_COMPLETE_NUM, num);
    }


    public final void addTodayCompleteNum(String userToken) {
        updateTodayCompleteNum(userToken, getTodayCompleteNum(userToken) + 1);
    }


    public final void addTodayCorrectNum(String userToken) {
        updateTodayCorrectNum(userToken, getTodayCorrectNum(userToken) + 1);
    }

    public final void addTotalCompleteNum() {
        updateTotalCompleteNum(getTotalCompleteNum() + 1);
    }

    public final int getTodayCompleteNum(String userToken) {
        return CacheUtil.INSTANCE.getSharedPreferencesInt(IDIOM_TODAY_COMPLETE_NUM + userToken, 0);
    }

    public final int getTodayCorrectNum(String userToken) {
        return CacheUtil.INSTANCE.getSharedPreferencesInt(IDIOM_TODAY_CORRECT_NUM + userToken, 0);
    }

    public final int getTotalCompleteNum() {
        // 首次使用时随机生成 1~1000 的初始值
        if (CacheUtil.INSTANCE.getSharedPreferencesInt(IDIOM_TOTAL_COMPLETE_NUM, -1) == -1) {
            CacheUtil.INSTANCE.updateSharedPreferencesInt(IDIOM_TOTAL_COMPLETE_NUM, new Random().nextInt(1000) + 1);
        }
        return CacheUtil.INSTANCE.getSharedPreferencesInt(IDIOM_TOTAL_COMPLETE_NUM, 1);
    }

    public final void initAllNum(String userToken) {
        String curTime = CacheUtil.INSTANCE.getSharedPreferences(IDIOM_TODAY_TIME + userToken);
        // Counts reset only when the stored date string differs from today's; repeated calls on
        // the same day keep them.
        if (!Objects.equals(curTime, TimeUtil.INSTANCE.getCurDate())) {
            updateTodayCompleteNum(userToken, 0);
            updateTodayCorrectNum(userToken, 0);
        }
        // The date is written even when unchanged, so later calls on the same day skip the reset.
        CacheUtil.INSTANCE.updateSharedPreferences(IDIOM_TODAY_TIME + userToken, TimeUtil.INSTANCE.getCurDate());

    }

}
