/*
 * Creates or displays one mood-diary entry (MonthlyMood) that is passed in through Intent extras.
 * startActivity packs an edit flag, an optional parcelable entry and a date. initView reads these
 * back and builds a new Happy entry when none was given. It then switches the layout between an
 * editable create form and a read-only view with a delete button. The type buttons change the
 * shared moodBean field in place, and the text box fills its content at save time.
 * MoodDiaryViewModel then saves or deletes the entry, and the screen finishes.
 */
package com.jallenia.weather.ui.tool.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.jallenia.base.util.LogUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityAddMoodBinding
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.ui.tool.viewmodel.MonthlyMood
import com.jallenia.weather.ui.tool.viewmodel.MoodDiaryViewModel
import com.jallenia.weather.ui.tool.viewmodel.MoodType
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.clickDelay
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class AddMoodActivity : AdBaseActivity<MoodDiaryViewModel, ActivityAddMoodBinding>() {

    companion object {
        /**
         * 是否为编辑模式 （IS_EDIT_MODEL）
         * KEY_DATE 日期（没有 MOOD_BEAN 时用于新建记录）
         * MOOD_BEAN MonthlyMood
         */
        fun startActivity(context: Context, isEditModel: Boolean = false, date: String, mood: MonthlyMood? = null) {
            val intent = Intent(context, AddMoodActivity::class.java)
            intent.putExtra(IS_EDIT_MODEL, isEditModel)
            intent.putExtra(MOOD_BEAN, mood)
            intent.putExtra(KEY_DATE, date)
            context.startActivity(intent)
        }

        const val IS_EDIT_MODEL = "IS_EDIT_MODEL"
        const val MOOD_BEAN = "MOOD_BEAN"
        const val KEY_DATE = "KEY_DATE"

    }

    /**
     * Holds the entry being shown or built. setType changes its moodType, and the save button
     * writes its content.
     */
    var moodBean: MonthlyMood? = null
    private var isEditModel = false
    /**
     * Returns only the year and month in yyyy-MM form, not a full day. It is used as the entry
     * date when KEY_DATE is missing.
     */
    private fun getTodayDate():String{
        val today = System.currentTimeMillis()
        val dataFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
        val currentDate = dataFormat.format(today)
        return currentDate
    }
    /**
     * The type is written to moodBean first, so the saved entry always matches the highlighted
     * button. All four buttons are then cleared, so exactly one of the four known types ends up
     * selected; any other MoodType leaves none selected.
     */
    private fun setType(type: MoodType) {
        moodBean?.moodType = type
        with(mDataBinding) {
            btnType1.isSelected = false
            btnType2.isSelected = false
            btnType3.isSelected = false
            btnType4.isSelected = false

            when (type) {
                MoodType.Happy -> btnType1.isSelected = true
                MoodType.Angry -> btnType2.isSelected = true
                MoodType.Sad -> btnType3.isSelected = true
                MoodType.Calm -> btnType4.isSelected = true
                else -> {}
            }
        }

    }

    /**
     * java.time requires API 26. The pattern gives the year, then the month and day without
     * zero-padding, then a short weekday name in Chinese.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getCurrentDateFormatted(): String {
        val current = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy年M月d日 E", Locale.CHINA)
        return current.format(formatter)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_mood
    }



    override fun initDataObserver() {

    }

    override fun initView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = "心情记录"
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        isEditModel = intent.getBooleanExtra(IS_EDIT_MODEL, false)
        val date = intent.getStringExtra(KEY_DATE)
        moodBean = intent.getParcelableExtra(MOOD_BEAN)


        LogUtil.d("zl", "isEditModel = $isEditModel date = $date moodBean=${Gson().toJson(moodBean)}")

        // With no entry passed in, a new entry takes KEY_DATE, or the current year-month if that
        // is null, and starts as Happy.
        if (moodBean == null)
            moodBean =
                MonthlyMood(
                    date ?: getTodayDate(),
                    MoodType.Happy
                )

        with(mDataBinding) {
            // Edit mode is read-only: the type picker, save button and counter are hidden, the
            // text box is disabled, and only delete stays available.
            if (isEditModel) {
                llCheckType.setGone()
                tvDate.setVisibility()
                llType.setVisibility()
                btnSave.setGone()
                btnDel.setVisibility()
                tvCount.setGone()
                moodBean?.let {
                    tvDate.text = it.date
                    ivType.setImageResource(it.moodType.emojiL)
                    tvType.text = it.moodType.type
                    etDes.setText(it.content)
                    setType(it.moodType)
                }
                etDes.hint =""
                etDes.isEnabled = false

            } else {
                // Create mode always highlights Happy. This also resets the type of any entry that
                // was passed in without the edit flag.
                setType(MoodType.Happy)
            }


            // The content is copied from the text box only here. Entries that are never saved keep
            // the content they arrived with.
            btnSave.clickDelay {
                moodBean?.let { mood ->
                    mood.content = etDes.text.toString()
                    mViewModel.saveMemorial(mood)
                    finish()
                }
            }

            // The entry is deleted, and the screen closes, only after the dialog is confirmed.
            btnDel.clickDelay {
                DialogHelper.showDeleteDialog(this@AddMoodActivity, "温馨提示", "确定删除记录？删除后无法恢复") {
                    moodBean?.let {
                        mViewModel.deleteMemorial(it)
                        finish()
                    }
                }
            }

            btnType1.clickDelay {
                setType(MoodType.Happy)
            }

            btnType2.clickDelay {
                setType(MoodType.Angry)
            }

            btnType3.clickDelay {
                setType(MoodType.Sad)
            }
            btnType4.clickDelay {
                setType(MoodType.Calm)
            }

            // Only afterTextChanged does work. It shows the current length out of 300, for example
            // 12 characters gives "12/300". This code only displays the count and does not limit
            // input.
            etDes.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mDataBinding.tvCount.text = "${s.toString().length}/300"
                }

            })
        }

    }

}
