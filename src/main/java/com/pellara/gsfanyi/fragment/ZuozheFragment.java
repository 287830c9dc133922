/*
 * Shows the authors returned by PellaraDatabase.queryZuozheByDynasty for the label in the
 * "chaodai" argument, as a one-column list with 14dp spacing. A tap reads the item from the
 * adapter by position and forwards it to the ZuozheClickListener set by the host. The host must
 * call setClickListener before the list can be tapped, because the listener accessor throws when
 * no listener has been set. Views come from an id cache that is emptied in onDestroyView.
 */
package com.pellara.gsfanyi.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellara.gsfanyi.adapter.Tab3Adapter;
import com.pellara.gsfanyi.base.BaseFragment;
import com.pellara.gsfanyi.decoration.GridSpaceItemDecoration;
import com.pellara.gsfanyi.entity.ZuozheEntity;
import com.pellara.gsfanyi.helper.PellaraDatabase;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import twychd.com.exarpflj.R;

public final class ZuozheFragment extends BaseFragment {
    private HashMap viewCache;
    private Tab3Adapter zuozheAdapter;
    /**
     * Set by the host through setClickListener. The item click handler reads it only through
     * getClickListener.
     */
    private ZuozheClickListener clickListener;

    /**
     * Callback for a tapped author. Tab3Fragment implements it to store the entity and open the
     * detail screen.
     */
    public interface ZuozheClickListener {
        void onZuozheClick(ZuozheEntity zuozheEntity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zuozhe;
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.zuozheAdapter = new Tab3Adapter();
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
        // A span count of 1 makes the grid a single column. The decoration gets the same span
        // count and 14dp for both of its spacing values.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((RecyclerView) _$_findCachedViewById(R.id.list)).addItemDecoration(new GridSpaceItemDecoration(1, QMUIDisplayHelper.dp2px(getActivity(), 14), QMUIDisplayHelper.dp2px(getActivity(), 14)));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "list");
        Tab3Adapter tab3Adapter = this.zuozheAdapter;
        if (tab3Adapter != null) {
            recyclerView2.setAdapter(tab3Adapter);
            Tab3Adapter tab3Adapter2 = this.zuozheAdapter;
            if (tab3Adapter2 != null) {
                tab3Adapter2.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                        // Position i indexes the adapter's current list, so the item matches the
                        // tapped row.
                        ZuozheEntity item = ZuozheFragment.getZuozheAdapter(ZuozheFragment.this).getItem(i);
                        // getClickListener throws instead of returning null, so this check never
                        // skips the call. A tap before setClickListener therefore ends in an
                        // exception.
                        if (ZuozheFragment.getClickListener(ZuozheFragment.this) != null) {
                            ZuozheClickListener listener = ZuozheFragment.getClickListener(ZuozheFragment.this);
                            Intrinsics.checkNotNullExpressionValue(item, "item");
                            listener.onZuozheClick(item);
                        }
                    }
                });
                Tab3Adapter tab3Adapter3 = this.zuozheAdapter;
                if (tab3Adapter3 != null) {
                    Bundle arguments = getArguments();
                    // With no arguments the query receives null, and the result then depends on
                    // PellaraDatabase.
                    tab3Adapter3.setNewInstance(PellaraDatabase.queryZuozheByDynasty(arguments != null ? arguments.getString("chaodai") : null));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public final void setClickListener(ZuozheClickListener zuozheClickListener) {
        // A null listener is rejected with an exception, so the field holds either nothing or a
        // real listener.
        Intrinsics.checkNotNullParameter(zuozheClickListener, "listener");
        this.clickListener = zuozheClickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views of the destroyed hierarchy, so a recreated view is looked up again.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Per-id view memo. It returns null without caching while getView is null, and treats a cached
     * null as a miss.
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
     * Static accessor that throws UninitializedPropertyAccessException, labelled "adapter", if
     * initViews has not yet created the adapter.
     */
    public static final Tab3Adapter getZuozheAdapter(ZuozheFragment zuozheFragment) {
        Tab3Adapter tab3Adapter = zuozheFragment.zuozheAdapter;
        if (tab3Adapter != null) {
            return tab3Adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Same pattern for the listener: it throws if setClickListener has never been called.
     */
    public static final ZuozheClickListener getClickListener(ZuozheFragment zuozheFragment) {
        ZuozheClickListener zuozheClickListener = zuozheFragment.clickListener;
        if (zuozheClickListener != null) {
            return zuozheClickListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("zuozheClickListener");
        throw null;
    }
}
