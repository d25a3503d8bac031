/*
 * Carries one mood diary entry through a Parcel, so it can be put into an Intent or a Bundle and
 * rebuilt on the other side.
 */
package com.jallenia.weather.ui.tool.viewmodel

import android.os.Parcel
import android.os.Parcelable

/** One mood diary entry: its day (yyyy-MM-dd), the mood and the text. */
data class MonthlyMood(var date: String, var moodType: MoodType, var content: String = "") : Parcelable {

    /**
     * Fields are written as date, mood name, content, and createFromParcel reads them back in that
     * same order, so a change to one side needs the same change to the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(moodType.name)
        dest.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MonthlyMood> {
        /**
         * A null string becomes empty text, or Happy for the mood; a mood name that matches no
         * MoodType constant makes valueOf throw.
         */
        override fun createFromParcel(source: Parcel) =
            MonthlyMood(source.readString() ?: "", MoodType.valueOf(source.readString() ?: MoodType.Happy.name), source.readString() ?: "")

        override fun newArray(size: Int): Array<MonthlyMood?> = arrayOfNulls(size)
    }
}
