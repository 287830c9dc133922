/*
 * Lists the poems whose title contains the searched text, using the shared list screen with
 * ZiliaoAdapter and the text itself as the title.
 */
package com.pellara.gsfanyi.activity

import android.content.Context
import com.pellara.gsfanyi.ad.AdActivity
import com.pellara.gsfanyi.adapter.ZiliaoAdapter
import com.pellara.gsfanyi.helper.PellaraDatabase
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
        showPellaraList(text, ZiliaoAdapter(), PellaraDatabase.searchPellaraByTitle(text))
    }
}
