/*
 * Runs a feedback screen: it styles the status bar, keeps exactly one of up to six category
 * buttons selected, copies the description and phone text into the view model, and updates a
 * character counter and the submit button as the description changes. The base class calls
 * initView, loadData and initDataObserver. initView wires every listener, loadData asks the view
 * model to prepare its question data, and the observer on mSubmitAction closes the screen with a
 * toast. Which counter limit, button styling and submit path apply depends on the is...() checks
 * from the extension package.
 */
package com.jallenia.weather.ui.tool.activity

import android.graphics.Color
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.allen.library.shape.ShapeTextView
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityNewFeedbackBinding
import com.jallenia.weather.dialog.FeedbackSuccessDialog
import com.jallenia.weather.extension.*
import com.jallenia.weather.ui.tool.viewmodel.FeedBackViewModel
import com.gyf.immersionbar.ImmersionBar

class NewFeedBackActivity : AdBaseActivity<FeedBackViewModel,ActivityNewFeedbackBinding>() {


    override fun initView() {
        // Only the else branch adds titleBarMarginTop on the root view. On this branch the layout
        // is not pushed down by the status bar height.
        if (isWeatherforecastking() || isHnszmWeather() || isWhhmcWeather() || isHnsszyWeather() || isWhxmjsweather() || isWhszmweather() || isWhymweather() || isWhkmtjzweather() || isWhctweather()){
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }else{
            ImmersionBar.with(this).statusBarDarkFont(true)
                .titleBarMarginTop(mDataBinding.root)
                .init()
        }
        initAdapter()
        initListener()
    }

    private fun initListener(){
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // Category 1 starts out selected. Each click handler below clears all six buttons before
        // selecting itself, so selection stays single-choice.
        mDataBinding.tvFeedback1.isSelected = true

        mDataBinding.tvFeedback1.setOnClickListener {
            clearBtnSelect()
            it.isSelected = true
        }
        mDataBinding.tvFeedback2.setOnClickListener {
            clearBtnSelect()
            it.isSelected = true
        }
        mDataBinding.tvFeedback3.setOnClickListener {
            clearBtnSelect()
            it.isSelected = true
        }
        // Buttons 4–6 are looked up by id with a safe call. If the layout lacks one, its listener
        // and its reset in clearBtnSelect are silently skipped.
        findViewById<View>(R.id.tv_feedback_4)?.setOnClickListener {
            clearBtnSelect()
            it.isSelected = true
        }
        findViewById<View>(R.id.tv_feedback_5)?.setOnClickListener {
            clearBtnSelect()
            it.isSelected = true
        }
        findViewById<View>(R.id.tv_feedback_6)?.setOnClickListener {
            clearBtnSelect()
            it.isSelected = true
        }

        mDataBinding.etDesc.doAfterTextChanged {
                val s = it.toString()
                mViewModel.mDescString = s
            // The counter shows the current length over a fixed label. For example, typing "abc"
            // on the default branch shows "3/500". Nothing here stops input past that number.
            if (!isCsszdweather()){
                if (isWhxmweather() || isCsctjyweather() || isCsszdEather() || isWhhmcWeather() || isWhymweather() || isWhqtqsWeather()){
                    mDataBinding.tvCount.text =(s.length).toString()+"/200"
                }else if (isWhszmweather()){
                    mDataBinding.tvCount.text =(s.length).toString()+"/100"
                }else{
                    mDataBinding.tvCount.text =(s.length).toString()+"/500"
                }
            }

                // When isWhszmweather() is true the submit button is never restyled or disabled.
                // For that case the click handler checks for an empty description itself.
                if (!isWhszmweather()){
                    if (isWhymweather()){
                        mDataBinding.tvSubmit.apply {
                            isSelected = s.isNotEmpty()
                            isEnabled = s.isNotEmpty()
                            alpha = if (s.isNotEmpty()) 1f else 0.5f
                        }
                    }else if (isWhkmtjzweather()){
                        mDataBinding.tvSubmit.isEnabled = s.isNotEmpty()
                        mDataBinding.tvSubmit.alpha = if (s.isNotEmpty()) 1f else 0.5f
                    }else if (isWhctweather()) {
                        // On this branch only the fill colour changes and the button stays
                        // enabled, so submit also checks for empty text. If the view is not a
                        // ShapeTextView, the safe cast leaves it unchanged.
                        val tvSubmit = mDataBinding.tvSubmit
                        if (s.isNotEmpty()) {
                            (tvSubmit as? ShapeTextView)?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FF1EA9FF"))?.into(tvSubmit)
                        } else {
                            (tvSubmit as? ShapeTextView)?.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FF323846"))?.into(tvSubmit)
                        }
                    }else{
                        // On the default branch, selected and enabled both follow whether the
                        // description is non-empty. Clearing the text therefore blocks submitting.
                        mDataBinding.tvSubmit.apply {
                            isSelected = s.isNotEmpty()
                            isEnabled = s.isNotEmpty()
                        }
                    }
                }
        }

        mDataBinding.etPhone.doAfterTextChanged {
                val s = it.toString()
                mViewModel.mPhoneString = s
        }

        mDataBinding.tvSubmit.setOnClickListener {
            // The branches are tried in order, so isWeatherforecastking() takes precedence even if
            // a later check would also be true.
            if (isWeatherforecastking()){
                //显示弹窗
                val dialog = FeedbackSuccessDialog().apply {
                    // The activity finishes only once the dialog is dismissed. Finishing right
                    // away would tear the dialog down with its host.
                    setOnDismiss {
                        finish()
                    }
                }
                dialog.show(supportFragmentManager)
            }else if (isWhszmweather() || isWhctweather()){
                if (mDataBinding.etDesc.text.toString().isEmpty()){
                    ToastUtil.showShort("\u8bf7\u8f93\u5165\u610f\u89c1\u6216\u5efa\u8bae")
                }else{
                    ToastUtil.showShort("\u63d0\u4ea4\u6210\u529f")
                    finish()
                }
            }else{
                ToastUtil.showShort("\u63d0\u4ea4\u6210\u529f")
                finish()
            }
        }
    }

    private fun initAdapter(){

    }

    /**
     * Resets all six category buttons. It must run before a button marks itself selected, or two
     * could stay selected.
     */
    private fun clearBtnSelect(){
        mDataBinding.tvFeedback1.isSelected = false
        mDataBinding.tvFeedback2.isSelected = false
        mDataBinding.tvFeedback3.isSelected = false
        findViewById<View>(R.id.tv_feedback_4)?.isSelected = false
        findViewById<View>(R.id.tv_feedback_5)?.isSelected = false
        findViewById<View>(R.id.tv_feedback_6)?.isSelected = false
    }

    override fun loadData() {
        mViewModel.initQuestionData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_feedback
    }

    override fun initDataObserver() {
        // Every emission shows the same toast as the plain submit path and closes the screen.
        mViewModel.mSubmitAction.observe(this){
            ToastUtil.showShort("\u63d0\u4ea4\u6210\u529f")
            finish()
        }
    }
}
