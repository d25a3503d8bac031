package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * A fragment whose layout comes from getLayoutId() through data binding and whose view model is
 * made for its first type argument. The hooks run initVar, initView, initDataObserver, loadData
 * when the view is created, and lazyLoadData once, on the first resume.
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    private var loaded = false

    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()
    protected abstract fun initDataObserver()
    abstract fun lazyLoadData()
    open fun initVar() {}
    open fun loadData() {}

    fun isVMInitialized(): Boolean = this::mViewModel.isInitialized

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[viewModelClass(javaClass, BaseLazyFragment::class.java)]
        initVar()
        initView()
        initDataObserver()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    companion object {
        /** The view model class that [cls] names as the first type argument of [base]. */
        @Suppress("UNCHECKED_CAST")
        fun <VM : BaseViewModel<*>> viewModelClass(cls: Class<*>, base: Class<*>): Class<VM> {
            var c: Class<*>? = cls
            while (c != null) {
                val type = c.genericSuperclass
                if (type is ParameterizedType) {
                    val arg = type.actualTypeArguments[0]
                    val raw = if (arg is ParameterizedType) arg.rawType else arg
                    if (raw is Class<*> && BaseViewModel::class.java.isAssignableFrom(raw)) return raw as Class<VM>
                }
                if (c == base) break
                c = c.superclass
            }
            return BaseViewModel::class.java as Class<VM>
        }
    }
}
