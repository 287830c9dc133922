package com.pellara.gsfanyi.activity

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellara.gsfanyi.ad.AdActivity
import com.pellara.gsfanyi.adapter.ZiliaoAdapter
import com.pellara.gsfanyi.helper.PellaraDatabase
import kotlinx.android.synthetic.main.activity_list.*
import org.jetbrains.anko.startActivity
import twychd.com.exarpflj.R

/**
 * The poems whose title holds the searched text; a tap opens the poem.
 */
class SearchActivity : AdActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, text: String) {
            context.startActivity<SearchActivity>("text" to text)
        }
    }

    override val layoutRes: Int
        get() = R.layout.activity_list

    override fun initView() {
        val text = intent.getStringExtra("text")!!
        topBar.setTitle(text)
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        val adapter = ZiliaoAdapter()
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setNewInstance(PellaraDatabase.searchPellaraByTitle(text))
        adapter.setOnItemClickListener { _, _, position ->
            startActivity<PellaraDetailActivity>("entity" to adapter.getItem(position))
        }
        showAds(adContainerTop, adContainerBottom)
    }
}
