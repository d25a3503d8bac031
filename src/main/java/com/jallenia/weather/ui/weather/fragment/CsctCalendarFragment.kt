/*
 * Shows a swipeable almanac where each page is one day and a header shows that day's solar date,
 * lunar date, stem-branch year, month and day, zodiac animal and week number. The ViewPager2 is
 * filled from a list of dates in OldAlmanacAdapter, and every page selection rewrites the header
 * through setUI. When a drag starts near either end of the list, a few more dates are added at
 * that end. The arrow buttons fake a drag to turn pages, and the date picker rebuilds the list
 * around the chosen day. The isPreloading flag, shared by the page callback and both arrow
 * buttons, blocks page turns and further loading while dates are being added.
 */
package com.jallenia.weather.ui.weather.fragment

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.util.LoadingUtils
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentCsctCalendarBinding
import com.jallenia.weather.extension.isWhctweather
import com.jallenia.weather.extension.isWhkmtjzweather
import com.jallenia.weather.ui.calendar.adapter.CalendarViewPageAdapter
import com.jallenia.weather.ui.calendar.adapter.OldAlmanacAdapter
import com.jallenia.weather.ui.calendar.viewmodel.CalendarViewModel
import com.jallenia.weather.util.CommonUtil
import com.jallenia.weather.util.clickDelay
import com.didichuxing.doraemonkit.util.ColorUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.nlf.calendar.Lunar
import java.util.Calendar
import java.util.Date

class CsctCalendarFragment : AdBaseLazyFragment<CalendarViewModel, FragmentCsctCalendarBinding>() {

    /**
     * Day the first page list is built around, taken when the fragment instance is created.
     */
    private var mDate = Date()
    private val mAdapter by lazy { OldAlmanacAdapter() }
    private var pageAdapter = CalendarViewPageAdapter()

    /**
     * Built again each time the picker dialog opens; the picker's own button listeners read this
     * field, so it must be assigned before they run.
     */
    private lateinit var picker: TimePickerView

    /**
     * Set while dates are being added and cleared in a posted runnable, so it stays set until the
     * pager's queued work has run.
     */
    private var isPreloading = false
    /**
     * Both how near an end the current page must be to load more dates and the offset used to
     * build each added range.
     */
    private val preLoadCount = 3

    override fun getLayoutId(): Int = R.layout.fragment_csct_calendar

    override fun lazyLoadData() {
        // The host activity must be an AdBaseActivity, or the cast that loads the feed ad throws.
        mViewModel.getCurrentLunar()
        if (!isWhkmtjzweather() && !isWhctweather()) {
            (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
        }
    }

    override fun initView() {
        initViewPager()

        // 初始化按钮点击事件
        mDataBinding.ivLast.clickDelay(500) {
            // A fake drag during loading could select a page whose index is about to shift.
            if (isPreloading) return@clickDelay
            mDataBinding.viewPager.beginFakeDrag()
            // A positive drag moves toward the previous page; the drag is ended only if fakeDragBy
            // reports a fake drag in progress, which is false when beginFakeDrag was refused
            // because the user is already dragging.
            if (mDataBinding.viewPager.fakeDragBy(800f)) {// 向右滑动800像素
                mDataBinding.viewPager.endFakeDrag()
            }
        }

        mDataBinding.ivNext.clickDelay(500) {
            if (isPreloading) return@clickDelay
            mDataBinding.viewPager.beginFakeDrag()
            // A negative drag moves toward the next page.
            if (mDataBinding.viewPager.fakeDragBy(-800f)) { // 向左滑动800像素
                mDataBinding.viewPager.endFakeDrag()
            }
        }

        // 日期筛选点击事件
        mDataBinding.tvDateFilter.setOnClickListener {
            showDatePickerDialog { selectedDate ->
                setUI(selectedDate)
                // Replaces the whole list around the chosen date, then jumps without animation to
                // its middle index, for example index 1 for a list of three.
                val dates = CommonUtil.getDatesBetweenWithDay(selectedDate, 1)
                mAdapter.setList(dates) // 刷新适配器数据
                mDataBinding.viewPager.setCurrentItem(dates.size / 2, false) // 跳转到指定日期
            }
        }

        val currentDate = mDate // 使用当前日期
        val dates = CommonUtil.getDatesBetweenWithDay(currentDate, 1) // 获取当前日期前后的日期
        mAdapter.setList(dates) // 设置适配器列表
        // 设置 ViewPager 的当前页为中间项
        mDataBinding.viewPager.setCurrentItem(dates.size / 2, false)

    }

    private fun initViewPager() {
        mDataBinding.viewPager.adapter = mAdapter
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (isPreloading) return
                // Loading starts on the touch that begins a drag, before the page changes. With 10
                // items, an index of 7 or more appends dates; otherwise an index of 3 or less
                // prepends. When the list has three items or fewer, the first test holds for every
                // index, so only appending happens.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    val curItem = mDataBinding.viewPager.currentItem
                    if (curItem >= Math.max(mAdapter.data.size - preLoadCount, 0)) {
                        preloadNextItem()
                    } else if (curItem <= preLoadCount) {
                        preloadLastItem()
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reads the list by position, so the header always matches the adapter's current
                // order, including after dates are added.
                val currentDate = mAdapter.data[position]
                setUI(currentDate)
            }
        })
    }

    private fun preloadLastItem() {
        isPreloading = true
        // 获取第一个日期（即第一个 item），并向前添加日期
        val firstDate = mAdapter.data.first()
        // Builds the dates from preLoadCount + 1 days before the current first date up to the day
        // before it, so the new range ends right before the existing list.
        val newDates = CommonUtil.getDatesBetween(
            CommonUtil.getOldDate(firstDate, -(preLoadCount + 1)),
            CommonUtil.getOldDate(firstDate, -1)
        )

        // 将新数据插入到适配器的列表前端
        mAdapter.addData(0, newDates)

        mDataBinding.viewPager.post {
            isPreloading = false
        }
    }

    private fun preloadNextItem() {
        isPreloading = true
        // 获取最后一个日期（即最后一个 item），并向后添加日期
        val lastDate = mAdapter.data.last()
        // Builds the dates from the day after the current last date up to preLoadCount + 1 days
        // after it.
        val newDates = CommonUtil.getDatesBetween(
            CommonUtil.getOldDate(lastDate, 1),
            CommonUtil.getOldDate(lastDate, preLoadCount + 1)
        )

        // 将新数据追加到适配器的列表末尾
        mAdapter.addData(newDates)

        mDataBinding.viewPager.post{
            isPreloading = false
        }
    }

    /**
     * 设置UI显示内容
     * @param date 当前日期
     */
    private fun setUI(date: Date) {
        // 设置日期
        mDataBinding.tvDateFilter.text = CommonUtil.getDateStr(date)

        // 设置农历日期
        val lunar = Lunar.fromDate(date)
        // Lunar comes from the lunar calendar library; the text is the lunar month and day in
        // Chinese.
        mDataBinding.tvLunarMonthDay.text = "${lunar.monthInChinese}月${lunar.dayInChinese}"

        // 设置第几周
        val weekOfYear = CommonUtil.getWeekOfYear(date)

        // Looked up with a nullable call, so a layout without this view is skipped instead of
        // throwing.
        mDataBinding.root.findViewById<TextView>(R.id.tv_lunar_year)?.text = "${lunar.yearGan}${lunar.yearZhi}年 ${lunar.monthGan}${lunar.monthZhi}月 ${lunar.dayGan}${lunar.dayZhi}日〔属${lunar.yearShengXiao}〕 周${lunar.weekInChinese} 第${weekOfYear}周"

    }


    /**
     * 显示日期选择器弹窗
     * @param onDateSelected 日期选择回调
     */
    private fun showDatePickerDialog(onDateSelected: (Date) -> Unit) {
        val calendar = Calendar.getInstance()

        // Opens the picker on the date of the visible page rather than today.
        val currentDate = mAdapter.data[mDataBinding.viewPager.currentItem]

        calendar.time = currentDate // 默认显示当前日期

        // 初始化自定义时间选择器
        picker = TimePickerBuilder(requireContext()) { date, _ ->
            // 返回选择的日期
            onDateSelected(date)
        }
            .setBgColor(ColorUtils.getColor(R.color.transparent))
            .setType(booleanArrayOf(true, true, true, false, false, false)) // 显示年月日
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#999999"))
            .setContentTextSize(18)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.5f)
            .setLayoutRes(R.layout.pickerview_custom_lunar_new) { view ->
                val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
                val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
                val indicatorYangli = view.findViewById<TextView>(R.id.indicator_yangli)
                val indicatorNongli = view.findViewById<TextView>(R.id.indicator_nongli)
                val tvYangli = view.findViewById<TextView>(R.id.tv_yangli)
                val tvNongli = view.findViewById<TextView>(R.id.tv_nongli)

                // returnData hands the wheel selection to the builder callback, which calls
                // onDateSelected, and then the dialog is closed.
                tvConfirm.setOnClickListener {
                    picker.returnData()
                    picker.dismiss()
                }
                tvCancel.setOnClickListener {
                    picker.dismiss()
                }

                // Default selected
                tvYangli.isSelected = true
                tvNongli.isSelected = false
                indicatorYangli.visibility = View.VISIBLE
                indicatorNongli.visibility = View.GONE

                tvYangli.setOnClickListener {
                    if (!tvYangli.isSelected) {
                        tvYangli.isSelected = true
                        tvNongli.isSelected = false
                        // Switches the wheels back to the solar calendar; the indicators show
                        // which mode is active.
                        picker.setLunarCalendar(false)
                        indicatorYangli.visibility = View.VISIBLE
                        indicatorNongli.visibility = View.GONE
                    }
                }

                tvNongli.setOnClickListener {
                    if (!tvNongli.isSelected) {
                        tvNongli.isSelected = true
                        tvYangli.isSelected = false
                        // Switches the wheels to lunar display.
                        picker.setLunarCalendar(true)
                        indicatorYangli.visibility = View.GONE
                        indicatorNongli.visibility = View.VISIBLE
                    }
                }
            }
            .setDecorView(requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .build()

        // 设置默认选中日期
        picker.setDate(calendar)

        // 显示弹窗
        picker.show()
    }

    override fun initDataObserver() {
        // Shows or hides the shared loading dialog whenever the view model's loading flag changes.
        mViewModel.mShowLoading.observe(this) {
            if (it) {
                LoadingUtils.showLoadingDialog(requireContext())
            } else {
                LoadingUtils.closeDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Dark status-bar icons are set here only when isWhkmtjzweather() is true.
        if (isWhkmtjzweather()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
    }

}
