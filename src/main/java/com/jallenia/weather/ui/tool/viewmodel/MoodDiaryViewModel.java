/*
 * Keeps mood diary entries as a single JSON array stored in MMKV under the key "MonthlyMoodList".
 * Every method reads the whole array through getList and there is no in-memory cache, so the
 * stored string is the only shared state. The edit methods change a mutable copy and write the
 * whole array back. getMoodList publishes the entries of one year-month through moodListLiveData
 * for the UI to observe. Deleting and updating find entries through MonthlyMood's equals.
 */
package com.jallenia.weather.ui.tool.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.base.util.LogUtil;
import com.jallenia.base.util.MMKVUtil;
import com.jallenia.weather.ui.calendar.repository.CalendarRepository;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MoodDiaryViewModel extends BaseViewModel<CalendarRepository> {
    // 心情列表
    private final MutableLiveData<List<MonthlyMood>> moodListLiveData = new MutableLiveData<>();

    /**
     * Parses the stored array, using "[]" when the key is absent, and wraps it as a fixed-size
     * list, so callers copy it with toMutableList before editing. Any exception during reading or
     * parsing is turned into a null return instead of being thrown.
     */
    private List<MonthlyMood> getList() {
        try {
            String str = String.valueOf(MMKVUtil.INSTANCE.get("MonthlyMoodList", "[]"));
            MonthlyMood[] array = new Gson().fromJson(str, MonthlyMood[].class);
            Intrinsics.checkNotNullExpressionValue(array, "fromJson(...)");
            return ArraysKt.asList(array);
        } catch (Exception e) {
            return null;
        }
    }

    // 删除心情
    public final void deleteMemorial(MonthlyMood bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Only the first entry equal to bean is removed. If none matches, the same list is written
        // back unchanged.
        List<MonthlyMood> list = getList();
        List<MonthlyMood> mutableList = list != null ? CollectionsKt.toMutableList(list) : null;
        if (mutableList != null) {
            mutableList.remove(bean);
        }
        String json = new Gson().toJson(mutableList);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        MMKVUtil.INSTANCE.save("MonthlyMoodList", json);
    }

    // 更新心情
    public final void updateMemorial(MonthlyMood oldBean, MonthlyMood newBean) {
        Intrinsics.checkNotNullParameter(oldBean, "oldBean");
        Intrinsics.checkNotNullParameter(newBean, "newBean");
        List<MonthlyMood> list = getList();
        List<MonthlyMood> mutableList = list != null ? CollectionsKt.toMutableList(list) : null;
        // The index is null when the stored list could not be read and -1 when oldBean is not in
        // it. In both cases nothing is saved.
        Integer index = mutableList != null ? mutableList.indexOf(oldBean) : null;
        if (index != null && index != -1) {
            mutableList.set(index, newBean);
            String json = new Gson().toJson(mutableList);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            MMKVUtil.INSTANCE.save("MonthlyMoodList", json);
        }
    }

    // 保存心情
    public final void saveMemorial(MonthlyMood bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        List<MonthlyMood> list = getList();
        List<MonthlyMood> mutableList;

        // A failed read and an empty list both start a new list. After unreadable data, this save
        // stores only the new entry.
        if (list == null || list.isEmpty()) {
            mutableList = new ArrayList<>();
        } else {
            mutableList = CollectionsKt.toMutableList(list);
        }
        mutableList.add(bean);
        String json = new Gson().toJson(mutableList);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        MMKVUtil.INSTANCE.save("MonthlyMoodList", json);
    }

    // 查找心情是否已记录
    public final MonthlyMood findMoodBean(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        List<MonthlyMood> list = getList();
        MonthlyMood monthlyMood = null;
        if (list != null && !list.isEmpty()) {
            // Compares each entry's date to the argument as whole strings and returns the first
            // match. It returns null when nothing matches or the list is empty or unreadable.
            for (MonthlyMood next : list) {
                if (Intrinsics.areEqual(next.getDate(), date)) {
                    monthlyMood = next;
                    break;
                }
            }
            return monthlyMood;
        }
        return null;
    }

    /**
     * Uses LiveData.setValue, so it must be called on the main thread.
     */
    public final void getMoodList(String yearMonth) {
        Intrinsics.checkNotNullParameter(yearMonth, "yearMonth");
        List<MonthlyMood> list = getList();
        LogUtil.INSTANCE.d("zl", "all size = " + (list != null ? Integer.valueOf(list.size()) : null));
        if (list == null || list.isEmpty()) {
            // An empty list is still posted, so observers get an update when nothing is stored.
            moodListLiveData.setValue(new ArrayList<>());
            return;
        }
        List<MonthlyMood> mutableList = CollectionsKt.toMutableList(list);
        List<MonthlyMood> filterList = new ArrayList<>();
        for (MonthlyMood mood : mutableList) {
            // This is a case-sensitive substring test. yearMonth only has to appear somewhere
            // inside the stored date, so it must use the same format as the saved dates.
            if (StringsKt.contains(mood.getDate(), yearMonth, false)) {
                filterList.add(mood);
            }
        }
        LogUtil.INSTANCE.d("zl", "filterList = " + filterList.size());
        moodListLiveData.setValue(filterList);

    }

    public final MutableLiveData<List<MonthlyMood>> getMoodListLiveData() {
        return moodListLiveData;
    }
}
