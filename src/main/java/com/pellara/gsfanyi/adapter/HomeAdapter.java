/*
 * Binds each PellaraEntity into an item_home row of a BaseQuickAdapter list. Title, chaodai and
 * zuozhe are set as plain text, while content is parsed as HTML so its markup shows as styled
 * text.
 */
package com.pellara.gsfanyi.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellara.gsfanyi.entity.PellaraEntity;

import twychd.com.exarpflj.R;

public class HomeAdapter extends BaseQuickAdapter<PellaraEntity, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, PellaraEntity item) {
        helper.setText(androidx.media.R.id.title, item.getTitle());
        helper.setText(R.id.chaodai, item.getChaodai());
        helper.setText(R.id.zuozhe, item.getZuozhe());
        TextView tvContent = helper.getView(R.id.content);
        tvContent.setText(Html.fromHtml(item.getContent()));
    }

}
