/*
 * Lists the place passed in the "place" extra together with the places whose parent it is, in a
 * four-column grid. Tapping an entry that has its own sub-places opens another copy of this screen
 * one level deeper, with the same extras. Tapping any other entry, or the place itself, hands it
 * to AddCityViewModel.addPlace. Once mAddSuccess reports the outcome, a success posts refresh
 * events and returns to MainActivity, and a duplicate shows a toast.
 */
package com.jallenia.weather.ui.city.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivitySecondaryCityBinding
import com.jallenia.weather.event.FinishSecondEvent
import com.jallenia.weather.event.MainCurrentEvent
import com.jallenia.weather.event.WeatherDataRefreshEvent
import com.jallenia.weather.ui.city.adapter.SelectHotPlaceAdapter
import com.jallenia.weather.ui.city.dao.PlaceHelper
import com.jallenia.weather.ui.city.viewmodel.AddCityViewModel
import com.jallenia.weather.ui.main.MainActivity
import com.jallenia.weather.ui.weather.AddressStatus
import org.greenrobot.eventbus.EventBus

/**
 * The sub-areas of a place ("place" extra): the place itself, when it is a city, then the places
 * under it. Choosing one adds it as AddCityActivity does and returns to MainActivity.
 */
class SecondaryCityActivity : AdBaseActivity<AddCityViewModel, ActivitySecondaryCityBinding>() {
    private lateinit var place: Place
    private val adapter = SelectHotPlaceAdapter(arrayListOf())

    override fun getLayoutId(): Int = R.layout.activity_secondary_city

    override fun enterLoadInterstitialAd() = false

    override fun outLoadInterstitialAd() = false

    override fun initVar() {
        // The "listBean" extra is optional; without it, the view model keeps the list
        // LocalPlaceManager gave it.
        place = intent.getSerializableExtra("place") as Place
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("listBean") as ArrayList<MyAddressBean.ItemAddressBean>?)?.let { mViewModel.setCurrentPlace(it) }
    }

    override fun initView() {
        mDataBinding.tvTitle.text = place.name
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        mDataBinding.recyclePlace.layoutManager = GridLayoutManager(this, 4)
        mDataBinding.recyclePlace.adapter = adapter
        // A province (level "1") lists only its children; a city with districts A and B lists
        // [city, A, B], so the city itself can be chosen.
        adapter.setNewInstance(((if (place.level == "1") emptyList() else listOf(place)) + PlaceHelper.children(place.id)).toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            val chosen = adapter.getItem(position)
            // The chosen.id check keeps the leading city entry from reopening its own list.
            if (chosen.id != place.id && PlaceHelper.children(chosen.id).isNotEmpty()) {
                // putExtras(intent) carries "listBean" down each level; the new "place" replaces
                // the old one.
                startActivity(Intent(this, SecondaryCityActivity::class.java).putExtras(intent).putExtra("place", chosen))
            } else {
                mViewModel.addPlace(chosen)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.mShowLoading.observe(this) { if (it) LoadingUtils.showLoadingDialog(this) else LoadingUtils.closeDialog() }
        // A false value means the place was already among the user's cities, so nothing was sent
        // to the server.
        mViewModel.mAddSuccess.observe(this) {
            if (it) {
                EventBus.getDefault().post(WeatherDataRefreshEvent(null, status = AddressStatus.ADD))
                EventBus.getDefault().post(MainCurrentEvent())
                EventBus.getDefault().post(FinishSecondEvent())
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                ToastUtil.showShort("无法重复添加")
            }
        }
    }
}
