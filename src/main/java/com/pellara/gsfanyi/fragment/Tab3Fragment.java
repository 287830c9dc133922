/*
 * Shows a pager of twelve author-list pages, one per label in a fixed array, with a radio group
 * that moves the pager. Each page is a ZuozheFragment that reads its label from the "chaodai"
 * argument. A tap on an author calls back into this fragment, which stores the tapped entity in
 * clickZuozhe and asks the ad base class to refresh. When that refresh reaches onPostReady, the
 * stored entity is passed to ZuozheActivity under the "entity" extra. Views are found through a
 * per-fragment id cache that is emptied when the view is destroyed.
 */
package com.pellara.gsfanyi.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.pellara.gsfanyi.activity.ZuozheActivity;
import com.pellara.gsfanyi.ad.AdFragment;
import com.pellara.gsfanyi.adapter.FragmentAdapter;
import com.pellara.gsfanyi.base.BaseFragment;
import com.pellara.gsfanyi.entity.ZuozheEntity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

import twychd.com.exarpflj.R;

public final class Tab3Fragment extends AdFragment {
    private HashMap viewCache;

    /**
     * Author chosen by the last tap. It is set before openDetail so that onPostReady has an entity
     * to open. It stays null until the first tap, and onPostReady throws if it runs while the
     * field is still null.
     */
    public ZuozheEntity clickZuozhe;

    /**
     * Null is rejected with an exception, so once a tap has set the field it can only be replaced
     * by another entity, never cleared.
     */
    public final void setClickZuozhe(ZuozheEntity zuozheEntity) {
        Intrinsics.checkNotNullParameter(zuozheEntity, "<set-?>");
        this.clickZuozhe = zuozheEntity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topBar)).setTitle("作者");
        ArrayList<BaseFragment> arrayList = new ArrayList<>();
        String[] strArr = {"先秦", "两汉", "魏晋", "南北朝", "隋代", "唐代", "五代", "宋代", "金朝", "元代", "明代", "清代"};
        // The loop bound 12 matches the length of strArr. Page index i holds strArr[i], and the
        // radio buttons below rely on that same order.
        for (int i = 0; i < 12; i++) {
            String str = strArr[i];
            ZuozheFragment zuozheFragment = new ZuozheFragment();
            // Each page gets its own listener instance, but every listener writes to the same
            // clickZuozhe field of this fragment.
            zuozheFragment.setClickListener(new ZuozheFragment.ZuozheClickListener() {
                @Override
                public void onZuozheClick(ZuozheEntity item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    Tab3Fragment.this.setClickZuozhe(item);
                    // openDetail runs refreshData, which is reached through the outer
                    // class. The reload leads to onPostReady, which starts the detail screen.
                    Tab3Fragment.openDetail(Tab3Fragment.this);
                }
            });
            // The label travels as a fragment argument rather than through a constructor, so it is
            // still present when the fragment manager recreates the child fragment.
            Bundle bundle = new Bundle();
            bundle.putString("chaodai", str);
            zuozheFragment.setArguments(bundle);
            arrayList.add(zuozheFragment);
        }
        QMUIViewPager qMUIViewPager = (QMUIViewPager) _$_findCachedViewById(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(qMUIViewPager, "viewPager");
        // The child fragment manager is used because the pages are nested inside this fragment.
        // The adapter receives the twelve pages in array order.
        qMUIViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), arrayList));
        ((RadioGroup) _$_findCachedViewById(R.id.radioGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Button radioN selects page N-1. For example, radio1 shows page 0 and radio12
                // shows page 11. The cases are sorted by id name, not by page. Any unmatched id
                // falls to default and leaves the page unchanged.
                switch (i) {
                    case R.id.radio1:
                        QMUIViewPager qMUIViewPager = (QMUIViewPager) Tab3Fragment.this._$_findCachedViewById(R.id.viewPager);
                        Intrinsics.checkNotNullExpressionValue(qMUIViewPager, "viewPager");
                        qMUIViewPager.setCurrentItem(0);
                        return;
                    case R.id.radio10:
                        QMUIViewPager qMUIViewPager2 = (QMUIViewPager) Tab3Fragment.this._$_findCachedViewById(R.id.viewPager);
                        Intrinsics.checkNotNullExpressionValue(qMUIViewPager2, "viewPager");
                        qMUIViewPager2.setCurrentItem(9);
                        return;
                    case R.id.radio11:
                        QMUIViewPager qMUIViewPager3 = (QMUIViewPager) Tab3Fragment.this._$_findCachedViewById(R.id.viewPager);
                        Intrinsics.checkNotNullExpressionValue(qMUIViewPager3, "viewPager");
                        qMUIViewPager3.setCurrentItem(10);
                        return;
                    case R.id.radio12:
                        QMUIViewPager qMUIViewPager4 = (QMUIViewPager) Tab3Fragment.this._$_findCachedViewById(R.id.viewPager);
                        Intrinsics.checkNotNullExpressionValue(qMUIViewPager4, "viewPager");
                        qMUIViewPager4.setCurrentItem(11);
                        return;
                    case R.id.radio13:
                        QMUIViewPager qMUIViewPager5 = (QMUIViewPager) Tab3Fragment.this._$_findCachedViewById(R.id.viewPager);
                        Intrinsics.checkNotNullExpressionValue(qMUIViewPager5, "viewPager");
                        qMUIViewPager5.setCurrentItem(12);
                        return;
                    case R.id.radio2:
                        QMUIViewPager qMUIViewPager6 = (QMUIViewPager) Tab3Fragment.this._$_findCachedViewById(R.id.viewPager);
                        Intrinsics.checkNotNullExpressionValue(qMUIViewPager6, "viewPager");
                        qMUIViewPager6.setCurrentItem(1);
                        return;
                    case R.id.radio3:
                        QMUIViewPager qMUIViewPager7 = (QMUIViewPager) Tab3Fragment.this._$_findCachedViewById(R.id.viewPager);
                        Intrinsics.checkNotNullExpressionValue(qMUIViewPager7, "viewPager");
                        qMUIViewPager7.setCurrentItem(2);
                        return;
                    case R.id.radio4:
                        QMUIViewPager qMUIViewPager8 = (QMUIViewPager) Tab3Fragment.this._$_findCachedViewById(R.id.viewPager);
                        Intrinsics.checkNotNullExpressionValue(qMUIViewPager8, "viewPager");
                        qMUIViewPager8.setCurrentItem(3);
                        return;
                    case R.id.radio5:
                        QMUIViewPager qMUIViewPager9 = (QMUIViewPager) Tab3Fragment.this._$_findCachedViewById(R.id.viewPager);
                        Intrinsics.checkNotNullExpressionValue(qMUIViewPager9, "viewPager");
                        qMUIViewPager9.setCurrentItem(4);
                        return;
                    case R.id.radio6:
                        QMUIViewPager qMUIViewPager10 = (QMUIViewPager) Tab3Fragment.this._$_findCachedViewById(R.id.viewPager);
                        Intrinsics.checkNotNullExpressionValue(qMUIViewPager10, "viewPager");
                        qMUIViewPager10.setCurrentItem(5);
                        return;
                    case R.id.radio7:
                        QMUIViewPager qMUIViewPager11 = (QMUIViewPager) Tab3Fragment.this._$_findCachedViewById(R.id.viewPager);
                        Intrinsics.checkNotNullExpressionValue(qMUIViewPager11, "viewPager");
                        qMUIViewPager11.setCurrentItem(6);
                        return;
                    case R.id.radio8:
                        QMUIViewPager qMUIViewPager12 = (QMUIViewPager) Tab3Fragment.this._$_findCachedViewById(R.id.viewPager);
                        Intrinsics.checkNotNullExpressionValue(qMUIViewPager12, "viewPager");
                        qMUIViewPager12.setCurrentItem(7);
                        return;
                    case R.id.radio9:
                        QMUIViewPager qMUIViewPager13 = (QMUIViewPager) Tab3Fragment.this._$_findCachedViewById(R.id.viewPager);
                        Intrinsics.checkNotNullExpressionValue(qMUIViewPager13, "viewPager");
                        qMUIViewPager13.setCurrentItem(8);
                        return;
                    default:
                        return;
                }
            }
        });
    }

    @Override
    protected void onPostReady() {
        // The field is read once. A null value means no author was tapped before the refresh, and
        // this is reported as an uninitialized-property error.
        ZuozheEntity zuozheEntity = this.clickZuozhe;
        if (zuozheEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickZuozhe");
            // This line is not reached, because the call above throws.
            throw null;
        }
        if (zuozheEntity != null) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            // Starts ZuozheActivity from the hosting activity with the entity attached under the
            // key "entity", which the receiving screen must read.
            AnkoInternals.internalStartActivity(requireActivity, ZuozheActivity.class, new Pair[]{TuplesKt.to("entity", zuozheEntity)});
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing after super.onDestroyView drops views from the destroyed hierarchy. A view
        // created later is then searched afresh instead of stale views being returned.
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the view with id i from this fragment's root, stored per id. While getView is null,
     * for example after the view is destroyed, the method returns null without caching anything. A
     * lookup that finds nothing stores null, and because a null hit counts as a miss, the next
     * call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Static bridge used by the page click listener. It only triggers refreshData, and completing
     * that refresh drives onPostReady.
     */
    public static final void openDetail(Tab3Fragment tab3Fragment) {
        tab3Fragment.refreshData();
    }
}
