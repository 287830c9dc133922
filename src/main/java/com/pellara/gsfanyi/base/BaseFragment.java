/*
 * Base class for QMUI fragments. onCreateView inflates the subclass layout, binds ButterKnife
 * views to it and calls initWidgets. onViewCreated then calls initViews each time a view is
 * created, but calls initData only the first time for this fragment instance. showTipMessage shows
 * a failure tip that closes itself after about one second.
 */
package com.pellara.gsfanyi.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends QMUIFragment {

    protected Context context;
    protected FragmentActivity activity;
    /**
     * Cleared after the first onViewCreated, so a view recreated for the same instance skips
     * initData and keeps the data already loaded.
     */
    private boolean firstVisit = true;

    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    // region 初始化页面
    // 设置布局
    protected abstract int getLayoutId();

    // 初始化控件
    protected void initWidgets() {
    }

    // 初始化视图，每次创建视图时调用（此时 getView() 已可用）
    protected void initViews() {
    }

    // 初始化数据
    protected void initData() {

    }
    // endregion

    /**
     * 初始化View
     */
    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        // Inflated with a null parent, so the layout root's layout_ attributes are not applied.
        View rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        initWidgets();
        return rootView;
    }

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        super.onViewCreated(rootView);
        initViews();
        // 首次进入，触发数据加载
        if (firstVisit) {
            // Runs after initViews, so data loading can rely on views that initViews has set up.
            initData();
            firstVisit = false;
        }
    }

    // region Dialog创建、销毁
    // 显示Dialog
    public void showTipMessage(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        loadingDialog = builder.create();
        loadingDialog.show();
        // Posted on the given view with a 1000 ms delay; dismissLoading checks isShowing, so
        // nothing happens if the tip is already gone.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 1000);
    }

    // 取消Dialog
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any dialog still held and drops the reference so it doesn't outlive the
        // fragment.
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }

}
