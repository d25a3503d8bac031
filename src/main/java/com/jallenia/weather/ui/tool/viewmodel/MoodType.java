/*
 * Lists the four moods the diary offers. Each one pairs two drawable resources, emoji and emojiL,
 * with a Chinese display label. @Keep stops code shrinking from removing or renaming the
 * constants. getEntries returns an EnumEntries list that is built once from values() and shared by
 * all callers.
 */
package com.jallenia.weather.ui.tool.viewmodel;

import androidx.annotation.Keep;

import com.jallenia.weather.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum MoodType {
    Happy(R.drawable.ic_mood_type1, R.drawable.ic_mood_type1_l, "开心"),
    Angry(R.drawable.ic_mood_type2,R.drawable.ic_mood_type2_l, "生气"),
    Sad(R.drawable.ic_mood_type3,R.drawable.ic_mood_type3_l, "伤心"),
    Calm(R.drawable.ic_mood_type4,R.drawable.ic_mood_type4_l, "平静");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int emoji;
    private final int emojiL;
    private final String type;

    MoodType(int emoji,int emojiL, String type) {
        this.emoji = emoji;
        this.emojiL = emojiL;
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getEmoji() {
        return this.emoji;
    }

    public final int getEmojiL() {
        return this.emojiL;
    }

    public final String getType() {
        return this.type;
    }
}
