/*
 * Binds each PellaraEntity into an item_word row, showing the title as plain text and the content
 * parsed from HTML so its tags render as formatting rather than literal markup.
 */
package com.pellara.gsfanyi.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellara.gsfanyi.entity.PellaraEntity;

import twychd.com.exarpflj.R;

public class WordAdapter extends BaseQuickAdapter<PellaraEntity, BaseViewHolder> {

    public WordAdapter() {
        super(R.layout.item_word);
    }

    @Override
    protected void convert(BaseViewHolder helper, PellaraEntity item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvContent, Html.fromHtml(item.getContent()));
    }

}
