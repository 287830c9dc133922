package com.pellara.gsfanyi.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import twychd.com.exarpflj.R;

public class SetFragment_ViewBinding implements Unbinder {
    @UiThread
    public SetFragment_ViewBinding(final SetFragment target, View source) {
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.flFeed = c_2.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // The same view is fetched once here and then cast to ImageView. The field and the
        // listener therefore refer to one view object.
        View view = c_2.b(source, R.id.qib_personalized_ad, "field 'qibPersonalizedAd' and method 'viewClick'");
        target.qibPersonalizedAd = c_2.a(view, R.id.qib_personalized_ad, "field 'qibPersonalizedAd'", ImageView.class);
        view.setOnClickListener(new b_2() {

            @Override
            public void a(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        // Views bound only for clicks are not kept as fields. All three listeners send clicks to
        // the single viewClick switch.
        c_2.b(source, R.id.qib_advice, "method 'viewClick'").setOnClickListener(new b_2() {

            @Override
            public void a(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        c_2.b(source, R.id.qib_about, "method 'viewClick'").setOnClickListener(new b_2() {

            @Override
            public void a(View clickedView) {
                target.viewClick(clickedView);
            }
        });
    }
}
