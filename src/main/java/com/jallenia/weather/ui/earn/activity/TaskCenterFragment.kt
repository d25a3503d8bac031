package com.jallenia.weather.ui.earn.activity

import android.content.Intent
import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.util.MMKVUtil
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentTaskCenterBinding
import com.jallenia.weather.ui.earn.TaskCenterViewModel
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.clickDelay
import androidx.fragment.app.activityViewModels
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** The welfare tab: the sign-in and its double, today's tasks, the service phone and support. */
class TaskCenterFragment : AdBaseLazyFragment<TaskCenterViewModel, FragmentTaskCenterBinding>() {
    var city = ""
    var cityCode = 0
    var lon = ""
    var lat = ""

    /** Set when closing a gold dialog showed the interstitial. */
    var hasLoadData = false
    private val mainShareVM: MainShareViewModel by activityViewModels()

    private val taskAdapter = object : BaseQuickAdapter<TaskCenterData.PointDailyTask, BaseViewHolder>(R.layout.item_day_task) {
        override fun convert(holder: BaseViewHolder, item: TaskCenterData.PointDailyTask) {
            holder.setText(R.id.tv_task_title, item.title)
            holder.setText(R.id.tv_task_point, "+${item.point}")
            holder.setText(R.id.tv_task_status, if (item.completed) "已完成" else "去完成")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_task_center

    override fun initView() {
        mDataBinding.rvTask.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvTask.adapter = taskAdapter
        taskAdapter.setOnItemClickListener { _, _, position -> DayTaskCompleter(this, taskAdapter.data[position])() }
        mDataBinding.tvSign.clickDelay { mViewModel.sign(DayTaskGoldHandler(this)) }
        mDataBinding.tvSignDouble.clickDelay {
            // an empty secret (no sign-in yet, or doubled already) asks nothing
            val secret = MMKVUtil.get("double_point_secret", "").toString()
            if (secret.isNotEmpty()) mViewModel.receiveDoubleSignPoint(secret, DoubleSignGoldHandler(this))
        }
        // with no answer from the server the dialer opens empty
        mDataBinding.tvService.clickDelay { lifecycleScope.launch { dialServiceNumber("") } }
        mDataBinding.tvSupport.clickDelay { ShowSupportDialogAction(this)() }
    }

    override fun initDataObserver() {
        lifecycleScope.launch { mainShareVM.setCurrentCityFlow.collect(CityEntityCollector(this@TaskCenterFragment)) }
        mViewModel.dailyTasks.observe(this, FunctionObserver { taskAdapter.setList(it as List<TaskCenterData.PointDailyTask>) })
    }

    override fun lazyLoadData() {
        mViewModel.getDailyTasks()
    }

    /** The gold dialog: its button doubles the points after a rewarded video; closing it may show an interstitial. */
    fun showGetGoldDialog(receiveData: ReceiveGoldData) {
        val closeViaReceive = Ref.BooleanRef()
        DialogHelper.showSuccessDialogInternal(adActivity, receiveData, "翻倍领取") { dialog ->
            adActivity.startRewardVideoAD(false, null, AdFinishedForwarder {
                dialog.dismiss()
                DoublePointAction(receiveData, closeViaReceive, this)()
            })
        }.setOnDismissListener { GoldDialogInterstitialAction(receiveData, closeViaReceive, this)() }
    }

    fun dialPhoneNumber(number: String) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    /** Another flavour's life tip on this tab; nothing of this build shows it. */
    fun getLifeIndexDetail() {}
}
