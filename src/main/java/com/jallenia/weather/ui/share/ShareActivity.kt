/*
 * Shows the bitmap held by ScreenCaptureUtil and, on tap, writes it to the app cache and opens the
 * system share chooser.
 */
package com.jallenia.weather.ui.share

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityShareBinding
import com.jallenia.weather.util.ScreenCaptureUtil
import android.graphics.Bitmap
import android.widget.TextView
import java.io.File

/** Shows the last screen capture and hands it to Android's share sheet. */
class ShareActivity : AdBaseActivity<BaseViewModel<*>, ActivityShareBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_share

    override fun enterLoadInterstitialAd() = false

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "分享"
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        val bitmap = ScreenCaptureUtil.bitmap
        mDataBinding.ivShare.setImageBitmap(bitmap)
        mDataBinding.tvShare.setOnClickListener {
            // The bitmap is read once when the view is set up; if it is null, tapping share does
            // nothing.
            bitmap ?: return@setOnClickListener
            val dir = File(cacheDir, "share").apply { mkdirs() }
            val file = File(dir, "weather.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // getUriForFile throws unless a provider with authority "<package>.share" is declared
            // and its paths cover cache/share.
            val uri = FileProvider.getUriForFile(this, "$packageName.share", file)
            // The read grant lets the receiving app open the content URI; the same weather.png is
            // overwritten on each share.
            val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(send, "分享到"))
        }
    }

    override fun initDataObserver() {}
}
