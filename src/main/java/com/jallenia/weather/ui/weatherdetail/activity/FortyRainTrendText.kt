/*
 * Writes the rain part of the forty-day trend into a SpanBuilder from a FortyDayTrendBean. A
 * nonzero rainDay gives the count at 14 sp followed by 天有雨. Otherwise it writes 无雨雪天气, or nothing
 * when every count is zero.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.base.data.bean.FortyDayTrendBean
import unnamed.SpanBuilder
import unnamed.append
import unnamed.span

/**
 * 根据降温、升温和降雨天数拼接降雨情况描述。
 */
internal class FortyRainTrendText(private val bean: FortyDayTrendBean) : (SpanBuilder)->Unit{
    override fun invoke(span: SpanBuilder) {
        // Each count is tested only for zero versus nonzero, and the branches cover seven of the
        // eight combinations without overlap, so their order does not matter.
        when {
            // Example: dropTempDay 3, upTempDay 2 and rainDay 5 give 5天有雨. The four rain branches
            // write the same text and differ only in the span object used.
            bean.dropTempDay != 0 && bean.upTempDay != 0 && bean.rainDay != 0 -> {
                span.span(bean.rainDay.toString(), FortyRainTrendSpan1)
                span.append("天有雨")
            }
            bean.dropTempDay != 0 && bean.upTempDay != 0 && bean.rainDay == 0 -> {
                span.append("无雨雪天气")
            }
            bean.dropTempDay == 0 && bean.upTempDay == 0 && bean.rainDay != 0 -> {
                span.span(bean.rainDay.toString(), FortyRainTrendSpan2)
                span.append("天有雨")
            }
            bean.dropTempDay == 0 && bean.upTempDay != 0 && bean.rainDay != 0 -> {
                span.span(bean.rainDay.toString(), FortyRainTrendSpan3)
                span.append("天有雨")
            }
            bean.dropTempDay != 0 && bean.upTempDay == 0 && bean.rainDay != 0 -> {
                span.span(bean.rainDay.toString(), FortyRainTrendSpan4)
                span.append("天有雨")
            }
            bean.dropTempDay != 0 && bean.upTempDay == 0 && bean.rainDay == 0 -> {
                span.append("无雨雪天气")
            }
            bean.dropTempDay == 0 && bean.upTempDay != 0 && bean.rainDay == 0 -> {
                span.append("无雨雪天气")
            }
            else -> {
                // Reached only when all three counts are zero.
                span.append("")
            }
        }
    }
}
