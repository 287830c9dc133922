/*
 * Binds SetFragment's layout. The constructor finds the required views, assigns them to the
 * fragment's fields and gives three rows click listeners that call viewClick. unbind undoes this
 * once by clearing the fields and the listeners, and a second call throws.
 */
package com.pellara.gsfanyi.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import twychd.com.exarpflj.R;

public class SetFragment_ViewBinding implements Unbinder {
    private SetFragment target;
    private View source;

    @UiThread
    public SetFragment_ViewBinding(final SetFragment target, View source) {
        this.target = target;
        this.source = source;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // qib_personalized_ad is both a field and a click target, so one lookup serves both. The
        // description names both uses if the view is missing.
        View view = Utils.findRequiredView(source, R.id.qib_personalized_ad, "field 'qibPersonalizedAd' and method 'viewClick'");
        target.qibPersonalizedAd = Utils.castView(view, R.id.qib_personalized_ad, "field 'qibPersonalizedAd'", ImageView.class);
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap does not flip the setting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        Utils.findRequiredView(source, R.id.qib_advice, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        Utils.findRequiredView(source, R.id.qib_about, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind hits the null check above and throws.
        this.target = null;
        target.topBar = null;
        target.flFeed = null;
        target.qibPersonalizedAd = null;
        // The listeners are removed by looking each id up again in source, which is why source is
        // cleared only after this loop.
        for (int id : new int[]{R.id.qib_personalized_ad, R.id.qib_advice, R.id.qib_about}) {
            source.findViewById(id).setOnClickListener(null);
        }
        source = null;
    }
}
