/*
 * Toggles the camera torch from a single button and shows a matching icon. isFlashlightOn holds
 * the wanted state: the click handler flips it, turnOnFlashlight pushes it to every camera that
 * reports a flash unit, and the icon is then chosen from the flag. cameraManager is set at the end
 * of initView, before any click can arrive. onDestroy switches the torch off on all flash cameras
 * before the activity goes away.
 */
package com.jallenia.weather.ui.tool.activity

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityFlashlightBinding
import com.jallenia.weather.ui.tool.viewmodel.AboutViewModel
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar

import unnamed.Y0

/**
 * 手电筒
 */
class FlashLightActivity : AdBaseActivity<AboutViewModel, ActivityFlashlightBinding>() {
    /**
     * True means the torch should be lit; it flips before the torch call and flips back if that
     * call fails.
     */
    private var isFlashlightOn = false
    private lateinit var cameraManager: CameraManager

    /**
     * 按当前状态开关手电筒
     */
    private fun turnOnFlashlight() {
        try {
            val cameraIds = cameraManager.cameraIdList
            for (cameraId in cameraIds) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId!!)
                val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                // FLASH_INFO_AVAILABLE may be null, so comparing with true treats null as no
                // flash.
                if (flashAvailable == true) {
                    // Sets the torch to the flag, so the same method both lights and darkens it.
                    cameraManager.setTorchMode(cameraId, isFlashlightOn)
                }
            }
        } catch (e: CameraAccessException) {
            // On a camera access failure the flag goes back, so the icon keeps the torch's state.
            e.printStackTrace()
            isFlashlightOn = !isFlashlightOn
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_flashlight
    override fun initDataObserver() {

    }

    override fun initView() {
        setContentView(mDataBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        Y0.p(Y0.a_5, this)
        mDataBinding.btnBack.clickDelay {
            finish()
        }
        mDataBinding.ivOpenLight.setOnClickListener {
            isFlashlightOn = !isFlashlightOn
            turnOnFlashlight()
            // Runs after turnOnFlashlight, so a failed call that reverted the flag leaves the icon
            // matching the state before the click.
            if (isFlashlightOn) {
                mDataBinding.ivFlashLight.setImageResource(R.drawable.ic_flash_light_open)
            } else {
                mDataBinding.ivFlashLight.setImageResource(R.drawable.ic_flash_light)
            }
        }
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    override fun onDestroy() {
        try {
            val cameraIds = cameraManager.cameraIdList
            for (cameraId in cameraIds) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId!!)
                val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                if (flashAvailable == true) {
                    // Forced off here, whatever the flag says, so the torch does not stay lit
                    // after the screen closes.
                    cameraManager.setTorchMode(cameraId, false)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

}
