/*
 * Unstyled version of the rain writer. A nonzero rain count gives the count followed by 天有雨, a
 * zero rain count gives 无雨雪天气, and all three counts zero give an empty append.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.base.data.bean.FortyDayTrendBean
import unnamed.SpanBuilder
import unnamed.append

internal class RainTextWriter(private val bean: FortyDayTrendBean) : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        // The split on temperature counts does not change the output; e.g. rain 4 writes 4天有雨
        // whether drop and up are zero or not.
        if(bean.dropTempDay==0||bean.upTempDay==0||bean.rainDay==0)
        {
            if(bean.dropTempDay!=0&&bean.upTempDay!=0&&bean.rainDay==0)
            {
                span.append("无雨雪天气")
            }
            else if(bean.dropTempDay==0&&bean.upTempDay==0&&bean.rainDay!=0)
            {
                span.append(bean.rainDay.toString())
                span.append("天有雨")
            }
            else if(bean.dropTempDay==0&&bean.upTempDay!=0&&bean.rainDay!=0)
            {
                span.append(bean.rainDay.toString())
                span.append("天有雨")
            }
            else if(bean.dropTempDay!=0&&bean.upTempDay==0&&bean.rainDay!=0)
            {
                span.append(bean.rainDay.toString())
                span.append("天有雨")
            }
            else if(bean.dropTempDay!=0&&bean.upTempDay==0&&bean.rainDay==0)
            {
                    span.append("无雨雪天气")
            }
            else if(bean.dropTempDay==0&&bean.upTempDay!=0&&bean.rainDay==0)
            {
                span.append("无雨雪天气")

            }
            else{
                span.append("")
            }
        }else{
            span.append(bean.rainDay.toString())
            span.append("天有雨")

        }

    }


}
