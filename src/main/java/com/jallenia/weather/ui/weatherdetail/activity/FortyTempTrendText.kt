/*
 * Writes the temperature part of the forty-day trend from the same bean counts as the rain text.
 * Depending on which counts are nonzero, it shows cooling days, warming days or the average
 * temperature. Each number is styled by its own span object.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.base.data.bean.FortyDayTrendBean
import unnamed.SpanBuilder
import unnamed.append
import unnamed.span

/**
 * 根据降温、升温和降雨天数拼接温度趋势描述。
 */
internal class FortyTempTrendText(private val bean: FortyDayTrendBean) : (SpanBuilder)->Unit{
    override fun invoke(span: SpanBuilder) {
        when {
            // This is the only branch that shows both counts. Example: dropTempDay 4, upTempDay 6
            // and rainDay 2 give 4天降温/6天升温.
            bean.dropTempDay != 0 && bean.upTempDay != 0 && bean.rainDay != 0 -> {
                span.span(bean.dropTempDay.toString(), FortyTempTrendSpan1)
                span.append("天降温/")
                span.span(bean.upTempDay.toString(), FortyTempTrendSpan2)
                span.append("天升温")
            }
            // With no rain days, nonzero cooling and warming counts show only the cooling count,
            // so upTempDay does not appear.
            bean.dropTempDay != 0 && bean.upTempDay != 0 && bean.rainDay == 0 -> {
                span.span(bean.dropTempDay.toString(), FortyTempTrendSpan3)
                span.append("天降温")
            }
            // With no cooling or warming days, the text becomes 平均温度 followed by
            // avgTemp.toString(), with no unit added.
            bean.dropTempDay == 0 && bean.upTempDay == 0 && bean.rainDay != 0 -> {
                span.append("平均温度")
                span.span(bean.avgTemp.toString(), FortyTempTrendSpan4)
            }
            bean.dropTempDay == 0 && bean.upTempDay != 0 && bean.rainDay != 0 -> {
                span.span(bean.upTempDay.toString(), FortyTempTrendSpan5)
                span.append("天升温")
            }
            // Cooling without warming gives the same 天降温 text here and in the next branch,
            // whatever rainDay is.
            bean.dropTempDay != 0 && bean.upTempDay == 0 && bean.rainDay != 0 -> {
                span.span(bean.dropTempDay.toString(), FortyTempTrendSpan6)
                span.append("天降温")
            }
            bean.dropTempDay != 0 && bean.upTempDay == 0 && bean.rainDay == 0 -> {
                span.span(bean.dropTempDay.toString(), FortyTempTrendSpan7)
                span.append("天降温")
            }
            bean.dropTempDay == 0 && bean.upTempDay != 0 && bean.rainDay == 0 -> {
                span.span(bean.upTempDay.toString(), FortyTempTrendSpan8)
                span.append("天升温")
            }
            else -> {
                // Reached only when all three counts are zero.
                span.append("")
            }
        }
    }
}
