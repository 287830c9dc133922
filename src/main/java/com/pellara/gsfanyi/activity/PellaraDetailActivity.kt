/*
 * Shows one PellaraEntity from the launching intent: its title, dynasty and author line, and HTML
 * body. A radio group swaps the lower panel between the yiwen, zhushi and shangxi texts, and ads
 * fill the top and bottom containers.
 */
package com.pellara.gsfanyi.activity

import android.text.Html
import com.pellara.gsfanyi.ad.AdActivity
import com.pellara.gsfanyi.entity.PellaraEntity
import kotlinx.android.synthetic.main.activity_pellara_detail.*
import twychd.com.exarpflj.R

class PellaraDetailActivity : AdActivity() {

    override val layoutRes: Int
        get() = R.layout.activity_pellara_detail

    override fun initView() {
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        topBar.setTitle("作品详情")
        // The cast throws if the "entity" extra is missing or not a PellaraEntity, so callers must
        // always pass one under that key.
        val entity = intent.getSerializableExtra("entity") as PellaraEntity
        tvTitle.text = entity.title
        // The two strings are joined with no separator, so the text reads as chaodai immediately
        // followed by zuozhe.
        chaodai.text = entity.chaodai + entity.zuozhe
        tvContent.text = Html.fromHtml(entity.content)
        changeContent.text = Html.fromHtml(entity.yiwen)
        // The panel is re-rendered only when the checked button changes; the initial yiwen text is
        // set above.
        radioGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.radio1 -> {
                    changeContent.text = Html.fromHtml(entity.yiwen)
                }
                R.id.radio2 -> {
                    changeContent.text = Html.fromHtml(entity.zhushi)
                }
                R.id.radio3 -> {
                    // An empty shangxi shows "无" instead of an empty panel.
                    if (entity.shangxi.isEmpty()) {
                        changeContent.text = "无"
                    } else {
                        changeContent.text = Html.fromHtml(entity.shangxi)
                    }
                }
            }
        }

        showAds(adContainerTop, adContainerBottom)
    }
}
