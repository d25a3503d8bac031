/*
 * Writes the temperature-trend part of a forty-day summary into a SpanBuilder, choosing the text
 * by which of the cooling, warming and rain day counts are zero. When all three are nonzero it
 * writes both temperature numbers. Otherwise it writes one count, the average temperature, or
 * nothing. Each case styles its number with its own DayTempSpanStyle.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.base.data.bean.FortyDayTrendBean
import unnamed.SpanBuilder
import unnamed.append
import unnamed.appendStyled

internal class DayTempSpanWriter(private val bean: FortyDayTrendBean) : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        // Any zero count enters the case list below, whose six branches cover every zero pattern
        // except all three zero, which falls to the final else.
        if (bean.dropTempDay == 0||bean.upTempDay==0||bean.rainDay==0)
        {
            // Rain zero with both temperature counts set shows only the cooling count, e.g. drop
            // 3, up 5, rain 0 gives 3天降温.
            if (bean.dropTempDay != 0&&bean.upTempDay!=0&&bean.rainDay==0)
            {
                span.appendStyled(bean.dropTempDay.toString(), DayTempSpanStyle3)
                span.append("天降温")
            }else if(bean.dropTempDay == 0&&bean.upTempDay==0&&bean.rainDay!=0)
            {
                span.append("平均温度")
                span.appendStyled(bean.avgTemp.toString(),DayTempSpanStyle4)
            }
            else if(bean.dropTempDay == 0&&bean.upTempDay!=0&&bean.rainDay!=0)
            {
                span.appendStyled(text =bean.upTempDay.toString(), style =DayTempSpanStyle5 )
                span.append("天升温")
            }
            else if(bean.dropTempDay != 0&&bean.upTempDay==0&&bean.rainDay!=0)
            {
                span.appendStyled(text = bean.dropTempDay.toString(), style =DayTempSpanStyle6 )
                span.append("天降温")
            }
            else if(bean.dropTempDay != 0&&bean.upTempDay==0&&bean.rainDay==0)
            {
                span.appendStyled(text =bean.dropTempDay.toString(), style =DayTempSpanStyle7 )
                span.append("天降温")
            }
            else if(bean.dropTempDay == 0&&bean.upTempDay!=0&&bean.rainDay==0)
            {
                span.appendStyled(text =bean.upTempDay.toString(), style =DayTempSpanStyle8 )
                span.append("天升温")
            }
            else{
                span.append("")
            }
        }
        else
        {
            // All three nonzero, e.g. drop 3, up 5, rain 2, writes 3天降温/5天升温.
            span.appendStyled(bean.dropTempDay.toString(), DayTempSpanStyle1)
            span.append("天降温/")
            span.appendStyled(bean.upTempDay.toString(), DayTempSpanStyle2)
            span.append("天升温")

        }

    }


}
