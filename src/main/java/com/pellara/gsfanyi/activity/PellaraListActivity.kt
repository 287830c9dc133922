package com.pellara.gsfanyi.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.pellara.gsfanyi.ad.AdActivity
import com.pellara.gsfanyi.adapter.HomeAdapter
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
        topBar.setTitle(type)
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        val adapter = HomeAdapter()
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setNewInstance(PellaraDatabase.queryPellaraByType(type))
        adapter.setOnItemClickListener { _, _, position ->
            startActivity<PellaraDetailActivity>("entity" to adapter.getItem(position))
        }
        showAds(adContainerTop, adContainerBottom)
    }
}
