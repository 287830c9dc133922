/*
 * Binds each PellaraEntity into an item_wyw row, setting title, chaodai and zuozhe as plain text
 * and parsing content as HTML. The field binding matches the home list exactly; only the row
 * layout differs.
 */
package com.pellara.gsfanyi.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellara.gsfanyi.entity.PellaraEntity;

import twychd.com.exarpflj.R;

public class WywAdapter extends BaseQuickAdapter<PellaraEntity, BaseViewHolder> {

    public WywAdapter() {
        super(R.layout.item_wyw);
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
