package com.jallenia.base.data.bean

/** The welfare center's tasks. */
class TaskCenterData {
    class PointDailyTask
}
