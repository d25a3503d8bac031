// Stand-in for CircleProgressView (com.king.view.circleprogressview, not served by Maven Central):
// a progress ring, used only by other flavours' layouts.
package com.king.view.circleprogressview

import android.content.Context
import android.util.AttributeSet
import com.jallenia.weather.util.CircularProgressBar

class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CircularProgressBar(context, attrs)
