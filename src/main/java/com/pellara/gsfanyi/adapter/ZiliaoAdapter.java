/*
 * Shows each PellaraEntity in an item_ziliao row with only its title bound; none of the entity's
 * other fields appear in this list.
 */
package com.pellara.gsfanyi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellara.gsfanyi.entity.PellaraEntity;

import twychd.com.exarpflj.R;

public class ZiliaoAdapter extends BaseQuickAdapter<PellaraEntity, BaseViewHolder> {

    public ZiliaoAdapter() {
        super(R.layout.item_ziliao);
    }

    @Override
    protected void convert(BaseViewHolder helper, PellaraEntity item) {
        helper.setText(androidx.media.R.id.title, item.getTitle());
    }

}
