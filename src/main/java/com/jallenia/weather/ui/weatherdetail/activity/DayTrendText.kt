/*
 * Builds a one-line summary of a FortyDayTrendBean into a SpanBuilder. It checks which of
 * dropTempDay, upTempDay and rainDay are non-zero, and the eight branches cover every zero or
 * non-zero combination of the three counts. Each count is written as a span styled by its own
 * DayTrendSpan object, followed by plain Chinese text appended after it.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.base.data.bean.FortyDayTrendBean

class DayTrendText(val bean: FortyDayTrendBean):(SpanBuilder) ->Unit  {
    override fun invoke(it: SpanBuilder) {

        // Example: drop 3, up 2 and rain 0 falls to the second branch, giving 3天降温/2天升温,无雨雪天气.
        if (bean.dropTempDay != 0 && bean.upTempDay != 0 && bean.rainDay != 0) {
            //降温日+升温日+雨雪
            //降温日
            it.span(bean.dropTempDay.toString(),
                DayTrendSpan1
            )
            it.append("天降温/")
            //升温日
            it.span(bean.upTempDay.toString(),DayTrendSpan2)
            it.append("天升温")
            //雨雪
            it.span(bean.rainDay.toString(),
                DayTrendSpan3
            )
            it.append("天有雨")

        } else if (bean.dropTempDay != 0 && bean.upTempDay != 0 && bean.rainDay == 0) {
            //降温日+升温日
            //降温日
            it.span(bean.dropTempDay.toString(),
                DayTrendSpan4
            )
            it.append("天降温/")
            //升温日
            it.span(bean.upTempDay.toString(),
                DayTrendSpan5
            )
            it.append("天升温,无雨雪天气")

        } else if (bean.dropTempDay == 0 && bean.upTempDay == 0 && bean.rainDay != 0) {
            //平均温度+雨雪
            it.append("平均温度")
            // avgTemp is shown only in this branch, where both temperature counts are zero and the
            // rain count is not.
            it.span(bean.avgTemp.toString(),
                DayTrendSpan6
            )
            it.append("°,")
            it.span(bean.rainDay.toString(),
                DayTrendSpan7
            )
            it.append("天有雨")
        } else if (bean.dropTempDay == 0 && bean.upTempDay != 0 && bean.rainDay != 0) {
            //升温日+雨雪
            it.span(bean.upTempDay.toString(),
                DayTrendSpan8
            )
            it.append("天升温")
            it.span(bean.rainDay.toString(),
                DayTrendSpan9
            )
            it.append("天有雨")
        } else if (bean.dropTempDay != 0 && bean.upTempDay == 0 && bean.rainDay != 0) {
            //降温日+雨雪
            it.span(bean.dropTempDay.toString(),
                DayTrendSpan10
            )
            it.append("天降温/")
            it.span(bean.rainDay.toString(),
                DayTrendSpan11
            )
            it.append("天有雨")
        } else if (bean.dropTempDay != 0 && bean.upTempDay == 0 && bean.rainDay == 0) {
            //降温日 +无雨雪天气
            it.span(bean.dropTempDay.toString(),
                DayTrendSpan12
            )
            // Negative counts also take the non-zero paths, since every test only compares with 0.
            it.append("天降温,无雨雪天气")
        } else if (bean.dropTempDay == 0 && bean.upTempDay != 0 && bean.rainDay == 0) {
            //升温日 +无雨雪天气
            it.span(bean.upTempDay.toString(),
                DayTrendSpan13
            )
            it.append("天升温,无雨雪天气")
        }else{
            // All three counts are zero, so only an empty string is appended, with no spans.
            it.append("")
        }
    }
}
