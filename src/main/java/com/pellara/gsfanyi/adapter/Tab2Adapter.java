/*
 * Fills each item_tab2 row from a JuziEntity, putting its title into tvTitle and its laizi into
 * tvLaizi as plain text; BaseQuickAdapter creates and recycles the rows.
 */
package com.pellara.gsfanyi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellara.gsfanyi.entity.JuziEntity;

import twychd.com.exarpflj.R;

public class Tab2Adapter extends BaseQuickAdapter<JuziEntity, BaseViewHolder> {

    public Tab2Adapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(BaseViewHolder helper, JuziEntity item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvLaizi, item.getLaizi());
    }

}
