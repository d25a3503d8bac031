/*
 * Suspending handler that passes each daily point task it receives to the fragment's doDailyTask.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.base.data.bean.TaskCenterData

class PointDailyTaskObserver(private val fragment: HomeContainerFragment) :
    suspend (TaskCenterData.PointDailyTask) -> Unit {
    override suspend fun invoke(task: TaskCenterData.PointDailyTask) {
        fragment.doDailyTask(task)
    }
}
