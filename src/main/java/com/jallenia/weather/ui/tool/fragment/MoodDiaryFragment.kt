/*
 * Shows a month calendar of mood diary entries and lets the user jump between months, open a day's
 * entry or start a new one, and go to the forty-day weather screen. The view model's mood list for
 * the shown month is turned into per-day marks on the calendar view, and that list is requested
 * again in initView, on every non-click selection change and in onResume. City fields come from an
 * activity-scoped shared view model and are only read when building the forty-day weather intent.
 * A feed ad container is loaded lazily and shown or hidden in response to AdSwitchEvent.
 */
package com.jallenia.weather.ui.tool.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentMoodDiaryBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.tool.activity.AddMoodActivity
import com.jallenia.weather.ui.tool.viewmodel.MoodDiaryViewModel
import com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherActivity
import com.jallenia.weather.util.AdGate
import com.jallenia.weather.util.CommonUtil
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Date
import java.util.HashMap

/**
 * 心情日记页面
 */
class MoodDiaryFragment : AdBaseLazyFragment<MoodDiaryViewModel, FragmentMoodDiaryBinding>() {
    /**
     * Scoped to the host activity, so every fragment of that activity shares it; its city flow
     * fills city, cityCode, lat and lon.
     */
    private val mainShareVM by activityViewModels<MainShareViewModel>()
    /**
     * Assigned in showDatePickerDialog; the confirm and cancel handlers read it only when tapped,
     * after the build call has assigned it.
     */
    private lateinit var picker: TimePickerView

    //获取日历
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String,
        schemeType: String,
        schemeId: String,
    ): Calendar {
        // Builds a marked day for the calendar view: the colour tints the day and the text is
        // drawn as its scheme label.
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color//如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        calendar.addScheme(Calendar.Scheme())
        return calendar
    }

    /**
     * Stays 0 until the shared city flow first emits, and is sent as the "code" extra.
     */
    var cityCode = 0 //城市id
    /**
     * Each call builds a new year-and-month picker, replaces picker, and shows it attached to the
     * activity's content view. The user can choose from February 2000 up to the current moment,
     * and the chosen Date goes to onConfirm.
     */
    private fun showDatePickerDialog(onConfirm: (Date) -> Unit) {

        val selectedDate = java.util.Calendar.getInstance()
        // 设置最小日期（2000年2月1日）
        val minDate = java.util.Calendar.getInstance()
        minDate.set(2000, 1, 1) // 注意：月份从0开始，所以1代表2月
        // 设置最大日期（今天）
        val maxDate = java.util.Calendar.getInstance()

        // The confirm handler below calls returnData(), which hands the wheel selection to this
        // listener and so to onConfirm.
        picker = TimePickerBuilder(requireContext()) { date: Date, v: View? ->
            onConfirm.invoke(date)
        }.setBgColor(requireContext().getColor(R.color.transparent))
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setSubmitColor(requireContext().getColor(R.color.colorPrimary))
            .setCancelColor(Color.parseColor("#661c1c1c"))
            .setRangDate(minDate, maxDate)
            .setContentTextSize(16)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(2.5f)
            .setLayoutRes(R.layout.pickerview_mood_diary) { v: View ->
                val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvConfirm.setOnClickListener {
                    picker.returnData()
                    picker.dismiss()
                }
                tvCancel.setOnClickListener {
                    picker.dismiss()
                }
            }
            .setDecorView(requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .build()
        // The picker always opens on the current moment, not on the month the calendar is showing.
        picker.setDate(selectedDate)
        picker.show()
    }

    var city: String = "" // 城市名称
    var lon = "" // 经度
    var lat = "" // 纬度
    /**
     * Collects the current city into fields and redraws the calendar's marks whenever the mood
     * list changes.
     */
    override fun initDataObserver() {
        lifecycleScope.launch {

            // collectLatest runs inside the fragment's lifecycleScope, so the fields keep tracking
            // the shared city until that scope is cancelled.
            mainShareVM.setCurrentCityFlow.collectLatest {
                city = it.city
                cityCode = it.cityCode
                lon = it.lon
                lat = it.lat

            }
        }

        // The whole map is rebuilt from each new list. If two entries share a date, they produce
        // the same key and the later one wins.
        mViewModel.moodListLiveData.observe(this) { list ->
            val map = HashMap<String, Calendar>()
            list.forEach {
                val (year, month, date) = CommonUtil.extractYearMonthDay(it.date)
                val schemeCalendar =
                    getSchemeCalendar(year, month, date, it.moodType.emoji, date.toString(), it.moodType.type, "0")
                // Keys use Calendar.toString(), which is the form the calendar view uses to match
                // scheme days.
                map[schemeCalendar.toString()] = schemeCalendar
            }
            mDataBinding.cvCalendar.setSchemeDate(map)
        }
    }

    /**
     * Sets the month label, wires the date, forty-day and day-selection handlers, then requests
     * the current month's entries.
     */
    override fun initView() {

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mDataBinding.apply {
            val year = cvCalendar.curYear
            val month = cvCalendar.curMonth
            val day = cvCalendar.curDay
            btnDate.text = "$year" + "年" + month + "月"
            btnDate.clickDelay {
                showDatePickerDialog { date ->
                    val calendar = java.util.Calendar.getInstance()
                    calendar.time = date
                    val year = calendar.get(java.util.Calendar.YEAR)
                    // Calendar.MONTH counts from 0 but the calendar view counts from 1. A picked
                    // March arrives as 2 and is shown and scrolled to as 3.
                    val month = calendar.get(java.util.Calendar.MONTH) + 1
                    val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                    btnDate.text = "$year" + "年" + month + "月"
                    cvCalendar.scrollToCalendar(year, month, day, true)
                }
            }
            btnForty.clickDelay {
                // The forty-day screen opens only through the gate's unlock callback.
                AdGate.FORTY_WEATHER.gate(
                    requireActivity(),
                    unlock = {
                        toFortyActivity()
                    }
                )
            }
            cvCalendar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar) {}

                // isClick separates a tapped day, which opens the diary, from other selection
                // changes, which only relabel the header and reload that month.
                override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {

                    //日期点击事件
                    if (isClick) {

                        LogUtil.d(
                            "zl",
                            "year = ${calendar.year},month = ${calendar.month},day = ${calendar.day}"
                        )


                        // today keeps the current time while selectedDate is midnight, so tapping
                        // today's date almost always falls into the before branch. That is
                        // harmless, because the today branch does the same thing.
                        val today = android.icu.util.Calendar.getInstance()
                        val selectedDate = android.icu.util.Calendar.getInstance().apply {
                            set(
                                calendar.year,
                                calendar.month - 1,
                                calendar.day,
                                0,
                                0,
                                0
                            ) // 设置日期时间为指定的年、月、日，时、分、秒设置为0
                            set(android.icu.util.Calendar.MILLISECOND, 0) // 设置毫秒为0
                        }

                        // A marked day already has an entry. That entry is looked up with the same
                        // formatted date and passed along with true, while an unmarked day opens
                        // with false and no entry.
                        fun startDiary(
                            calendar: Calendar,
                            fragment: MoodDiaryFragment
                        ) {

                            LogUtil.d("zl", "startDiary")
                            if (calendar.hasScheme()) {
                                val mood = fragment.mViewModel.findMoodBean(
                                    CommonUtil.getFormatYearMonthDay(
                                        calendar.year,
                                        calendar.month,
                                        calendar.day
                                    )
                                )
                                AddMoodActivity.startActivity(
                                    fragment.requireContext(),
                                    true,
                                    CommonUtil.getFormatYearMonthDay(
                                        calendar.year,
                                        calendar.month,
                                        calendar.day
                                    ),
                                    mood
                                )

                            } else {
                                AddMoodActivity.startActivity(
                                    fragment.requireContext(),
                                    false,
                                    CommonUtil.getFormatYearMonthDay(
                                        calendar.year, calendar.month, calendar.day
                                    ),
                                )

                            }
                        }

                        when {
                            // 如果选中日期在今天之前
                            selectedDate.before(today) -> {
                                startDiary(calendar, this@MoodDiaryFragment)
                            }
                            // 如果选中日期在今天之后
                            selectedDate.after(today) -> {
                                // Future days open nothing; the user sees only a short toast.
                                ToastUtil.showShort("不可记录未来日子噢")
                            }
                            // 如果选中日期是今天
                            else -> {
                                startDiary(calendar, this@MoodDiaryFragment)
                            }
                        }
                    } else {
                        // Keeps the header and the loaded entries in step with the month the
                        // calendar has moved to.
                        btnDate.text = "${calendar.year}年" + calendar.month + "月"
                        mViewModel.getMoodList(
                            CommonUtil.getFormatYearMonth(
                                calendar.year,
                                calendar.month
                            )
                        )
                    }
                }
            })

            //默认读取当月的数据
            mViewModel.getMoodList(
                CommonUtil.getFormatYearMonth(
                    mDataBinding.cvCalendar.curYear,
                    mDataBinding.cvCalendar.curMonth
                )
            )
        }
    }

    override fun lazyLoadData() {
        // The feed ad is requested only when the base class decides the fragment is first visible,
        // not in initView.
        adStartFeed(mDataBinding.flAd)
    }

    //隐藏广告
    fun hideAdView() {
        // Removing the children drops the loaded ad as well as hiding the container.
        mDataBinding.flAd.removeAllViews()
        mDataBinding.flAd.setGone()
    }

    //显示广告
    fun showAdView() {
        // This only makes an empty container visible again and loads nothing itself.
        if (mDataBinding.flAd.childCount == 0) {
            mDataBinding.flAd.setVisibility()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs after initView on every resume, so the light status-bar font set here is the
        // one that stays.
        ImmersionBar.with(this).statusBarDarkFont(false).init()


        LogUtil.d(
            "zl",
            "year=${mDataBinding.cvCalendar.selectedCalendar.year} month=${mDataBinding.cvCalendar.selectedCalendar.month}"
        )
        // Reloading on resume makes entries saved in AddMoodActivity appear as marks when the user
        // returns.
        mViewModel.getMoodList(
            CommonUtil.getFormatYearMonth(
                mDataBinding.cvCalendar.selectedCalendar.year,
                mDataBinding.cvCalendar.selectedCalendar.month
            )
        )

    }

    override fun regEvent() = true

    /**
     * MAIN delivery is needed because both branches touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(adSwitchEvent: AdSwitchEvent) {
        if (adSwitchEvent.isShowAd) {
            showAdView()
            setExitVipShowAd(true)
        } else {
            hideAdView()
        }
    }

    companion object {
        fun newInstance() = MoodDiaryFragment()
    }

    /**
     * Logs an analytics event, then passes the latest city values from the shared flow. If that
     * flow has not emitted yet, empty strings and 0 are sent.
     */
    private fun toFortyActivity() {

        MobclickAgentUtil.onEvent("home_forty_weather")
        val intent = Intent(requireContext(), FortyWeatherActivity::class.java)
        intent.putExtra("city", city)
        intent.putExtra("code", cityCode)
        intent.putExtra("lat", lat)
        intent.putExtra("lon", lon)
        requireContext().startActivity(intent)
    }

    override fun getLayoutId(): Int = R.layout.fragment_mood_diary

}
