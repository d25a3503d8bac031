/*
 * When invoked, asks the fragment's view model to complete the given daily task, passing a handler
 * that shows the gold dialog with the result.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.TaskCenterData

// 完成每日任务
internal class DayTaskCompleter(
    private val fragment: TaskCenterFragment,
    private val item: TaskCenterData.PointDailyTask
) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.completeDayTask(
            item,
            DayTaskGoldHandler(fragment)
        )
    }
}
