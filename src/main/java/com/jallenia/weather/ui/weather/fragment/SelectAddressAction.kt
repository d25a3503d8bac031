/*
 * Runs as a no-argument action that marks the item's area as the selected place and posts a
 * refresh event so subscribers reload weather data. It then closes the fragment's drawer.
 */
package com.jallenia.weather.ui.weather.fragment

import androidx.drawerlayout.widget.DrawerLayout
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.weather.R
import com.jallenia.weather.event.WeatherDataRefreshEvent
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.weather.AddressStatus
import org.greenrobot.eventbus.EventBus

internal class SelectAddressAction(
    private val item: MyAddressBean.ItemAddressBean,
    private val fragment: HomeContainerFragment
) : () -> Unit {

    override fun invoke() {
        selectAddress()
    }

    private fun selectAddress() {
        LocalPlaceManager.setSelectPlace(item.areaId)
        EventBus.getDefault().post(WeatherDataRefreshEvent(null, status = AddressStatus.REFRESH))
        // The safe call skips closing when no DrawerLayout with this id is in the binding root,
        // but the selection and the event still take effect.
        fragment.mDataBinding.root.findViewById<DrawerLayout>(R.id.must_main_dl)?.closeDrawers()
    }
}
