/*
 * Turns the device camera into a magnifier with a rounded live preview and a zoom slider. Opening
 * the camera is driven by the surface callback and by onResume, and both go through the permission
 * check. The slider's progress is mapped onto the camera's zoom range, and the minus and plus
 * buttons only move the slider, whose listener then applies the zoom. The camera is released in
 * onPause and in onDestroyView, so a paused page holds no camera.
 */
package com.jallenia.weather.ui.tool.fragment

import android.graphics.Outline
import android.graphics.Rect
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.SeekBar
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.R
import com.jallenia.weather.databinding.FragmentMagnifierBinding
import com.jallenia.weather.extension.checkCameraPermission
import com.jallenia.weather.extension.getDp
import com.jallenia.weather.extension.requestCamera
import com.jallenia.weather.util.clickDelay

class MagnifierFragment: BaseLazyFragment<BaseViewModel<*>, FragmentMagnifierBinding>(),
    SurfaceHolder.Callback{

    private var mSurfaceHolder: SurfaceHolder? = null
    private var mCamera: Camera? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_magnifier
    }

    override fun lazyLoadData() {

    }

    override fun initView() {
        // 关闭页面
        mDataBinding.ivBack.clickDelay {
            activity?.finish()
        }
        // 缩小
        mDataBinding.ivReduce.setOnClickListener {
            // Each tap moves the slider by a tenth of its max, clamped at 0. With a max of 100 the
            // step is 10. Setting progress triggers onProgressChanged, which applies the zoom.
            val step = mDataBinding.seekBar.max / 10
            mDataBinding.seekBar.progress = (mDataBinding.seekBar.progress - step).coerceAtLeast(0)
        }
        // 放大
        mDataBinding.ivPlus.setOnClickListener {
            val max = mDataBinding.seekBar.max
            val step = max / 10
            mDataBinding.seekBar.progress = (mDataBinding.seekBar.progress + step).coerceAtMost(max)
        }

        // 变焦
        mDataBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This runs both for user drags and for progress set by the minus and plus
                // buttons.
                applyZoom(progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {}
            override fun onStopTrackingTouch(bar: SeekBar?) {}
        })


        mSurfaceHolder = mDataBinding.surfaceView.holder
        // Registering here means surfaceCreated opens the camera only once the preview surface
        // exists.
        mSurfaceHolder?.addCallback(this)

        // 设置周围圆角
        mDataBinding.surfaceView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                val rect = Rect()
                view?.getGlobalVisibleRect(rect)
                // The visible rect is moved to the view's own origin, so the outline matches the
                // view's size wherever it sits on screen.
                val selfRect = Rect(
                    0, 0,
                    rect.right - rect.left,
                    rect.bottom - rect.top
                )
                outline?.setRoundRect(selfRect, getDp(300))
            }
        }
        // Without clipping, the outline only shapes the shadow, and the preview would stay square.
        mDataBinding.surfaceView.clipToOutline = true
    }


    /**
     * 应用变焦效果
     */
    private fun applyZoom(progress: Int) {
        try {
            // There is nothing to zoom until a camera is open.
            val camera = mCamera ?: return
            val parameters = camera.parameters
            if (parameters.isZoomSupported) {
                val maxZoom = parameters.maxZoom
                val maxProgress = mDataBinding.seekBar.max
                // 将Progress映射到相机的Zoom范围
                val zoomValue = if (maxZoom == 0) 0 else (progress * maxZoom / maxProgress)
                // 应用变焦
                if (parameters.zoom != zoomValue) {
                    parameters.zoom = zoomValue
                    camera.parameters = parameters
                    camera.startPreview() // 重启预览以生效
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun initCamera() {
        // Releasing any existing camera first keeps at most one camera handle open.
        if (mCamera != null) {
            releaseCamera()
        }
        mCamera = Camera.open()

        mCamera?.let {
            try {
                it.setPreviewDisplay(mSurfaceHolder)
            } catch (_: Exception) {
            }
            // 预览旋转90度
            it.setDisplayOrientation(90)
            it.startPreview()
        }
    }

    private fun openCamera() {
        try {
            // Without permission, the camera opens later in the request callback, and the early
            // return stops it from also opening now.
            if (!checkCameraPermission(requireContext())) {
                requestCamera {
                    try {
                        initCamera()
                    } catch (_: Exception) {
                    }
                }
                return
            }
            initCamera()
        } catch (_: Exception) {
        }
    }

    private fun releaseCamera() {
        mCamera?.let {
            // the holder keeps this callback, so that a new surface opens the camera again
            it.setPreviewCallback(null)
            it.stopPreview()
            it.lock()
            it.release()
            mCamera = null
        }
    }


    override fun surfaceCreated(holder: SurfaceHolder) {
        openCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // This only stops the preview. The camera stays open until onPause or onDestroyView
        // releases it.
        mCamera?.stopPreview()
    }

    override fun initDataObserver() {
    }

    override fun onDestroyView() {
        releaseCamera()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (checkCameraPermission(requireContext())) {
            releaseCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        if (checkCameraPermission(requireContext())) {
            // The null check skips reopening when surfaceCreated has already opened the camera.
            if (mCamera == null) openCamera()
        }
    }
}
