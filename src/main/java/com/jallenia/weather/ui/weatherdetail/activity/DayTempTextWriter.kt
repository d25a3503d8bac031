/*
 * Plain-text counterpart of the styled temperature writer: the same zero patterns pick the same
 * counts, appended without styling. Unlike the styled version, the average-temperature case adds a
 * ℃ unit.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import com.jallenia.base.data.bean.FortyDayTrendBean
import unnamed.SpanBuilder
import unnamed.append

internal class DayTempTextWriter(private val bean: FortyDayTrendBean) : Function1<SpanBuilder, Unit> {
    override fun invoke(span: SpanBuilder) {
        // A zero in any count enters the branch list, and all three zero ends in an empty append.
        if(bean.dropTempDay==0||bean.upTempDay==0||bean.rainDay==0)
        {
            if(bean.dropTempDay!=0&&bean.upTempDay==0&&bean.rainDay==0)
            {
                span.append(bean.dropTempDay.toString())
                span.append("天降温")
            }
            else if(bean.dropTempDay==0&&bean.upTempDay==0&&bean.rainDay!=0)
            {
                span.append("平均温度")
                span.append(bean.avgTemp.toString())
                span.append("℃")
            }
            else if(bean.dropTempDay==0&&bean.upTempDay!=0&&bean.rainDay==0)
            {
                span.append(bean.upTempDay.toString())
                span.append("天升温")
            }
            else if(bean.dropTempDay==0&&bean.upTempDay!=0&&bean.rainDay!=0)
            {
                span.append(bean.upTempDay.toString())
                span.append("天升温")
            }
            else if(bean.dropTempDay!=0&&bean.upTempDay==0&&bean.rainDay!=0)
            {
                span.append(bean.dropTempDay.toString())
                span.append("天降温")
            }
            else if(bean.dropTempDay!=0&&bean.upTempDay!=0&&bean.rainDay==0)
            {
                span.append(bean.dropTempDay.toString())
                span.append("天降温")
            }
            else{
                span.append("")
            }
        }else{
            span.append(bean.dropTempDay.toString())
            span.append("天降温/")
            span.append(bean.upTempDay.toString())
            span.append("天升温")

        }

    }


}
