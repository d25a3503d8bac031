/*
 * Holds a city's air-quality history and a chosen day count as state flows, plus a nullable flag
 * that reports whether the last repository write succeeded. addAirQualityData and switchCity write
 * through the repository in viewModelScope, publish the result and then reload the history for
 * currentCityId. switchCity sets currentCityId before its reload, so the reload reads the new
 * city. getDisplayData runs synchronously and trims whatever history is loaded at that moment to
 * the day count.
 */
package com.jallenia.weather.database

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AirQualityViewModel2(
    private val repository: AirQualityRepository
) : ViewModel() {

    // 空气质量历史数据
    private val _airQualityHistory = MutableStateFlow<List<AirQualityBean>>(emptyList())
    val airQualityHistory: StateFlow<List<AirQualityBean>> = _airQualityHistory.asStateFlow()

    /**
     * Caps how many history entries getDisplayData returns; it starts at 7.
     */
    private val _currentDays = MutableStateFlow<Int>(7)
    val currentDays: StateFlow<Int> = _currentDays.asStateFlow()

    // 操作结果反馈
    private val _operationResult = MutableStateFlow<Boolean?>(null)
    /**
     * Two equal results in a row emit only once, because StateFlow drops repeated equal values,
     * unless resetOperationResult sets it back to null in between.
     */
    val operationResult: StateFlow<Boolean?> = _operationResult.asStateFlow()

    // 当前城市ID（示例）
    var currentCityId: String = "default_city"


    fun addAirQualityData(cityName: String, cityId: String, airQuality: Int) {
        viewModelScope.launch {
            val success = repository.addAirQualityData(cityName, cityId, airQuality)
            _operationResult.value = success
            // History is reloaded only on success; on failure the flag becomes false and the list
            // is left unchanged.
            if (success) {
                loadCurrentCityHistory()
            }
        }
    }


    suspend fun checkTodayData(cityId: String): Boolean = repository.hasTodayData(cityId)

    fun getDisplayData(): List<AirQualityBean> {
        val history = _airQualityHistory.value
        val currentDays = _currentDays.value
        // With 10 entries and a count of 7, the first 7 entries are returned in the repository's
        // order; with 5 entries, all 5 are returned.
        return if (history.size > currentDays) {
            history.take(currentDays)
        } else {
            history
        }
    }

    /**
     * 加载当前城市历史
     */
    fun loadCurrentCityHistory() {
        viewModelScope.launch {
            val history = repository.getCityAirQualityHistory(currentCityId)
            _airQualityHistory.value = history
        }
    }

    fun resetOperationResult() {
        _operationResult.value = null
    }

    /**
     * 切换城市
     */
    fun switchCity(cityName: String, cityId: String, airQuality: Int) {
        viewModelScope.launch {
            val success = repository.addDataWhenCitySwitched(cityName, cityId, airQuality)
            _operationResult.value = success
            // Unlike addAirQualityData, the city switch and the reload happen even when success is
            // false.
            currentCityId = cityId
            loadCurrentCityHistory()
        }
    }

    /**
     * 切换显示天数
     */
    fun switchDays(days: Int) {
        // The new count applies at once to getDisplayData, but the reload finishes later, so an
        // immediate call trims the old list to the new count.
        _currentDays.value = days
        loadCurrentCityHistory()
    }
}
