package com.pellara.gsfanyi.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellara.gsfanyi.ad.AdActivity
import com.pellara.gsfanyi.adapter.HomeAdapter
import com.pellara.gsfanyi.entity.PellaraEntity
import com.pellara.gsfanyi.helper.PellaraDatabase
import kotlinx.android.synthetic.main.activity_list.*
import org.jetbrains.anko.startActivity
import twychd.com.exarpflj.R

/**
 * The poems of one type (the "type" extra, e.g. 唐诗三百), which is also the title; a tap opens the
 * poem.
 */
class PellaraListActivity : AdActivity() {

    override val layoutRes: Int
        get() = R.layout.activity_list

    override fun initView() {
        val type = intent.getStringExtra("type")!!
        showPellaraList(type, HomeAdapter(), PellaraDatabase.queryPellaraByType(type))
    }
}

/**
 * Fills the activity_list layout: [items] in [adapter] under [title], a back button and the banners;
 * a tap opens the poem. Serves PellaraListActivity and SearchActivity.
 */
internal fun AdActivity.showPellaraList(
    title: String,
    adapter: BaseQuickAdapter<PellaraEntity, BaseViewHolder>,
    items: MutableList<PellaraEntity>
) {
    topBar.setTitle(title)
    topBar.addLeftBackImageButton().setOnClickListener { finish() }
    list.layoutManager = LinearLayoutManager(this)
    list.adapter = adapter
    adapter.setNewInstance(items)
    adapter.setOnItemClickListener { _, _, position ->
        startActivity<PellaraDetailActivity>("entity" to adapter.getItem(position))
    }
    showAds(adContainerTop, adContainerBottom)
}
