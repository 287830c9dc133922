/*
 * Shows an author from the intent, with image, name and plain-text bio. It then lists that
 * author's works from PellaraDatabase by sysId. Tapping a work opens ZuopinActivity with that
 * item.
 */
package com.pellara.gsfanyi.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.pellara.gsfanyi.ad.AdActivity
import com.pellara.gsfanyi.adapter.ZuopinAdapter
import com.pellara.gsfanyi.decoration.GridSpaceItemDecoration
import com.pellara.gsfanyi.entity.ZuozheEntity
import com.pellara.gsfanyi.helper.PellaraDatabase
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlinx.android.synthetic.main.activity_zuozhe.*
import org.jetbrains.anko.startActivity
import twychd.com.exarpflj.R

class ZuozheActivity : AdActivity() {

    override val layoutRes: Int
        get() = R.layout.activity_zuozhe

    /**
     * Assigned in initView before the click listener that reads it is attached.
     */
    private lateinit var adapter: ZuopinAdapter

    override fun initView() {
        topBar.setTitle("作者详情")
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        val entity = intent.getSerializableExtra("entity") as ZuozheEntity
        Glide.with(context)
            .load(entity.image)
            .into(ivImage)
        tvZuozhe.text = entity.zuozhe
        // Set as plain text, not parsed as HTML like the other detail screens.
        tvContent.text = entity.content
        val zuopins = PellaraDatabase.queryZuopinByParent(entity.sysId)
        adapter = ZuopinAdapter()
        // A one-span grid gives a single-column list. The decoration adds 6dp of spacing between
        // items.
        list.layoutManager = GridLayoutManager(context, 1)
        list.addItemDecoration(
            GridSpaceItemDecoration(
                1,
                QMUIDisplayHelper.dp2px(context, 6),
                QMUIDisplayHelper.dp2px(context, 6)
            )
        )
        list.adapter = adapter
        adapter.setNewInstance(zuopins)
        adapter.setOnItemClickListener { _, _, posi ->
            val zuopin = adapter.getItem(posi)
            // Passes the tapped item under "entity", the key ZuopinActivity casts back to
            // ZuopinEntity.
            startActivity<ZuopinActivity>(
                "entity" to zuopin
            )
        }
        showAds(adContainerTop, adContainerBottom)
    }

}
