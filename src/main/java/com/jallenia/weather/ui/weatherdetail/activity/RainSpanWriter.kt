/*
 * Writes the rain part of the forty-day summary into a SpanBuilder from the same three day counts.
 * The net rule: a nonzero rain count gives that count, styled, followed by 天有雨. A zero rain count
 * gives 无雨雪天气, unless every count is zero, which writes nothing.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.base.data.bean.FortyDayTrendBean
import unnamed.SpanBuilder
import unnamed.append
import unnamed.appendStyled

internal class RainSpanWriter(private val bean: FortyDayTrendBean) : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        // The branch and style chosen differ by case, but every RainSpanStyle sets the same size,
        // so only the words vary.
        if (bean.dropTempDay == 0||bean.upTempDay==0||bean.rainDay==0)
        {
            if (bean.dropTempDay != 0&&bean.upTempDay!=0&&bean.rainDay==0)
            {
                span.append("无雨雪天气")
            }else if(bean.dropTempDay == 0&&bean.upTempDay==0&&bean.rainDay!=0)
            {
                span.appendStyled(bean.rainDay.toString(),RainSpanStyle2)
                span.append("天有雨")
            }
            else if(bean.dropTempDay == 0&&bean.upTempDay!=0&&bean.rainDay!=0)
            {
                span.appendStyled(text =bean.rainDay.toString(), style =RainSpanStyle3 )
                span.append("天有雨")
            }
            else if(bean.dropTempDay != 0&&bean.upTempDay==0&&bean.rainDay!=0)
            {
                span.appendStyled(text = bean.rainDay.toString(), style =RainSpanStyle4 )
                span.append("天有雨")
            }
            else if(bean.dropTempDay != 0&&bean.upTempDay==0&&bean.rainDay==0)
            {
                span.append("无雨雪天气")
            }
            else if(bean.dropTempDay == 0&&bean.upTempDay!=0&&bean.rainDay==0)
            {
                span.append("无雨雪天气")
            }
            else{
                span.append("")
            }
        }
        else
        {
            span.appendStyled(bean.rainDay.toString(), RainSpanStyle1)
            span.append("天有雨")

        }

    }


}
