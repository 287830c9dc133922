package com.pellara.gsfanyi.activity

import android.text.Html
import com.pellara.gsfanyi.ad.AdActivity
import com.pellara.gsfanyi.entity.PellaraEntity
import kotlinx.android.synthetic.main.activity_wyw_detail.*
import twychd.com.exarpflj.R

class WywDetailActivity : AdActivity() {

    override val layoutRes: Int
        get() = R.layout.activity_wyw_detail

    override fun initView() {
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.setTitle("作品详情")
        // Throws unless a PellaraEntity is passed under "entity"; only the translation is shown,
        // with no tabs or ads.
        val entity = intent.getSerializableExtra("entity") as PellaraEntity
        tvTitle.text = entity.title
        tvContent.text = Html.fromHtml(entity.content)
        changeContent.text = Html.fromHtml(entity.yiwen)
    }


}
