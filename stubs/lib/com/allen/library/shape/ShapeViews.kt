// Stand-in for SuperTextView's shape views (com.allen.library, not served by any registry): plain
// views that carry a ShapeBuilder for their background.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.allen.library.helper.ShapeBuilder

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}

class ShapeRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
