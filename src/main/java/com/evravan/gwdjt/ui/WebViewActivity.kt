/*
 * Shows a bundled asset page in a WebView built in code. A type extra of 1 loads privacy.html; any
 * other value, or no extra at all, loads agreement.html.
 */
package com.evravan.gwdjt.ui

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

/**
 * 用户协议（type 0）与隐私政策（type 1）
 */
class WebViewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        val page = if (intent.getIntExtra("type", 0) == 1) "privacy.html" else "agreement.html"
        webView.loadUrl("file:///android_asset/$page")
    }
}
