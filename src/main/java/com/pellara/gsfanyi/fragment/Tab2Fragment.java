/*
 * Shows the 名句 tab as a one-column list of JuziEntity items from PellaraDatabase.queryJuziList. A
 * tap stores the item in selectedItem and calls refreshData through openDetail. onPostReady then
 * starts JuziDetailActivity with that item as the entity extra. View lookups go through
 * findViewCached, whose map is emptied in onDestroyView.
 */
package com.pellara.gsfanyi.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellara.gsfanyi.helper.PellaraDatabase;
import com.pellara.gsfanyi.activity.JuziDetailActivity;
import com.pellara.gsfanyi.ad.AdFragment;
import com.pellara.gsfanyi.adapter.Tab2Adapter;
import com.pellara.gsfanyi.decoration.GridSpaceItemDecoration;
import com.pellara.gsfanyi.entity.JuziEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

import twychd.com.exarpflj.R;

public final class Tab2Fragment extends AdFragment {
    private HashMap viewCache;
    private Tab2Adapter adapter;
    private JuziEntity selectedItem;

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A cached view is returned at once, and a missing root view gives null without caching. A
     * null lookup result is stored but searched again on the next call, because the get check
     * treats null as a miss.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the map after the view is destroyed stops later lookups from returning views of
        // the previous hierarchy.
        clearViewCache();
    }


    public static final Tab2Adapter getAdapter(Tab2Fragment tab2Fragment) {
        Tab2Adapter tab2Adapter = tab2Fragment.adapter;
        if (tab2Adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return tab2Adapter;
    }

    /**
     * Written only by the item click listener and read by onPostReady.
     */
    public static final void setSelectedItem(Tab2Fragment tab2Fragment, JuziEntity juziEntity) {
        tab2Fragment.selectedItem = juziEntity;
    }

    /**
     * Forwards to refreshData from AdFragment, so selectedItem must be set before this is called.
     */
    public static final void openDetail(Tab2Fragment tab2Fragment) {
        tab2Fragment.refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((QMUITopBarLayout) findViewCached(R.id.topBar)).setTitle("名句");
        adapter = new Tab2Adapter();
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
        // A GridLayoutManager with span 1 lays items out in a single column. The decoration on the
        // next line uses the same span count, with 6 dp converted to pixels for both spacings.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((RecyclerView) findViewCached(R.id.list)).addItemDecoration(new GridSpaceItemDecoration(1, QMUIDisplayHelper.dp2px(getActivity(), 6), QMUIDisplayHelper.dp2px(getActivity(), 6)));
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "list");
        Tab2Adapter tab2Adapter = this.adapter;
        if (tab2Adapter != null) {
            recyclerView2.setAdapter(tab2Adapter);
            BaseQuickAdapter baseQuickAdapter = this.adapter;
            if (baseQuickAdapter != null) {
                // The whole query result is shown here, with no slice as on the home list.
                baseQuickAdapter.setNewInstance(PellaraDatabase.queryJuziList());
                BaseQuickAdapter baseQuickAdapter2 = this.adapter;
                if (baseQuickAdapter2 != null) {
                    baseQuickAdapter2.setOnItemClickListener(new OnItemClickListener() {

                        @Override
                        public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                            Intrinsics.checkNotNullParameter(quickAdapter, "<anonymous parameter 0>");
                            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                            Tab2Fragment tab2Fragment = Tab2Fragment.this;
                            // The item is null-checked and cast before it is stored, so
                            // onPostReady receives a JuziEntity.
                            Object item = Tab2Fragment.getAdapter(tab2Fragment).getItem(position);
                            Intrinsics.checkNotNullExpressionValue(item, "adapter.getItem(position)");
                            Tab2Fragment.setSelectedItem(tab2Fragment, (JuziEntity) item);
                            Tab2Fragment.openDetail(Tab2Fragment.this);
                        }
                    });
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    protected void onPostReady() {
        // Throws through Intrinsics if no item has been selected. selectedItem is not cleared afterwards,
        // so a later run opens the same item again.
        if (selectedItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        } else if (selectedItem != null) {
            // The selected JuziEntity goes under the entity key. requireActivity throws if the
            // fragment is not attached to an activity when this runs.
            Pair[] params = new Pair[1];
            if (selectedItem != null) {
                params[0] = TuplesKt.to("entity", selectedItem);
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
                AnkoInternals.internalStartActivity(requireActivity, JuziDetailActivity.class, params);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
    }
}
