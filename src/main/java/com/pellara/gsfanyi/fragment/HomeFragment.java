/*
 * Shows the home screen: a feed ad, a search box, a list of 70 entries from
 * PellaraDatabase.queryWenyanList, and three list buttons. Search, a list-item tap and two of the
 * buttons do not open anything themselves. They only record a request in entity, clickAction or
 * searchText and call refreshData. onPostReady then posts a task that opens the detail, list or
 * search screen and resets entity and clickAction. The third button starts PellaraListActivity
 * directly. Views are fetched through findViewCached, whose map is emptied in onDestroyView.
 */
package com.pellara.gsfanyi.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pellara.gsfanyi.helper.PellaraDatabase;
import com.pellara.gsfanyi.activity.PellaraListActivity;
import com.pellara.gsfanyi.activity.SearchActivity;
import com.pellara.gsfanyi.activity.WywDetailActivity;
import com.pellara.gsfanyi.ad.AdFragment;
import com.pellara.gsfanyi.adapter.WywAdapter;
import com.pellara.gsfanyi.entity.PellaraEntity;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

import twychd.com.exarpflj.R;

/**
 * A user action first records the pending request in entity or clickAction and calls refreshData.
 * onPostReady later reads these and opens the matching screen. clickAction is -1 when
 * idle, 0 for search, 1 for the first list type and 2 for the second.
 */
public final class HomeFragment extends AdFragment {
    /**
     * Maps view ids to views already found under getView(), so repeated lookups skip findViewById.
     * The map is created on the first lookup.
     */
    private HashMap viewCache;
    private WywAdapter adapter;
    private PellaraEntity entity;
    private int clickAction = -1;
    private String searchText = "";

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view when there is one; otherwise it searches the root view and stores
     * the result. If the fragment has no view, it returns null and leaves the map alone. A null
     * result from findViewById is stored as well, but the get check treats it as a miss, so that
     * id is searched again on the next call.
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
        // Emptying the map after the view is torn down keeps later lookups from returning views of
        // the old hierarchy once the view is recreated.
        clearViewCache();
    }


    /**
     * Only forwards to refreshData inherited from AdFragment. The pending request must already be
     * set in entity, clickAction or searchText.
     */
    public static final void openPendingScreen(HomeFragment homeFragment) {
        homeFragment.refreshData();
    }

    /**
     * Throws through Intrinsics if called before initViews has created the adapter.
     */
    public static final WywAdapter getAdapter(HomeFragment homeFragment) {
        WywAdapter wywAdapter = homeFragment.adapter;
        if (wywAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return wywAdapter;
    }

    public static final int getClickAction(HomeFragment homeFragment) {
        return homeFragment.clickAction;
    }

    public static final String getSearchText(HomeFragment homeFragment) {
        return homeFragment.searchText;
    }

    /**
     * Returns the context field inherited from AdFragment; SearchActivity.start receives it.
     */
    public static final Context getHostContext(HomeFragment fragment) {
        return fragment.context;
    }

    public static final void setClickAction(HomeFragment homeFragment, int action) {
        homeFragment.clickAction = action;
    }

    public static final void setSearchText(HomeFragment homeFragment, String text) {
        homeFragment.searchText = text;
    }

    /**
     * A non-null entity makes onPostReady open WywDetailActivity with this item as the entity
     * extra.
     */
    public static final PellaraEntity getEntity(HomeFragment homeFragment) {
        return homeFragment.entity;
    }

    public static final void setEntity(HomeFragment homeFragment, PellaraEntity pellaraEntity) {
        homeFragment.entity = pellaraEntity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The ad container is found through the cache, so fl_ad must exist in fragment_home.
        showFeedAd((FrameLayout) findViewCached(R.id.fl_ad));
        findViewCached(R.id.pellara_search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText editText = (EditText) HomeFragment.this.findViewCached(R.id.pellara_seach_txt_2);
                HomeFragment.setSearchText(HomeFragment.this, editText.getText().toString());
                // Empty text shows a toast and leaves clickAction unchanged, so nothing opens.
                if (TextUtils.isEmpty(HomeFragment.getSearchText(HomeFragment.this))) {
                    HomeFragment.this.showToast("未输入古诗词名字");
                } else {
                    // Search text is stored before refreshData runs, because onPostReady
                    // reads it back when starting SearchActivity.
                    HomeFragment.setClickAction(HomeFragment.this, 0);
                    HomeFragment.openPendingScreen(HomeFragment.this);
                }
            }
        });
        findViewCached(R.id.pellara_seach_txt_2).setOnKeyListener(new View.OnKeyListener() {
            @Override
            public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // 回车键按下时执行搜索并收起键盘
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    Intrinsics.checkNotNullExpressionValue(keyEvent, "event");
                    // Only the key-down half of Enter is handled, so one press runs one search,
                    // not two.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        EditText editText = (EditText) HomeFragment.this.findViewCached(R.id.pellara_seach_txt_2);
                        HomeFragment.setSearchText(HomeFragment.this, editText.getText().toString());
                        if (TextUtils.isEmpty(HomeFragment.getSearchText(HomeFragment.this))) {
                            HomeFragment.this.showToast("未输入古诗词名字");
                        } else {
                            HomeFragment.setClickAction(HomeFragment.this, 0);
                            HomeFragment.openPendingScreen(HomeFragment.this);
                        }
                        // The keyboard is hidden after every Enter press, even when the text was
                        // empty and only the toast appeared.
                        QMUIKeyboardHelper.hideKeyboard(HomeFragment.this.findViewCached(R.id.pellara_seach_txt_2));
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still gets its
                // default Enter handling.
                return false;
            }
        });
        // The adapter is assigned before the nested null checks, so each check below finds it set
        // and the method returns from the innermost block.
        HomeFragment.this.adapter = new WywAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "list");
        WywAdapter wywAdapter = this.adapter;
        if (wywAdapter != null) {
            recyclerView2.setAdapter(wywAdapter);
            BaseQuickAdapter baseQuickAdapter = this.adapter;
            if (baseQuickAdapter != null) {
                // subList(10, 80) shows the items at indices 10 through 79, 70 in all. It throws
                // IndexOutOfBoundsException if the query returns fewer than 80 items.
                baseQuickAdapter.setNewInstance(PellaraDatabase.queryWenyanList().subList(10, 80));
                BaseQuickAdapter baseQuickAdapter2 = this.adapter;
                if (baseQuickAdapter2 != null) {
                    baseQuickAdapter2.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                            Intrinsics.checkNotNullParameter(quickAdapter, "<anonymous parameter 0>");
                            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                            HomeFragment homeFragment = HomeFragment.this;
                            // Clicking a list item sets entity rather than clickAction.
                            // onPostReady checks entity first, so an item tap wins over
                            // any recorded button action.
                            HomeFragment.setEntity(homeFragment, HomeFragment.getAdapter(homeFragment).getItem(position));
                            HomeFragment.openPendingScreen(HomeFragment.this);
                        }
                    });
                    // These two buttons only record action 1 or 2. onPostReady later chooses the
                    // type value passed to PellaraListActivity.
                    findViewCached(R.id.btn_tangshi).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            HomeFragment.setClickAction(HomeFragment.this, 1);
                            HomeFragment.openPendingScreen(HomeFragment.this);
                        }
                    });
                    findViewCached(R.id.btn_songci).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            HomeFragment.setClickAction(HomeFragment.this, 2);
                            HomeFragment.openPendingScreen(HomeFragment.this);
                        }
                    });
                    // Unlike the other two list buttons, this one starts PellaraListActivity at
                    // once with the type extra, without going through clickAction and refreshData.
                    findViewCached(R.id.btn_pellara).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            HomeFragment homeFragment = HomeFragment.this;
                            Pair[] params = {TuplesKt.to("type", "古诗三百")};
                            FragmentActivity requireActivity = homeFragment.requireActivity();
                            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
                            AnkoInternals.internalStartActivity(requireActivity, PellaraListActivity.class, params);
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
        // The work is posted to the ad container's message queue, so it runs on the main thread
        // after the current pass rather than inside onPostReady itself.
        findViewCached(R.id.fl_ad).post(new Runnable() {
            @Override
            public final void run() {
                if (HomeFragment.getEntity(HomeFragment.this) != null) {
                    HomeFragment ftHome = HomeFragment.this;
                    Pair[] params = {TuplesKt.to("entity", HomeFragment.getEntity(HomeFragment.this))};
                    FragmentActivity requireActivity = ftHome.requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
                    AnkoInternals.internalStartActivity(requireActivity, WywDetailActivity.class, params);
                } else if (HomeFragment.getClickAction(HomeFragment.this) != -1) {
                    int clickAction = HomeFragment.getClickAction(HomeFragment.this);
                    // Action 0 opens search with the saved searchText, 1 opens the list with type
                    // 唐诗三百, and 2 opens it with type 宋词三百; any other value opens nothing. For
                    // example, a tap on btn_songci records 2, and this branch starts
                    // PellaraListActivity with 宋词三百.
                    if (clickAction != 0) {
                        if (clickAction != 1) {
                            if (clickAction == 2) {
                                HomeFragment ftHome = HomeFragment.this;
                                Pair[] params = {TuplesKt.to("type", "宋词三百")};
                                FragmentActivity requireActivity = ftHome.requireActivity();
                                Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
                                AnkoInternals.internalStartActivity(requireActivity, PellaraListActivity.class, params);
                            }
                        } else {
                            HomeFragment ftHome = HomeFragment.this;
                            Pair[] params = {TuplesKt.to("type", "唐诗三百")};
                            FragmentActivity requireActivity = ftHome.requireActivity();
                            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
                            AnkoInternals.internalStartActivity(requireActivity, PellaraListActivity.class, params);

                        }
                    } else {
                        SearchActivity.start(HomeFragment.getHostContext(HomeFragment.this), HomeFragment.getSearchText(HomeFragment.this));
                    }
                }
                // Both requests are reset after every run, whether or not a screen opened. The
                // next onPostReady therefore does nothing unless a new action is recorded first.
                HomeFragment.setEntity(HomeFragment.this, null);
                HomeFragment.setClickAction(HomeFragment.this, -1);
            }
        });
    }
}
