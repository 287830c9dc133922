package com.pellara.gsfanyi.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.d.d_2;
import com.pellara.gsfanyi.R$id;
import com.pellara.gsfanyi.helper.PellaraDatabase;
import com.pellara.gsfanyi.activity.JuziDetailActivity;
import com.pellara.gsfanyi.ad.AdFragment;
import com.pellara.gsfanyi.adapter.Tab2Adapter;
import com.pellara.gsfanyi.decoration.GridSpaceItemDecoration;
import com.pellara.gsfanyi.entity.JuziEntity;
import com.qmuiteam.qmui.g.e_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import d.c0.d.j;
import d.m;
import d.r;

import java.util.HashMap;

import org.jetbrains.anko.b.a;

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
        clearViewCache();
    }


    public static final Tab2Adapter getAdapter(Tab2Fragment tab2Fragment) {
        Tab2Adapter tab2Adapter = tab2Fragment.adapter;
        if (tab2Adapter == null) {
            j.t("adapter");
            throw null;
        }
        return tab2Adapter;
    }

    public static final void setSelectedItem(Tab2Fragment tab2Fragment, JuziEntity juziEntity) {
        tab2Fragment.selectedItem = juziEntity;
    }

    public static final void openDetail(Tab2Fragment tab2Fragment) {
        tab2Fragment.loadContent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        super.initView();
        ((QMUITopBarLayout) findViewCached(R$id.topBar)).l("名句");
        adapter = new Tab2Adapter();
        RecyclerView recyclerView = (RecyclerView) findViewCached(R$id.list);
        j.d(recyclerView, "list");
        // A one-column grid. The decoration below adds a 6 dp gap, converted to pixels for the
        // current screen.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((RecyclerView) findViewCached(R$id.list)).addItemDecoration(new GridSpaceItemDecoration(1, e_2.a(getActivity(), 6), e_2.a(getActivity(), 6)));
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R$id.list);
        j.d(recyclerView2, "list");
        Tab2Adapter tab2Adapter = this.adapter;
        if (tab2Adapter != null) {
            recyclerView2.setAdapter(tab2Adapter);
            BaseQuickAdapter baseQuickAdapter = this.adapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.O(PellaraDatabase.queryJuziList());
                BaseQuickAdapter baseQuickAdapter2 = this.adapter;
                if (baseQuickAdapter2 != null) {
                    baseQuickAdapter2.S(new d_2() {

                        @Override
                        public final void a(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                            j.e(quickAdapter, "<anonymous parameter 0>");
                            j.e(view, "<anonymous parameter 1>");
                            Tab2Fragment tab2Fragment = Tab2Fragment.this;
                            // The item is null-checked and cast before it is stored, so
                            // handlePendingAction receives a JuziEntity.
                            Object item = Tab2Fragment.getAdapter(tab2Fragment).getItem(position);
                            j.d(item, "adapter.getItem(position)");
                            Tab2Fragment.setSelectedItem(tab2Fragment, (JuziEntity) item);
                            Tab2Fragment.openDetail(Tab2Fragment.this);
                        }
                    });
                    return;
                }
                j.t("adapter");
                throw null;
            }
            j.t("adapter");
            throw null;
        }
        j.t("adapter");
        throw null;
    }

    @Override
    protected void handlePendingAction() {
        // Throws through j.t if no item has been selected. selectedItem is not cleared afterwards,
        // so a later run opens the same item again.
        if (selectedItem == null) {
            j.t("item");
            throw null;
        } else if (selectedItem != null) {
            m[] params = new m[1];
            if (selectedItem != null) {
                params[0] = r.a("entity", selectedItem);
                FragmentActivity requireActivity = requireActivity();
                j.b(requireActivity, "requireActivity()");
                a.c(requireActivity, JuziDetailActivity.class, params);
                return;
            }
            j.t("item");
            throw null;
        }
    }
}
