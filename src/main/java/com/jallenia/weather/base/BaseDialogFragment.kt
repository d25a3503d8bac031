/*
 * Builds a dialog from a subclass's view binding and styles its window. show() adds it under the
 * class's simple name as tag. onCreateView then asks provideBinding for the binding, and
 * onViewCreated runs initView before initData. onStart makes the window background transparent and
 * applies getAmount() as its dim. setOnDismiss keeps one listener, replaced by each call, which
 * runs after the dialog is dismissed.
 */
package com.jallenia.weather.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/** A dialog whose view comes from provideBinding; getAmount() is how much it dims the screen. */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: VB
    private var onDismiss: (() -> Unit)? = null

    abstract fun getAmount(): Float
    abstract fun provideBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun initView()
    abstract fun initData()

    fun setOnDismiss(listener: () -> Unit) {
        onDismiss = listener
    }

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = provideBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * The dialog's window exists only once the dialog has been created, and onStart runs again
     * whenever the fragment starts, so the styling is reapplied each time.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(getAmount())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
