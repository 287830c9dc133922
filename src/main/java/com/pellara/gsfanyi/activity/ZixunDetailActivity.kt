/*
 * Loads an HTML article passed as intent strings into a WebView. The article is cut after a
 * marker, image sizes are rewritten, and in-page navigation is blocked.
 */
package com.pellara.gsfanyi.activity

import com.pellara.gsfanyi.ad.AdActivity
import kotlinx.android.synthetic.main.activity_zixun_detail.*
import org.jsoup.Jsoup
import twychd.com.exarpflj.R

class ZixunDetailActivity : AdActivity() {

    /**
     * Jsoup.parse wraps fragments in a full html/head/body document, so the returned string is a
     * complete page. Every img gets width 100% and height auto.
     */
    private fun fitImagesToWidth(html: String): String {
        val doc = Jsoup.parse(html) // 使用 Jsoup 解析 HTML
        for (img in doc.getElementsByTag("img")) {
            // 为图片设置宽度和高度，使其自适应屏幕宽度
            img.attr("width", "100%") // 宽度设为 100%
                .attr("height", "auto")  // 保持高度自适应
        }
        return doc.toString() // 返回修改后的 HTML
    }

    override val layoutRes: Int
        get() = R.layout.activity_zixun_detail

    override fun initView() {
        val title = intent.getStringExtra("title")
        topBar.setTitle(title)
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        // The !! throws if the intent has no "content" extra.
        var content = intent.getStringExtra("content")!!
        // Keeps text up to and including the first "考生参考". For example, "abc考生参考xyz" becomes
        // "abc考生参考".
        if (content.contains("考生参考")) {
            val startPos = content.indexOf("考生参考")
            content = content.substring(0, startPos + "考生参考".length)
        }
        webview.loadDataWithBaseURL(null, fitImagesToWidth(content), "text/html", "utf-8", null)
        webview.setWebViewClient(NavBlockingClient()) // 禁止 WebView 导航
    }
}
