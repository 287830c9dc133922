/*
 * Binds each ZuopinEntity into an item_zuopin row, with the title as plain text and the content
 * parsed from HTML so markup in the text renders as formatting.
 */
package com.pellara.gsfanyi.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellara.gsfanyi.entity.ZuopinEntity;

import twychd.com.exarpflj.R;

public class ZuopinAdapter extends BaseQuickAdapter<ZuopinEntity, BaseViewHolder> {

    public ZuopinAdapter() {
        super(R.layout.item_zuopin);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZuopinEntity item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvContent, Html.fromHtml(item.getContent()));
    }

}
