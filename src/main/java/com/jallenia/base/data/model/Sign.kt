package com.jallenia.base.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A sign-in record; id is its day. */
@Entity(tableName = "sign")
class Sign {
    @PrimaryKey
    var id: Int = 0
}
