package com.jallenia.base.data.bean

/** The welfare center's tasks. */
class TaskCenterData {
    /** A task of the day: done once a day for its points. */
    class PointDailyTask {
        var id = 0
        var title: String = ""
        var point = 0
        var completed = false
    }
}
