/*
 * Hosts a WebView that loads the "url" extra and copies each finished page's title into the title
 * bar. The back button and system back both step through the WebView's history before the screen
 * closes.
 */
package com.jallenia.weather.ui.web

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityWebviewBinding

/** A web page (the "url" extra) with a back button; the page's title becomes the screen's. */
class WebViewActivity : AdBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun enterLoadInterstitialAd() = false

    override fun initView() {
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
        mDataBinding.web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // A page with no title leaves the previous title showing.
                view.title?.let { mDataBinding.tvTitle.text = it }
            }
        }
        mDataBinding.web.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initDataObserver() {}

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Goes back one page while history remains, and only closes the activity once there is
        // none left.
        if (mDataBinding.web.canGoBack()) mDataBinding.web.goBack() else super.onBackPressed()
    }
}
