/*
 * Lists the entries returned by PellaraDatabase.queryShiciList in a vertical RecyclerView. Tapping
 * an entry opens it in ZixunDetailActivity, with its title and content passed as the "title" and
 * "content" extras. It also hands fl_container to the ad base class as the ad container. Views
 * come from an id cache that is emptied in onDestroyView.
 */
package com.pellara.gsfanyi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellara.gsfanyi.activity.ZixunDetailActivity;
import com.pellara.gsfanyi.ad.AdFragment;
import com.pellara.gsfanyi.adapter.WordAdapter;
import com.pellara.gsfanyi.entity.PellaraEntity;
import com.pellara.gsfanyi.helper.PellaraDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import twychd.com.exarpflj.R;

public final class WordFragment extends AdFragment {
    private HashMap viewCache;
    /**
     * Created in initViews. The click lambda reads items back from it by position, so it must
     * exist before any row can be tapped.
     */
    private WordAdapter wordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_word;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setAdContainer((FrameLayout) _$_findCachedViewById(R.id.fl_container));
        this.wordAdapter = new WordAdapter();
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rv);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.rv);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rv");
        WordAdapter wordAdapter2 = this.wordAdapter;
        if (wordAdapter2 != null) {
            recyclerView2.setAdapter(wordAdapter2);
            WordAdapter wordAdapter3 = this.wordAdapter;
            if (wordAdapter3 != null) {
                // Data is loaded each time the view is set up, and setNewInstance replaces
                // whatever the adapter held before.
                wordAdapter3.setNewInstance(PellaraDatabase.queryShiciList());
                // A tap opens the item's HTML in ZixunDetailActivity.
                wordAdapter3.setOnItemClickListener((adapter, view, position) -> {
                    // The position indexes the adapter's current list, so the extras always
                    // describe the tapped row.
                    PellaraEntity item = this.wordAdapter.getItem(position);
                    startActivity(new Intent(this.activity, ZixunDetailActivity.class)
                            .putExtra("title", item.getTitle())
                            .putExtra("content", item.getContent()));
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy. Clearing them keeps a recreated view
        // from returning stale references.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Per-id view memo. It returns null while there is no root view, and a cached null is searched
     * again on the next call.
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
}
