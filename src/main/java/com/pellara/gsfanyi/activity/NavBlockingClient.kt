/*
 * A WebView client that returns true for every navigation request, so tapped links never load
 * inside the WebView.
 */
package com.pellara.gsfanyi.activity

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class NavBlockingClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // 阻止 WebView 内的跳转动作
        return true
    }
}
