/*
 * Binds each ZuozheEntity into an item_word row, setting zuozhe and content as plain text and
 * loading the image into the iv view.
 */
package com.pellara.gsfanyi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellara.gsfanyi.entity.ZuozheEntity;

import twychd.com.exarpflj.R;

public class Tab3Adapter extends BaseQuickAdapter<ZuozheEntity, BaseViewHolder> {

    public Tab3Adapter() {
        super(R.layout.item_word);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZuozheEntity item) {
        helper.setText(R.id.tvZuozhe, item.getZuozhe());
        helper.setText(R.id.tvContent, item.getContent());

        // Glide loads asynchronously, and calling into() on a recycled ImageView replaces any
        // earlier pending load for that view, so rows don't show a stale image.
        Glide.with(getContext())
                .load(item.getImage())
                .into((ImageView) helper.getView(R.id.iv));
    }

}
