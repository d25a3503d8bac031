/*
 * Shows a value as a pointer angle by rotating an indicator image over a background image inside a
 * FrameLayout. The constructor inflates both views and applies drawables from XML attributes or
 * bundled defaults. It then calls setAngle(0f) to place the pointer at its starting rotation.
 */
package com.jallenia.weather.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jallenia.weather.R
import com.jallenia.weather.databinding.LayoutArcProgressViewBinding

/**
 * 仪表盘，指针每次从 -135 度起旋转到目标角度
 */
class ArcProgressView2: FrameLayout {

    private val mDataBinding: LayoutArcProgressViewBinding
    /**
     * Written by the animator's listener with the live rotation, but setAngle resets it to -135
     * before every run.
     */
    private var mCurAngle = -135f

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        mDataBinding = LayoutArcProgressViewBinding.inflate(LayoutInflater.from(context), this, true)
        val ts = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressView)
        val bgDr = ts.getDrawable(R.styleable.ArcProgressView_apv_background) ?: getResDrawable(
            R.drawable.img_arc_progress_bg)
        val indicatorDr = ts.getDrawable(R.styleable.ArcProgressView_apv_indicator) ?: getResDrawable(
            R.drawable.img_arc_progress_indicator)
        mDataBinding.ivBg.background = bgDr
        mDataBinding.ivIndicator.background = indicatorDr
        setAngle(0f)
        ts.recycle()
    }

    private fun getResDrawable(resId: Int): Drawable {
        return context.resources.getDrawable(resId)
    }

    fun setAngle(angle: Float) {
        mDataBinding.ivIndicator.animation?.cancel()
        mCurAngle = -135f
        // The angle is an offset from -135, so setAngle(90f) animates rotation from -135 to -45
        // over 500 ms.
        val animator = ObjectAnimator.ofFloat(
            mDataBinding.ivIndicator, "rotation", mCurAngle,
            angle + mCurAngle).apply {
            duration = 500
            addUpdateListener {
                mCurAngle = it.animatedValue as Float
            }
        }
        animator.start()
    }
}
