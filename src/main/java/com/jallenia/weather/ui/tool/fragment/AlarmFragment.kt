/*
 * Toggles a looping alarm sound along with the alarm and button images. Each tap on the open
 * button flips isOpen and then either starts or stops the sound. A single MediaPlayer is built on
 * first play, reused across toggles and freed with the view.
 */
package com.jallenia.weather.ui.tool.fragment

import android.media.MediaPlayer
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.R
import com.jallenia.weather.databinding.FragmentAlarmBinding
import com.jallenia.weather.util.clickDelay

class AlarmFragment: BaseLazyFragment<BaseViewModel<*>, FragmentAlarmBinding>(){
    
    private var isOpen = false
    private var mediaPlayer: MediaPlayer? = null
    
    /**
     * 获取布局的ID
     */
    override fun getLayoutId(): Int {
       return R.layout.fragment_alarm
    }

    override fun lazyLoadData() {

    }

    override fun initView() {
        mDataBinding.ivBackWhite.clickDelay {
            activity?.finish()
        }
        mDataBinding.ivOpen.clickDelay {
            isOpen = !isOpen
            if (isOpen) {
                mDataBinding.ivAlarm.setImageResource(R.drawable.img_alarm_top2)
                mDataBinding.ivOpen.setImageResource(R.drawable.img_alarm_select)
                playAlarmSound()
            } else {
                mDataBinding.ivAlarm.setImageResource(R.drawable.img_alarm_top)
                mDataBinding.ivOpen.setImageResource(R.drawable.img_alarm_btn)
                stopAlarmSound()
            }
        }
    }

    override fun initDataObserver() {

    }
    
    /**
     * 播放闹钟音效
     */
    private fun playAlarmSound() {
        // The player is created only once, so later toggles reuse it instead of building a new
        // one.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.alarm_sound)
            mediaPlayer?.isLooping = true // 循环播放
        }
        mediaPlayer?.start()
    }
    
    /**
     * 停止闹钟音效
     */
    private fun stopAlarmSound() {
        mediaPlayer?.apply {
            // Pausing and then seeking to 0 makes the next start replay the sound from its
            // beginning, not from where it stopped.
            pause()
            seekTo(0) // 重置到开始位置
        }
    }
    
    /**
     * 页面销毁时释放 MediaPlayer 资源
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer?.release()
        // Clearing the player and the flag lets a recreated view build a fresh player and begin
        // from the off state.
        mediaPlayer = null
        isOpen = false
    }

}
