/*
 * Shows the model-change popup anchored to the label and, on selection, updates both the form-list
 * LiveData and the label text.
 */
package com.jallenia.weather.ui.weather.adapter

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.jallenia.weather.dialog.HomeModelChangePopupWindow

internal class FormModelPopupAction(
        private val tvModel: TextView,
        private val mIsFormList: MutableLiveData<Boolean>
    ) : () -> Unit {
        override fun invoke() {
            // Position 0 sets the LiveData true and shows the trend label; any other position sets
            // it false and shows the list label.
            HomeModelChangePopupWindow(tvModel, { position ->
                mIsFormList.value = position == 0
                if (position == 0) {
                    tvModel.text = "趋势"
                } else {
                    tvModel.text = "列表"
                }
            }).show()
        }
    }
