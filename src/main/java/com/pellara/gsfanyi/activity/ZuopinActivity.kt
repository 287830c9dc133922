/*
 * Shows the title and HTML body of a ZuopinEntity from the intent, with ads above and below.
 */
package com.pellara.gsfanyi.activity

import android.text.Html
import com.pellara.gsfanyi.ad.AdActivity
import com.pellara.gsfanyi.entity.ZuopinEntity
import kotlinx.android.synthetic.main.activity_zuopin.*
import twychd.com.exarpflj.R

class ZuopinActivity : AdActivity() {

    override val layoutRes: Int
        get() = R.layout.activity_zuopin

    override fun initView() {
        topBar.setTitle("作品详情")
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        // Throws unless a ZuopinEntity is passed under "entity".
        val entity = intent.getSerializableExtra("entity") as ZuopinEntity
        tvTitle.text = entity.title
        tvContent.text = Html.fromHtml(entity.content)
        showAds(adContainerTop, adContainerBottom)
    }
}
