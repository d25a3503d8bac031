// Stand-in for a span-building DSL that no registry serves (renamed in the decompiled code): text
// appended piece by piece, a styled piece sized by its style block, over SpannableStringBuilder.
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

class SpanBuilder {
    val text = SpannableStringBuilder()
    private var size = 0

    /** The size in px of the piece being styled. */
    fun textSize(px: Int) {
        size = px
    }

    fun size(px: Int) = textSize(px)

    fun setFontSize(px: Int) = textSize(px)

    fun append(text: String) {
        this.text.append(text)
    }

    /** Appends [text] styled by [style]. */
    fun span(text: String, style: (SpanBuilder) -> Unit) {
        size = 0
        style(this)
        val start = this.text.length
        this.text.append(text)
        if (size > 0) this.text.setSpan(AbsoluteSizeSpan(size), start, this.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun SpanBuilder.append(text: String) = this.append(text)

fun SpanBuilder.span(text: String, style: (SpanBuilder) -> Unit) = this.span(text, style)

fun SpanBuilder.appendStyled(text: String, style: (SpanBuilder) -> Unit) = this.span(text, style)
