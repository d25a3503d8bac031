package com.jallenia.weather.util

import android.app.Activity
import android.app.Dialog
import com.jallenia.weather.R
import android.view.View
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.jallenia.base.data.bean.ReceiveGoldData

/** The location-permission dialog's buttons; a lambda gives the confirm action. */
fun interface OnPermissionLocationDialogCallback {
    fun onCancel() {}
    fun onConfirm()
}

/** The app's small dialogs: a title, a message and one or two buttons. */
object DialogHelper {

    private fun show(
        context: Context, title: String?, message: String, confirm: String, cancel: String?,
        onConfirm: (Dialog) -> Unit, onCancel: () -> Unit = {}
    ): Dialog {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        var dialog: AlertDialog? = null
        builder.setPositiveButton(confirm) { _, _ -> onConfirm(dialog!!) }
        if (cancel != null) builder.setNegativeButton(cancel) { _, _ -> onCancel() }
        dialog = builder.create()
        dialog.show()
        return dialog
    }

    /** Explains a permission while the system asks for it; the caller dismisses it. */
    fun showPermissionTipDialog(title: String, desc: String, context: Context): Dialog =
        AlertDialog.Builder(context).setTitle(title).setMessage(desc).create().apply { show() }

    fun showPermissionLocationDialog(activity: Activity, callback: OnPermissionLocationDialogCallback): Dialog =
        show(activity, "定位权限", "需要开启定位服务和定位权限，才能为您提供当地的天气信息", "去开启", "取消",
            { callback.onConfirm() }, { callback.onCancel() })

    fun showDeleteDialog(context: Context, title: String, message: String, onConfirm: () -> Unit): Dialog =
        show(context, title, message, "删除", "取消", { onConfirm() })

    fun showLoginOutDialog(context: Context, onConfirm: () -> Unit): Dialog =
        show(context, "注销账号", "注销后账号的数据将被清除，确定注销吗？", "确定注销", "取消", { onConfirm() })

    fun showLoginExitDialog(context: Context, onConfirm: () -> Unit): Dialog =
        show(context, "退出登录", "确定退出当前账号吗？", "退出", "取消", { onConfirm() })

    fun showSupportDialog(activity: Activity): Dialog = Dialog(activity).apply {
        setContentView(R.layout.dialog_support)
        findViewById<View>(R.id.tv_know).setOnClickListener { dismiss() }
        show()
    }

    /** The points just received; the button runs [onDouble] with the dialog. */
    fun showSuccessDialogInternal(activity: Activity, data: ReceiveGoldData, button: String, onDouble: (Dialog) -> Unit): Dialog =
        show(activity, "恭喜获得积分", "获得${data.point}积分，共${data.totalPoint}积分", button, "关闭", onDouble)

    /** Asks to watch a video to unlock a page; type 1 is the 40-day forecast. */
    fun showCommonDialog(activity: Activity, clickRewardListener: (Dialog) -> Unit, type: Int): Dialog =
        show(activity, if (type == 1) "40日天气" else null, "观看一段视频即可解锁", "观看视频", "取消", clickRewardListener)
}
