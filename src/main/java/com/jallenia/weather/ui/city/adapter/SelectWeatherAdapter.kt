/*
 * Binds address entities into a city list with two row kinds. Type 0 is a city row: its widget
 * visibility depends on the edit flag and on whichever imported is...() check matches first, then
 * it fills in the city name, temperature text, weather icon, the special-reminder state and
 * selection styling. Type 1 is an ad row, which starts a feed ad once inside its container. Order
 * matters inside convert: visibility is set first, then text, then per-check styling, and the
 * areaId == 0 "locate now" overrides run last so they win over everything above them.
 */
package com.jallenia.weather.ui.city.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBridgeInterface
import com.jallenia.weather.entity.ItemAddressEntity
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isWhxmjsweather
import com.jallenia.weather.extension.isWhszmweather
import com.jallenia.weather.extension.isWhqtqsWeather
import com.jallenia.weather.extension.isWhymweather
import com.jallenia.weather.extension.isWhkmtjzweather
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.extension.isHnszmFrecast
import com.jallenia.weather.extension.isWhctweather
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.util.WeatherStatusUtil

/**
 *
 * 文字描述: 天气查询适配器
 */
class SelectWeatherAdapter : BaseMultiItemQuickAdapter<ItemAddressEntity, BaseViewHolder>(), AdBridgeInterface {
    /**
     * Read only in convert, so a new value shows only on rows that are bound after it changes.
     */
    private var isEdit: Boolean = false

    /**
     * The numbers 0 and 1 must match both ItemAddressEntity.itemType and the branches of the when
     * in convert.
     */
    init {
        addItemType(0, R.layout.item_edit_weather)
        addItemType(1, R.layout.item_tools_ad)
    }

    /**
     * 改变编辑状态(是否可以删除城市)
     */
    fun changeEditStatus(isEdit: Boolean) {
        // Nothing is rebound here; the caller has to refresh the adapter so that visible rows pick
        // up the new mode.
        this.isEdit = isEdit
    }

    /**
     * Called for every bind, including recycled holders. Each branch therefore has to set every
     * view state it relies on, or the state left from an earlier item stays on screen.
     */
    override fun convert(holder: BaseViewHolder, item: ItemAddressEntity) {
        when (item.itemType) {
            0 -> {
                val bean = item.bean

                // Edit mode, in which cities can be deleted. Only the first matching check in this
                // chain applies, so if more than one check returned true, the order of the chain
                // decides which layout rules win.
                if (isEdit) {
                    // Mixes direct View.GONE with setVisible, which in this holder sets VISIBLE or
                    // INVISIBLE; INVISIBLE still takes up space in the layout, GONE does not.
                    if (isHnsszyWeather()) {
                        holder.setVisible(R.id.ll_temperature, true)
                        holder.getView<View>(R.id.iv_status) .visibility = View.GONE
                        holder.getView<View>(R.id.tv_temperature) .visibility = View.GONE
                        holder.setVisible(R.id.iv_del_city, true)
                        holder.setVisible(R.id.tv_notice, true)
                    } else if (isWhxmjsweather()) {
                        holder.setVisible(R.id.ll_temperature, true)
                        holder.setGone(R.id.tv_temperature, true)
                        holder.setGone(R.id.iv_status, true)
                        holder.setVisible(R.id.iv_del_city, true)
                        holder.setVisible(R.id.tv_notice, true)
                    } else if (isWhszmweather()) {
                        holder.setVisible(R.id.iv_pin, true)
                        holder.setVisible(R.id.iv_del_city, true)
                    } else if (isWhqtqsWeather()) {
                        holder.setVisible(R.id.iv_del_city, true)
                    } else if (isWhymweather()) {

                    } else if (isWhkmtjzweather()) {
                        // With setGone, false means VISIBLE, so this line shows the delete icon
                        // while the next two hide the status icon and the temperature.
                        holder.setGone(R.id.iv_del_city, false)
                        holder.setGone(R.id.iv_status, true)
                        holder.setGone(R.id.tv_temperature, true)
                    } else {
                        holder.setVisible(R.id.iv_del_city, true)
                        // The temperature block and the status icon appear in edit mode only when
                        // isWeatherforecastking() is true; otherwise they are INVISIBLE.
                        holder.setVisible(R.id.ll_temperature, isWeatherforecastking())
                        holder.setVisible(R.id.tv_notice, true)
                        holder.setVisible(R.id.iv_status, isWeatherforecastking())
                        holder.setVisible(R.id.tv_status_des, false)
                        holder.setVisible(R.id.tv_temperature, true)
                    }

                    // Runs outside the chain above, so iv_unit is shown whatever branch matched.
                    if (isWhxmweather()) {
                        holder.setVisible(R.id.iv_unit  , true)
                    }

                } else {
                    // Normal mode mirrors the edit chain above: the delete and notice views are
                    // hidden, and the temperature and status views are shown again. Note that the
                    // isWhymweather and isWhqtqsWeather checks come in the opposite order from the
                    // edit chain.
                    if (isHnsszyWeather()) {
                        holder.getView<View>(R.id.ll_temperature) .visibility = View.GONE
                        holder.setVisible(R.id.tv_temperature, true)
                        holder.setVisible(R.id.iv_status, true)
                        holder.setVisible(R.id.iv_del_city, false)
                        holder.setVisible(R.id.tv_notice, false)
                    } else if (isWhxmjsweather()) {
                        holder.getView<View>(R.id.ll_temperature) .visibility = View.GONE
                        holder.setVisible(R.id.tv_temperature, true)
                        holder.setVisible(R.id.iv_status, true)
                        holder.setGone(R.id.iv_del_city, true)
                        holder.setGone(R.id.tv_notice, true)
                    } else if (isWhszmweather()) {
                        holder.setGone(R.id.iv_pin, true)
                        holder.setGone(R.id.iv_del_city, true)
                    } else if (isWhymweather()) {

                    } else if (isWhqtqsWeather()) {
                        holder.setGone(R.id.iv_del_city, true)
                    } else if (isWhkmtjzweather()) {
                        holder.setGone(R.id.iv_del_city, true)
                        holder.setGone(R.id.iv_status, false)
                        holder.setGone(R.id.tv_temperature, false)
                    } else {
                        holder.setGone(R.id.iv_del_city, true)
                        holder.setVisible(R.id.ll_temperature, true)
                        holder.setVisible(R.id.tv_notice, false)
                        holder.setVisible(R.id.iv_status, true)
                        holder.setVisible(R.id.tv_status_des, true)
                        holder.setVisible(R.id.tv_temperature, true)
                    }

                    if (isWhxmweather()) {
                        holder.setVisible(R.id.iv_unit  , true)
                    }
                }

                // Set for every type 0 row. The areaId == 0 block further down overwrites this
                // text.
                holder.setText(R.id.tv_city, bean.areaName)
                // For minTemp 12 and maxTemp 25 the branches give "12°/25°", "最高25° 最低12°", the
                // midpoint, "12°  ～ 25°" or "12°~25°". The midpoint is (25+12)/2, which gives 18
                // if the fields are integers.
                holder.setText(R.id.tv_temperature, if (isWhszmweather()) {
                    "${bean.minTemp}°/${bean.maxTemp}°"
                }else if (isHnszmFrecast() || isWhctweather()) {
                    "最高${bean.maxTemp}° 最低${bean.minTemp}°"
                } else if (isWhqtqsWeather()) {
                    "${(bean.maxTemp + bean.minTemp) / 2}°"
                } else if (isWhkmtjzweather()) {
                    "${bean.minTemp}°  ～ ${bean.maxTemp}°"
                } else {
                    "${bean.minTemp}°~${bean.maxTemp}°"
                })
                // Both the icon and the description text come from the same skycon value, so they
                // always describe the same weather state.
                holder.getView<ImageView>(R.id.iv_status).let {
                    WeatherStatusUtil.setIconImageByStatus(it, bean.skycon)
                    holder.setText(R.id.tv_status_des, WeatherStatusUtil.getStringEntityByDescNew(bean.skycon))
                }
                holder.getView<TextView>(R.id.tv_notice).let {
                    holder.getView<View>(R.id.tv_push).let { tvPush ->
                        it.isSelected = bean.defaultPush != 0
                        if(it.isSelected){
                            it.text = "已设为特别提醒"
                            // Only two checks recolor the label here; for all other cases the text
                            // color comes from the layout, or from the later branch.
                            if (isHnsszyWeather()) {
                                it.setTextColor(Color.parseColor("#FF8B8B8B"))
                            } else if (isWhxmjsweather()) {
                                it.setTextColor(context.getColor(R.color.white))
                            }
                        }else{
                            it.text = "设为特别提醒"
                            if (isHnsszyWeather()) {
                                it.setTextColor(Color.parseColor("#FF1C8DFF"))
                            } else if (isWhxmjsweather()) {
                                it.setTextColor(context.getColor(R.color.colorPrimary))
                            }
                        }
                        // The tv_push marker follows defaultPush exactly: GONE when it is 0,
                        // VISIBLE otherwise.
                        if (bean.defaultPush == 0) {
                            tvPush.visibility = View.GONE
                        } else {
                            tvPush.visibility = View.VISIBLE
                        }
                    }
                }

                // For all of these checks no extra styling is applied, so the row keeps the
                // layout's background and colors.
                if (isTheForecaster() ||
                    isWhxmweather() ||
                    isCsszdweather() ||
                    isCsctjyweather() ||
                    isHnsszyWeather() ||
                    isWhxmjsweather() ||
                    isWhszmweather() ||
                    isHnszmFrecast() ||
                    isWhymweather() ||
                    isWhkmtjzweather() ||
                    isWhctweather()) {

                } else if (isMelancholicWeather()) {
                    // These lines hide the push marker and status icon even after the earlier
                    // steps made them visible.
                    holder.setGone(R.id.tv_push, true)
                    holder.setGone(R.id.iv_status, true)

                    // isSelect switches between the two item backgrounds and darkens the city
                    // name. For example, a selected city gets #333333 and an unselected one gets
                    // #666666.
                    if (bean.isSelect) {
                        holder.setBackgroundResource(R.id.cl_edit_bg, R.drawable.shape_city_item_select)
                        holder.setTextColor(R.id.tv_city, Color.parseColor("#333333"))
                    } else {
                        holder.setBackgroundResource(R.id.cl_edit_bg, R.drawable.shape_city_item_default)
                        holder.setTextColor(R.id.tv_city, Color.parseColor("#666666"))
                    }


                } else if (isHnszmWeather() || isWhhmcWeather()) {
                    // Relies on isSelected having been set from defaultPush a few lines earlier,
                    // so this block must stay after that one.
                    holder.getView<TextView>(R.id.tv_notice).let {
                        if (it.isSelected) {
                            it.setTextColor(Color.parseColor("#8B8B8B"))
                        } else {
                            it.setTextColor(context.getColor(R.color.colorPrimary))
                        }
                    }
                } else if (isPrecisionWeather()) {
                    // The selected state uses white text on the selected background; unselected
                    // rows use dark and grey text.
                    if (bean.isSelect) {
                        holder.setBackgroundResource(R.id.cl_edit_bg, R.drawable.shape_city_item_select)
                        holder.setTextColor(R.id.tv_city, Color.parseColor("#ffffff"))
                        holder.setTextColor(R.id.tv_push, Color.parseColor("#ffffff"))
                        holder.setTextColor(R.id.tv_temperature, Color.parseColor("#ffffff"))
                    } else {
                        holder.setBackgroundResource(R.id.cl_edit_bg, R.drawable.shape_city_item_default)
                        holder.setTextColor(R.id.tv_city, Color.parseColor("#303030"))
                        holder.setTextColor(R.id.tv_push, Color.parseColor("#999999"))
                        holder.setTextColor(R.id.tv_temperature, Color.parseColor("#303030"))
                    }

                    // Hides the weather description for this check in every mode, overriding the
                    // normal-mode setVisible above.
                    holder.setGone(R.id.tv_status_des, true)

                } else if (isWhqtqsWeather()) {
                    //最低~最高°C
                    holder.setText(R.id.tv_temperature2, "${bean.minTemp}°~${bean.maxTemp}°C")
                } else {
                    // This default styling is the same as the isPrecisionWeather branch, except
                    // that it does not hide tv_status_des.
                    if (bean.isSelect) {
                        holder.setBackgroundResource(R.id.cl_edit_bg, R.drawable.shape_city_item_select)
                        holder.setTextColor(R.id.tv_city, Color.parseColor("#ffffff"))
                        holder.setTextColor(R.id.tv_push, Color.parseColor("#ffffff"))
                        holder.setTextColor(R.id.tv_temperature, Color.parseColor("#ffffff"))
                    } else {
                        holder.setBackgroundResource(R.id.cl_edit_bg, R.drawable.shape_city_item_default)
                        holder.setTextColor(R.id.tv_city, Color.parseColor("#303030"))
                        holder.setTextColor(R.id.tv_push, Color.parseColor("#999999"))
                        holder.setTextColor(R.id.tv_temperature, Color.parseColor("#303030"))
                    }
                }

                // iv_current_position is GONE for real cities and visible only for the areaId == 0
                // placeholder.
                holder.setGone(R.id.iv_current_position, bean.areaId != 0)
                // areaId 0 marks the "立即定位" (locate now) entry. It replaces the city name and
                // hides the temperature, notice and delete views, whatever the edit mode or the
                // checks set earlier.
                if (bean.areaId == 0) {
                    holder.setText(R.id.tv_city, "立即定位")
                    holder.setVisible(R.id.ll_temperature, false)
                    holder.setVisible(R.id.tv_notice, false)
                    holder.setVisible(R.id.iv_current_position, true)
                    holder.setVisible(R.id.iv_del_city, false)

                    // Undoes the iv_unit visibility set earlier for isWhxmweather, because this
                    // row has no temperature to label.
                    if (isWhxmweather()) {
                        holder.setVisible(R.id.iv_unit, false)
                    }
                }
            }

            1 -> {
                // A recycled ad holder keeps its children, so the childCount check starts the ad
                // only into an empty container and does not stack a second ad.
                val llContent: ViewGroup = holder.getView(R.id.ll_ad_content)
                // The adapter's context must be an AdBaseActivity; any other host makes this cast
                // throw a ClassCastException.
                if (llContent.childCount == 0) {
                    (context as AdBaseActivity<*, *>).adStartFeed(llContent)
                }
            }
        }
    }
}
