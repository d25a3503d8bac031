package com.jallenia.weather.ui.main

import androidx.lifecycle.ViewModel
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.weather.entity.CurrentCityEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Activity-scoped state that MainActivity's tabs share: the city the home screen shows. */
class MainShareViewModel : ViewModel() {

    private val currentCity = MutableSharedFlow<CurrentCityEntity>(replay = 1)

    /** The current city, replayed to each new collector. */
    val setCurrentCityFlow: Flow<CurrentCityEntity> = currentCity.distinctUntilChanged()

    private val dailyTask = MutableSharedFlow<TaskCenterData.PointDailyTask>(extraBufferCapacity = 1)

    /** A welfare task that the home page carries out. */
    val doDailyTaskFlow: Flow<TaskCenterData.PointDailyTask> = dailyTask

    fun setCurrentCity(city: CurrentCityEntity) {
        currentCity.tryEmit(city)
    }
}
