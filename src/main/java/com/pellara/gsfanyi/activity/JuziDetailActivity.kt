/*
 * Shows one JuziEntity passed in the launching intent: its title, source and HTML body, plus a
 * lower panel that a radio group switches between the yiwen, zhushi and shangxi texts. Ads are
 * placed above and below.
 */
package com.pellara.gsfanyi.activity

import android.text.Html
import com.pellara.gsfanyi.ad.AdActivity
import com.pellara.gsfanyi.entity.JuziEntity
import kotlinx.android.synthetic.main.activity_pellara_detail.*
import twychd.com.exarpflj.R

class JuziDetailActivity : AdActivity() {

    override val layoutRes: Int
        get() = R.layout.activity_pellara_detail

    override fun initView() {
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        topBar.setTitle("作品详情")
        // The cast throws if the "entity" extra is missing or is not a JuziEntity.
        val entity = intent.getSerializableExtra("entity") as JuziEntity
        tvTitle.text = entity.title
        chaodai.text = entity.laizi
        tvContent.text = Html.fromHtml(entity.content)
        // The lower panel starts with the yiwen text, the same text the radio1 branch shows.
        changeContent.text = Html.fromHtml(entity.yiwen)
        radioGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.radio1 -> {
                    changeContent.text = Html.fromHtml(entity.yiwen)
                }
                R.id.radio2 -> {
                    changeContent.text = Html.fromHtml(entity.zhushi)
                }
                R.id.radio3 -> {
                    // An empty shangxi shows the literal "无" rather than a blank panel; the yiwen
                    // and zhushi branches have no such check.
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
